/*
 * Robolectric tests of word-search rounds and timed challenges, with the game driven through its
 * real screens. setUp makes RxJava's computation work run inline, clears AppComponent's static
 * instance so the test gets a new graph, gives every media source a fixed duration, turns on real
 * countdown timers and seeds Firestore with one Animals category of eight words. startRound goes
 * from MainActivity's first category to GamePlayActivity, and startChallenge goes from a
 * difficulty card on ChallengeActivity to ChallengeGamePlayActivity; both keep the game's
 * controller in gameController. drag sends touches to the board's streak view at cell centres,
 * using a cell size read by reflection. idle advances the main looper clock, and played checks the
 * game's SoundPool by reflection.
 */
package com.obrario.app.wordsearch.features.gameplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import app.puzzle.Word;
import app.res.AppComponent;
import app.res.SoundIds;
import app.res.ViewIds;
import app.sound.SoundPlayer;
import app.wordsearch.data.PreferenceStore;
import com.obrario.app.wordsearch.custom.LetterBoard;
import com.obrario.app.wordsearch.custom.StreakView;
import com.obrario.app.wordsearch.talknow.activities.ChallengeActivity;
import com.obrario.app.wordsearch.talknow.activities.MainActivity;
import com.obrario.app.wordsearch.talknow.activities.PopupActivity;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;

