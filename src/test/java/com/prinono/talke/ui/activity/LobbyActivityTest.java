/*
 * Drives the talk-now flow on one simulated device. Each helper signs a user in through the
 * launcher, opens Home, taps talk now, accepts the dialogs and builds the lobby. The tests then
 * inspect rooms in the realtime database, Nakama matchmaker tickets and the call screen the lobby
 * starts. Users are signed in one after another, so each user's id must be read right after that
 * user's own sign-in. Every activity built is kept, and teardown destroys the live ones and clears
 * the call server, sign-in, database, Firestore, Nakama connection and system properties so no
 * state reaches the next test.
 */
package com.prinono.talke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.prinono.talke.binding.PracticeBinding;
import com.prinono.talke.nakama.UserRepository;
import com.prinono.talke.vox.PlayNewAudioCallActivity;
import com.prinono.talke.vox.VoxConstants;
import com.talke.R;

import com.google.firebase.database.MutableData;
import com.google.firebase.database.Transaction;
import com.google.firebase.firestore.FirebaseFirestore;
import com.prinono.talke.nakama.NakamaResource;
import com.synozo.nakama.AbstractSocketListener;
import com.synozo.nakama.DefaultClient;
import com.synozo.nakama.MatchmakerMatched;
import com.synozo.nakama.MatchmakerTicket;
import com.synozo.nakama.Session;
import com.synozo.nakama.SocketClient;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import app.core.CallRouter;
import voxserver.VoxServer;

