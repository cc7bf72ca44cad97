/*
 * Drives the app end to end under Robolectric against a local VoxServer. alice logs in through
 * ClientSession, and bob is a bare WebSocket Peer that reads the server's JSON messages. Before
 * each test the server starts and both users log in; after it, any calls left in AppConfig2's
 * static state are ended and everything is shut down. Tests act on the app's side, then check what
 * bob receives with Peer.next and what the app broadcasts with listen and heard, both of which
 * keep running the main looper while they wait.
 */
package app.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Camera;
import android.media.AudioManager;
import android.os.Environment;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cacore.services.CACommonService;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.call.handler.CallController;
import app.call.handler.ClientSession;
import app.call.model.AudioCodec;
import app.call.model.EventNames;
import app.call.model.RecordMode;
import app.core.config.StreamActions;
import app.ui.SurfaceRenderer;
import org.robolectric.shadows.ShadowCamera;
import app.common.Helpers.AppUtils;
import app.common.config.AppConfig2;
import app.core.CallRouter;
import app.model.StringPair;
import com.prinono.talke.vox.VoxConstants;
import voxserver.VoxServer;

/** The app logged in as alice; bob is another phone speaking to the same stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CallsTest {
    /**
     * The brand pin that the server and every client log in with.
     */
    public static final String PIN = VoxConstants.CLIENT_KEY;
    /**
     * A minimal SDP with one audio line that offers payload 111.
     */
    public static final String OFFER = "v=0\r\no=- 1 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\nm=audio 9 UDP/TLS/RTP/SAVPF 111\r\na=mid:0\r\na=sendrecv\r\n";
    /**
     * bob answers with the offer text unchanged.
     */
    static final String ANSWER = OFFER;
    VoxServer server;
    Peer bob;
    /**
     * Broadcasts gathered by listen. It is a copy-on-write list because receivers add to it while
     * heard iterates over it.
     */
    final List<Intent> heard = new CopyOnWriteArrayList<>();

    /** The other phone: its messages from the server, in order. */
    public static class Peer extends WebSocketListener {
        /**
         * Filled by OkHttp's listener thread and drained by next on the test thread.
         */
        public final LinkedBlockingQueue<JSONObject> inbox = new LinkedBlockingQueue<>();
        public final WebSocket socket;

        public Peer(int port, String user) throws Exception {
            // Connects to the server's signalling path, then logs bob in and fails the test unless
            // the login reply says success.
            socket = new OkHttpClient().newWebSocket(new Request.Builder().url("wss://127.0.0.1:" + port + "/signal").build(), this);
            send(new JSONObject().put("method", "login").put("user", user).put("password", "pw").put("brandpin", PIN));
            assertEquals("success", next("login").getString("result"));
        }

        @Override
        public void onMessage(WebSocket ws, String text) {
            try {
                inbox.add(new JSONObject(text));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }

        public void send(JSONObject m) {
            socket.send(m.toString());
        }

        /** The next message with this method (earlier others are dropped), while the app runs. */
        public JSONObject next(String method) throws Exception {
            // Up to 1000 rounds, each idling the main looper so the app's posted work runs and
            // then polling for 20 ms, which gives about 20 s before giving up.
            for (int i = 0; i < 1000; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                JSONObject m = inbox.poll(20, TimeUnit.MILLISECONDS);
                // Messages of other methods are taken and dropped, so a test must ask for messages
                // in the order bob gets them.
                if (m != null && m.getString("method").equals(method)) {
                    return m;
                }
            }
            throw new AssertionError("no " + method);
        }
    }

    /**
     * Same budget as next: up to 1000 checks, with a looper idle and a 20 ms sleep between them,
     * then an assertion of the condition, so a timeout fails the test.
     */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The last local broadcast heard with this action, after waiting for it. */
    Intent heard(String action) throws InterruptedException {
        // Waits for any match, then returns the latest one. A broadcast with the same action from
        // earlier in the test satisfies it at once, which is why tests clear heard before
        // expecting a fresh one.
        await(() -> heard.stream().anyMatch(i -> action.equals(i.getAction())));
        Intent last = null;
        for (Intent i : heard) {
            if (action.equals(i.getAction())) last = i;
        }
        return last;
    }

    void listen(String... actions) {
        // One receiver serves all the actions. It is registered with the local broadcast manager
        // of the app context set in loginBoth, so listen must run after loginBoth.
        BroadcastReceiver r = new BroadcastReceiver() {
            public void onReceive(Context c, Intent i) {
                heard.add(i);
            }
        };
        for (String a : actions) {
            LocalBroadcastManager.getInstance(CACommonService.appContext).registerReceiver(r, new IntentFilter(a));
        }
    }

    @Before
    public void loginBoth() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The app reads its context from this static field, so it is set before any app code runs.
        // Recording audio and reading phone state are granted up front.
        CACommonService.appContext = app;
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE);
        // The server is given port 0, and the tests read the port it serves on through
        // server.port(). Both users are registered before either logs in.
        server = new VoxServer(0, PIN);
        server.register("bob", "pw");
        server.register("alice", "secret");
        bob = new Peer(server.port(), "bob");
        ClientSession session = new ClientSession();
        session.initialize("127.0.0.1:" + server.port(), PIN, new StringPair("setings_projectid", "p1"));
        session.verifyBrandPin("alice", "secret");
        // Login is asynchronous, so the test waits until the app and the server both see alice
        // online.
        await(() -> ClientSession.isLoggedIn() && server.isOnline("alice"));
    }

    @After
    public void logoutBoth() throws Exception {
        // Calls and candidates live in AppConfig2's static fields, which outlast a single test.
        // They are ended and cleared here before alice is disconnected, bob's socket is dropped
        // and the server stops.
        for (String callId : AppConfig2.callSessions.keySet()) {
            AppUtils.callEnded(callId);
        }
        AppConfig2.inCallIceCandidates.clear();
        new CallRouter().disconnect();
        bob.socket.cancel();
        server.close();
    }

    /** alice calls bob, bob answers: the call's id once media is connected. */
    String callBob() throws Exception {
        // Receivers are registered before the call is placed, so no early broadcast is missed.
        listen(EventNames.CALL_ANSWERED, EventNames.CALL_MEDIA_CONNECTED, EventNames.CALL_ENDED, EventNames.CALL_HOLD_UNHOLD_RESPONSE);
        String callId = new CallController().placeOutgoingCall("bob", RecordMode.DONTRECORD);
        // bob must get the call under the same id the app returned, and his answer sends back the
        // test SDP. The call counts as set up once the app broadcasts media connected for that id.
        JSONObject offer = bob.next("directAudioVideoCallStart");
        assertEquals(callId, offer.getString("callid"));
        bob.send(new JSONObject().put("method", "directAudioVideoCallAnswer").put("dst", "alice").put("callid", callId).put("sdp", ANSWER));
        assertEquals(callId, heard(EventNames.CALL_MEDIA_CONNECTED).getStringExtra("callid"));
        return callId;
    }

    VideoCallManager manager(String callId) {
        // Returns null if no session has this id; a session of another type throws
        // ClassCastException.
        return (VideoCallManager) AppConfig2.callSessions.get(callId);
    }

    @Test
    public void registerAndLogInToTheCallServer() throws Exception {
        // loginBoth already logged alice in, so she logs out first and the whole sequence runs
        // from scratch.
        new ClientSession().logout();
        assertFalse(ClientSession.isLoggedIn());
        listen(EventNames.CLIENT_INITIALIZATION_RESPONSE, EventNames.CLIENT_LOGIN_RESPONSE);
        ClientSession session = new ClientSession();
        session.initialize("127.0.0.1:" + server.port(), PIN, new StringPair("setings_projectid", "p1"));
        assertEquals("success", heard(EventNames.CLIENT_INITIALIZATION_RESPONSE).getStringExtra("RESULT"));
        session.verifyBrandPin("alice", "wrong");
        assertEquals("failure", heard(EventNames.CLIENT_LOGIN_RESPONSE).getStringExtra("RESULT"));
        // heard returns the last match, so without this clear the earlier failure would satisfy
        // the next check at once.
        heard.clear();
        session.verifyBrandPin("alice", "secret");
        assertEquals("success", heard(EventNames.CLIENT_LOGIN_RESPONSE).getStringExtra("RESULT"));
        assertTrue(ClientSession.isLoggedIn());
    }

    @Test
    public void callAFriendWhoAnswers() throws Exception {
        String callId = callBob();
        assertNotNull(heard(EventNames.CALL_ANSWERED));
        // After the answer, the app sends bob its candidates, and the first one must be
        // server-reflexive.
        JSONObject candidates = bob.next("sendIceCandidatesInDirectAVCall");
        assertTrue(candidates.getJSONArray("candidates").getString(0).contains("typ srflx"));
        assertEquals("audio", AppUtils.getCallType("bob"));
        // There is one active call, and the app's manager for it marks ICE as connected.
        assertEquals(1, AppConfig2.callCount);
        assertTrue(manager(callId).iceConnected);
    }

    @Test
    public void theStoredAudioCodecIsTheOneACallUses() throws Exception {
        // The codec is stored before the call is placed and must show up in that call's connection
        // parameters.
        new CallController().setAudioCodec(AudioCodec.G729); // as the home screen stores it
        assertEquals("G729", manager(callBob()).connectionParams.audioCodec);
    }

    @Test
    public void aCallOfferCarriesItsMediaLines() throws Exception {
        // No answer is sent; only the offer bob receives is checked, including an fmtp attribute
        // on payload 111.
        new CallController().placeOutgoingCall("bob", RecordMode.DONTRECORD);
        JSONObject offer = bob.next("directAudioVideoCallStart");
        assertEquals("audio", offer.getString("callType"));
        assertEquals("alice", offer.getString("srcnumber"));
        assertTrue(offer.getString("sdp").contains("m=audio"));
        assertTrue(offer.getString("sdp").contains("a=fmtp:111 maxplaybackrate=8000"));
    }

    @Test
    public void answerAnIncomingCallThenTheCallerHangsUp() throws Exception {
        List<Intent> rung = new CopyOnWriteArrayList<>();
        // The ringing intent goes out as an ordinary broadcast with the action CSCallReceiver, not
        // a local one, so it needs its own non-exported receiver.
        CACommonService.appContext.registerReceiver(new BroadcastReceiver() {
            public void onReceive(Context c, Intent i) {
                rung.add(i);
            }
        }, new IntentFilter("CSCallReceiver"), Context.RECEIVER_NOT_EXPORTED);
        listen(EventNames.CALL_MEDIA_CONNECTED, EventNames.CALL_ENDED);
        bob.send(new JSONObject().put("method", "directAudioVideoCallStart").put("dst", "alice").put("callid", "in-1")
                .put("sdp", OFFER).put("callType", "audio").put("callstarttime", System.currentTimeMillis()));
        await(() -> rung.size() == 1);
        assertEquals("bob", rung.get(0).getStringExtra("srcnumber"));
        assertEquals("alice", rung.get(0).getStringExtra("sDstMobNu"));
        // The call is answered with the call id from the ringing intent. The app replies to bob
        // with an audio answer, then reports media connected for in-1.
        new CallController().fetchSdpAsync("bob", rung.get(0).getStringExtra("callid"));
        JSONObject answer = bob.next("directAudioVideoCallAnswer");
        assertTrue(answer.getString("sdp").contains("m=audio"));
        assertEquals("in-1", heard(EventNames.CALL_MEDIA_CONNECTED).getStringExtra("callid"));

        // a second call while this one lasts is refused as busy
        bob.send(new JSONObject().put("method", "directAudioVideoCallStart").put("dst", "alice").put("callid", "in-2")
                .put("sdp", OFFER).put("callType", "audio").put("callstarttime", System.currentTimeMillis()));
        await(() -> rung.size() == 2);
        // The second ring carries callactive 1 because in-1 is still up. The app refuses in-2 with
        // status 486 and reason UserBusy, which bob receives as a call end for in-2.
        assertEquals(1, rung.get(1).getIntExtra("callactive", 0));
        new CallController().sendAudioEvent("bob", "in-2", 486, "UserBusy");
        JSONObject busy = bob.next("directAudioVideoCallEnd");
        assertEquals("in-2", busy.getString("callid"));
        assertEquals(486, busy.getInt("endStatus"));

        // bob hangs up in-1; the app passes on his end reason, and its call count goes back to 0.
        bob.send(new JSONObject().put("method", "directAudioVideoCallEnd").put("dst", "alice").put("callid", "in-1")
                .put("endStatus", 200).put("endReason", "Bye"));
        assertEquals("Bye", heard(EventNames.CALL_ENDED).getStringExtra("endReason"));
        await(() -> AppConfig2.callCount == 0);
    }

    @Test
    public void hangUp() throws Exception {
        String callId = callBob();
        // hangUp returns true and bob gets the end for this call. The count is checked without
        // waiting, so it must already be 0 when hangUp returns.
        assertTrue(manager(callId).hangUp("bob", callId, 200, "UserTerminated"));
        JSONObject end = bob.next("directAudioVideoCallEnd");
        assertEquals(callId, end.getString("callid"));
        assertEquals(0, AppConfig2.callCount);
    }

    @Test
    public void muteAndUnmute() throws Exception {
        callBob();
        // Each change of the mute state sends bob a mute message carrying the new state.
        assertTrue(new CallController().setAudioEnabled("bob", false));
        assertTrue(bob.next("directAudioVideoCallMute").getBoolean("mute"));
        assertTrue(new CallController().setAudioEnabled("bob", true));
        assertFalse(bob.next("directAudioVideoCallMute").getBoolean("mute"));
    }

    @Test
    public void holdAndResume() throws Exception {
        String callId = callBob();
        // A local hold is sent to bob, confirmed by a broadcast and recorded as a local hold;
        // resuming sends hold false.
        assertTrue(new CallController().updateHoldState(callId, "bob", true));
        assertTrue(bob.next("directAudioVideoCallHold").getBoolean("hold"));
        assertTrue(heard(EventNames.CALL_HOLD_UNHOLD_RESPONSE).getBooleanExtra("hold", false));
        assertTrue(AppUtils.isLocalHeld("bob"));
        assertTrue(new CallController().updateHoldState(callId, "bob", false));
        assertFalse(bob.next("directAudioVideoCallHold").getBoolean("hold"));

        // A hold from bob is tracked separately, as a remote hold.
        bob.send(new JSONObject().put("method", "directAudioVideoCallHold").put("dst", "alice").put("callid", callId).put("hold", true));
        await(() -> AppUtils.isRemoteHeld("bob"));
    }

    @Test
    public void speakerRoute() throws Exception {
        // The device is declared to have telephony, which AppRTCAudioManager checks before it
        // lists an earpiece. The call starts on the speaker, and setAudioRoute turns the speaker
        // off and back on.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature("android.hardware.telephony", true);
        String callId = callBob();
        AudioManager audio = (AudioManager) CACommonService.appContext.getSystemService(Context.AUDIO_SERVICE);
        assertTrue(audio.isSpeakerphoneOn());
        manager(callId).setAudioRoute(false);
        assertFalse(audio.isSpeakerphoneOn());
        manager(callId).setAudioRoute(true);
        assertTrue(audio.isSpeakerphoneOn());
    }

    @Test
    public void recordingOnAndOff() throws Exception {
        String callId = callBob();
        // Mode 1 must create a recording file for this call under external storage, named after
        // bob and the call id; mode 4 returns false.
        assertTrue(manager(callId).setRecording(1));
        assertTrue(new File(Environment.getExternalStorageDirectory(), "Recordings/Video_bob_" + callId).exists());
        assertFalse(manager(callId).setRecording(4));
    }

    @Test
    public void videoCall() throws Exception {
        // Registers one camera so that a capturer can be made. The offer to bob must be a video
        // call with a video line, and the local renderer must be initialised.
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        SurfaceRenderer local = new SurfaceRenderer(CACommonService.appContext);
        new AppUtils().startCall(true, "bob", "video", "", "v-1", local, new SurfaceRenderer(CACommonService.appContext),
                null, null, null, null, null, null, null, false, null);
        JSONObject offer = bob.next("directAudioVideoCallStart");
        assertEquals("video", offer.getString("callType"));
        assertTrue(offer.getString("sdp").contains("m=video"));
        assertTrue(local.initialized);
    }

    @Test
    public void screenShareCall() throws Exception {
        // Screen capture needs a projection result set beforehand: -1 is the value of
        // Activity.RESULT_OK, and an empty Intent serves as its data.
        VideoCallSession.screenCaptureResultCode = -1;
        VideoCallSession.mediaProjectionData = new Intent();
        listen(EventNames.CALL_MEDIA_CONNECTED);
        new VideoCallSession().startCall(true, "alice", "bob", "", "s-1", new SurfaceRenderer(CACommonService.appContext),
                new SurfaceRenderer(CACommonService.appContext), null, null);
        JSONObject offer = bob.next("directAudioVideoCallStart");
        assertTrue(offer.getString("sdp").contains("m=video"));
        // bob answers as he would for a camera call, and media connected follows for s-1.
        bob.send(new JSONObject().put("method", "directAudioVideoCallAnswer").put("dst", "alice").put("callid", "s-1").put("sdp", ANSWER));
        assertEquals("s-1", heard(EventNames.CALL_MEDIA_CONNECTED).getStringExtra("callid"));
    }

    @Test
    public void publishALiveStreamThatBobViews() throws Exception {
        listen(StreamActions.STREAM_START_RESULT, EventNames.CALL_MEDIA_CONNECTED);
        StreamCallManager stream = new StreamCallManager();
        // alice publishes live-1 with bob as its one listed user. The start result and media
        // connected both arrive before bob asks to view.
        stream.startStream(true, "", new SurfaceRenderer(CACommonService.appContext), new SurfaceRenderer(CACommonService.appContext),
                null, null, new ArrayList<>(List.of("bob")), new ArrayList<>(), new ArrayList<>(), "live-1", false, null);
        assertEquals("success", heard(StreamActions.STREAM_START_RESULT).getStringExtra("RESULT"));
        assertEquals("live-1", heard(EventNames.CALL_MEDIA_CONNECTED).getStringExtra("callid"));
        bob.send(new JSONObject().put("method", "userStreamStartViewing").put("streamid", "live-1"));
        // bob's request to view gets an answer SDP with an audio line. Ending the stream returns
        // true and tells bob it stopped.
        assertTrue(bob.next("joinRoomAnswerSdp").getString("sdp").contains("m=audio"));
        assertTrue(stream.terminateStream("live-1"));
        assertEquals("live-1", bob.next("streamStopped").getString("streamid"));
    }

    @Test
    public void viewBobsLiveStream() throws Exception {
        // bob publishes first and waits for the server's answer, so the stream exists before alice
        // joins it as a viewer.
        bob.send(new JSONObject().put("method", "userStreamStart").put("streamid", "bob-live").put("sdp", OFFER));
        bob.next("streamAnswerSdpToUser");
        listen(StreamActions.STREAM_JOINED, StreamActions.STREAM_STOPPED, EventNames.CALL_MEDIA_CONNECTED);
        new StreamCallManager().startStream(false, "bob-live", new SurfaceRenderer(CACommonService.appContext),
                new SurfaceRenderer(CACommonService.appContext), null, null, null, null, null, "", false, null);
        assertNotNull(heard(StreamActions.STREAM_JOINED));
        assertEquals("bob-live", heard(EventNames.CALL_MEDIA_CONNECTED).getStringExtra("callid"));
        // When bob stops publishing, the app broadcasts that the stream stopped.
        bob.send(new JSONObject().put("method", "userStreamStop").put("streamid", "bob-live"));
        assertEquals("bob-live", heard(StreamActions.STREAM_STOPPED).getStringExtra("streamid"));
    }

    @Test
    public void aCallToAnOfflineUserFailsWithItsMessage() throws Exception {
        listen(EventNames.CALL_ENDED, "directAudioVideoCallStartResfailure");
        // carol was never registered, so the server refuses the call. The app broadcasts a failure
        // with this call id, ends the call with the server's reason, and counts no call.
        String callId = new CallController().placeOutgoingCall("carol", RecordMode.DONTRECORD);
        assertEquals(callId, heard("directAudioVideoCallStartResfailure").getStringExtra("callid"));
        assertEquals("User is offline", heard(EventNames.CALL_ENDED).getStringExtra("endReason"));
        await(() -> AppConfig2.callCount == 0);
    }
}
