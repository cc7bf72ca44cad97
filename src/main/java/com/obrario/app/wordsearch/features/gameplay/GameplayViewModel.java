package com.obrario.app.wordsearch.features.gameplay;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.wordsearch.game.core.data.GameConfig;
import app.wordsearch.game.core.data.GameService;
import app.wordsearch.game.core.data.mapper.PuzzleCodec;
import app.puzzle.Puzzle;
import app.puzzle.Word;
import app.wordsearch.game.core.util.SingleLiveEvent;
import app.wordsearch.game.core.util.Ticker;

import g.b.o;

import java.util.ArrayList;

/**
 * Holds the current puzzle, a one-second ticker and three LiveData streams. All state changes go
 * through setState so the state field and the state stream always match.
 */
public class GameplayViewModel extends ViewModel {

  private WordFinder wordFinder;
  private GameService gamePlayService;
  private Ticker ticker;
  private Puzzle currentPuzzle;
  private GameState state = null;
  private MutableLiveData<Integer> elapsedLiveData;
  private MutableLiveData<GameState> stateLiveData;
  private SingleLiveEvent<SearchResult> resultLiveData;

  private int elapsedSeconds;


  public GameplayViewModel(GameService gameService, GameConfig gameConfig) {
    this.gamePlayService = gameService;
    this.wordFinder = new WordFinder();
    this.ticker = new Ticker(1000L);

    // Every tick publishes the elapsed time and stores the progress
    ticker.setListener(tick -> {
      // Publishes the value before incrementing and saves the value after. At elapsedSeconds 5,
      // observers get 5 and saveProgress gets 6.
      elapsedLiveData.n(elapsedSeconds++);
      gamePlayService.saveProgress(currentPuzzle.getTimeLimit(), elapsedSeconds);
    });

    initLiveData();
  }

  private void setState(GameState state) {
    this.state = state;
    this.stateLiveData.n(state);
  }

  public void submitWord(String word, Word.Placement placement, boolean isImportant) {
    Word w = currentPuzzle.findWord(word, placement, isImportant);
    boolean found = w != null;
    // A word that is not found is reported with index -1.
    int index = w != null ? w.getWordId() : -1;
    resultLiveData.n(new SearchResult(found, index));
    if (found) {
      gamePlayService.recordWord(w);
      // Only a successful submission can move the game to SavedState, and only once the puzzle
      // reports itself solved.
      if (currentPuzzle.isSolved()) {
        setState(new SavedState(currentPuzzle));
      }
    }
  }

  @SuppressLint("CheckResult")
  public void startGame(final int rows, final int cols, final ArrayList<String> words) {
    // Does nothing while a GameStartState is current, so repeated calls do not generate a second
    // puzzle during generation.
    if (!(this.state instanceof GameStartState)) {
      setState(new GameStartState(rows, cols, "Play me"));
      // Generation and the time-limit calculation run inside the emitter, which emits exactly one
      // puzzle and then completes.
      o.f(emitter -> {
        Puzzle p = wordFinder.generatePuzzle(words, rows, cols, "Play me");
        long allowedTime = gamePlayService.computeTimeLimit(new PuzzleCodec().encode(p));
        // The time limit is narrowed from long to int.
        p.setTimeLimit((int)allowedTime);
        emitter.onNext(p);
        emitter.onComplete();
      })
          .r(g.b.d0.a_2.a())
          .m(g.b.x.b.a_2.a())
          .o(puzzle -> {
            // A newly generated puzzle always starts counting from zero.
            elapsedSeconds = 0;
            ticker.start();
            currentPuzzle = puzzle;
            setState(new PuzzleReadyState(puzzle));
          });
    }
  }

  public LiveData<SearchResult> getResults() {
    return resultLiveData;
  }

  public LiveData<GameState> getState() {
    return stateLiveData;
  }

  public LiveData<Integer> getElapsedSeconds() {
    return elapsedLiveData;
  }

  public void loadPuzzle(int id) {
    // Same guard as startGame: loading is skipped while a generation is pending.
    if (!(this.state instanceof GameStartState)) {
      setState(new LoadingState(id));
      gamePlayService.requestPuzzle(id, (data) -> {
        Puzzle p = new PuzzleCodec().decode(data);
        currentPuzzle = p;
        // A loaded puzzle's counter starts from its getHintsUsed value, not from zero.
        elapsedSeconds = currentPuzzle.getHintsUsed();
        // Solved puzzles are shown without starting the ticker.
        if(!currentPuzzle.isSolved()) {
          ticker.start();
        }
        setState(new PuzzleReadyState(p));
      });
    }
  }

  public void pauseTimer() {
    ticker.stop();
    setState(new IdleState());
  }

  public void initLiveData() {
    this.elapsedLiveData = new MutableLiveData<>();
    this.stateLiveData = new MutableLiveData<>();
    this.resultLiveData = new SingleLiveEvent<>();
  }

  public void resumeTimer() {
    // Resumes only from IdleState, which only pauseTimer sets.
    if(state instanceof IdleState){
      ticker.start();
      setState(new PuzzleReadyState(currentPuzzle));
    }
  }

  public void reset() {
    currentPuzzle = null;
    ticker.stop();
    // Fresh LiveData instances are created, so observers of the old ones get no further updates
    // until they call the getters again.
    initLiveData();
  }

  /**
   * States published through getState; each carries only what its screen needs.
   */
  static abstract class GameState {

  }

  static class LoadingState extends GameState {
    private LoadingState(int id) {
    }
  }

  static class GameStartState extends GameState {
    int rows;
    int cols;

    private GameStartState(int rows, int cols, String name) {
      this.rows = rows;
      this.cols = cols;
    }
  }

  static class PuzzleReadyState extends GameState {
    Puzzle puzzle;

    private PuzzleReadyState(Puzzle puzzle) {
      this.puzzle = puzzle;

    }
  }

  static class IdleState extends GameState {
    private IdleState() {
    }
  }

  static class SavedState extends GameState {
    Puzzle puzzle;

    private SavedState(Puzzle puzzle) {
      this.puzzle = puzzle;
    }
  }

  /**
   * found is false exactly when index is -1.
   */
  static class SearchResult {
    public boolean found;
    public int index;

    SearchResult(boolean found, int index) {
      this.found = found;
      this.index = index;
    }
  }

}
