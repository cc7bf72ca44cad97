/*
 * Runs one peer-to-peer video call over WebRTC, from setup to teardown and the call-log entry.
 * initCall must be called first: it stores the renderers, routes audio, registers the broadcast
 * receiver and arms the no-answer timer. It then starts a worker thread that builds the
 * PeerConnectionClient and either creates an offer (outgoing) or applies the remote offer and
 * creates an answer (incoming). The client calls back into this object. onLocalDescription sends
 * the SDP out through CallRouter, onIceCandidate queues and sends local candidates, and the ICE
 * callbacks drive a 30-second no-media timer. Incoming broadcasts reach CallEventReceiver, which
 * applies the answer, hold and end requests for the matching call id and flushes remote candidates
 * from the shared AppConfig2.inCallIceCandidates list. endCall cancels the timers, closes media,
 * writes the call duration and frees the EGL context.
 */
package app.call;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.cacore.db.CallDatabase;
import com.cacore.services.CACommonService;

import app.call.model.AudioCodec;
import app.call.model.EventNames;
import app.call.model.RecordMode;
import app.ui.PercentFrameLayout;
import app.ui.SurfaceRenderer;
import app.common.Helpers.AppUtils;
import app.core.CallRouter;
import app.common.config.AppConfig2;
import app.core.api.HoldActions;
import app.core.model.IceCandidateRecord;
import app.core.types.CallTypes.CallKind;
import app.core.types.MediaTypes.MediaType;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

import org.json.JSONObject;
import org.webrtc.Camera1Enumerator;
import org.webrtc.Camera2Enumerator;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RendererCommon;
import org.webrtc.SessionDescription;
import org.webrtc.StatsReport;
import org.webrtc.VideoCapturer;
import org.webrtc.app.AppRTCAudioManager;
import org.webrtc.app.PeerConnectionClient;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Acts as the PeerConnectionEvents sink for the client it creates, so the WebRTC callbacks below
 * run against this object's per-call state.
 */
public class VideoCallManager implements PeerConnectionClient.PeerConnectionEvents {
    /**
     * Built on the worker thread in initCall from the codec and size settings, then handed to the
     * PeerConnectionClient constructor.
     */
    PeerConnectionClient.PeerConnectionParameters connectionParams;
    /**
     * Set on the worker thread, either from a one-time per-call entry in AppConfig2.recordOptions
     * or from AppUtils.handleRecording. It is sent with the call start or answer and reset in
     * endCall.
     */
    public boolean callRecording = false;
    /**
     * The user's own microphone choice, as distinct from hold. Ending a hold restores this value
     * instead of forcing audio on.
     */
    public boolean audioEnabled = true;
    /**
     * The user's own camera choice, restored by setCameraEnabled when a hold is lifted.
     */
    public boolean videoEnabled = true;
    /**
     * Chooses offer or answer on the worker thread. It also chooses whether candidates and end
     * messages go to remoteNumber (outgoing) or peerNumber (incoming).
     */
    public boolean isOutgoing;
    /**
     * Last local hold state taken from a DIRECT_CALL_HOLD broadcast. It is echoed to the remote
     * side and in the hold response broadcast.
     */
    public boolean holdRequested = false;
    /**
     * While true, local hold changes leave the microphone and camera untouched.
     */
    public boolean remoteHeld = false;
    public String remoteNumber = "";
    /**
     * The sourcenumber given to initCall. Incoming calls send their answer, candidates and
     * no-media end to this number.
     */
    public String peerNumber = "";
    /**
     * Guards onIceConnected so AppUtils.enableVideoDrag runs at most once per manager.
     */
    public boolean videoDragDone;
    public SurfaceRenderer localRenderer;
    public SurfaceRenderer remoteRenderer;
    /**
     * One EGL context shared by both renderers and the PeerConnectionClient. It is created in
     * initCall and released last in endCall, after everything that draws with it has been closed.
     */
    EglBase eglBase = null;
    /**
     * Stays null until the worker thread in initCall builds it. setMicMuted, setCameraEnabled,
     * setRecording and setAudioRoute check for null and do nothing before then.
     */
    PeerConnectionClient peerClient;
    CallRouter callApi;
    AppRTCAudioManager audioManager;
    CallEventReceiver callReceiver;
    /**
     * Handlers created without a Looper bind to the constructing thread's Looper, so the
     * constructor must run on a thread that has one, and all three timers run there.
     */
    final Handler noAnswerHandler;
    /**
     * Tick length for answerTimeout: 50 ticks of 1000 ms gives about 50 seconds before an
     * unanswered call is ended.
     */
    int timeoutMs = 1000;
    final Handler mediaHandler;
    Runnable answerTimeout, mediaTimeout;
    /**
     * answered decides whether endCall records a duration measured from answerTime or records
     * zero. It is set at once for incoming calls and in onRemoteAnswer for outgoing ones.
     */
    boolean speakerRouted, answered;
    /**
     * Lets onPeerConnectionError skip scheduling a second no-media timeout when onIceDisconnected
     * already scheduled one.
     */
    boolean iceDisconnected = false;
    /**
     * If ICE never connected by the time endCall runs, the call-log row for this call id is
     * deleted.
     */
    boolean iceConnected = false;
    /**
     * Makes onIceCandidate ask for a login only once while logged out. A successful login response
     * sets it back to true.
     */
    boolean loginNotifyPending = true;
    /**
     * For incoming calls, remote candidates are flushed once, by whichever comes first: the first
     * local candidate or the second tick of candidateTimer.
     */
    boolean candidatesFlushed = false;
    /**
     * Set by endCall so a worker thread that has not yet built the peer connection skips it.
     */
    boolean callEnded = false;
    final Handler candidateHandler;
    Runnable candidateTimer;
    /**
     * Filled on the worker thread by createCapturer2 and passed to createPeerConnection; it may be
     * null when no camera is found.
     */
    public VideoCapturer videoCapturer = null;
    /**
     * When true on API 21 and above, the capture size becomes the screen's full pixel size instead
     * of the stored preference.
     */
    boolean useRealMetrics;
    /**
     * Used as the key for CallDatabase.updateCallLog. For outgoing calls it is read from the
     * existing log row; for incoming calls it is the init time, or the answer-success time.
     */
    long callStartTime = 0;
    /**
     * Start point for the recorded duration. initCall sets it, and onRemoteAnswer resets it when
     * an outgoing call is answered.
     */
    long answerTime = 0;

