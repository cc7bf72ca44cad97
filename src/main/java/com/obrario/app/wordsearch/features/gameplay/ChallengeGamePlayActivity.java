/*
 * Runs one timed word-search challenge. onCreate binds views, injects the sound player and
 * ViewModel factory, and wires the letter board and text-to-speech. It then observes
 * GameplayViewModel and asks it to load a saved puzzle or build one from the intent extras. A
 * Loaded state fills the board and word list and starts a single 45-second countdown. Each
 * finished drag is submitted to the ViewModel, whose result either refreshes the list and speaks
 * the word or clears the selection. A Finished state opens PopupActivity with the seconds left,
 * while the countdown expiring shows a game-over dialog instead.
 */
package com.obrario.app.wordsearch.features.gameplay;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrario.app.wordsearch.custom.BoardTypes;
import com.obrario.app.wordsearch.custom.LetterBoard;
import com.obrario.app.wordsearch.custom.layout.FlowLayout;
import com.obrario.app.wordsearch.talknow.activities.PopupActivity;
import com.obrario.app.wordsearch.talknow.models.FirestoreCategory;

import app.res.AppComponent;
import app.res.ColorResources;
import app.res.LayoutResources;
import app.res.ViewIds;
import app.puzzle.Puzzle;
import app.puzzle.Word;
import app.word.game.core.sound.BaseActivity;
import app.sound.SoundPlayer;
import app.sound.ViewModelFactory;
import app.word.game.core.util.TimeFormatter;
import app.word.game.core.util.WordNormalizer;
import app.adapter.WordAdapter;
import app.vocab.ui.GameOverDialog;
import app.vocab.ui.GamePauseDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class ChallengeGamePlayActivity extends BaseActivity {

    WordAdapter wordsAdapter;
    TextView durationText;
    FirestoreCategory category;
    LetterBoard letterBoard;
    CardView letterBoardCard;
    TextView finishedText;
    View loadingView;
    TextView loadingText;
    View contentLayout;
    TextView selectionText, catNameText;
    View selectionLayout;
    LinearLayout revealButton;
    TextView answeredTextCount;
    TextView wordsCountText;
    TextView maxRevealText;
    TextView currentRevealText;
    TextView countdownText;
    List<Word> words;
    Puzzle puzzle;
    ProgressBar progressBar;
    private int wordCount;
    private int difficulty;
    RecyclerView wordsRecycler;
    FlowLayout wordsFlowLayout;
    CustomTabsIntent linkOpener;
    GamePauseDialog pauseDialog;
    GameOverDialog gameOverDialog;
    LinearLayout closeButton;
    boolean timedOut;
    TextToSpeech tts;
    /**
     * Static, so one mapper is shared by all instances. It turns word placements into the form
     * letterBoard.highlight takes and board streaks into the form submitWord takes.
     */
    private static final CoordinateMapper coordinateMapper = new CoordinateMapper();
    private BoardAdapter boardAdapter;
    int grayColor;
    @Inject
    SoundPlayer analytics;
    /**
     * Set by setupWordList, so the list and its adapter are built only for the first Loaded state;
     * later states reuse them.
     */
    private boolean adapterCreated = false;
    boolean enableStreakOverride = false;
    boolean hideGridLines = false;
    /**
     * The last selection that played a sound. Dragging back over the same letters does not replay
     * it.
     */
    String lastSelection = "";
    @Inject
    ViewModelFactory viewModelFactory;
    GameplayViewModel gameViewModel;
    CountDownTimer countdownTimer = null;
    /**
     * Reveals used so far, shown in currentRevealText.
     */
    int revealCount = 0;
    /**
     * When true, fitBoard scales the board to the screen width whatever its size. When false, it
     * only shrinks boards wider than the screen.
     */
    boolean alwaysFitBoard = true;


    // ********************* Util methods are here *********************************//
    private void scheduleBoardFit() {
        // The board's width stays 0 until it has been laid out, so fitting is posted 100 ms later
        // on this thread's looper instead of running inline.
        new Handler().postDelayed(this::fitBoard, 100);
    }

    /**
     * Must run after setContentView, since every lookup is into that layout.
     */
    private void bindViews() {
        grayColor = ContextCompat.getColor(this, ColorResources.gray);
        durationText = findViewById(ViewIds.text_duration);
        letterBoard = findViewById(ViewIds.letter_board);
        wordsFlowLayout = findViewById(ViewIds.flow_layout);
        selectionLayout = findViewById(ViewIds.text_sel_layout);
        selectionText = findViewById(ViewIds.text_selection);
        answeredTextCount = findViewById(ViewIds.answered_text_count);
        wordsCountText = findViewById(ViewIds.words_count);
        maxRevealText = findViewById(ViewIds.max_reveal_count);
        currentRevealText = findViewById(ViewIds.current_reveal_text);
        countdownText = findViewById(ViewIds.countdown_timer);
        letterBoardCard = findViewById(ViewIds.letter_board_card);
        finishedText = findViewById(ViewIds.finished_text);
        loadingView = findViewById(ViewIds.loading);
        loadingText = findViewById(ViewIds.loadingText);
        contentLayout = findViewById(ViewIds.content_layout);
        revealButton = findViewById(ViewIds.reveal_button);
        catNameText = findViewById(ViewIds.cat_name);
        closeButton = findViewById(ViewIds.close);
        progressBar = findViewById(ViewIds.progressBar);
    }

    // ********************* ViewModel Methods are here *****************************//
    private void handleWordResult(GameplayViewModel.WordResult result) {
        if (result.correct) {
            wordsAdapter.notifyDataSetChanged();
            setAnsweredCount(puzzle.countFoundWords());
            // Speak the word that was just found
           for (Word word : words){
               if (word.getId() == result.wordId) {
                   tts.speak(word.getName(), 0, null, null);
                   break;
               }
           }
        } else {
            // A wrong guess removes the drawn streak and plays the Wrong sound; the counts stay as
            // they were.
            letterBoard.clearSelection();
            analytics.playSound(SoundPlayer.SoundEffect.Wrong);
        }
    }

    private void showBoard(Puzzle puzzle) {
        // showFinished runs before the grid is set, and the board is still filled afterward, so a
        // solved puzzle shows its grid with input turned off.
        if (puzzle.isSolved()) { showFinished();}
        this.puzzle = puzzle;
        words = puzzle.getWords();
        wordCount = words.size();
        char[][] grid = puzzle.getGrid().getCells();
        setBoardData(grid);
        // durationText is seeded from getHintsUsed(); the elapsed-seconds observer set in onCreate
        // writes the same view as time passes.
        setDuration(puzzle.getHintsUsed());
        if (!adapterCreated) setupWordList(puzzle.getWords());
        setWordCounts(puzzle.getWords().size());
        setAnsweredCount(puzzle.countFoundWords());
        scheduleBoardFit();
        // Only the first Loaded state starts the countdown; later ones leave the running timer
        // alone.
        if (countdownTimer == null){ startCountdown(); }
    }


    private void handleState(GameplayViewModel.State state) {
        // Hiding the loading views first means every state except GeneratingGrid, Idle included,
        // shows the content layout. For example, a 12 by 12 generation shows "Generating 12x12
        // grid".
        showLoading(false, null);  // reset by default

        if (state instanceof GameplayViewModel.Idle) {
            // Nothing to update while idle
        } else if (state instanceof GameplayViewModel.GeneratingGrid) {
            GameplayViewModel.GeneratingGrid generating = (GameplayViewModel.GeneratingGrid) state;
            showLoading(true, "Generating " + generating.rows + "x" + generating.cols + " grid");
        } else if (state instanceof GameplayViewModel.Loaded) {
            Puzzle puzzle  = ((GameplayViewModel.Loaded) state).puzzle;
            showBoard(puzzle);
        } else if (state instanceof GameplayViewModel.Finished) {
            GameplayViewModel.Finished f = (GameplayViewModel.Finished) state;
            showPopupAfterSpeech(f.puzzle.getTimeLimit());
        }
    }

    private void revealLetter() {
        // Marks the first word that is neither completed nor selected. Each call reveals at most
        // one word. Once every word is selected or completed, a click plays no sound and leaves
        // the count unchanged.
        for (Word word : words) {
            if (!word.isCompleted() && !word.isSelected()) {
                word.setSelected(true);
                analytics.playSound(SoundPlayer.SoundEffect.Reveal);
                wordsAdapter.notifyDataSetChanged();
                int count = ++revealCount;
                currentRevealText.setText(String.valueOf(count));
                break;
            }
        }
    }

    private void showFinished() {
        // Turns off touch input on the streak view, so no further selections can be drawn.
        letterBoard.getStreakView().setInteractive(false);
        finishedText.setVisibility(View.VISIBLE);
    }

    private void setAnsweredCount(int count) {
        answeredTextCount.setText(String.valueOf(count));
    }

    private void setDuration(int seconds) {
        durationText.setText(TimeFormatter.format(seconds));
    }

    private void showPopupAfterSpeech(int duration) {
        // finish() in launchPopup leads to onDestroy, which stops the speech engine. So if a word
        // is still being spoken, the popup waits one second; speech is checked only once.
        boolean speaking = tts.isSpeaking();
        if (speaking) {
            new Handler().postDelayed(this::launchPopup, 1000);
        } else {
            launchPopup();
        }
    }

    void launchPopup() {
        Intent popupActivity = new Intent(this, PopupActivity.class);
        popupActivity.putExtra("category", category);
        int POPUP_CONGRATS = 400;
        popupActivity.putExtra("popup_type", POPUP_CONGRATS);
        // countdownText must hold an integer here. onTick writes whole seconds left, for example
        // "12" with 12,900 ms remaining.
        int duration = Integer.parseInt(countdownText.getText().toString());
        popupActivity.putExtra("duration", duration);
        startActivity(popupActivity);
        // Finishing takes this game off the back stack, so leaving the popup does not return here.
        this.finish();
    }

    private void setBoardData(char[][] grid) {
        // The adapter is created and attached once; later grids are pushed into it through update.
        if (boardAdapter == null) {
            boardAdapter = new BoardAdapter(grid);
            letterBoard.setDataAdapter(boardAdapter);
        } else {
            boardAdapter.update(grid);
        }

    }

    private void showLoading(boolean show, String message) {
        if (show) {
            loadingView.setVisibility(View.VISIBLE);
            loadingText.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.GONE);
            loadingText.setText(message);
        } else {
            loadingView.setVisibility(View.GONE);
            loadingText.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);
        }
    }

    private void setupWordList(List<Word> words) {
        adapterCreated = true;

        // Three columns when the word count is divisible by 3 or 5, otherwise two. For example, 9
        // or 10 words give 3 columns and 8 give 2.
        int spanCount = 2;
        boolean divisibleByThree = words.size() % 3 == 0;
        boolean divisibleByFive = words.size() % 5 == 0;

        if (divisibleByThree | divisibleByFive){
            spanCount = 3;
        }
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, spanCount);

        wordsRecycler.setLayoutManager(layoutManager);
        wordsAdapter = new WordAdapter(difficulty,words, this, new WordAdapter.WordActionListener() {
            @Override
            public void onWordClick(Word word) {
                // Only selected or completed words open a definition search for the lowercased
                // word in a custom tab; other clicks do nothing.
                if (word.isSelected() | word.isCompleted()){
                    linkOpener.launchUrl(ChallengeGamePlayActivity.this, Uri.parse(("https://www.google.com/search?q=define:"+word.getName().toLowerCase())));
                }
            }

            @Override
            public void onWordSolved(Word word) {
                // The solved word's placement is converted and drawn on the board.
                letterBoard.highlight(coordinateMapper.fromPlacement(word.getPlacement()));
            }
        });

        wordsRecycler.setAdapter(wordsAdapter);
    }

    private void setWordCounts(int count) {
        wordsCountText.setText(String.valueOf(count));
        // Both texts end up showing the word total, because showBoard sets wordCount from the same
        // list before this runs.
        maxRevealText.setText(String.valueOf(wordCount));
    }


    private void fitBoard() {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The scale is screen width over board width, using integer halves. A 1200 px board on a
        // 1080 px screen gives 540 / 600 = 0.9.
        int boardHalf = letterBoard.getWidth() / 2;
        int screenHalf = metrics.widthPixels / 2;
        if (alwaysFitBoard || boardHalf > screenHalf){
            float scale = (float) screenHalf / boardHalf;
            letterBoard.zoomTo(scale ,scale);
            // The card is hidden in onCreate, so the board first appears already scaled.
            letterBoardCard.setVisibility(View.VISIBLE);
        }
    }

    void cancelTimer(){
        // countdownTimer stays null until the first Loaded state, hence the check.
        if (countdownTimer != null){
            countdownTimer.cancel();
        }
    }

    /** Continues the elapsed clock that the pause dialog stopped. */
    public void resumeGame() {
        gameViewModel.resumeTimer();
    }

    public void showPauseDialog() {
        // Only the ViewModel's elapsed clock is paused; the 45-second CountDownTimer keeps running
        // while the dialog is open.
        gameViewModel.pauseTimer();
        pauseDialog = new GamePauseDialog(this, category);
        pauseDialog.show(getSupportFragmentManager(), "GAME_PAUSE_DIALOG");
    }

    public void startCountdown(){
        int seconds = 45;
        int millis  = seconds * 1000;
        final int diff = 1000;
        // Ticks once per second with the milliseconds left, which onTick turns into whole seconds
        // for the text and the bar.
        countdownTimer = new CountDownTimer(millis, diff) {
            @Override
            public void onTick(long millisUntilFinished) {
                countdownText.setText(String.valueOf(millisUntilFinished / 1000));
                // Progress is the share of the 45 s still left, as a truncated percentage: 30 s
                // left gives 30 / 45 * 100 = 66.
                progressBar.setProgress((int) (millisUntilFinished / 1000 / 45f * 100.0));
            }

            @Override
            public void onFinish() {
                // Timing out flags timedOut, stops the elapsed clock and shows the game-over
                // dialog with the current category, then plays TimeUp.
                timedOut = true;
                gameViewModel.pauseTimer();
                countdownTimer.cancel();
                gameOverDialog = new GameOverDialog(ChallengeGamePlayActivity.this, category);
                gameOverDialog.show(getSupportFragmentManager(), "GAME_OVER_DIALOG");
                analytics.playSound(SoundPlayer.SoundEffect.TimeUp);
            }
        }.start();
    }
    // ********************* Inherited methods are here ********************************//
    @Override
    public void onBackPressed() {
        // Back does not leave the game: it pauses the clock and opens the pause dialog. The close
        // button is routed through here too.
        showPauseDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.activity_challenge_gameplay);
        // Defaults to 10 when the extra is absent; the value is handed only to WordAdapter.
        difficulty = getIntent().getIntExtra("difficulty", 10);
        bindViews();
        // Injection fills the sound player and viewModelFactory. Both must be set before the
        // ViewModel is built below and before any sound plays.
        AppComponent.getInstance(this.getApplication())
                .getComponent().inject(this);

        wordsRecycler = findViewById(ViewIds.words_recycler_view);
        // Kept invisible until fitBoard has scaled the board.
        letterBoardCard.setVisibility(View.INVISIBLE);

        CustomTabsIntent.Builder intentBuilder = new CustomTabsIntent.Builder();
        intentBuilder.setToolbarColor(ContextCompat.getColor(this, ColorResources.talk_now_accent_color));
        linkOpener = intentBuilder.build();

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // enable voice
        tts = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // Initialisation is asynchronous. A failure or a missing UK voice is only logged,
                // and the game carries on.
                if (status == TextToSpeech.SUCCESS){
                    int result = tts.setLanguage(Locale.UK);
                    if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED){
                        Log.e("error","This Language is not supported");
                    }
                }else {
                    Log.e("error","Initilization Failed!");
                }
            }
        });

        // ******************** Set Styling and functionality to letter board Starts here **************** //
        letterBoard.getStreakView().setEnableOverrideStreakLineColor(enableStreakOverride);
        letterBoard.getStreakView().setOverrideStreakLineColor(grayColor);

        letterBoard.setOnLetterSelectionListener(new LetterBoard.LetterSelectionListener() {
            @Override
            public void onSelectionChanged(BoardTypes.Streak streak, String selection) {
                // A sound plays only when the selection changes to two or more letters, and
                // lastSelection is updated only then.
                if (!lastSelection.equals(selection)){
                    if (selection.length() > 1){
                        analytics.playSound(SoundPlayer.SoundEffect.Select);
                        lastSelection = selection;
                    }
                }
                if (selection.isEmpty()){
                    selectionText.setText("...");
                }else {
                    selectionText.setText(selection);
                }
            }

            @Override
            public void onSelectionStart(BoardTypes.Streak streak, String selection) {
                streak.setLineColor(WordNormalizer.withAlpha(170));
                selectionLayout.setVisibility(View.VISIBLE);
                selectionText.setText(selection);
                analytics.playSound(SoundPlayer.SoundEffect.Select);
            }

            @Override
            public void onSelectionEnd(BoardTypes.Streak streak, String selection) {
                // The verdict arrives later through getResults and handleWordResult; the selection
                // text is cleared right away.
                gameViewModel.submitWord(selection, coordinateMapper.fromStreak(streak), true);
                selectionText.setText("");
            }
        });
        //***************************** Initialize the ViewModel ****************************//
        // Initialize ViewModel and bind state
        gameViewModel = new ViewModelProvider(this, viewModelFactory).get(GameplayViewModel.class);
        gameViewModel.getElapsedSeconds().observe(this, seconds -> setDuration(seconds));

        gameViewModel.getState().observe(this, this::handleState);

        // Listen for word submission results (correct/wrong)
        gameViewModel.getResults().observe(this, this::handleWordResult);

        //***************************** End Initialize the ViewModel ****************************//

        getViewModelStore().clear();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {

            // A saved puzzle id takes precedence. Otherwise the ROW extra is passed as the grid
            // size and the COL extra as the word count, with 0 for a missing key, together with
            // the word list.
            if (bundle.containsKey("com.obrario.app.wordsearch.features.gameplay.GamePlayActivity.ID")) {
                int puzzleId = bundle.getInt("com.obrario.app.wordsearch.features.gameplay.GamePlayActivity.ID");
                gameViewModel.loadPuzzle(puzzleId);
            } else {
                int gridSize = bundle.getInt("com.obrario.app.wordsearch.features.gameplay.GamePlayActivity.ROW");
                int wordCount = bundle.getInt("com.obrario.app.wordsearch.features.gameplay.GamePlayActivity.COL");
                ArrayList<String> wordsList = bundle.getStringArrayList("wordsForGame");
                gameViewModel.startGame(gridSize, wordCount, wordsList);
            }

            // The category is read after the load request; it feeds the title and the pause,
            // game-over and popup screens.
            if (bundle.containsKey("category")){
                category = bundle.getParcelable("category");
                catNameText.setText(category.getName());
            }
        }

        if (hideGridLines) {
            letterBoard.getGridLineBackground().setVisibility(View.INVISIBLE);
        }else{
            letterBoard.getGridLineBackground().setVisibility(View.VISIBLE);
        }

        // The snap mode is looked up by constant name, so the string must match a
        // BoardTypes.SnapMode constant exactly.
        letterBoard.getStreakView().setSnapToGrid(BoardTypes.SnapMode.valueOf("ALWAYS_SNAP"));

        finishedText.setVisibility(View.GONE);
        revealButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                revealLetter();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the countdown stops onFinish from opening the game-over dialog after the
        // activity is gone; shutdown then releases the speech engine.
        gameViewModel.reset();
        cancelTimer();
        if (tts != null){
            tts.stop();
            tts.shutdown();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The elapsed clock runs only while the activity is visible. The countdown is not paused
        // here or in onStop.
        gameViewModel.resumeTimer();
    }

    @Override
    protected void onStop() {
        super.onStop();
        gameViewModel.pauseTimer();
    }

}
