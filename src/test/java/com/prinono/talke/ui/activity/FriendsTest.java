/*
 * Robolectric tests that drive the friends list, user search, call rating, report and admin
 * screens against the in-memory Firestore, Firebase Messaging and a local VoxServer. Each test
 * first calls signIn, which goes through the login screen, writes the signed-in user and the given
 * other users to "all_users", and builds a HomeActivity kept in screens. The helpers then click
 * through views and dialogs and poll with until while work posted from other threads reaches the
 * main looper. Assertions read the store back through stored and firstReport. signOut takes down
 * every screen, the call connection, the auth session and the system properties so the next test
 * starts empty.
 */
package com.prinono.talke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import com.prinono.talke.admin.AdminActivity;
import com.prinono.talke.binding.EmptyListBinding;
import com.prinono.talke.binding.UserItemBinding;
import com.prinono.talke.nakama.UserRepository;
import com.prinono.talke.ui.fragment.FriendsFragment;
import com.prinono.talke.util.DateUtils;
import com.prinono.talke.vox.PlayNewAudioCallActivity;
import com.prinono.talke.vox.VoxConstants;
import com.prinono.talke.vo.User;
import com.talke.R;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.core.CallRouter;
import voxserver.VoxServer;

/** Friends, search, rating and admin jobs, from the start: signed in as Ann with other users in the store. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class FriendsTest {
  /**
   * System properties that tests set to steer sign-in identity, remote config and the call server
   * address; signOut clears each one so a value set by one test never reaches the next.
   */
  private static final String[] SETTINGS = {"talke.signin.id", "talke.signin.email", "talke.signin.name",
      "talke.signin.photo", "talke.remoteconfig", "talke.voxServer"};
  /**
   * Every home screen built by signIn, kept so signOut can run each one through pause, stop and
   * destroy.
   */
  private final List<ActivityController<HomeActivity>> screens = new ArrayList<>();
  /**
   * The signed-in user's Firebase uid, known only after the sign-in click; tests use it as the key
   * in other users' friends maps and to read her own document.
   */
  private String me;

  @Before
  public void reset() {
    // Empties the store before each test so friends statuses or reports written earlier cannot
    // change the rows or documents a test expects.
    FirebaseFirestore.reset();
  }

  @After
  public void signOut() {
    // Each screen goes through pause, stop and destroy, the reverse of setup, before the call
    // connection and the sign-in are dropped.
    for (ActivityController<HomeActivity> home : screens) home.pause().stop().destroy();
    screens.clear();
    new CallRouter().disconnect();
    FirebaseAuth.getInstance().signOut();
    UserRepository.getInstance(); // signed out: the next sign-in gets a fresh repository, as after a log out
    for (String setting : SETTINGS) System.clearProperty(setting);
  }

  private static void idle() {
    // Advances the main looper's clock by 20 ms, running posted tasks and any delayed ones that
    // fall due within that window.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
  }

  /** Runs the main looper (paging loads on a background thread) until the condition holds. */
  private static void until(BooleanSupplier condition) {
    // Polls at most 3000 times, each pass advancing the looper 20 ms and sleeping 5 ms of real
    // time so other threads can post their results: at worst about 15 s of wall time. The final
    // assertTrue fails the test if the condition still does not hold, so a missing result gives a
    // plain failure instead of a hang.
    for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
      idle();
      try {
        Thread.sleep(5);
      } catch (InterruptedException e) {
        // Rethrown unchecked because until declares no checked exceptions.
        throw new AssertionError(e);
      }
    }
    assertTrue(condition.getAsBoolean());
  }

  /** Ann signs in with Google on the login screen and the home screen opens; her profile and the given users are in the store. */
  private HomeActivity signIn(Map<String, Object>... others) {
    // The login screen picks up the account given to signInAs, and the sign-in click yields the
    // Intent that opens the home screen; that Intent is reused below so HomeActivity starts as it
    // does after a real login.
    LoginActivityTest.signInAs("ann@example.com");
    LoginActivity login = LoginActivityTest.start();
    LoginActivityTest.wait(5);
    Intent home = LoginActivityTest.clickSignIn(login).getNextStartedActivity();
    // Read only after the sign-in click, because the uid does not exist before it; the "ME" swap
    // below depends on it.
    me = FirebaseAuth.getInstance().getUid();
    Map<String, Object> ann = user(me, "Ann", "Lee");
    for (Map<String, Object> other : others) {
      // "mine" is removed before the write so it never lands in the other user's document; it goes
      // into Ann's own friends map instead, keyed by that user's id. Example: related("carl", ...,
      // 3, 1) leaves Carl's map as {uid: 3} and puts carl -> 1 in Ann's map.
      Object status = other.remove("mine");
      Map<String, Object> friends = (Map<String, Object>) other.get("friends");
      // Replaces the "ME" key with the real uid, keeping its status value.
      if (friends.containsKey("ME")) friends.put(me, friends.remove("ME"));
      if (status != null) ((Map<String, Object>) ann.get("friends")).put((String) other.get("firebaseId"), status);
      write(other);
    }
    // Written after the loop because the loop fills her friends map.
    write(ann);
    // setup runs create, start, post-create, resume and visible; the controller is kept for
    // teardown.
    screens.add(Robolectric.buildActivity(HomeActivity.class, home).setup());
    // Waits until the repository has loaded the current user, whose profile and friends the
    // screens read.
    until(() -> UserRepository.getInstance().getCurrentUser() != null);
    return screens.get(screens.size() - 1).get();
  }

  private static Map<String, Object> user(String id, String first, String last) {
    // Builds a visible user with an empty friends map; nameLowerCase holds the full name
    // lowercased, e.g. "Bob Stone" gives "bob stone".
    Map<String, Object> u = new HashMap<>();
    u.put("firebaseId", id);
    u.put("firstName", first);
    u.put("lastName", last);
    u.put("nameLowerCase", (first + " " + last).toLowerCase());
    u.put("hiddenProfile", false);
    u.put("friends", new HashMap<String, Object>());
    return u;
  }

  private static void write(Map<String, Object> u) {
    // Writes the whole map as the document whose id is the user's firebaseId, replacing any
    // earlier document with that id.
    FirebaseFirestore.getInstance().collection("all_users").document((String) u.get("firebaseId")).set(u);
  }

  private static User stored(String id) {
    // One-slot array so the listener lambda can set the result; until then polls until the first
    // snapshot has been turned into a User.
    User[] found = new User[1];
    FirebaseFirestore.getInstance().collection("all_users").document(id)
        .addSnapshotListener((snapshot, e) -> found[0] = snapshot.toObject(User.class));
    until(() -> found[0] != null);
    return found[0];
  }

  /** Each row of a user list as "name:action". */
  private static List<String> rows(RecyclerView list) {
    List<String> rows = new ArrayList<>();
    // Reads only the rows currently attached to the RecyclerView, in layout order; a friend with
    // no action shows an empty action text, giving e.g. "Eve Gray:".
    for (int i = 0; i < list.getChildCount(); i++) {
      UserItemBinding row = DataBindingUtil.getBinding(list.getChildAt(i));
      rows.add(row.nameText.getText() + ":" + row.actionButton.getText());
    }
    return rows;
  }

  /** The Friends tab's add button opens the search screen, where the text is typed. */
  private static SearchActivity search(HomeActivity home, String text) {
    // Shows the Friends tab first, as a user would before pressing add.
    friendsTab(home);
    ((Toolbar) home.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_add, 0);
    // The search screen is started for a result, so it is taken from the for-result queue and
    // built with that Intent; callers check its result code.
    Intent opened = shadowOf(home).getNextStartedActivityForResult().intent;
    SearchActivity search = Robolectric.buildActivity(SearchActivity.class, opened).setup().visible().get();
    // Runs tasks posted during setup so the toolbar menu holds the search item before it is looked
    // up.
    idle();
    Toolbar toolbar = search.findViewById(R.id.toolbar);
    ((SearchView) toolbar.getMenu().findItem(R.id.search).getActionView()).setQuery(text, false);
    return search;
  }

  /**
   * Remote config read from a temp JSON file turns the hide-profile feature on. With Bob, hidden
   * Bella and Carl stored, the prefix "B" must list only Bob: Bella is hidden and Carl's name does
   * not start with B.
   */
  @Test
  public void searchFindsUsersByNamePrefixLeavingOutHiddenOnes() throws Exception {
    Path config = Files.createTempFile("remote-config", ".json");
    Files.writeString(config, "{\"ENABLE_HIDE_PROFILE_FEATURE\": true}");
    System.setProperty("talke.remoteconfig", config.toString());
    Map<String, Object> bella = user("bella", "Bella", "Moon");
    bella.put("hiddenProfile", true);
    HomeActivity home = signIn(user("bob", "Bob", "Stone"), bella, user("carl", "Carl", "Berg"));
    RecyclerView results = search(home, "B").binding.recyclerView;
    until(() -> rows(results).equals(List.of("Bob Stone:Add")));
  }

  /**
   * With one other user stored, typing "bo" lists Bob with "Add". Clicking it must store 3 for Bob
   * in Ann's map and 1 for Ann in Bob's map, turn the button to "Remove" and push a notification
   * to Bob's topic.
   */
  @Test
  public void sendFriendRequestChangesBothUsersAndNotifies() throws Exception {
    HomeActivity home = signIn(user("bob", "Bob", "Stone"));
    SearchActivity search = search(home, "bo");
    RecyclerView results = search.binding.recyclerView;
    until(() -> rows(results).equals(List.of("Bob Stone:Add")));
    results.getChildAt(0).findViewById(R.id.bt_action).performClick();
    until(() -> rows(results).equals(List.of("Bob Stone:Remove")));
    assertEquals(Integer.valueOf(3), stored(me).friends.get("bob"));
    assertEquals(Integer.valueOf(1), stored("bob").friends.get(me));
    // Takes the newest entry of the sent list, the push for this request.
    RemoteMessage push = FirebaseMessaging.getInstance().getSent().get(FirebaseMessaging.getInstance().getSent().size() - 1);
    assertEquals("/topics/bob", push.getTo());
    assertEquals("Ann Lee", push.getData().get("title"));
    assertEquals("sent you a friend request", push.getData().get("body"));
    // The search screen reports RESULT_OK, which the home screen receives below.
    assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
    search.finish(); // back on the Friends tab, which reloads: Bob is there with the request sent
    // Hands that result to the home screen directly, which makes the Friends tab reload.
    shadowOf(home).receiveResult(new Intent(home, SearchActivity.class), Activity.RESULT_OK, new Intent());
    until(() -> rows(friendsTab(home)).equals(List.of("Bob Stone:Remove")));
  }

  private static DocumentSnapshot firstReport() {
    // Reads the whole "reports" collection and idles so the task completes; tests file exactly one
    // report, so index 0 is the one just made.
    Task<QuerySnapshot> reports = FirebaseFirestore.getInstance().collection("reports").get();
    idle();
    return reports.getResult().getDocuments().get(0);
  }

  /** The rating screen as a call's end opens it, with the other user. */
  private static RateCallActivity rateCallWithBob() {
    // The rating screen takes the other user as the Parcelable "user" extra; Bob is read back from
    // the store so it carries the fields written at sign-in.
    RateCallActivity rate = Robolectric.buildActivity(RateCallActivity.class,
        new Intent().putExtra("user", stored("bob"))).setup().get();
    idle();
    return rate;
  }

  private static View feedbackDialog(RateCallActivity rate) {
    // The feedback dialog is a DialogFragment tagged "feedback"; its window's decor view holds its
    // rating bar and buttons.
    return ((DialogFragment) rate.getSupportFragmentManager().findFragmentByTag("feedback")).getDialog().getWindow().getDecorView();
  }

  /**
   * Tapping report in the feedback dialog shows the reason list rather than finishing. Picking
   * reason 2 then files a report against Bob with that reason's text, finishes the screen and
   * leaves his rating count at 0.
   */
  @Test
  public void reportTheUserFromTheFeedbackDialog() throws Exception {
    signIn(user("bob", "Bob", "Stone"));
    RateCallActivity rate = rateCallWithBob();
    feedbackDialog(rate).findViewById(R.id.report_user_tv).performClick();
    idle();
    assertFalse(rate.isFinishing()); // the reasons are shown first
    choose(2);
    until(rate::isFinishing);
    DocumentSnapshot report = firstReport();
    assertEquals("bob", report.getString("reporteeId"));
    assertEquals(rate.getResources().getStringArray(R.array.reason_array)[2], report.getString("reason"));
    assertEquals(0, stored("bob").ratingSize);
  }

  /**
   * Bob starts with averageRating 4.0 from one rating; a 2-star rating gives (4.0 × 1 + 2) / 2 =
   * 3.0 with ratingSize 2. The rater's callCount rises to 1 while her own ratingSize stays 0.
   */
  @Test
  public void rateCallChangesTheRatedUsersRating() throws Exception {
    Map<String, Object> bob = user("bob", "Bob", "Stone");
    bob.put("averageRating", 4.0);
    bob.put("ratingSize", 1);
    signIn(bob);
    RateCallActivity rate = rateCallWithBob();
    View dialog = feedbackDialog(rate);
    ((RatingBar) dialog.findViewById(R.id.rating_bar)).setRating(2);
    dialog.findViewById(R.id.feedback_now_tv).performClick();
    // Polls for both conditions together because the screen closing and the store write are
    // separate steps.
    until(() -> rate.isFinishing() && stored("bob").ratingSize == 2);
    assertEquals(3.0, stored("bob").averageRating, 1e-9);
    assertEquals(1, stored(me).callCount);
    assertEquals(0, stored(me).ratingSize);
  }

  private static void pickDate(Activity screen, int field, Calendar day) {
    // Clicking the date field opens a DatePickerDialog; the newest dialog is set to the given day
    // and confirmed, which fills the field.
    screen.findViewById(field).performClick();
    DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
    picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
    picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    idle();
  }

  private static String text(Activity screen, int id) {
    return ((TextView) screen.findViewById(id)).getText().toString();
  }

  /**
   * Bob, Carl and Dan are stamped 4 days ago and Eve 10, and the range picked is 5 to 3 days ago,
   * so 3 users are found. Carl has no voxId and is skipped, Bob is registered on the server and
   * deleted, and Dan's voxId is not registered so its delete fails; Eve is registered but outside
   * the range.
   */
  @Test
  public void adminDeletesTheCallAccountsOfUsersFoundInTheDateRange() throws Exception {
    VoxServer server = new VoxServer(0, "brand");
    server.register("vox-bob", "pw");
    server.register("vox-eve", "pw");
    // The app reaches the call server through this host:port property.
    System.setProperty("talke.voxServer", "127.0.0.1:" + server.port());
    long day = 24 * 3600 * 1000L, now = System.currentTimeMillis();
    Map<String, Object> bob = user("bob", "Bob", "Stone"), carl = user("carl", "Carl", "Berg"),
        dan = user("dan", "Dan", "Fox"), eve = user("eve", "Eve", "Gray");
    bob.put("voxId", "vox-bob");
    dan.put("voxId", "vox-dan");
    eve.put("voxId", "vox-eve");
    for (Map<String, Object> u : List.of(bob, carl, dan)) u.put("timeStamp", now - 4 * day);
    eve.put("timeStamp", now - 10 * day);
    signIn(bob, carl, dan, eve);
    AdminActivity admin = Robolectric.buildActivity(AdminActivity.class).setup().get();
    Calendar from = Calendar.getInstance(), to = Calendar.getInstance();
    from.add(Calendar.DAY_OF_MONTH, -5);
    to.add(Calendar.DAY_OF_MONTH, -3);
    pickDate(admin, R.id.ed_from_date, from);
    pickDate(admin, R.id.ed_to_date, to);
    // The from field shows the chosen day in DateUtils' format, so the picker wrote its date back.
    assertEquals(DateUtils.formatDate(from), text(admin, R.id.ed_from_date));
    admin.findViewById(R.id.btn_submit).performClick();
    until(() -> text(admin, R.id.txt_user_delete_fail).equals("User Delete Failed:- 1")
        && text(admin, R.id.txt_user_deleted).equals("User Deleted:- 1"));
    assertEquals("User Found:- 3", text(admin, R.id.txt_user_found));
    assertEquals("User Skipped:- 1", text(admin, R.id.txt_user_skipped));
    server.close();
  }

  /**
   * A lastCallerId preference, as a finished call leaves it, makes the report item visible once
   * the menu is rebuilt. Picking reason 1 files an open report from Ann against Bob.
   */
  @Test
  public void reportTheLastCallerWithAReason() throws Exception {
    HomeActivity home = signIn(user("bob", "Bob", "Stone"));
    PreferenceManager.getDefaultSharedPreferences(home).edit().putString("lastCallerId", "bob").apply(); // as a call's end leaves it
    // Rebuilds the menu so it sees the new preference; idle lets the rebuild run.
    home.invalidateOptionsMenu();
    idle();
    Menu menu = ((Toolbar) home.findViewById(R.id.toolbar)).getMenu();
    assertTrue(menu.findItem(R.id.action_report).isVisible());
    menu.performIdentifierAction(R.id.action_report, 0);
    choose(1);
    DocumentSnapshot report = firstReport();
    assertEquals(me, report.getString("reporterId"));
    assertEquals("bob", report.getString("reporteeId"));
    assertEquals(home.getResources().getStringArray(R.array.reason_array)[1], report.getString("reason"));
    assertEquals("open", report.getString("status"));
  }

  /** A user whose friends map holds Ann ("ME" until her uid is known) with a status; "mine" is Ann's status for them. */
  private static Map<String, Object> related(String id, String first, String last, int theirs, Integer mine) {
    // "theirs" goes under the "ME" key because Ann's uid is not known until signIn, which swaps it
    // in.
    Map<String, Object> u = user(id, first, last);
    ((Map<String, Object>) u.get("friends")).put("ME", theirs);
    if (mine != null) u.put("mine", mine);
    return u;
  }

  /** The Friends tab's list, the tab shown. */
  private static RecyclerView friendsTab(HomeActivity home) {
    ((ViewPager) home.findViewById(R.id.viewPager)).setCurrentItem(1);
    // Item 1 is the Friends page; idle lets the pager create and attach its fragment before it is
    // looked up.
    idle();
    // Fragments are searched by type, not position; the result is the RecyclerView of the tab's
    // data-bound layout.
    for (Fragment tab : home.getSupportFragmentManager().getFragments())
      if (tab instanceof FriendsFragment)
        return ((EmptyListBinding) DataBindingUtil.getBinding(tab.getView())).recyclerView;
    throw new AssertionError("no Friends tab");
  }

  private static View row(RecyclerView list, String name) {
    // Matches the exact name text among attached rows and fails the test when no row shows it.
    for (int i = 0; i < list.getChildCount(); i++)
      if (((UserItemBinding) DataBindingUtil.getBinding(list.getChildAt(i))).nameText.getText().toString().equals(name))
        return list.getChildAt(i);
    throw new AssertionError("no row " + name);
  }

  private static void choose(int item) {
    ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, item, item);
    // Runs what the item click posted, such as the next dialog or a store write.
    idle();
  }

  private static void confirm() {
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    idle();
  }

  /**
   * Status codes as the request test shows: 1 means a request received, 2 friends, 3 a request
   * sent. Carl sent to Ann (Respond), Eve is a friend (no action, chat button shown), Fay holds
   * Ann's request (Remove) and Gus holds Ann's request though her map lacks him. Bob, with no link
   * either way, is not listed, and the order expected is Carl, Eve, Gus, Fay.
   */
  @Test
  public void friendsListShowsFriendsAndPendingRequestsWithTheirActions() throws Exception {
    HomeActivity home = signIn(related("carl", "Carl", "Berg", 3, 1), related("eve", "Eve", "Gray", 2, 2),
        related("fay", "Fay", "Hill", 1, 3), related("gus", "Gus", "Ito", 1, null), user("bob", "Bob", "Stone"));
    RecyclerView list = friendsTab(home);
    // Gus holds Ann's request that her own map lost: the list mends her side to "sent"
    until(() -> rows(list).equals(List.of("Carl Berg:Respond", "Eve Gray:", "Gus Ito:Remove", "Fay Hill:Remove")));
    assertEquals(Integer.valueOf(3), stored(me).friends.get("gus"));
    assertEquals(View.VISIBLE, row(list, "Eve Gray").findViewById(R.id.bt_chat).getVisibility());
    assertEquals(View.GONE, row(list, "Carl Berg").findViewById(R.id.bt_chat).getVisibility());
  }

  /**
   * Carl and Dan have both sent requests (3 on their side, 1 on Ann's). Accepting Carl sets 2 on
   * both sides and notifies him; declining Dan, after the confirm dialog, drops the entry from
   * both maps and his row falls back to "Add".
   */
  @Test
  public void acceptOneRequestAndDeclineAnother() throws Exception {
    HomeActivity home = signIn(related("carl", "Carl", "Berg", 3, 1), related("dan", "Dan", "Fox", 3, 1));
    RecyclerView list = friendsTab(home);
    until(() -> rows(list).size() == 2);
    row(list, "Carl Berg").findViewById(R.id.bt_action).performClick();
    choose(0); // Accept
    until(() -> rows(list).contains("Carl Berg:"));
    assertEquals(Integer.valueOf(2), stored(me).friends.get("carl"));
    assertEquals(Integer.valueOf(2), stored("carl").friends.get(me));
    List<RemoteMessage> sent = FirebaseMessaging.getInstance().getSent();
    assertEquals("/topics/carl", sent.get(sent.size() - 1).getTo());
    assertEquals("has accepted your friend request", sent.get(sent.size() - 1).getData().get("body"));

    row(list, "Dan Fox").findViewById(R.id.bt_action).performClick();
    choose(1); // Decline, then confirm
    confirm();
    until(() -> rows(list).contains("Dan Fox:Add"));
    assertFalse(stored(me).friends.containsKey("dan"));
    assertFalse(stored("dan").friends.containsKey(me));
  }

  /**
   * A long-press offers Remove; the negative button of the confirm dialog leaves both maps
   * unchanged, and only the positive button removes the entry from both and shows a toast.
   */
  @Test
  public void removeAFriendAfterTheConfirmDialog() throws Exception {
    HomeActivity home = signIn(related("eve", "Eve", "Gray", 2, 2));
    RecyclerView list = friendsTab(home);
    until(() -> rows(list).equals(List.of("Eve Gray:")));
    row(list, "Eve Gray").performLongClick();
    choose(0); // Remove
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    assertEquals(Integer.valueOf(2), stored(me).friends.get("eve")); // cancelled: still friends
    row(list, "Eve Gray").performLongClick();
    choose(0);
    confirm();
    until(() -> rows(list).equals(List.of("Eve Gray:Add")));
    assertFalse(stored(me).friends.containsKey("eve"));
    assertFalse(stored("eve").friends.containsKey(me));
    assertEquals("User successfully removed", ShadowToast.getTextOfLatestToast());
  }

  /**
   * The server is built with the app's client key, and the test waits until Ann is online there
   * before calling. Eve is online and Fay is not: calling Eve starts the call screen for a result
   * with Eve as destination and Ann as initiator, while calling Fay shows an offline message.
   */
  @Test
  public void aFriendsChatAndCallButtonsOpenTheChatAndTheCallScreen() throws Exception {
    VoxServer server = new VoxServer(0, VoxConstants.CLIENT_KEY);
    System.setProperty("talke.voxServer", "127.0.0.1:" + server.port());
    Map<String, Object> eve = related("eve", "Eve", "Gray", 2, 2);
    eve.put("online", true);
    HomeActivity home = signIn(eve, related("fay", "Fay", "Hill", 2, 2));
    until(() -> server.isOnline(me)); // registered with the call service and logged in
    RecyclerView list = friendsTab(home);
    until(() -> rows(list).size() == 2);
    row(list, "Eve Gray").findViewById(R.id.bt_chat).performClick();
    Intent chat = shadowOf(home).getNextStartedActivity();
    assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
    assertEquals("eve", ((User) chat.getParcelableExtra("userData")).firebaseId);
    assertFalse(chat.getBooleanExtra("IS_GROUP", true));
    row(list, "Eve Gray").findViewById(R.id.bt_call).performClick();
    Intent call = shadowOf(home).getNextStartedActivityForResult().intent;
    assertEquals(PlayNewAudioCallActivity.class.getName(), call.getComponent().getClassName());
    assertEquals("eve", call.getStringExtra("dstnumber"));
    assertTrue(call.getBooleanExtra("isinitiatior", false));
    row(list, "Fay Hill").findViewById(R.id.bt_call).performClick();
    assertEquals("Fay Hill is offline, please try again later.",
        ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    server.close();
  }
}