/** The word-search jobs, each from its start screen (categories or challenge) through the game. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GamePlayTest {

  /**
   * Holds the game built by the last startRound or startChallenge, so tests can recreate or
   * destroy it.
   */
  private ActivityController<? extends ChallengeGamePlayActivity> gameController;

  /**
   * Stored in Firestore in lower case as documents w0 to w7, in this order.
   */
  private static final String[] WORDS = {"CAT", "DOG", "BIRD", "HORSE", "MOUSE", "RABBIT", "TIGER", "ZEBRA"};

  @Before
  public void setUp() throws Exception {
    // Computation work runs on the calling thread, so its results are in place as soon as the main
    // looper has been idled.
    RxJavaPlugins.setComputationSchedulerHandler(s -> Schedulers.trampoline());
    Field graph = AppComponent.class.getDeclaredField("instance");
    graph.setAccessible(true);
    graph.set(null, null); // a fresh graph (and game database) for this test's Application
    // Every media source reports a 300 ms duration with no preparation delay.
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
    // Real countdown timers tick with the looper clock that idle advances, so the timers move only
    // when a test idles.
    System.setProperty("robolectric.useRealCountDownTimer", "true");
    FirebaseFirestore.reset();
    DocumentReference vocabulary = FirebaseFirestore.getInstance().collection("Study").document("Vocabulary");
    vocabulary.collection("Categories").document("animals").set(fields("enable", true, "id", "animals",
        "name", "Animals", "order", 1L, "imageUrl", ""));
    for (int i = 0; i < WORDS.length; i++) {
      vocabulary.collection("Words").document("w" + i).set(fields("enable", true, "id", "w" + i,
          "category", "animals", "word", WORDS[i].toLowerCase()));
    }
    // idle(0) runs the work already due without moving the clock.
    idle(0);
  }

  @After
  public void tearDown() {
    // Restores the default RxJava schedulers for the tests that follow.
    RxJavaPlugins.reset();
    System.clearProperty("robolectric.useRealCountDownTimer");
  }

  @Test
  public void aRoundFromTheCategoriesFindsADraggedWordAndClearsAWrongOne() {
    GamePlayActivity game = startRound();
    // A round from the categories plays four of the category's eight words.
    assertEquals(4, game.words.size());
    assertEquals(View.GONE, game.countdownText.getVisibility());
    Word first = game.words.get(0);
    Word.Placement at = first.getPlacement();

    drag(game, at.startRow, at.startCol, at.startRow, at.startCol); // one letter is no word
    assertFalse(first.isCompleted());
    assertTrue(played(game, SoundIds.wrong));

    drag(game, at.startRow, at.startCol, at.endRow, at.endCol);
    assertTrue(first.isCompleted());
    assertEquals("1", text(game, ViewIds.answered_text_count)); // the found count follows each word
    // A found word is also spoken through TextToSpeech.
    assertEquals(first.getName(), shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
    assertEquals(first.getName(), wordText(game, 0)); // shown in full once found
  }

  @Test
  public void finishingARoundOpensThePopupWithProgressAndNextStartsTheNextRound() {
    GamePlayActivity game = startRound();
    // Three seconds pass before the words are found, so the reported duration is at least 2.
    idle(3);
    for (Word w : game.words) drag(game, w.getPlacement());
    // The finish posts the popup, and these two seconds let it be started.
    idle(2);
    Intent popupIntent = shadowOf(game).getNextStartedActivity();
    assertTrue(game.isFinishing());
    // popup_type is 200 for a finished round here, and 400 for a completed challenge in
    // solvingAChallengeOpensTheCompletedPopupWithTheTimeLeft.
    assertEquals(200, popupIntent.getIntExtra("popup_type", 0));
    assertTrue(popupIntent.getIntExtra("duration", -1) >= 2);

    PopupActivity popup = Robolectric.buildActivity(PopupActivity.class, popupIntent).setup().recreate().get();
    idle(1);
    assertEquals(4, new PreferenceStore(popup).getInt("canimals")); // counted once, though recreated
    // 4 of the 8 words found is 50 percent.
    assertEquals(50, ((ProgressBar) popup.findViewById(ViewIds.progressBar)).getProgress()); // 4 of 8 words
    popup.findViewById(ViewIds.next_button).performClick();
    idle(1);
    Intent next = shadowOf(popup).getNextStartedActivity();
    assertEquals(GamePlayActivity.class.getName(), next.getComponent().getClassName());
    // The next round takes the following four words, so CAT from the first round is absent.
    assertFalse(next.getStringArrayListExtra("wordsForGame").contains("CAT")); // the next four words
  }

  @Test
  public void aStoredRoundResumesByIdWithItsTimeAndFoundWords() {
    GamePlayActivity game = startRound();
    drag(game, game.words.get(1).getPlacement());
    idle(5);
    assertEquals("00:04", text(game, ViewIds.text_duration)); // elapsed time shows
    game.finish();
    gameController.pause().stop().destroy();

    // The round just played is reopened by id 1 in this test's new database.
    Intent resume = new Intent(RuntimeEnvironment.getApplication(), GamePlayActivity.class)
        .putExtra("com.obrario.app.wordsearch.features.gameplay.GamePlayActivity.ID", 1);
    GamePlayActivity again = Robolectric.buildActivity(GamePlayActivity.class, resume).setup().get();
    idle(1);
    assertTrue(again.words.get(1).isCompleted());
    assertFalse(again.words.get(0).isCompleted());
    assertEquals(game.words.get(1).getName(), again.words.get(1).getName());
    // Placements are compared through toString, since the reopened ones are separate objects.
    assertEquals(game.words.get(0).getPlacement().toString(), again.words.get(0).getPlacement().toString());
    // Both texts use the same mm:ss form, so string order matches time order.
    assertTrue(text(again, ViewIds.text_duration).compareTo("00:04") >= 0); // saved progress goes on
  }

  @Test
  public void aHardChallengeCountsDownTimesOutAndResumes() {
    ChallengeGamePlayActivity game = startChallenge(ViewIds.hard_card);
    // A hard challenge plays six words.
    assertEquals(6, game.words.size());
    assertTrue(wordText(game, 0).matches("\\?+")); // hard hides every letter
    idle(10);
    assertEquals("34", text(game, ViewIds.countdown_timer)); // 11 s in
    idle(36);
    DialogFragment over = dialog(game, "GAME_OVER_DIALOG");
    assertNotNull(over);
    assertTrue(played(game, SoundIds.timeup));
    over.getDialog().findViewById(ViewIds.resume_button).performClick();
    idle(3);
    assertNull(dialog(game, "GAME_OVER_DIALOG"));
    // 34 at 11 s and 42 three seconds after resuming both fit a countdown that starts again from
    // 45 s.
    assertEquals("42", text(game, ViewIds.countdown_timer));
  }

  @Test
  public void aHardChallengeOfACategoryOfFourPlaysAllFour() {
    // Moves w4 to w7 (MOUSE, RABBIT, TIGER, ZEBRA) to another category, leaving Animals with four
    // words.
    for (int i = 4; i < WORDS.length; i++) {
      FirebaseFirestore.getInstance().collection("Study").document("Vocabulary").collection("Words").document("w" + i).update("category", "birds");
    }
    idle(0);
    ChallengeGamePlayActivity game = startChallenge(ViewIds.hard_card);
    // With fewer words than the six a hard challenge takes, all four remaining words are played.
    assertEquals(Set.of("CAT", "DOG", "BIRD", "HORSE"), game.words.stream().map(Word::getName).collect(Collectors.toSet()));
  }

  @Test
  public void backPausesTheClockResumeContinuesItAndMainMenuLeaves() {
    ChallengeGamePlayActivity game = startChallenge(ViewIds.easy_card);
    idle(3);
    // Back opens the pause dialog and stops the clock, which then stays the same across three idle
    // seconds.
    game.onBackPressed();
    idle(1);
    String paused = text(game, ViewIds.text_duration);
    idle(3);
    assertEquals(paused, text(game, ViewIds.text_duration));
    DialogFragment pause = dialog(game, "GAME_PAUSE_DIALOG");
    pause.getDialog().findViewById(ViewIds.resume_button).performClick();
    idle(3);
    assertNotEquals(paused, text(game, ViewIds.text_duration));

    // The close button pauses the game again, so a pause dialog is showing when the activity is
    // recreated.
    game.findViewById(ViewIds.close).performClick();
    idle(1);
    game = gameController.recreate().get(); // rotation: the pause dialog is rebuilt on the new screen
    idle(1);
    dialog(game, "GAME_PAUSE_DIALOG").getDialog().findViewById(ViewIds.main_menu_button).performClick();
    assertTrue(game.isFinishing());
  }

  @Test
  public void revealShowsTheNextHiddenWord() {
    ChallengeGamePlayActivity game = startChallenge(ViewIds.medium_card);
    assertEquals(4, game.words.size());
    game.findViewById(ViewIds.reveal_button).performClick();
    game.findViewById(ViewIds.reveal_button).performClick();
    idle(1);
    // After two reveals the counter reads 2, word 1 is shown in full and word 2 is still hidden.
    assertEquals("2", text(game, ViewIds.current_reveal_text));
    assertEquals(game.words.get(1).getName(), wordText(game, 1));
    assertNotEquals(game.words.get(2).getName(), wordText(game, 2));
    assertTrue(played(game, SoundIds.reveal));
  }

  @Test
  public void solvingAChallengeOpensTheCompletedPopupWithTheTimeLeft() {
    ChallengeGamePlayActivity game = startChallenge(ViewIds.easy_card);
    // An easy challenge plays three words.
    assertEquals(3, game.words.size());
    idle(5);
    for (Word w : game.words.subList(1, game.words.size())) drag(game, w.getPlacement());
    // The time left is read before the last drag; no idle falls between, so it must equal the
    // duration the popup receives.
    String left = text(game, ViewIds.countdown_timer);
    drag(game, game.words.get(0).getPlacement());
    Intent popupIntent = shadowOf(game).getNextStartedActivity();
    assertEquals(400, popupIntent.getIntExtra("popup_type", 0));
    assertEquals(left, String.valueOf(popupIntent.getIntExtra("duration", -1)));
    PopupActivity popup = Robolectric.buildActivity(PopupActivity.class, popupIntent).setup().get();
    assertTrue(text(popup, ViewIds.time_taken).endsWith(String.valueOf(popupIntent.getIntExtra("duration", -1))));
    popup.findViewById(ViewIds.main_menu_button).performClick();
    assertTrue(popup.isFinishing());
  }

  // ---- helpers

  private static Map<String, Object> fields(Object... keysAndValues) {
    Map<String, Object> map = new HashMap<>();
    // Arguments alternate a String key and its value; an odd count throws on keysAndValues[i + 1].
    for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
    return map;
  }

  private GamePlayActivity startRound() {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    idle(1);
    RecyclerView list = main.findViewById(ViewIds.recycler_view);
    // The seeded Animals category is the only row, at position 0.
    list.getChildAt(0).findViewById(ViewIds.category_card).performClick();
    idle(1);
    Intent intent = shadowOf(main).getNextStartedActivity();
    gameController = Robolectric.buildActivity(GamePlayActivity.class, intent).setup();
    idle(1);
    return (GamePlayActivity) gameController.get();
  }

  private ChallengeGamePlayActivity startChallenge(int card) {
    ChallengeActivity challenge = Robolectric.buildActivity(ChallengeActivity.class).setup().get();
    challenge.findViewById(card).performClick();
    idle(1);
    Intent intent = shadowOf(challenge).getNextStartedActivity();
    gameController = Robolectric.buildActivity(ChallengeGamePlayActivity.class, intent).setup();
    idle(1);
    return gameController.get();
  }

  private static void idle(int seconds) {
    // Advances the main looper clock by the given seconds and runs every task that falls due in
    // that time.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
  }

  private static void drag(ChallengeGamePlayActivity game, Word.Placement p) {
    drag(game, p.startRow, p.startCol, p.endRow, p.endCol);
  }

  /** A finger drag on the board from the centre of one cell to the centre of another. */
  private static void drag(ChallengeGamePlayActivity game, int r0, int c0, int r1, int c1) {
    StreakView view = game.letterBoard.getStreakView();
    float cell = cellSize(game);
    long t = SystemClock.uptimeMillis();
    view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, (c0 + .5f) * cell, (r0 + .5f) * cell, 0));
    // The MOVE and UP events go to the same end cell 10 ms apart, and the idle after them runs any
    // result the board posts.
    view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (c1 + .5f) * cell, (r1 + .5f) * cell, 0));
    view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, (c1 + .5f) * cell, (r1 + .5f) * cell, 0));
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static float cellSize(ChallengeGamePlayActivity game) {
    try {
      // cellSize is a private field of LetterBoard, so it is read by reflection, and a failed
      // lookup fails the test as an AssertionError.
      Field cell = LetterBoard.class.getDeclaredField("cellSize");
      cell.setAccessible(true);
      return cell.getFloat(game.letterBoard);
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
  }

  private static String wordText(ChallengeGamePlayActivity game, int i) {
    RecyclerView list = game.findViewById(ViewIds.words_recycler_view);
    // findViewHolderForAdapterPosition returns null for a row that has not been laid out, which
    // would throw here.
    return ((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(ViewIds.word_tv)).getText().toString();
  }

  private static String text(Activity a, int id) {
    View v = a.findViewById(id);
    // A missing view or one that is not a TextView reads as an empty string, so assertions compare
    // rather than throw.
    return v instanceof TextView ? ((TextView) v).getText().toString() : "";
  }

  private static DialogFragment dialog(ChallengeGamePlayActivity game, String tag) {
    return (DialogFragment) game.getSupportFragmentManager().findFragmentByTag(tag);
  }

  private static boolean played(ChallengeGamePlayActivity game, int sound) {
    try {
      Field pool = SoundPlayer.class.getDeclaredField("soundPool");
      pool.setAccessible(true);
      // game.analytics is a SoundPlayer; the shadow of its private SoundPool records which
      // resource ids were played.
      return shadowOf((android.media.SoundPool) pool.get(game.analytics)).wasResourcePlayed(sound);
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
  }
}