/** Talk now: two users signed in one after the other on this device (one store, one call service), finding a partner. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LobbyActivityTest {
  /**
   * Every system property the helpers and tests set; all are cleared after each test so none leaks
   * into the next one.
   */
  private static final String[] SETTINGS = {"talke.signin.id", "talke.signin.email", "talke.signin.name",
      "talke.signin.photo", "talke.remoteconfig", "talke.voxServer", "talke.rak"};
  /**
   * Every activity controller built here, in build order, so reset can take the ones still alive
   * through the rest of their lifecycle.
   */
  private final List<ActivityController<?>> screens = new ArrayList<>();
  private VoxServer server;

  @Before
  public void callService() throws Exception {
    // Port 0 lets the server pick a free port, read back with port(); the address is set before
    // the lazily loaded Application is created and reads it.
    server = new VoxServer(0, VoxConstants.CLIENT_KEY);
    System.setProperty("talke.voxServer", "127.0.0.1:" + server.port());
  }

  @After
  public void reset() throws Exception {
    // Screens a test already destroyed itself are skipped rather than driven through destroy a
    // second time.
    for (ActivityController<?> screen : screens) if (!screen.get().isDestroyed()) screen.pause().stop().destroy();
    new CallRouter().disconnect();
    server.close();
    FirebaseAuth.getInstance().signOut();
    // Clearing the whole prod tree removes the rooms this test left, so the next test never finds
    // and joins them.
    FirebaseDatabase.getInstance().getReference("prod").removeValue();
    FirebaseFirestore.reset();
    NakamaResource.INSTANCE.disconnect();
    for (String setting : SETTINGS) System.clearProperty(setting);
  }

  static void await(BooleanSupplier condition) throws InterruptedException {
    // Runs at most 1000 rounds of due main-looper work plus a 20 ms sleep, about 20 seconds in
    // all, because answers from the server connections arrive asynchronously.
    for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
    // Checked once more after the loop, so a timeout fails the test instead of returning silently.
    assertTrue(condition.getAsBoolean());
  }

  /** Signs in from the launcher as the Google account id: the home screen once the call service has logged the user in. */
  private HomeActivity home(String id, String name) throws Exception {
    // The previous user's session is ended first, because a test may sign in a second user while
    // the first user's screens are still alive.
    FirebaseAuth.getInstance().signOut();
    UserRepository.getInstance(); // signed out: the next sign-in starts a fresh repository
    // The sign-in flow reads these properties; the email and photo address are derived from the
    // id, so each id gives a distinct account.
    System.setProperty("talke.signin.id", id);
    System.setProperty("talke.signin.email", id + "@example.com");
    System.setProperty("talke.signin.name", name);
    System.setProperty("talke.signin.photo", "https://127.0.0.1/" + id + ".png");
    LoginActivity login = LoginActivityTest.start();
    // The sign-in button only appears after five seconds on the login screen's clock.
    LoginActivityTest.wait(5);
    // Home is built from the intent Login starts once the sign-in result has been handed back.
    screens.add(Robolectric.buildActivity(HomeActivity.class, LoginActivityTest.clickSignIn(login).getNextStartedActivity()).setup());
    // Home is only usable once the call server reports this uid online; without this wait the
    // talk-now tap could come before the call-service login.
    await(() -> server.isOnline(FirebaseAuth.getInstance().getUid()));
    return (HomeActivity) screens.get(screens.size() - 1).get();
  }

  /** Taps talk now on the home tab (its practice card): the dialog that it shows. */
  private static AlertDialog talkNow(HomeActivity home) {
    // The home tab is the first fragment and the practice card is its first child fragment; the
    // button is reached through that card's data binding.
    Fragment practice = home.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments().get(0);
    ((PracticeBinding) DataBindingUtil.getBinding(practice.getView())).talkNowButton.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // This is the rules dialog or, when ads are switched on, the video offer, depending on Remote
    // Config.
    return (AlertDialog) ShadowDialog.getLatestDialog();
  }

  /** Agrees to the practice rules: the lobby that opens, searching after its first five seconds. */
  private ActivityController<LobbyActivity> lobby(HomeActivity home, AlertDialog rules) {
    // Guards that the dialog handed in is the rules dialog and not the video offer.
    assertEquals("Practice Instructions", ((TextView) rules.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
    rules.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // Accepting only records the lobby intent, because the test runtime launches nothing; the test
    // builds the lobby from it.
    Intent intent = shadowOf(home).getNextStartedActivity();
    assertEquals(LobbyActivity.class.getName(), intent.getComponent().getClassName());
    ActivityController<LobbyActivity> lobby = Robolectric.buildActivity(LobbyActivity.class, intent).setup();
    screens.add(lobby);
    // Runs five seconds of delayed main-looper work without real waiting.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    return lobby;
  }

  private ActivityController<LobbyActivity> talkNow(String id, String name) throws Exception {
    HomeActivity home = home(id, name);
    return lobby(home, talkNow(home));
  }

  private static Map<?, ?> room(String id) {
    // A one-slot array lets the anonymous listener hand the value back; it stays null when there
    // is no room or the read is cancelled.
    Object[] value = {null};
    FirebaseDatabase.getInstance().getReference("prod/rooms_v2").child(id).addListenerForSingleValueEvent(new ValueEventListener() {
      public void onDataChange(DataSnapshot snapshot) {
        value[0] = snapshot.getValue();
      }

      public void onCancelled(DatabaseError error) {
      }
    });
    // The read is only given one run of the main looper, so its callback must be delivered by then
    // or null is returned.
    shadowOf(Looper.getMainLooper()).idle();
    return (Map<?, ?>) value[0];
  }

  /** Remote Config as the server gives it from the next start on. */
  private static void remoteConfig(String json) throws Exception {
    // A fresh temporary file on each call, so one test can switch the config to a new value.
    Path config = Files.createTempFile("remote-config", ".json");
    Files.writeString(config, json);
    System.setProperty("talke.remoteconfig", config.toString());
  }

  /** Another phone at the Nakama server: its user's matches, once it has asked for a partner. */
  private static List<MatchmakerMatched> partner(String username) throws Exception {
    // A thread-safe list, because matchmaker results arrive on the socket's callback thread while
    // the test reads the list.
    List<MatchmakerMatched> matches = new CopyOnWriteArrayList<>();
    DefaultClient client = new DefaultClient("", "127.0.0.1", 7349, true);
    // The username is both the custom id and the username, so the app sees this phone under that
    // one name.
    Session session = client.authenticateCustom(username, username).get();
    SocketClient socket = client.createSocket("127.0.0.1", 7350, true);
    socket.connect(session, new AbstractSocketListener() {
      @Override
      public void onMatchmakerMatched(MatchmakerMatched matched) {
        matches.add(matched);
      }
    }).get();
    // Asks for a match of exactly two whose premium property is false, and tags this ticket with
    // premium false itself.
    socket.addMatchmaker(2, 2, "properties.premium:false", Collections.singletonMap("premium", "false"), Collections.emptyMap()).get();
    return matches;
  }

  /** A room as another phone left it, age milliseconds ago. */
  private static void seedRoom(String id, long age) {
    // Only the caller fields are set, with no RECEIVER_ID, as a room still waiting for a partner.
    Map<String, Object> room = new HashMap<>();
    room.put("CALLER_ID", id);
    room.put("CALL_ID", "");
    // The timestamp is pushed back by age: 120000 ms makes a room two minutes old, past the
    // one-minute limit.
    room.put("time", System.currentTimeMillis() - age);
    // Local events are fired, so a read right after sees the seeded room.
    FirebaseDatabase.getInstance().getReference("prod/rooms_v2").child(id).runTransaction(new Transaction.Handler() {
      public Transaction.Result doTransaction(MutableData data) {
        data.setValue(room);
        return Transaction.success(data);
      }

      public void onComplete(DatabaseError error, boolean committed, DataSnapshot snapshot) {
      }
    }, true);
  }

  @Test
  public void twoUsersMeetInARoomAndTheCreatorCalls() throws Exception {
    ActivityController<LobbyActivity> ann = talkNow("1001", "Ann Lee");
    // Read now, since the next talkNow signs the second user in.
    String annId = FirebaseAuth.getInstance().getUid();
    assertEquals(annId, room(annId).get("CALLER_ID"));
    ActivityController<LobbyActivity> bob = talkNow("1002", "Bob Ray");
    String bobId = FirebaseAuth.getInstance().getUid();
    // The second user joins the first user's room as receiver instead of opening a room of their
    // own.
    assertEquals(bobId, room(annId).get("RECEIVER_ID"));
    assertNull(room(bobId));

    // Only the room's creator leaves the lobby, placing the call as initiator to the receiver's
    // uid.
    await(() -> ann.get().isFinishing());
    Intent call = shadowOf(ann.get()).getNextStartedActivityForResult().intent;
    assertEquals(PlayNewAudioCallActivity.class.getName(), call.getComponent().getClassName());
    assertEquals(bobId, call.getStringExtra("dstnumber"));
    assertTrue(call.getBooleanExtra("isinitiatior", false));

    // The joiner's lobby stays open until the dismiss broadcast tagged LobbyActivity, which the
    // app sends when a call arrives while the lobby is on top.
    assertFalse(bob.get().isFinishing());
    RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.talke:dismiss").putExtra("tag", "LobbyActivity"));
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(bob.get().isFinishing());
  }

  @Test
  public void nakamaMatchesTwoTicketsAndTheLaterNameCalls() throws Exception {
    // With the Nakama switch on, partners are found through matchmaker tickets instead of database
    // rooms.
    remoteConfig("{\"NAKAMA_SERVER\": true}");
    ActivityController<LobbyActivity> ann = talkNow("1001", "Ann Lee");
    String annId = FirebaseAuth.getInstance().getUid();
    // '!' sorts below letters and digits, so the app user's uid is the later name, and the app
    // user is expected to place the call.
    List<MatchmakerMatched> bob = partner("!bob-phone");
    await(() -> ann.get().isFinishing());
    Intent call = shadowOf(ann.get()).getNextStartedActivityForResult().intent;
    assertEquals(PlayNewAudioCallActivity.class.getName(), call.getComponent().getClassName());
    assertEquals("!bob-phone", call.getStringExtra("dstnumber"));
    assertTrue(call.getBooleanExtra("isinitiatior", false));
    // The other phone's match lists the app user with the uid as Nakama username.
    assertTrue(bob.get(0).getUsers().stream().anyMatch(u -> u.getPresence().getUsername().equals(annId)));
    // No database room is written in this mode.
    assertNull(room(annId));
  }

  @Test
  public void theCalleeWaitsThirtySecondsThenSearchesAgain() throws Exception {
    remoteConfig("{\"NAKAMA_SERVER\": true}");
    ActivityController<LobbyActivity> ann = talkNow("1001", "Ann Lee");
    // '~' sorts above letters and digits, so this phone's name is the later one and the app user
    // waits to be called.
    List<MatchmakerMatched> bob = partner("~bob-phone");
    await(() -> bob.size() == 1);
    // This is the ticket the app held when matched; it must stay unchanged while the user waits as
    // callee.
    MatchmakerTicket matched = NakamaResource.INSTANCE.getTicket();
    // Real time, not looper time: 25 seconds in, the lobby is still open and has kept its ticket.
    Thread.sleep(25000);
    assertFalse(ann.get().isFinishing());
    assertSame(matched, NakamaResource.INSTANCE.getTicket());
    // Within this await's roughly 20 seconds, the app stops waiting and submits a new ticket.
    await(() -> NakamaResource.INSTANCE.getTicket() != matched);
    List<MatchmakerMatched> cy = partner("~cy-phone");
    // A third phone is then matched with that new ticket.
    await(() -> cy.size() == 1);
  }

  @Test
  public void cancellingTheSearchWithdrawsTicketAndRoom() throws Exception {
    remoteConfig("{\"NAKAMA_SERVER\": true}");
    HomeActivity home = home("1001", "Ann Lee");
    ActivityController<LobbyActivity> ann = lobby(home, talkNow(home));
    // The ticket only exists once the delayed search has submitted it.
    await(() -> NakamaResource.INSTANCE.getTicket() != null);
    ann.get().findViewById(R.id.end_call_button).performClick();
    assertTrue(ann.get().isFinishing());
    ann.pause().stop().destroy();
    assertNull(NakamaResource.INSTANCE.getTicket());
    List<MatchmakerMatched> bob = partner("!bob-phone");
    // Gives the matchmaker 1.5 seconds; an empty list shows the app's ticket is no longer on the
    // server.
    Thread.sleep(1500);
    assertTrue(bob.isEmpty());

    remoteConfig("{\"NAKAMA_SERVER\": false}");
    // A new config file only counts from the next start, so it is fetched and activated here to
    // take effect for the same Home screen.
    com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().fetch(0);
    com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().activateFetched();
    ann = lobby(home, talkNow(home));
    String annId = FirebaseAuth.getInstance().getUid();
    // In room mode the lobby wrote a room, and ending the search below removes it.
    assertNotNull(room(annId));
    ann.get().findViewById(R.id.end_call_button).performClick();
    ann.pause().stop().destroy();
    assertNull(room(annId));
  }

  /** A room over a minute old is not joined, and a user's own leftover room is cleared, not joined: others' stay. */
  @Test
  public void onlyOthersRoomsOfTheLastMinuteAreJoined() throws Exception {
    // Seeded two minutes old, before anyone signs in.
    seedRoom("gone-caller", 120000);
    HomeActivity home = home("1001", "Ann Lee");
    ActivityController<LobbyActivity> ann = lobby(home, talkNow(home));
    String annId = FirebaseAuth.getInstance().getUid();
    // The stale room is not joined; the user opens one of their own.
    assertNull(room("gone-caller").get("RECEIVER_ID"));
    assertEquals(annId, room(annId).get("CALLER_ID"));
    ann.pause().stop().destroy();
    // Overwrites the user's room with a one-second-old room that has no receiver, as an earlier
    // search would leave it.
    seedRoom(annId, 1000);
    ann = lobby(home, talkNow(home));
    assertNull(room("gone-caller").get("RECEIVER_ID"));
    assertEquals(annId, room(annId).get("CALLER_ID"));
    assertNull(room(annId).get("RECEIVER_ID"));
  }

  @Test
  public void theRewardedVideoOfferRewardsThenTheRulesLeadToTheLobby() throws Exception {
    // ADS on, together with the talke.rak setting, makes talk now show the offer dialog first.
    remoteConfig("{\"ADS\": true}");
    System.setProperty("talke.rak", "rewarded-unit");
    HomeActivity home = home("1001", "Ann Lee");
    AlertDialog offer = talkNow(home);
    assertEquals("Help us keep this app free by watching a short video",
        ((TextView) offer.findViewById(android.R.id.message)).getText().toString());
    // Accepting the offer leads, once the main looper runs, to the rules dialog, which lobby()
    // checks by its title.
    offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    lobby(home, (AlertDialog) ShadowDialog.getLatestDialog());
  }
}
