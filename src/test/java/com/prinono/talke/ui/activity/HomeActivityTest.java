/*
 * Robolectric tests of the home screen and what it opens: the profile tab, matching chips, profile
 * editing, lifecycle-driven online state, settings, premium and logout. Each test signs in through
 * LoginActivityTest's helpers, builds a HomeActivity from the Intent the sign-in starts, and waits
 * with settle until the user's document exists in the in-memory Firestore and the repository has
 * loaded her. Assertions read that document back with stored. reset destroys every built home,
 * disconnects the call router, clears the system properties, signs out, empties the store and
 * clears Application.sdkReady.
 */
package com.prinono.talke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.preference.PreferenceFragmentCompat;

import com.google.android.material.chip.Chip;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.QuerySnapshot;
import com.prinono.talke.Application;
import com.prinono.talke.binding.BaseSubscriptionBinding;
import com.prinono.talke.binding.ContactItemBinding;
import com.prinono.talke.binding.PracticeBinding;
import com.prinono.talke.binding.ProfileEditBinding;
import com.prinono.talke.nakama.UserRepository;
import com.prinono.talke.vox.VoxConstants;
import com.talke.R;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import app.core.CallRouter;
import voxserver.VoxServer;

/** The home screen and what it opens, each from the start signed in through the sign-in stand-in. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class HomeActivityTest {
  /**
   * System properties that tests may set for sign-in identity, remote config and the call server;
   * reset clears them all.
   */
  private static final String[] SETTINGS = {"talke.signin.id", "talke.signin.email", "talke.signin.name",
      "talke.signin.photo", "talke.remoteconfig", "talke.voxServer"};

  /**
   * Static so the static helpers open and signedInHome can add to it; reset empties it after each
   * test.
   */
  private static final List<ActivityController<HomeActivity>> homes = new ArrayList<>();

  @After
  public void reset() {
    for (ActivityController<HomeActivity> home : homes) home.pause().stop().destroy(); // its call-service receiver goes
    homes.clear();
    new CallRouter().disconnect();
    for (String setting : SETTINGS) System.clearProperty(setting);
    FirebaseAuth.getInstance().signOut();
    FirebaseFirestore.reset();
    // Cleared because the premium test sets it to true, so every test starts with it false.
    Application.sdkReady = false;
  }

  private static void settle(BooleanSupplier until) throws InterruptedException {
    // Polls up to 150 times, each pass advancing the looper 50 ms and sleeping 20 ms, then idles
    // once more to run anything due now. Unlike an asserting wait it never fails, so callers check
    // the outcome themselves.
    for (int i = 0; i < 150 && !until.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      Thread.sleep(20);
    }
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static void settle() throws InterruptedException {
    // An always-false condition makes this a fixed wait of all 150 passes: about 3 s of wall time
    // and 7.5 s of looper time.
    settle(() -> false);
  }

  private static Path file(String json) throws Exception {
    // Remote config is named by a system property holding a path, so the JSON is written to a temp
    // file.
    Path file = Files.createTempFile("talke", ".json");
    Files.writeString(file, json);
    return file;
  }

  /** Signs in from the launcher and opens the home screen that the sign-in starts. */
  private static HomeActivity signedInHome() throws Exception {
    LoginActivityTest.signInAs("ann@example.com");
    LoginActivity login = LoginActivityTest.start();
    LoginActivityTest.wait(5);
    Intent home = LoginActivityTest.clickSignIn(login).getNextStartedActivity();
    HomeActivity activity = open(home);
    // Waits for both the stored user document and the repository's current user; settle does not
    // fail if they never appear, so the test's own assertions will.
    settle(() -> stored() != null && UserRepository.getInstance().getCurrentUser() != null);
    return activity;
  }

  private static HomeActivity open(Intent intent) {
    // setup runs the full start lifecycle; the controller is kept so reset can destroy it.
    homes.add(Robolectric.buildActivity(HomeActivity.class, intent).setup());
    return homes.get(homes.size() - 1).get();
  }

  private static DocumentSnapshot stored() {
    // Reads the whole collection and idles so the task completes; with one signed-in user the
    // first document is hers, and null means sign-in has not written it yet.
    Task<QuerySnapshot> users = FirebaseFirestore.getInstance().collection("all_users").get();
    shadowOf(Looper.getMainLooper()).idle();
    return users.getResult().getDocuments().isEmpty() ? null : users.getResult().getDocuments().get(0);
  }

  private static Fragment homeTab(HomeActivity home) {
    // The home tab is the first fragment in the activity's manager.
    return home.getSupportFragmentManager().getFragments().get(0);
  }

  private static <T extends ViewDataBinding> T binding(Fragment fragment) {
    return DataBindingUtil.getBinding(fragment.getView());
  }

  private static <T extends ViewDataBinding> T binding(Activity activity) {
    // A data-bound activity's layout root is the first child of android.R.id.content, where
    // DataBindingUtil finds its binding.
    return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
  }

  private static Intent started(Activity activity) {
    return shadowOf(activity).getNextStartedActivity();
  }

  /**
   * A new user's profile: email stored at sign-in, full name, zero calls, the online switch shown
   * but off, and no crown.
   */
  @Test
  public void homeTabShowsTheNewUsersProfile() throws Exception {
    ContactItemBinding tab = binding(homeTab(signedInHome()));
    settle();
    assertEquals("ann@example.com", stored().getString("email"));
    assertEquals("Ann Lee", tab.nameText.getText().toString());
    assertEquals("Calls: 0", tab.callCountText.getText().toString());
    assertTrue(tab.onlineSwitch.isShown());
    assertFalse(tab.onlineSwitch.isChecked());
    assertEquals(View.INVISIBLE, tab.crownImage.getVisibility()); // unpaid: no crown
  }

  @Test
  public void onlineSwitchWritesOnline() throws Exception {
    ContactItemBinding tab = binding(homeTab(signedInHome()));
    // The switch starts off, so one click turns it on and the stored flag becomes true.
    tab.onlineSwitch.performClick();
    settle();
    assertEquals(true, stored().get("online"));
  }

  /**
   * Remote config enables three filter chips. The test unchecks the first, checks the third and
   * presses talk-now; a second home screen then shows the third chip selected and the first not,
   * so the choice was saved and read back.
   */
  @Test
  public void matchingChipsComeFromRemoteConfigAndTheChoiceComesBack() throws Exception {
    System.setProperty("talke.remoteconfig", file("{\"SHOW_MATCHING_FILTERS\": true, \"MATCHING_FILTERS\": \"Travel,Music,Movies\"}").toString());
    HomeActivity home = signedInHome();
    PracticeBinding practice = binding(homeTab(home).getChildFragmentManager().getFragments().get(0));
    assertEquals(3, practice.chipGroup.getChildCount());
    ((Chip) practice.chipGroup.getChildAt(0)).setChecked(false);
    ((Chip) practice.chipGroup.getChildAt(2)).setChecked(true);
    practice.talkNowButton.performClick();
    settle();

    // A null Intent builds the screen with a default one, in the same signed-in session.
    HomeActivity again = open(null);
    PracticeBinding next = binding(homeTab(again).getChildFragmentManager().getFragments().get(0));
    assertEquals("Movies", ((Chip) next.chipGroup.getChildAt(2)).getText().toString());
    assertTrue(next.chipGroup.getChildAt(2).isSelected());
    assertFalse(next.chipGroup.getChildAt(0).isSelected());
    assertFalse(((Chip) next.chipGroup.getChildAt(0)).isChecked()); // talk-now sends the saved choice
  }

  /**
   * Edit profile opens from the tab's action image and its photo picker is an ACTION_GET_CONTENT
   * request answered with a content URI. Saving stores "Annie", its lowercase form and the URI,
   * finishes the screen and updates the tab's name.
   */
  @Test
  public void editProfileSavesNameAndPhoto() throws Exception {
    HomeActivity home = signedInHome();
    ContactItemBinding tab = binding(homeTab(home));
    tab.actionImage.performClick();
    EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class, started(home)).setup().get();
    ProfileEditBinding form = binding(edit);
    assertEquals("Ann Lee", form.txtName.getText().toString());
    form.txtName.setText("Annie");
    form.imgProfileEdit.performClick();
    Intent pick = shadowOf(edit).getNextStartedActivityForResult().intent;
    assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
    shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/images/7")));
    form.btnSave.performClick();
    settle(edit::isFinishing);
    assertTrue(edit.isFinishing());
    assertEquals("Annie", stored().getString("firstName"));
    assertEquals("annie", stored().getString("nameLowerCase"));
    assertEquals("content://media/images/7", stored().getString("profilePicture"));
    assertEquals("Annie", tab.nameText.getText().toString());
  }

  /**
   * Moving the process lifecycle from STARTED to CREATED is the background signal: the store
   * records a timeStamp and its network goes off, so the switch's write is held back until STARTED
   * turns the network on again.
   */
  @Test
  public void backgroundAndForegroundToggleTheStoresNetworkAndWriteTheTimeStamp() throws Exception {
    HomeActivity home = signedInHome();
    LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
    process.setCurrentState(Lifecycle.State.STARTED);
    long before = System.currentTimeMillis();
    process.setCurrentState(Lifecycle.State.CREATED); // the app goes to the background
    settle();
    // Compared with a time taken before the change, since the exact write time is unknown.
    assertTrue(((Number) stored().get("timeStamp")).longValue() >= before);
    ((ContactItemBinding) binding(homeTab(home))).onlineSwitch.performClick();
    settle();
    assertEquals(false, stored().get("online")); // offline: the write waits
    process.setCurrentState(Lifecycle.State.STARTED); // and comes back
    settle();
    assertEquals(true, stored().get("online"));
  }

  /**
   * With hide-profile on, the privacy category shows and the admin entry stays hidden for this
   * user. Toggling visibility stores hiddenProfile true; the other entries start a view intent, a
   * share chooser and the premium screen.
   */
  @Test
  public void settingsHideProfileOpenLinksShareAndPremium() throws Exception {
    System.setProperty("talke.remoteconfig", file("{\"ENABLE_HIDE_PROFILE_FEATURE\": true}").toString());
    HomeActivity home = signedInHome();
    settle();
    shadowOf(home).clickMenuItem(R.id.action_settings);
    SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, started(home)).setup().get();
    PreferenceFragmentCompat screen = (PreferenceFragmentCompat) settings.getSupportFragmentManager().findFragmentById(R.id.settings);
    assertTrue(screen.findPreference("privacy_category").isVisible());
    assertFalse(screen.findPreference("admin").isVisible());
    screen.findPreference("toggle_visibility").performClick();
    settle();
    assertEquals(true, stored().get("hiddenProfile"));
    screen.findPreference("fbMessenger").performClick();
    assertEquals("https://m.me/exampleapp", started(settings).getDataString());
    screen.findPreference("share").performClick();
    // The share entry starts a chooser, so the share Intent is read from the chooser's
    // EXTRA_INTENT.
    Intent share = started(settings).getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(settings.getString(R.string.share_app_text), share.getStringExtra(Intent.EXTRA_TEXT));
    assertEquals(settings.getString(R.string.pref_premium_summary), screen.findPreference("premium").getSummary());
    screen.findPreference("premium").performClick();
    assertEquals(PremiumActivity.class.getName(), started(settings).getComponent().getClassName());
  }

  /**
   * The premium screen starts unpaid, and subscribe is refused with sdkReady still false. With
   * sdkReady true, subscribe instead opens the store's subscription page for sku_01 and this
   * package.
   */
  @Test
  public void premiumShowsUnpaidRefusesThePurchaseAndLinksSubscriptionManagement() throws Exception {
    signedInHome();
    PremiumActivity premium = Robolectric.buildActivity(PremiumActivity.class).setup().get();
    BaseSubscriptionBinding screen = binding(premium);
    settle(() -> screen.subscriptionInfo.isShown());
    assertEquals("Become Premium", screen.subscribeLabel.getText().toString());
    assertEquals(View.INVISIBLE, screen.subscribedView.getVisibility());
    screen.subscribeButton.performClick(); // the device's billing answers unpaid: no purchase
    settle();
    assertFalse(Application.sdkReady);
    assertFalse(premium.isFinishing());
    Application.sdkReady = true; // as after a purchase of sku_01
    screen.subscribeButton.performClick();
    Intent manage = started(premium);
    assertEquals(Intent.ACTION_VIEW, manage.getAction());
    assertEquals("https://play.google.com/store/account/subscriptions?sku=sku_01&package=com.talke", manage.getDataString());
  }

  /**
   * Built with the app's client key; the user must be online there before logout. Confirming
   * logout finishes the home, starts login with CLEAR_TASK, signs out, takes the user offline and
   * deletes the call account, so a second delete gets 404. A second account with no photo then
   * signs in on that login screen and gets its own profile with an empty picture.
   */
  @Test
  public void logoutDeletesTheCallAccountSignsOutAndReturnsToLogin() throws Exception {
    VoxServer server = new VoxServer(0, VoxConstants.CLIENT_KEY);
    System.setProperty("talke.voxServer", "127.0.0.1:" + server.port());
    HomeActivity home = signedInHome();
    homes.get(homes.size() - 1).pause().resume(); // left and back while the call service starts
    String voxId = FirebaseAuth.getInstance().getUid();
    settle(() -> server.isOnline(voxId));
    assertTrue(server.isOnline(voxId)); // registered with the call service and logged in
    shadowOf(home).clickMenuItem(R.id.action_logout);
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    settle(home::isFinishing);
    Intent login = started(home);
    assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    assertNull(FirebaseAuth.getInstance().getCurrentUser());
    assertFalse(server.isOnline(voxId));
    assertEquals(404, Application.instance.getApiService().deleteUser("", "", voxId).execute().code()); // already gone

    // another user, whose account has no photo, signs in on that login screen: their own profile
    System.setProperty("talke.signin.id", "1002");
    System.setProperty("talke.signin.email", "bo@example.com");
    System.setProperty("talke.signin.name", "Bo Ray");
    System.clearProperty("talke.signin.photo");
    LoginActivity again = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
    LoginActivityTest.wait(5);
    ContactItemBinding tab = binding(homeTab(open(LoginActivityTest.clickSignIn(again).getNextStartedActivity())));
    settle(() -> server.isOnline(FirebaseAuth.getInstance().getUid()));
    assertEquals("Bo Ray", tab.nameText.getText().toString());
    assertEquals("", UserRepository.getInstance().getCurrentUser().profilePicture);
    server.close();
  }
}