    /**
     * Dispatches each local broadcast on its action. Apart from the network-error and login
     * branches, a branch acts only when the intent's "callid" extra equals this call's id. If that
     * extra is missing, the equals call throws and the outer catch drops the intent.
     */
    public class CallEventReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            try {
                AppConfig2.logger.info("Yes Something receieved in RecentReceiver");
                // Network errors are only logged, through handleNetworkError.
                if (intent.getAction().equals(EventNames.CLIENT_NETWORK_ERROR)) {
                    handleNetworkError(EventNames.CLIENT_NETWORK_ERROR);
                } else if (intent.getAction().equals("directAudioVideoCallStartRessuccess") && intent.getStringExtra("callid").equals(callId)) {
                    if (audioManager != null) {
                        if (audioManager.getAudioDevices().contains(AppRTCAudioManager.AudioDevice.BLUETOOTH)) {
                            audioManager.selectAudioDevice(AppRTCAudioManager.AudioDevice.BLUETOOTH);
                        } else if (audioManager.getAudioDevices().contains(AppRTCAudioManager.AudioDevice.WIRED_HEADSET)) {
                            audioManager.selectAudioDevice(AppRTCAudioManager.AudioDevice.WIRED_HEADSET);
                        } else {
                            audioManager.selectAudioDevice(AppRTCAudioManager.AudioDevice.SPEAKER_PHONE);
                            speakerRouted = true;
                        }

                    } else {
                        AppConfig2.logger.info("YES audioManager is null");
                    }

                } else if (intent.getAction().equals("directAudioVideoCallStartResfailure") && intent.getStringExtra("callid").equals(callId)) {
                    // A failed start marks this call's log row as a failed outgoing video call,
                    // with zero duration.
                    CallDatabase.updateCallLogType(callId, AppConfig2.clock.now(), "FAILED_OUTGOING VIDEO CALL", 0);
                } else if (intent.getAction().equals("directAudioVideoCallAnswerReq") && intent.getStringExtra("callid").equals(callId)) {

                    // An answer is applied only when its "dstnumber" matches this device's stored
                    // phone number, so an answer meant for another number is ignored.
                    String myNumber = CallDatabase.getSetting("setings_phoneNumber");
                    if (intent.getStringExtra("dstnumber").equals(myNumber)) {
                        onRemoteAnswer(intent.getStringExtra("sdp"));
                    }

                } else if (intent.getAction().equals("directAudioVideoCallAnswerRessuccess") && intent.getStringExtra("callid").equals(callId)) {
                    // On a successful incoming answer, a log row is inserted under the contact's
                    // name, or "Unknown" when there is no match. callStartTime is moved to now
                    // because endCall later finds the row by that time.
                    Cursor c = CallDatabase.getContactByNumber(remoteNumber);
                    String name = "";
                    if (c.getCount() > 0) {
                        c.moveToNext();
                        String name1 = c.getString(c.getColumnIndexOrThrow("contact_name"));
                        name = name1;
                    }
                    c.close();

                    name = name.equals("") ? "Unknown" : name;
                    callStartTime = AppConfig2.clock.now();
                    CallDatabase.insertCallLog(name, remoteNumber, "INCOMING VIDEO CALL", callStartTime, "0", "", String.valueOf(callId));
                } else if (intent.getAction().equals("directAudioVideoCallAnswerResfailure") && intent.getStringExtra("callid").equals(callId)) {

                    CallDatabase.updateCallLogType(callId, AppConfig2.clock.now(), "FAILED_INCOMING VIDEO CALL", 0);
                } else if (intent.getAction().equals("directAudioVideoCallEndReq") && intent.getStringExtra("callid").equals(callId)) {
                    // endCall reads the number list only for an unanswered incoming
                    // "UserTerminated" end, so an empty list is enough for the CALL_ENDED path.
                    if (callId.equals(intent.getStringExtra("callid"))) {
                        List<String> dummy = new ArrayList<String>();
                        endCall(EventNames.CALL_ENDED, dummy);
                    }

                } else if (intent.getAction().equals(HoldActions.DIRECT_CALL_REMOTE_HOLD) && intent.getStringExtra("callid").equals(callId)) {
                    remoteHeld = intent.getBooleanExtra("hold", false);
                } else if (intent.getAction().equals(HoldActions.DIRECT_CALL_HOLD) && intent.getStringExtra("callid").equals(callId)) {
                    // With no remote hold active, holding turns the local microphone and camera
                    // off and unholding restores the user's own choices (fromremote true). The
                    // hold state is then sent to the remote side and reported by broadcast.
                    holdRequested = intent.getBooleanExtra("hold", false);

                    if (!remoteHeld) {
                        setMicMuted(!holdRequested, true);
                        setCameraEnabled(!holdRequested, true);
                    }

                    callApi.sendHold(remoteNumber, CallKind.E_VIDEOCALL, callId, holdRequested);

                    Intent callintent = new Intent(EventNames.CALL_HOLD_UNHOLD_RESPONSE);
                    callintent.putExtra("RESULT", "success");
                    callintent.putExtra("destnumber", remoteNumber);
                    callintent.putExtra("callid", callId);
                    callintent.putExtra("hold", holdRequested);
                    callintent.putExtra("isremotehold", true);
                    LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(callintent);

                } else if (intent.getAction().equals("sendIceCandidatesInDirectAVCallReqsuccess") && intent.getStringExtra("callid").equals(callId)) {
                    // A successful send of local candidates is used as the cue to apply any remote
                    // candidates already received for this call.
                    flushRemoteIceCandidates();
                } else if (intent.getAction().equals(EventNames.CLIENT_LOGIN_RESPONSE) && intent.getStringExtra("RESULT").equals("success")) {
                    // After a successful login, both pending queues are drained in order into one
                    // batch. The queues are filled together in onIceCandidate, so entry i of each
                    // list describes the same candidate.
                    loginNotifyPending = true;
                    List<String> tempIceCandidates = new ArrayList<String>();

                    if (!pendingCandidates.isEmpty()) {
                        while (!pendingCandidates.isEmpty()) {
                            String temp = pendingCandidates.getFirst();
                            tempIceCandidates.add(temp);
                            pendingCandidates.removeFirst();
                        }

                    }

                    List<String> tempIceCandidateMsgs = new ArrayList<String>();

                    if (!pendingCandidateMessages.isEmpty()) {
                        while (!pendingCandidateMessages.isEmpty()) {
                            String temp = pendingCandidateMessages.getFirst();
                            tempIceCandidateMsgs.add(temp);
                            pendingCandidateMessages.removeFirst();
                        }

                    }

                    // Sends only when there is something to send. The destination follows the
                    // direction rule used everywhere: remoteNumber for outgoing, peerNumber for
                    // incoming.
                    if (!tempIceCandidates.isEmpty()) {
                        AppConfig2.logger.info("Yes candidates sent after switching");
                        if (isOutgoing) {
                            callApi.sendIceCandidates(remoteNumber, tempIceCandidates, 0, String.valueOf(callId), tempIceCandidateMsgs);

                        } else {
                            callApi.sendIceCandidates(peerNumber, tempIceCandidates, 0, String.valueOf(callId), tempIceCandidateMsgs);

                        }
                        tempIceCandidates.clear();
                        tempIceCandidateMsgs.clear();

                    }
                }
            } catch (Exception ex) {
            }

        }


    }

    /**
     * Sets up the three timer handlers, the CallRouter, the empty candidate queues and an initial
     * receiver. registerReceivers replaces that receiver on each initCall.
     */
    public VideoCallManager() {
        new Handler();
        noAnswerHandler = new Handler();
        mediaHandler = new Handler();
        candidateHandler = new Handler();
        callApi = new CallRouter();
        new Random();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        pendingCandidates = new LinkedList<String>();
        pendingCandidateMessages = new LinkedList<String>();
        callReceiver = new CallEventReceiver();

    }


    /**
     * Counts cameras with the Camera1 API below API 21 or on the one model named here, and with
     * Camera2 otherwise. Any exception counts as a single camera, so initCall then turns mirroring
     * off.
     */
    private boolean hasMultipleCameras() {
        try {
            int deviceCount = 0;
            if (Build.VERSION.SDK_INT < 21 || Build.MODEL.equals("SM-G531F")) {
                Camera1Enumerator enumerator = new Camera1Enumerator(false);
                deviceCount = enumerator.getDeviceNames().length;
            } else {
                Camera2Enumerator enumerator = new Camera2Enumerator(CACommonService.appContext);
                deviceCount = enumerator.getDeviceNames().length;
            }
            return deviceCount > 1;
        } catch (Exception ex) {
            AppUtils.logException(ex);
        }
        return false;
    }

    /**
     * getRealMetrics reports the full display size including system bars, and needs API 17.
     * initCall calls this only on API 21 and above.
     */
    @TargetApi(17)
    private DisplayMetrics getScreenMetrics() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) CACommonService.appContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        display.getRealMetrics(displayMetrics);
        return displayMetrics;
    }

    LinkedList<String> pendingCandidates;
    LinkedList<String> pendingCandidateMessages;
    String callId = "";
    private RendererCommon.ScalingType scalingType = RendererCommon.ScalingType.SCALE_ASPECT_BALANCED;
    private RendererCommon.ScalingType scalingTypeMatchOrientation = RendererCommon.ScalingType.SCALE_ASPECT_FILL;

    /**
     * Only logs when the value is CLIENT_NETWORK_ERROR; any other value does nothing.
     */
    public void handleNetworkError(String data) {
        try {
            if (data.equals(EventNames.CLIENT_NETWORK_ERROR)) {

                AppConfig2.logger.info("CSCLIENT_NETWORKERROR receieved");

            }
        } catch (Exception ex) {
        }

    }

    /**
     * Tears down the call in a fixed order: stop the worker, stop callbacks and timers, stop audio
     * and recording, close the peer connection, write the call log, free views and the EGL
     * context. Each stage has its own try, so a failure in one does not skip the next. Within the
     * call-log stage, though, a failure skips that stage's remaining steps.
     */
    public void endCall(String reason, List<String> hangupcallid) {
        // Written under the same monitor the worker thread holds while building the peer
        // connection. Either the worker sees the flag and builds nothing, or endCall waits here
        // until the build is complete and then closes it below.
        synchronized (this) {
            callEnded = true;
        }
        try {
            // The receiver is unregistered first so no hold, answer or end broadcast can act on a
            // call that is being torn down. All three timers are then cancelled so none can call
            // endCall again.
            LocalBroadcastManager.getInstance(CACommonService.appContext).unregisterReceiver(callReceiver);
            noAnswerHandler.removeCallbacks(answerTimeout);
            mediaHandler.removeCallbacks(mediaTimeout);
            candidateHandler.removeCallbacks(candidateTimer);
        } catch (Exception ex) {

        }
        try {
            AppUtils.isDefaultDialer();

            if (audioManager != null) {
                audioManager.setAudioMode(AudioManager.MODE_NORMAL);
                audioManager.stop();

            }
            AppUtils.handleRecording(peerClient, 4, callId, "", "");
        } catch (Exception ex) {

            ex.printStackTrace();
        }
        try {

            AppConfig2.logger.info("Yes closing reason:" + reason);
            // Only a local hang-up ("UserTerminated") passes true to close. Remote ends, no-answer
            // and no-media ends pass false.
            if (reason.equals("UserTerminated")) {
                peerClient.close(callId, true);
            } else {
                peerClient.close(callId, false);
            }

        } catch (Exception ex) {

        }

        try {

            long currentTime = AppConfig2.clock.now();
            long difference = currentTime - callStartTime;
            // Integer division truncates to whole seconds. The value is logged here; it is stored
            // only where a branch below recomputes it.
            String duration = String.valueOf((difference / 1000)); //converted to seconds
            AppConfig2.logger.info("difference in sec duration:" + duration);
            AppConfig2.logger.info("destinationnumbettocall:" + remoteNumber);

            // Only CALL_ENDED, CALL_NO_ANSWER, "UserTerminated" and CALL_NO_MEDIA update the log;
            // any other reason skips straight to releasing the renderers.
            if (!reason.equals(EventNames.CALL_ENDED)) {

                if (reason.equals(EventNames.CALL_NO_ANSWER)) {

                    CallDatabase.updateCallLog(callStartTime, "calllog_duration", "0");
                    Intent callIntent = new Intent(EventNames.CALL_NO_ANSWER);
                    callIntent.putExtra("callid", callId);
                    LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(callIntent);
                } else if (reason.equals("UserTerminated")) {

                    // Duration is counted from the answer, not the start. For example, answerTime
                    // 10000 and now 75500 store "65".
                    if (answered) {
                        long difference1 = currentTime - answerTime;
                        duration = String.valueOf((difference1 / 1000)); //converted to seconds
                        CallDatabase.updateCallLog(callStartTime, "calllog_duration", duration);
                    } else {
                        if (isOutgoing) {
                            CallDatabase.updateCallLog(callStartTime, "calllog_duration", "0");
                        } else {
                            // An incoming call hung up before answering gets a new log row. The
                            // list must hold the number at index 0 and the call id at index 1,
                            // which hangUp provides.
                            callStartTime = AppConfig2.clock.now();
                            Cursor c = CallDatabase.getContactByNumber(hangupcallid.get(0));
                            String name = "";
                            if (c.getCount() > 0) {
                                c.moveToNext();
                                String name1 = c.getString(c.getColumnIndexOrThrow("contact_name"));
                                name = name1;
                            }
                            c.close();

                            name = name.equals("") ? "Unknown" : name;

                            CallDatabase.insertCallLog(name, hangupcallid.get(0), "INCOMING VIDEO CALL", callStartTime, "0", "", hangupcallid.get(1));
                            Intent callLog = new Intent(EventNames.CALL_LOG_UPDATED);
                            LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(callLog);
                        }
                    }
                } else if (reason.equals(EventNames.CALL_NO_MEDIA)) {
                    // No-media ends record time since the answer if there was one, else zero, then
                    // tell listeners with the call id.
                    if (answered) {
                        long difference1 = currentTime - answerTime;
                        duration = String.valueOf((difference1 / 1000)); //converted to seconds
                        CallDatabase.updateCallLog(callStartTime, "calllog_duration", duration);
                    } else {
                        CallDatabase.updateCallLog(callStartTime, "calllog_duration", "0");
                    }
                    Intent callIntent = new Intent(EventNames.CALL_NO_MEDIA);
                    callIntent.putExtra("callid", callId);
                    LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(callIntent);
                }

            } else {
                // CALL_ENDED, the remote-end path, records zero when unanswered and otherwise the
                // whole seconds since answerTime.
                if (!answered) {
                    CallDatabase.updateCallLog(callStartTime, "calllog_duration", "0");
                } else {
                    long difference1 = currentTime - answerTime;
                    duration = String.valueOf((difference1 / 1000)); //converted to seconds
                    CallDatabase.updateCallLog(callStartTime, "calllog_duration", duration);
                }

            }
            // The renderers are released only after the peer connection is closed above, since
            // that connection draws into them.
            localRenderer.release();
            remoteRenderer.release();
            callRecording = false;

            Intent callLog = new Intent(EventNames.CALL_LOG_UPDATED);
            LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(callLog);

            // Drops this call from the shared session map and active-id list, so other code stops
            // treating it as live.
            AppConfig2.callSessions.remove(callId);

            if (AppConfig2.activeCallIds.contains(callId)) {
                AppConfig2.activeCallIds.remove(callId);
            }
            // A call whose media never connected leaves no row in the call log.
            if (!iceConnected)
                CallDatabase.deleteCallLog(callId);
            isOutgoing = false;

        } catch (Exception ex) {

        }
        try {
            if (eglBase != null) {
                eglBase.release();
                eglBase = null;
            }
        } catch (Exception ex) {

        }


    }

    /**
     * Uses the Camera1 API with captureToTexture false. With two or more devices it takes the one
     * at index 1, with one device index 0, and with none or on an exception it returns null.
     */
    public VideoCapturer createCapturer2() {
        VideoCapturer videoCapturer = null;
        try {
            String[] deviceNames = new Camera1Enumerator(false).getDeviceNames();

            if (deviceNames.length > 1) {
                videoCapturer = new Camera1Enumerator(false).createCapturer(deviceNames[1], null);
            } else if (deviceNames.length == 1) {
                videoCapturer = new Camera1Enumerator(false).createCapturer(deviceNames[0], null);

            }
        } catch (Exception ex) {
            AppUtils.logException(ex);
        }
        return videoCapturer;

    }

    /**
     * Does nothing until both the peer connection and the audio manager exist. Without the speaker
     * flag it picks Bluetooth, then wired headset, then earpiece, and leaves routing unchanged
     * when none is listed.
     */
    public void setAudioRoute(boolean isspeaker) {
        try {
            if (peerClient == null || audioManager == null)
                return;

            if (isspeaker) {
                audioManager.selectAudioDevice(AppRTCAudioManager.AudioDevice.SPEAKER_PHONE);
            } else if (audioManager.getAudioDevices().contains(AppRTCAudioManager.AudioDevice.BLUETOOTH)) {
                audioManager.selectAudioDevice(AppRTCAudioManager.AudioDevice.BLUETOOTH);

            } else if (audioManager.getAudioDevices().contains(AppRTCAudioManager.AudioDevice.WIRED_HEADSET)) {
                audioManager.selectAudioDevice(AppRTCAudioManager.AudioDevice.WIRED_HEADSET);

            } else if (audioManager.getAudioDevices().contains(AppRTCAudioManager.AudioDevice.EARPIECE)) {

                audioManager.selectAudioDevice(AppRTCAudioManager.AudioDevice.EARPIECE);

            }

        } catch (Exception ex) {
            AppUtils.logException(ex);
        }

    }

    /**
     * Must be called once per call before anything else. It returns as soon as the worker thread
     * starts, so peerClient is still null for a short while after this returns.
     */
    public void initCall(boolean isoutgoing, String sourcenumber, String destnumber, String remotesdp, String passedcallid, SurfaceRenderer lRenderer, SurfaceRenderer rRenderer) {
        try {
            localRenderer = lRenderer;
            remoteRenderer = rRenderer;
            // Publishes the local renderer and call id through PercentFrameLayout's static fields
            // for the layout code.
            PercentFrameLayout.layoutState = lRenderer;
            PercentFrameLayout.layoutName = passedcallid;

            AppConfig2.logger.info("video call init");

            // Cleared before the worker starts so a manager reused after endCall can build a new
            // peer connection.
            callEnded = false;
            eglBase = EglBase.create();
            boolean hasMultipleCams = false;

            if (isoutgoing) {
                Cursor cursor = null;

                // An outgoing call's start time comes from the log row already written under this
                // call id. If no row exists, callStartTime keeps its previous value.
                cursor = CallDatabase.queryCallLog("calllog_callid", passedcallid);
                if (cursor.getCount() > 0) {
                    cursor.moveToNext();
                    callStartTime = cursor.getLong(cursor.getColumnIndexOrThrow("calllog_time"));
                }
                cursor.close();
            } else {

                callStartTime = AppConfig2.clock.now();

            }
            // A provisional answer time. For outgoing calls onRemoteAnswer replaces it, and
            // incoming calls count from here because they are answered now.
            answerTime = AppConfig2.clock.now();
            callId = passedcallid;

            if (isoutgoing) {

                isOutgoing = true;

            } else {
                isOutgoing = false;
            }
            peerNumber = sourcenumber;

            // Receivers are registered before audio and the peer connection exist. Branches that
            // touch audioManager check it for null, and the others do not use the peer connection
            // directly.
            registerReceivers();
            if (!isoutgoing) {
                AppConfig2.logger.info("remote sdp receieved in incoming\\n");
                remoteNumber = sourcenumber;
                // An incoming call is being answered by this very setup, so it counts as answered
                // from the start.
                answered = true;
            } else {
                remoteNumber = destnumber;
            }
            audioManager = new org.webrtc.app.AppRTCAudioManager(CACommonService.appContext);
            if (audioManager != null) {
                if (audioManager.getAudioDevices().contains(AppRTCAudioManager.AudioDevice.BLUETOOTH)) {
                    audioManager.selectAudioDevice(AppRTCAudioManager.AudioDevice.BLUETOOTH);
                } else if (audioManager.getAudioDevices().contains(AppRTCAudioManager.AudioDevice.WIRED_HEADSET)) {
                    audioManager.selectAudioDevice(AppRTCAudioManager.AudioDevice.WIRED_HEADSET);
                } else {
                    audioManager.selectAudioDevice(AppRTCAudioManager.AudioDevice.SPEAKER_PHONE);

                }

            } else {
                AppConfig2.logger.info("YES audioManager is null");
            }

            // The local preview is mirrored only when more than one camera is found.
            hasMultipleCams = hasMultipleCameras();
            if (hasMultipleCams) {
                localRenderer.setMirror(true);
            } else {
                localRenderer.setMirror(false);
            }

            // Both renderers must share the EGL context before the peer connection is built,
            // because the worker passes them straight to createPeerConnection.
            localRenderer.init(eglBase.getEglBaseContext(), null);
            remoteRenderer.init(eglBase.getEglBaseContext(), null);

            // ends the call as unanswered after 50 ticks
            answerTimeout = new Runnable() {
                int current = 0;

                @Override
                public void run() {

                    noAnswerHandler.postDelayed(this, timeoutMs);
                    current++;
                    if (current >= 50) {
                        callApi.sendCallEnd(remoteNumber, 2, callId, AppConfig2.clock.now(), 487, "NoAnswer");
                        List<String> dummy = new ArrayList<String>();
                        endCall(EventNames.CALL_NO_ANSWER, dummy);
                    }

                }
            };
            noAnswerHandler.postDelayed(answerTimeout, timeoutMs);

            // Armed 30 seconds after ICE disconnects or errors, and cancelled by onIceConnected.
            // If it fires, it removes any other pending copy, sends an end to the number for the
            // call's direction, and ends the call as CALL_NO_MEDIA.
            mediaTimeout = new Runnable() {
                @Override
                public void run() {

                    mediaHandler.removeCallbacks(mediaTimeout);
                    if (isOutgoing) {
                        callApi.sendCallEnd(remoteNumber, 2, callId, AppConfig2.clock.now(), 415, "NoMedia");
                    } else {
                        callApi.sendCallEnd(peerNumber, 2, callId, AppConfig2.clock.now(), 415, "NoMedia");
                    }
                    List<String> dummy = new ArrayList<String>();
                    endCall(EventNames.CALL_NO_MEDIA, dummy);
                }
            };

            // Reads settings and builds WebRTC objects off the calling thread; all of its results
            // reach this object through the PeerConnectionEvents callbacks.
            Thread thread = new Thread(new Runnable() {
                public void run() {
                    String preferedAudioCodec = "OPUS";
                    String preferedVideoCodec = "VP8";
                    int width, height;
                    width = 320;
                    height = 240;

                    try {
                        preferedAudioCodec = CallDatabase.getMediaSetting("setings_preferred_audio_codec");
                        preferedVideoCodec = CallDatabase.getMediaSetting("mediasettings_prefvideocodec");
                        String videowidth = CallDatabase.getMediaSetting("mediasettings_prefvideowidth");
                        String videolength = CallDatabase.getMediaSetting("mediasettings_prefvideolength");

                        // An empty setting becomes 0, which the fallback below turns into 320x240.
                        // A parse error leaves the values already set and skips the rest of this
                        // try.
                        width = videowidth.equals("") ? 0 : Integer.parseInt(videowidth);
                        height = videolength.equals("") ? 0 : Integer.parseInt(videolength);
                    } catch (Exception ex) {
                    }
                    preferedAudioCodec = preferedAudioCodec.equals("") ? "OPUS" : preferedAudioCodec;
                    preferedVideoCodec = preferedVideoCodec.equals("") ? "VP8" : preferedVideoCodec;
                    // falls back to 320x240 unless both preferred dimensions are set
                    if (width == 0 || height == 0) {
                        width = 320;
                        height = 240;
                    }

                    if (Build.VERSION.SDK_INT >= 21) {
                        if (useRealMetrics) {
                            DisplayMetrics dm = getScreenMetrics();
                            width = dm.widthPixels;
                            height = dm.heightPixels;
                        }
                    }
                    AppConfig2.logger.info("My preferedAudioCodec:" + preferedAudioCodec);
                    AppConfig2.logger.info("My preferedVideoCodec:" + preferedVideoCodec);
                    AppConfig2.logger.info("My preferedwidth:" + width);
                    AppConfig2.logger.info("My preferedheight:" + height);
                    connectionParams = new PeerConnectionClient.PeerConnectionParameters(true, false, false, width, height, 15, 1000, preferedVideoCodec, true, false, 16, preferedAudioCodec, false, false, false, false, false, false, true, false, false, true, null);

                    PeerConnectionFactory.Options options = new PeerConnectionFactory.Options();
                    // Holds the manager's monitor so endCall cannot run its teardown in the middle
                    // of construction. If endCall already ran, nothing is built and the worker
                    // exits.
                    synchronized (VideoCallManager.this) {
                        if (callEnded) {
                            return;
                        }
                        peerClient = new PeerConnectionClient(CACommonService.appContext, eglBase, connectionParams, VideoCallManager.this, callId);
                        peerClient.createPeerConnectionFactory(options);
                        videoCapturer = createCapturer2();
                        peerClient.createPeerConnection(localRenderer, remoteRenderer, videoCapturer, null);
                    }
                    try {
                        // A per-call record option is used once and removed. With no entry,
                        // AppUtils.handleRecording decides, and its result becomes callRecording.
                        if (AppConfig2.recordOptions.containsKey(callId)) {
                            String recordOption = AppConfig2.recordOptions.get(callId).toString();
                            AppConfig2.recordOptions.remove(callId);
                            AppConfig2.logger.info("directcallrecordoption:" + recordOption);

                            if (recordOption != null && !recordOption.equals("") && recordOption.equals(RecordMode.RECORD.toString())) {
                                callRecording = true;

                            } else if (recordOption != null && !recordOption.equals("") && recordOption.equals(RecordMode.DONTRECORD.toString())) {
                                callRecording = false;
                            }
                        } else {
                            callRecording = AppUtils.handleRecording(peerClient, 3, callId, "Video_", remoteNumber);

                        }
                        AppConfig2.logger.info("iscallrecord:" + callRecording);

                    } catch (Exception ex) {
                        ex.printStackTrace();

                    }

                    // The offer's local SDP reaches onLocalDescription, which sends the call start
                    // to remoteNumber.
                    if (isoutgoing) {
                        remoteNumber = destnumber;

                        peerClient.createOffer();

                    } else {

                        remoteNumber = sourcenumber;

                        final String messageText = remotesdp;

                        // flushes the received remote candidates once if no local candidate did it first
                        candidateTimer = new Runnable() {
                            int current = 0;

                            @Override
                            public void run() {
                                candidateHandler.postDelayed(this, 2 * 1000);
                                current++;
                                if (current >= 2) {
                                    candidateHandler.removeCallbacks(candidateTimer);
                                    if (!candidatesFlushed) {
                                        AppConfig2.logger.info("being sent setting candidates from timer");
                                        candidatesFlushed = true;
                                        flushRemoteIceCandidates();
                                    }
                                }

                            }
                        };
                        candidateHandler.postDelayed(candidateTimer, 2 * 1000);

                        // The received text is applied as the remote OFFER before the answer is
                        // created. The answer's SDP then reaches onLocalDescription, which sends
                        // it to peerNumber.
                        SessionDescription sdp = new SessionDescription(SessionDescription.Type.OFFER, messageText);
                        peerClient.setRemoteDescription(sdp);
                        peerClient.createAnswer();
                        // The no-answer timer is stopped once the local side has started
                        // answering.
                        noAnswerHandler.removeCallbacks(answerTimeout);
                    }
                }
            });
            thread.start();

        } catch (Exception ex) {

            AppUtils.logException(ex);

        }

    }

    /**
     * Outgoing calls end with the stored remoteNumber and this.callId. Incoming calls use the
     * given number and callId and store destNumber as remoteNumber. It returns false only when an
     * exception escapes, and endCall catches its own exceptions.
     */
    public boolean hangUp(String destNumber, String callId, int reason, String msg) {
        try {

            if (isOutgoing) {
                callApi.sendCallEnd(remoteNumber, 2, this.callId, AppConfig2.clock.now(), reason, msg);
            } else {
                remoteNumber = destNumber;

                callApi.sendCallEnd(destNumber, 2, callId, AppConfig2.clock.now(), reason, msg);
            }

            // Builds the two-element list [number, call id] that endCall needs for an unanswered
            // incoming hang-up.
            List<String> hangupcallid = new ArrayList<String>();
            hangupcallid.add(remoteNumber);
            hangupcallid.add(callId);
            endCall("UserTerminated", hangupcallid);

            return true;
        } catch (Exception ex) {
            return false;
        }

    }

    /**
     * The first argument means "audio enabled", so true turns sound on. On the hold path
     * (fromremote) enabling restores audioEnabled rather than forcing audio on, and disabling
     * leaves audioEnabled untouched. For example, if the user muted and then a hold came and went,
     * the call stays muted.
     */
    public void setMicMuted(boolean enable, boolean fromremote) {
        try {

            if (peerClient != null) {
                if (fromremote) {
                    if (enable) {
                        peerClient.setAudioEnabled(audioEnabled);
                    } else {
                        peerClient.setAudioEnabled(enable);
                    }
                } else {
                    // The local path stores the choice, tells the remote side with mute set to the
                    // inverse, and broadcasts the change with isremotemute false.
                    audioEnabled = enable;

                    peerClient.setAudioEnabled(enable);
                    callApi.sendMediaMute(remoteNumber, MediaType.E_MEDIA_TYPE_VOICE, callId, !enable);

                    Intent callIntent = new Intent(EventNames.CALL_MUTE_OR_UNMUTE);
                    callIntent.putExtra("RESULT", "success");
                    callIntent.putExtra("destnumber", remoteNumber);
                    callIntent.putExtra("isremotemute", false);
                    callIntent.putExtra("callid", callId);
                    callIntent.putExtra("mute", !enable);
                    callIntent.putExtra("mediatype", MediaType.E_MEDIA_TYPE_VOICE.ordinal());
                    LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(callIntent);

                }
            }
        } catch (Exception ex) {
            AppUtils.logException(ex);

        }

    }

    /**
     * Passes the state straight to AppUtils.handleRecording. It returns false while no peer
     * connection exists or when the call throws.
     */
    public boolean setRecording(int state) {

        boolean result = false;
        try {

            if (peerClient != null)
                result = AppUtils.handleRecording(peerClient, state, callId, "Video_", remoteNumber);
        } catch (Exception ex) {
            AppUtils.logException(ex);
        }

        return result;

    }

    /**
     * Same pattern as setMicMuted: on the hold path, enabling restores videoEnabled, and only the
     * local path stores the choice, signals the remote side and broadcasts.
     */
    public void setCameraEnabled(boolean enable, boolean fromremote) {
        try {
            if (peerClient != null) {
                if (fromremote) {
                    if (enable) {
                        peerClient.setVideoEnabled1(videoEnabled, true, enable);
                    } else {
                        peerClient.setVideoEnabled1(enable, true, enable);
                    }
                } else {
                    videoEnabled = enable;
                    peerClient.setVideoEnabled1(enable, false, enable);
                    callApi.sendMediaMute(remoteNumber, MediaType.E_MEDIA_TYPE_VIDEO, callId, !enable);

                    Intent callIntent = new Intent(EventNames.CALL_MUTE_OR_UNMUTE);
                    callIntent.putExtra("RESULT", "success");
                    callIntent.putExtra("destnumber", remoteNumber);
                    callIntent.putExtra("isremotemute", false);
                    callIntent.putExtra("callid", callId);
                    callIntent.putExtra("mute", !enable);

                    callIntent.putExtra("mediatype", MediaType.E_MEDIA_TYPE_VIDEO.ordinal());

                    LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(callIntent);

                }
            }
        } catch (Exception ex) {
            AppUtils.logException(ex);
        }
    }

    /**
     * A new receiver replaces the field on each call, so endCall unregisters the latest one. All
     * eleven actions share that one receiver, whose onReceive dispatches on the action.
     */
    public void registerReceivers() {
        try {
            callReceiver = new CallEventReceiver();
            IntentFilter nwerror = new IntentFilter(EventNames.CLIENT_NETWORK_ERROR);
            IntentFilter callstartres = new IntentFilter("directAudioVideoCallStartRessuccess");
            IntentFilter callans = new IntentFilter("directAudioVideoCallAnswerReq");
            IntentFilter calliceans = new IntentFilter("sendIceCandidatesInDirectAVCallReqsuccess");

            IntentFilter callansres = new IntentFilter("directAudioVideoCallAnswerRessuccess");
            IntentFilter callend = new IntentFilter("directAudioVideoCallEndReq");
            IntentFilter callstartfail = new IntentFilter("directAudioVideoCallStartResfailure");
            IntentFilter key_mode_change = new IntentFilter(EventNames.CLIENT_LOGIN_RESPONSE);
            IntentFilter directcallhold = new IntentFilter(HoldActions.DIRECT_CALL_HOLD);
            IntentFilter directcallremotehold = new IntentFilter(HoldActions.DIRECT_CALL_REMOTE_HOLD);
            IntentFilter callansfail = new IntentFilter("directAudioVideoCallAnswerResfailure");

            LocalBroadcastManager.getInstance(CACommonService.appContext).registerReceiver(callReceiver, nwerror);
            LocalBroadcastManager.getInstance(CACommonService.appContext).registerReceiver(callReceiver, callstartres);
            LocalBroadcastManager.getInstance(CACommonService.appContext).registerReceiver(callReceiver, callans);

            LocalBroadcastManager.getInstance(CACommonService.appContext).registerReceiver(callReceiver, calliceans);
            LocalBroadcastManager.getInstance(CACommonService.appContext).registerReceiver(callReceiver, callend);
            LocalBroadcastManager.getInstance(CACommonService.appContext).registerReceiver(callReceiver, callstartfail);
            LocalBroadcastManager.getInstance(CACommonService.appContext).registerReceiver(callReceiver, callansres);
            LocalBroadcastManager.getInstance(CACommonService.appContext).registerReceiver(callReceiver, key_mode_change);
            LocalBroadcastManager.getInstance(CACommonService.appContext).registerReceiver(callReceiver, directcallhold);
            LocalBroadcastManager.getInstance(CACommonService.appContext).registerReceiver(callReceiver, directcallremotehold);
            LocalBroadcastManager.getInstance(CACommonService.appContext).registerReceiver(callReceiver, callansfail);
        } catch (Exception ex) {
        }

    }


    /**
     * Applies the remote ANSWER SDP, stops the no-answer timer, and restarts answerTime so the
     * duration is counted from this moment.
     */
    public void onRemoteAnswer(String messageText) {
        try {
            AppConfig2.logger.info("remote sdp created1\\n");


            AppConfig2.logger.info(messageText.toString());
            SessionDescription sdp = new SessionDescription(SessionDescription.Type.ANSWER, messageText);

            peerClient.setRemoteDescription(sdp);
            noAnswerHandler.removeCallbacks(answerTimeout);
            answered = true;

            answerTime = AppConfig2.clock.now();

            Intent callIntent = new Intent(EventNames.CALL_ANSWERED);
            callIntent.putExtra("callid", callId);
            LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(callIntent);
        } catch (Exception ex) {

        }
    }

    /**
     * Scans the shared AppConfig2.inCallIceCandidates list, which holds candidates for every call,
     * and applies only those whose call id matches.
     */
    public void flushRemoteIceCandidates() {
        try {
            if (!AppConfig2.inCallIceCandidates.isEmpty()) {
                List<IceCandidateRecord> tempArray = new ArrayList<IceCandidateRecord>();

                AppConfig2.logger.info("CoreApis.incallicecandidates.size()" + AppConfig2.inCallIceCandidates.size());
                for (int j = 0; j < AppConfig2.inCallIceCandidates.size(); j++) {
                    IceCandidateRecord tempRecord = AppConfig2.inCallIceCandidates.get(j);
                    AppConfig2.logger.info("CoreApis.incallicecandidates my callid:" + callId);
                    AppConfig2.logger.info("CoreApis.incallicecandidates my ice callid:" + tempRecord.getCallId());
                    AppConfig2.logger.info("CoreApis.incallicecandidates my ice candidate:" + tempRecord.getCandidate());
                    if (tempRecord.getCallId().equals(callId)) {
                        AppConfig2.logger.info("adding candidate:" + tempRecord.getCandidate());
                        try {
                            AppConfig2.logger.info("candidate being receieved:" + tempRecord.getCandidate());
                            // The stored text holds an "ice" entry whose string form is itself
                            // JSON with a "candidate" field. For example,
                            // {"ice":{"candidate":"candidate:1 1 udp ..."}} yields the inner
                            // candidate line.
                            String str1 = new JSONObject(tempRecord.getCandidate()).getString("ice");
                            AppConfig2.logger.info("finalcandidate str1:" + str1);
                            String finalcandidate = new JSONObject(str1).getString("candidate");
                            AppConfig2.logger.info("finalcandidate:" + finalcandidate);

                            // The candidate is added with an empty sdpMid and index 0; only the
                            // candidate line from the message is used.
                            IceCandidate iceCandidate = new IceCandidate("", 0, finalcandidate);

                            peerClient.addRemoteIceCandidate(iceCandidate);
                        } catch (Exception ex) {
                            ex.printStackTrace();

                        }


                        // Matched entries are collected here even when parsing failed, then
                        // removed after the indexed loop, so the list is not changed while it is
                        // being walked. Entries for other calls stay for their own manager.
                        tempArray.add(AppConfig2.inCallIceCandidates.get(j));

                    }

                }
                AppConfig2.logger.info("removing candidate size:" + tempArray.size());
                for (IceCandidateRecord r : tempArray) {
                    AppConfig2.inCallIceCandidates.remove(r);
                }
                tempArray.clear();
                AppConfig2.logger.info("CoreApis.incallicecandidates.size() here:" + AppConfig2.inCallIceCandidates.size());
            }

        } catch (Exception ex) {

        }
    }

    /**
     * Passes on only candidates whose text contains srflx, relay or prflx, so host candidates are
     * never sent. Each one is queued twice, as the raw SDP line and as a JSON message, in matching
     * order.
     */
    @Override
    public void onIceCandidate(IceCandidate candidate) {
        try {

            AppConfig2.logger.info("on Ice candidate:" + candidate.toString());
            if (!candidate.toString().contains("srflx") && !candidate.toString().contains("relay") && !candidate.toString().contains("prflx")) {
                return;
            }
            String serverTypeStr = candidate.toString();
            // sdpMid and sdpMLineIndex are taken as the first two colon-separated parts of the
            // candidate's text form. A missing part is stored as an empty string.
            String str[] = serverTypeStr.split(":");

            String temp = candidate.sdp;
            temp = temp.trim();

            AppConfig2.logger.info("candidate being sent:" + temp);
            CallRouter coreApi = new CallRouter();
            pendingCandidates.add(temp);

            JSONObject candidateStr = new JSONObject();
            candidateStr.put("candidate", temp);
            try {
                candidateStr.put("sdpMid", str[0]);
            } catch (Exception ex) {
                candidateStr.put("sdpMid", "");
            }
            try {
                candidateStr.put("sdpMLineIndex", str[1]);
            } catch (Exception ex) {
                candidateStr.put("sdpMLineIndex", "");
            }
            try {
                candidateStr.put("serverUrl", candidate.serverUrl == null ? "" : candidate.serverUrl);
            } catch (Exception ex) {
                candidateStr.put("serverUrl", "");
            }

            JSONObject mainCandidateStr = new JSONObject();
            mainCandidateStr.put("ice", candidateStr);

            String msg = mainCandidateStr.toString();
            AppConfig2.logger.info("MEssage:" + msg);
            pendingCandidateMessages.add(msg);

            // On an incoming call, the first local candidate triggers the one-time flush of remote
            // candidates if candidateTimer has not done it yet.
            if (!isOutgoing) {
                if (!temp.contains("typ relay")) {
                    AppConfig2.logger.info("being sent test waiting for relay candidate");
                }

                if (!candidatesFlushed) {
                    candidatesFlushed = true;
                    AppConfig2.logger.info("being sent setting candidates from callback");

                    flushRemoteIceCandidates();
                }
            }
            // When the stored login status is "1", both queues are drained and sent now. Otherwise
            // the candidates wait in the queues until a CLIENT_LOGIN_RESPONSE success sends them,
            // and a login is requested once.
            if (CallDatabase.getSetting("setings_loginstatus").equals("1")) {

                List<String> tempIceCandidates = new ArrayList<String>();

                if (!pendingCandidates.isEmpty()) {
                    while (!pendingCandidates.isEmpty()) {
                        String temp1 = pendingCandidates.getFirst();
                        tempIceCandidates.add(temp1);
                        pendingCandidates.removeFirst();
                    }
                }

                List<String> tempIceCandidateMsgs = new ArrayList<String>();

                if (!pendingCandidateMessages.isEmpty()) {
                    while (!pendingCandidateMessages.isEmpty()) {
                        String temp1 = pendingCandidateMessages.getFirst();
                        tempIceCandidateMsgs.add(temp1);
                        pendingCandidateMessages.removeFirst();
                    }
                }

                if (isOutgoing) {
                    coreApi.sendIceCandidates(remoteNumber, tempIceCandidates, 0, String.valueOf(callId), tempIceCandidateMsgs);
                } else {
                    coreApi.sendIceCandidates(peerNumber, tempIceCandidates, 0, String.valueOf(callId), tempIceCandidateMsgs);
                }
                tempIceCandidates.clear();
                tempIceCandidateMsgs.clear();
            } else {
                if (loginNotifyPending) {
                    loginNotifyPending = false;
                    AppUtils.requestLogin();
                }
            }
        } catch (Exception ex) {
            AppUtils.logException(ex);

        }

    }

    @Override
    public void onIceCandidatesRemoved(IceCandidate[] candidates) {

        AppConfig2.logger.info("Ice candidate removed");
    }

    /**
     * Cancels any pending no-media timeout and sets iceConnected, so endCall keeps the call-log
     * row.
     */
    @Override
    public void onIceConnected() {
        AppConfig2.logger.info("onIceConnected");
        iceDisconnected = false;
        iceConnected = true;
        mediaHandler.removeCallbacks(mediaTimeout);

        Intent callIntent = new Intent(EventNames.CALL_MEDIA_CONNECTED);
        callIntent.putExtra("callid", callId);
        LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(callIntent);

        // Video dragging is enabled only when the setting is 1 and the call is outgoing. The
        // change is posted to the main Looper because it touches the renderer views.
        if (CallDatabase.getIntSetting("setings_videocalldrag_enable") == 1) {

            try {
                Handler mainHandler = new Handler(Looper.getMainLooper());

                Runnable myRunnable = new Runnable() {
                    @Override
                    public void run() {
                        if (isOutgoing) {
                            if (!videoDragDone) {
                                AppUtils.enableVideoDrag(localRenderer, remoteRenderer);
                                videoDragDone = true;
                            }
                        }
                    }
                };

                mainHandler.post(myRunnable);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
    }

    /**
     * Gives the media 30 seconds to recover. An onIceConnected within that time cancels the
     * timeout; otherwise the call ends as CALL_NO_MEDIA.
     */
    @Override
    public void onIceDisconnected() {

        iceDisconnected = true;
        AppConfig2.logger.info("onIceDisconnected");
        mediaHandler.postDelayed(mediaTimeout, 30000);
        Intent callIntent = new Intent(EventNames.CALL_MEDIA_DISCONNECTED);
        callIntent.putExtra("callid", callId);
        LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(callIntent);

    }

    @Override
    public void onPeerConnectionClosed() {

    }

    @Override
    public void onPeerConnectionStatsReady(StatsReport[] reports) {

    }

    /**
     * Arms the same 30-second no-media timeout, but only when no disconnect has already armed it,
     * so the runnable is not queued twice.
     */
    @Override
    public void onPeerConnectionError(String description) {
        AppConfig2.logger.info("onIceConnection failure");

        if (!iceDisconnected) {
            mediaHandler.postDelayed(mediaTimeout, 30000);
            Intent callIntent = new Intent(EventNames.CALL_MEDIA_DISCONNECTED);
            callIntent.putExtra("callid", callId);
            LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(callIntent);
        }
    }

    String localSdp = "";

    /**
     * Rewrites the local SDP, then sends it: a call start for outgoing calls or a call answer for
     * incoming ones, with the recording flag attached.
     */
    @Override
    public void onLocalDescription(SessionDescription sdp) {
        try {

            final SessionDescription desc = sdp;

            localSdp = desc.description;

            AppConfig2.logger.info("local sdp created\n");

            // Applies only if the SDP holds this exact fmtp line for payload 111. It replaces the
            // line with one that carries extra Opus parameters, followed by new ptime and maxptime
            // lines.
            localSdp = localSdp.replace("a=fmtp:111 minptime=10;useinbandfec=1", "a=fmtp:111 maxplaybackrate=8000; sprop-maxcapturerate=8000;maxaveragebitrate=8000; stereo=1; sprop-stereo=1; useinbandfec=1; usedtx=1\na=ptime:60\na=maxptime:120");

            String preferedAudioCodec = CallDatabase.getSetting("setings_preferred_audio_codec");
            // The ptime 80 to 60 rewrite is skipped only when a preferred codec is set and is not
            // opus; an unset or empty setting counts as opus.
            if (preferedAudioCodec != null && (!preferedAudioCodec.equals("") && !preferedAudioCodec.equals(AudioCodec.opus.name()))) {
                AppConfig2.logger.info("not removing ptime for other codecs except opus");
            } else {
                AppConfig2.logger.info("removing ptime for opus which is 80");
                localSdp = localSdp.replace("a=ptime:80", "a=ptime:60");
            }
            AppConfig2.logger.info(localSdp);
            if (isOutgoing) {
                AppConfig2.logger.info("number to dial:" + remoteNumber);
                AppConfig2.logger.info("mycallid:" + callId);

                // The outgoing call starts only once the local offer exists, so remoteNumber and
                // callId must already be set by initCall.
                callApi.sendCallStart(remoteNumber, 2, callId, localSdp, true, AppConfig2.clock.now(), callRecording);
            } else {

                String dstnumber = peerNumber;
                // The answer carries the answerTime recorded in initCall, so both ends share the
                // time the call was answered.
                callApi.sendCallAnswer(dstnumber, 2, callId, localSdp, answerTime, callRecording);
            }
        } catch (Exception ex) {
            AppUtils.logException(ex);
        }

    }


}
