/*
 * Runs the app's call screens against a local call server. Each test registers accounts, logs the
 * app user in through ClientSession, connects a second phone as a peer, and exchanges JSON call
 * messages with the screens the app opens. Screens are built from intents, made either by the test
 * or by the app's call receiver, and tracked so teardown can destroy them. Teardown also moves the
 * process out of the foreground, ends every call session still registered, disconnects the router
 * and the peer, and closes the server.
 */
package com.prinono.talke.vox;

import static app.call.CallsTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.firestore.FirebaseFirestore;
import com.prinono.talke.Application;
import com.prinono.talke.api.UserApi;
import com.prinono.talke.ui.activity.LobbyActivity;
import com.prinono.talke.ui.activity.RateCallActivity;
import com.talke.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowAppTask;
import org.robolectric.shadows.ShadowToast;

import app.call.CallsTest;
import app.call.handler.ClientSession;
import app.call.model.EventNames;
import app.common.Helpers.AppUtils;
import app.common.config.AppConfig2;
import app.core.CallRouter;
import app.model.StringPair;
import voxserver.VoxServer;

/** The app (its Application pointed at a call service stand-in by the talke.voxServer setting) as alice; bob is another phone. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CallScreensTest {
    VoxServer server;
    Application app;
    /**
     * Null until aliceAndBobOnline runs, which stop checks before cancelling its socket.
     */
    CallsTest.Peer bob;
    /**
     * Every call screen built, so stop can destroy each one.
     */
    final List<ActivityController<? extends PlayNewAudioCallActivity>> screens = new ArrayList<>();

    @Before
    public void start() throws Exception {
        server = new VoxServer(0, VoxConstants.CLIENT_KEY);
        // Set before the lazily loaded Application is first read on the next line, so the
        // Application points at this server.
        System.setProperty("talke.voxServer", "127.0.0.1:" + server.port());
        app = (Application) RuntimeEnvironment.getApplication();
        // Recording and phone-state permissions are granted so call screens start without asking.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE);
    }

    @After
    public void stop() throws Exception {
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy(); // the call screens' count with them
        }
        ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).setCurrentState(Lifecycle.State.CREATED);
        // Ends every call session still registered, so a call left open cannot make a later call
        // busy.
        for (String callId : AppConfig2.callSessions.keySet()) {
            AppUtils.callEnded(callId);
        }
        new CallRouter().disconnect();
        if (bob != null) {
            bob.socket.cancel();
        }
        server.close();
        System.clearProperty("talke.voxServer");
    }

    /** Logs in to the call server as HomeFragment does; true when the server let the user in. */
    boolean logIn(String user, String password) throws Exception {
        // A thread-safe list, filled from broadcast callbacks on the main looper that await runs.
        List<String> results = new CopyOnWriteArrayList<>();
        // The receiver is registered before the request goes out so it cannot miss the response;
        // each call adds a new receiver with its own list.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
                results.add(intent.getStringExtra("RESULT"));
            }
        }, new IntentFilter(EventNames.CLIENT_LOGIN_RESPONSE));
        // Points the session at the server with the client key and the PID_KEY pair before the
        // credentials are checked.
        new ClientSession().initialize(app.getVoxServer(), VoxConstants.CLIENT_KEY, new StringPair(VoxConstants.PID_KEY, app.getVoxPiD()));
        new ClientSession().verifyBrandPin(user, password);
        await(() -> !results.isEmpty());
        // The broadcast result and the session's logged-in flag must both say yes.
        return results.get(0).equals("success") && ClientSession.isLoggedIn();
    }

    void aliceAndBobOnline() throws Exception {
        // Both accounts exist before either side connects; the app logs in as alice, and bob
        // connects as a peer on the same port.
        server.register("alice", "secret");
        server.register("bob", "pw");
        assertTrue(logIn("alice", "secret"));
        bob = new CallsTest.Peer(server.port(), "bob");
    }

    <T extends PlayNewAudioCallActivity> T open(Class<T> screen, Intent intent) {
        // setClass makes the intent target the requested screen, whatever component it named
        // before.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent.setClass(app, screen));
        // Tracked before setup, so teardown destroys it too.
        screens.add(controller);
        return controller.setup().get();
    }

    PlayNewAudioCallActivity open(Intent intent) {
        return open(PlayNewAudioCallActivity.class, intent);
    }

    String status(PlayNewAudioCallActivity screen) {
        return ((TextView) screen.findViewById(R.id.txt_connecting)).getText().toString();
    }

    @Test
    public void registerAndLogInThroughTheRestApi() throws Exception {
        UserApi api = app.getApiService();
        // Login fails before the account exists, works once the REST API has created it, and fails
        // again after the account is deleted.
        assertFalse(logIn("u1", "u1"));
        // The create call reports code 200 inside its response body.
        assertEquals(200, api.createUser(app.getVoxAuthToken(), app.getVoxPiD(), "u1", "u1").execute().body().data.getCode());
        assertTrue(logIn("u1", "u1"));
        // Logs out first, so the last attempt is a fresh login.
        new ClientSession().logout();
        assertTrue(api.deleteUser(app.getVoxAuthToken(), app.getVoxPiD(), "u1").execute().isSuccessful());
        assertFalse(logIn("u1", "u1"));
    }

    @Test
    public void callAFriendWhoAnswersThenHangsUp() throws Exception {
        aliceAndBobOnline();
        // The app calls bob as initiator; bob reads the start message to learn the call id he
        // answers.
        PlayNewAudioCallActivity screen = open(new Intent().putExtra("dstnumber", "bob").putExtra("isinitiatior", true));
        JSONObject offer = bob.next("directAudioVideoCallStart");
        // The answer carries the test SDP and the call id from the offer.
        bob.send(new JSONObject().put("method", "directAudioVideoCallAnswer").put("dst", "alice")
                .put("callid", offer.getString("callid")).put("sdp", CallsTest.OFFER));
        await(() -> status(screen).equals(app.getString(R.string.call_connected)));

        // bob ends the call; the screen then finishes, records bob as last caller and opens the
        // rating screen.
        bob.send(new JSONObject().put("method", "directAudioVideoCallEnd").put("dst", "alice")
                .put("callid", offer.getString("callid")).put("endStatus", 200).put("endReason", "UserTerminated"));
        await(screen::isFinishing);
        assertEquals("bob", PreferenceManager.getDefaultSharedPreferences(app).getString("lastCallerId", ""));
        assertEquals(RateCallActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRandomPartnersCallIsAnsweredAndHungUpHere() throws Exception {
        aliceAndBobOnline();
        bobCalls("r-1");
        // Waits until the offer's SDP is stored under its call id before the answering screen is
        // opened.
        await(() -> !com.cacore.db.CallDatabase.getSdp("r-1").isEmpty());
        await(() -> shadowOf(app).peekNextStartedActivity() != null); // the call receiver has seen the call first
        // Opened as the random-partner callee with the caller and call id from the offer; it
        // answers with no tap.
        PlayNewAudioCallActivity screen = open(new Intent().putExtra("isinitiatior", false).putExtra("source", "random")
                .putExtra("srcnumber", "bob").putExtra("callid", "r-1").putExtra("callType", "audio"));
        assertEquals("r-1", bob.next("directAudioVideoCallAnswer").getString("callid"));
        await(() -> status(screen).equals(app.getString(R.string.call_connected)));

        // Hanging up here sends bob the end for r-1 and drops its session.
        screen.findViewById(R.id.end_call_button).performClick();
        assertEquals("r-1", bob.next("directAudioVideoCallEnd").getString("callid"));
        assertTrue(screen.isFinishing());
        assertNull(AppConfig2.callSessions.get("r-1"));
    }

    /** bob offers alice an audio call starting now. */
    void bobCalls(String callId) throws Exception {
        bob.send(new JSONObject().put("method", "directAudioVideoCallStart").put("dst", "alice").put("callid", callId)
                .put("sdp", CallsTest.OFFER).put("callType", "audio").put("callstarttime", System.currentTimeMillis()));
    }

    /** bob calls alice: the call screen that her call receiver opens, ringing. */
    CallScreenActivity ring(String callId) throws Exception {
        bobCalls(callId);
        // The call receiver starts the ringing screen itself; the test takes that intent and
        // builds it.
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent rung = shadowOf(app).getNextStartedActivity();
        assertEquals(CallScreenActivity.class.getName(), rung.getComponent().getClassName());
        CallScreenActivity screen = open(CallScreenActivity.class, rung);
        assertEquals(app.getString(R.string.call_incoming), status(screen));
        return screen;
    }

    Notification.Action callAction(int index) {
        // The incoming-call notification has id 5; the tests check that its action 0 is Decline
        // and action 1 is Answer.
        return shadowOf(app.getSystemService(NotificationManager.class)).getNotification(5).actions[index];
    }

    @Test
    public void aFriendsCallRingsIsAnsweredFromItsNotificationThenASecondCallIsBusy() throws Exception {
        aliceAndBobOnline();
        CallScreenActivity screen = ring("c-1");
        assertEquals("Answer", callAction(1).title);
        // Answering from the notification, with no tap on the screen, connects the call and
        // removes the notification.
        callAction(1).actionIntent.send();
        assertEquals("c-1", bob.next("directAudioVideoCallAnswer").getString("callid"));
        await(() -> status(screen).equals(app.getString(R.string.call_connected)));
        assertNull(shadowOf(app.getSystemService(NotificationManager.class)).getNotification(5));

        // A second offer during a call is refused at once with end status 486, and no screen
        // opens.
        bobCalls("c-2");
        JSONObject busy = bob.next("directAudioVideoCallEnd");
        assertEquals("c-2", busy.getString("callid"));
        assertEquals(486, busy.getInt("endStatus"));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void declineACallFromItsNotification() throws Exception {
        aliceAndBobOnline();
        // Stores bob's profile, so the notification can show his first and last name.
        FirebaseFirestore.getInstance().collection("all_users").document("bob").set(Map.of("firebaseId", "bob", "firstName", "Bob", "lastName", "Ray"));
        CallScreenActivity screen = ring("c-3");
        await(() -> "Bob Ray".equals(String.valueOf(shadowOf(app.getSystemService(NotificationManager.class)).getNotification(5)
                .extras.getCharSequence(Notification.EXTRA_TEXT)))); // the name that the screen shows
        assertEquals("Decline", callAction(0).title);
        // Declining through the notification sends bob the end and finishes the ringing screen.
        callAction(0).actionIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("c-3", bob.next("directAudioVideoCallEnd").getString("callid"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aCallWhileInTheLobbyClosesItAndOpensTheRandomCallScreen() throws Exception {
        aliceAndBobOnline();
        ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).setCurrentState(Lifecycle.State.STARTED);
        // A task whose top activity is the lobby makes the lobby look as if it is on screen.
        ActivityManager.RecentTaskInfo lobby = new ActivityManager.RecentTaskInfo();
        lobby.topActivity = new ComponentName(app, LobbyActivity.class);
        ActivityManager.AppTask task = ShadowAppTask.newInstance();
        shadowOf(task).setTaskInfo(lobby);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setAppTasks(List.of(task));
        bobCalls("r-2");
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent call = shadowOf(app).getNextStartedActivity();
        // In that state the call receiver opens the random-call screen directly instead of the
        // ringing screen, and broadcasts the dismiss for the lobby.
        assertEquals(PlayNewAudioCallActivity.class.getName(), call.getComponent().getClassName());
        assertEquals("random", call.getStringExtra("source"));
        assertTrue(shadowOf(app).getBroadcastIntents().stream().anyMatch(i -> "com.talke:dismiss".equals(i.getAction())
                && "LobbyActivity".equals(i.getStringExtra("tag"))));
    }

    @Test
    public void aCallToAnOfflineUserFailsWithItsMessage() throws Exception {
        aliceAndBobOnline();
        // carol was never registered, so she cannot be online and the call fails.
        PlayNewAudioCallActivity screen = open(new Intent().putExtra("dstnumber", "carol").putExtra("isinitiatior", true));
        await(screen::isFinishing);
        assertEquals("User is offline", ShadowToast.getTextOfLatestToast());
        // A failed call starts no follow-up screen, such as the rating screen.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
