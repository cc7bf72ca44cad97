/*
 * Runs one word-search game for the UI and reports its progress as states in stateLiveData.
 * startGame builds a new puzzle on a computation thread, and loadPuzzle decodes a stored puzzle
 * that the service delivers. A one-second Ticker counts elapsedSeconds and saves progress on each
 * tick. The tick listener reads currentPuzzle, so the ticker is started only where a puzzle is
 * being set or already exists. submitWord checks a guess against currentPuzzle, emits a WordResult
 * and records each found word. pauseTimer and resumeTimer switch between Idle and Loaded, and
 * reset replaces all three LiveData objects, so observers must subscribe again after it.
 */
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

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class GameplayViewModel extends ViewModel {

  private WordFinder wordFinder;
  private GameService gamePlayService;
  private Ticker ticker;
  private Puzzle currentPuzzle;
  private State state = null;
  private MutableLiveData<Integer> elapsedLiveData;
  private MutableLiveData<State> stateLiveData;
  private SingleLiveEvent<WordResult> resultLiveData;

  /**
   * Seconds counted by the ticker and also the value passed to saveProgress.
   */
  private int elapsedSeconds;


  public GameplayViewModel(GameService gameService, GameConfig gameConfig) {
    this.gamePlayService = gameService;
    this.wordFinder = new WordFinder();
    this.ticker = new Ticker(1000L);

    // Every tick publishes the elapsed time and stores the progress
    ticker.setListener(tick -> {
      // The post-increment publishes the old value and then saves the new one: the first tick
      // after a reset to 0 publishes 0 and saves 1.
      elapsedLiveData.setValue(elapsedSeconds++);
      gamePlayService.saveProgress(currentPuzzle.getTimeLimit(), elapsedSeconds);
    });

    // The tick listener only touches elapsedLiveData when a tick fires, which needs
    // ticker.start(), so creating the LiveData after setListener is enough.
    initLiveData();
  }

  /**
   * Keeps the field and the LiveData in step; the field is what the guards in startGame,
   * loadPuzzle and resumeTimer test.
   */
  private void setState(State state) {
    this.state = state;
    this.stateLiveData.setValue(state);
  }

  public void submitWord(String word, Word.Placement placement, boolean isImportant) {
    Word w = currentPuzzle.findWord(word, placement, isImportant);
    boolean found = w != null;
    // A miss gives -1, which is the only case where WordResult.correct is false.
    int index = w != null ? w.getId() : -1;
    // Emitted before recording, so observers see every attempt, misses included.
    resultLiveData.setValue(new WordResult(found, index));
    if (found) {
      gamePlayService.recordWord(w);
      // Only a successful submission can move the game to Finished, and only once the puzzle
      // reports itself solved.
      if (currentPuzzle.isSolved()) {
        setState(new Finished(currentPuzzle));
      }
    }
  }

  @SuppressLint("CheckResult")
  public void startGame(final int rows, final int cols, final ArrayList<String> words) {
    // Does nothing while a GeneratingGrid state is current, so repeated calls do not generate a second
    // puzzle during generation.
    if (!(this.state instanceof GeneratingGrid)) {
      setState(new GeneratingGrid(rows, cols, "Play me"));
      Observable.<Puzzle>create(emitter -> {
        Puzzle p = wordFinder.generatePuzzle(words, rows, cols, "Play me");
        // The time limit is derived from the encoded puzzle on the background thread; the cast
        // truncates the long to int.
        long allowedTime = gamePlayService.computeTimeLimit(new PuzzleCodec().encode(p));
        p.setTimeLimit((int)allowedTime);
        emitter.onNext(p);
        emitter.onComplete();
      })
          .subscribeOn(Schedulers.computation())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(puzzle -> {
            // These steps run on the main thread, where LiveData.setValue must be called, and the
            // count restarts from 0 for each generated puzzle.
            elapsedSeconds = 0;
            ticker.start();
            currentPuzzle = puzzle;
            setState(new Loaded(puzzle));
          });
    }
  }

  public LiveData<WordResult> getResults() {
    return resultLiveData;
  }

  public LiveData<State> getState() {
    return stateLiveData;
  }

  public LiveData<Integer> getElapsedSeconds() {
    return elapsedLiveData;
  }

  public void loadPuzzle(int id) {
    // Ignored only while generating; a second load during LoadingState is allowed and starts
    // another request.
    if (!(this.state instanceof GeneratingGrid)) {
      setState(new LoadingState(id));
      gamePlayService.requestPuzzle(id, (data) -> {
        Puzzle p = new PuzzleCodec().decode(data);
        currentPuzzle = p;
        elapsedSeconds = currentPuzzle.getHintsUsed();
        // A puzzle that is already solved is shown as Loaded with the clock left stopped.
        if(!currentPuzzle.isSolved()) {
          ticker.start();
        }
        setState(new Loaded(p));
      });
    }
  }

  public void pauseTimer() {
    ticker.stop();
    // Sets Idle even when no puzzle is loaded, and resumeTimer would then publish Loaded with a
    // null puzzle.
    setState(new Idle());
  }

  public void initLiveData() {
    this.elapsedLiveData = new MutableLiveData<>();
    this.stateLiveData = new MutableLiveData<>();
    this.resultLiveData = new SingleLiveEvent<>();
  }

  public void resumeTimer() {
    // Resumes only from Idle, which only pauseTimer sets.
    if(state instanceof Idle){
      ticker.start();
      setState(new Loaded(currentPuzzle));
    }
  }

  /**
   * The state field is left as it was, so the guards still see the last state; observers of the
   * old LiveData stop receiving updates.
   */
  public void reset() {
    currentPuzzle = null;
    ticker.stop();
    initLiveData();
  }

  static abstract class State {

  }

  static class LoadingState extends State {
    private LoadingState(int id) {
    }
  }

  static class GeneratingGrid extends State {
    int rows;
    int cols;

    private GeneratingGrid(int rows, int cols, String name) {
      this.rows = rows;
      this.cols = cols;
    }
  }

  static class Loaded extends State {
    Puzzle puzzle;

    private Loaded(Puzzle puzzle) {
      this.puzzle = puzzle;

    }
  }

  static class Idle extends State {
    private Idle() {
    }
  }

  static class Finished extends State {
    Puzzle puzzle;

    private Finished(Puzzle puzzle) {
      this.puzzle = puzzle;
    }
  }

  /**
   * correct is false exactly when wordId is -1.
   */
  static class WordResult {
    public boolean correct;
    public int wordId;

    WordResult(boolean correct, int wordId) {
      this.correct = correct;
      this.wordId = wordId;
    }
  }

}
