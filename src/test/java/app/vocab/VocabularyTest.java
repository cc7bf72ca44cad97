package app.vocab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;
import app.vocab.ui.CategoryFragment;

import com.google.firebase.firestore.FirebaseFirestore;
import com.obrario.app.wordsearch.features.gameplay.GamePlayActivity;
import com.obrario.app.wordsearch.talknow.activities.MainActivity;
import com.obrario.app.wordsearch.talknow.models.FirestoreCategory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

/** The vocabulary screens from MainActivity, over the Firestore stand-in seeded with seed/vocabulary.json. */
@RunWith(RobolectricTestRunner.class)
public class VocabularyTest {
  /**
   * Assigned only by open; unseed closes it unconditionally, so each test has to call open first.
   */
  private ActivityController<MainActivity> controller;
  private MainActivity activity;

  @Before
  public void seed() {
    System.setProperty("talke.firestore.seed", "seed/vocabulary.json");
    FirebaseFirestore.reset();
  }

  @After
  public void unseed() {
    controller.close(); // CoreApplication counts started activities for the whole process
    System.clearProperty("talke.firestore.seed");
    // Reset again so later tests do not see this test's data.
    FirebaseFirestore.reset();
  }

  /**
   * Arguments alternate key and value, with each value parsed as an int; commit writes
   * synchronously, so the values are stored before the activity reads them.
   */
  private RecyclerView open(String... prefs) {
    for (int i = 0; i < prefs.length; i += 2) {
      PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
          .edit().putInt(prefs[i], Integer.parseInt(prefs[i + 1])).commit();
    }
    controller = Robolectric.buildActivity(MainActivity.class).setup();
    activity = controller.get();
    return list(ViewIds.recycler_view);
  }

  private RecyclerView list(int id) {
    // Runs queued main-looper work first so that Firestore results and fragment transactions have
    // been delivered before the view is looked up.
    shadowOf(Looper.getMainLooper()).idle();
    RecyclerView rv = activity.findViewById(id);
    // A RecyclerView creates no child rows until it is measured and laid out, so without these two
    // calls getChildAt would return null.
    rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    rv.layout(0, 0, 1080, 1920);
    return rv;
  }

  /**
   * The view must be a TextView, or the cast throws.
   */
  private static String text(View row, int id) {
    return ((TextView) row.findViewById(id)).getText().toString();
  }

  @Test
  public void showsEnabledCategoriesInOrderWithProgress() {
    // For category c2, cc2=4 and completedc2=6 give 4 of 6 words done.
    RecyclerView rv = open("cc2", "4", "completedc2", "6");
    assertEquals(2, rv.getAdapter().getItemCount()); // the disabled Colours is left out
    View animals = rv.getChildAt(0), fruits = rv.getChildAt(1);
    assertEquals("Animals", text(animals, ViewIds.title_tv));
    assertEquals("4/6", text(animals, ViewIds.completed_words) + "/" + text(animals, ViewIds.total_words));
    // 4 of 6 is 66.67 percent, and the asserted 66 is that value truncated.
    assertEquals(66, ((ProgressBar) animals.findViewById(ViewIds.progressBar)).getProgress());
    assertEquals("Fruits", text(fruits, ViewIds.title_tv));
    // Fruits has no progress preferences set, so its completion text is hidden.
    assertEquals(View.INVISIBLE, fruits.findViewById(ViewIds.completion_text_layout).getVisibility());
  }

  @Test
  public void tappingACategoryStartsARoundFromTheSavedOffset() {
    // Only cc2=4 is set, which is the offset the round starts from.
    RecyclerView rv = open("cc2", "4");
    rv.getChildAt(0).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // The tap stores completedc2 as 6.
    assertEquals(6, PreferenceManager.getDefaultSharedPreferences(activity).getInt("completedc2", 0));
    Intent started = shadowOf(activity).getNextStartedActivity();
    assertEquals(GamePlayActivity.class.getName(), started.getComponent().getClassName());
    // sorted by length CAT DOG HORSE TIGER RABBIT ELEPHANT: four from offset 4, wrapping to the start
    assertEquals(Arrays.asList("RABBIT", "ELEPHANT", "CAT", "DOG"), started.getStringArrayListExtra("wordsForGame"));
    assertEquals(9, started.getIntExtra("com.obrario.app.wordsearch.features.gameplay.GamePlayActivity.ROW", 0));
    assertEquals("c2", started.<FirestoreCategory>getParcelableExtra("category").getId());
  }

  @Test
  public void leavingBeforeTheWordsArriveStartsNothing() {
    // The activity is destroyed before the main looper runs, so the words query has not answered
    // when the screen goes away.
    open("cc2", "4").getChildAt(0).performClick();
    controller.pause().stop().destroy();
    shadowOf(Looper.getMainLooper()).idle();
    // Any callback that was still pending has run during the idle, and it must not have started
    // GamePlayActivity.
    assertNull(shadowOf(activity).getNextStartedActivity());
  }

  /**
   * Sets cc1=4 and completedc1=4 so that c1 (Fruits, the second row) counts as completed; tapping
   * it opens the completed-words list, which is returned.
   */
  private RecyclerView openCompletedFruits() {
    open("cc1", "4", "completedc1", "4").getChildAt(1).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    return list(ViewIds.completed_recycler_view);
  }

  @Test
  public void aCompletedCategoryShowsItsWordsByLength() {
    RecyclerView rv = openCompletedFruits();
    List<String> words = new ArrayList<>();
    for (int i = 0; i < rv.getChildCount(); i++) words.add(text(rv.getChildAt(i), ViewIds.word_tv));
    assertEquals(Arrays.asList("PEAR", "APPLE", "MANGO", "BANANA"), words); // kiwi is disabled
    assertEquals("Fruits", activity.getTitle().toString());
    activity = controller.recreate().get(); // rotation: the words screen is rebuilt, then MainActivity shows the list afresh
    // After recreation the main list again shows the two enabled categories.
    assertEquals(2, list(ViewIds.recycler_view).getAdapter().getItemCount());
  }

  @Test
  public void tappingAWordOpensItsDefinition() {
    // Row 1 of the length-sorted list is APPLE, and its card opens a web search.
    openCompletedFruits().getChildAt(1).findViewById(ViewIds.word_card).performClick();
    Intent tab = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, tab.getAction());
    // The search query uses the word in lower case, as the card's word appears here.
    assertEquals("https://www.google.com/search?q=define:apple", tab.getDataString());
  }

  @Test
  public void upGoesBack() {
    openCompletedFruits();
    // The first up press pops the words screen back to CategoryFragment; the second, with nothing
    // left to pop, finishes the activity.
    activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(activity.getSupportFragmentManager().findFragmentById(ViewIds.fragment_container_vocab) instanceof CategoryFragment);
    activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
    assertTrue(activity.isFinishing());
  }
}
