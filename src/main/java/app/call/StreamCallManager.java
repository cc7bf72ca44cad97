/*
 * Runs one WebRTC live video stream, either publishing it (camera or screen) or viewing someone
 * else's. startStream stores the session state and registers a local broadcast receiver. A
 * background thread then reads media settings, builds the peer connection and capturer, may start
 * recording, and either creates an offer or asks the server to start viewing. Signaling results
 * come back as local broadcasts to StreamIntentReceiver, and PeerConnectionEvents callbacks send
 * the local SDP and queue outgoing ICE candidates until login is confirmed. ICE loss arms a
 * 30-second timeout that ends the stream, and stopStream tears everything down; streamId is the
 * key most paths match against.
 */
package app.call;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.media.AudioManager;
import android.media.projection.MediaProjection;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cacore.db.CallDatabase;
import com.cacore.services.CACommonService;

import app.call.model.AudioCodec;
import app.call.model.EventNames;
import app.ui.PercentFrameLayout;
import app.ui.SurfaceRenderer;

import app.common.Helpers.AppUtils;
import app.core.CallRouter;
import app.core.StreamInfo;
import app.core.model.IceCandidateRecord;
import app.core.types.MediaTypes;
import app.core.signaling.SignalingTypes;
import app.common.config.AppConfig2;
import app.core.config.StreamActions;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONObject;
import org.webrtc.Camera1Enumerator;
import org.webrtc.Camera2Enumerator;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.ScreenCapturerAndroid;
import org.webrtc.SessionDescription;
import org.webrtc.StatsReport;
import org.webrtc.VideoCapturer;
import org.webrtc.app.AppRTCAudioManager;
import org.webrtc.app.PeerConnectionClient;

import static app.common.config.AppConfig2.logger;

/**
 * Implements PeerConnectionEvents, so the PeerConnectionClient created in startStream calls back
 * into this instance for local SDP, ICE candidates and connection state.
 */
public class StreamCallManager implements PeerConnectionClient.PeerConnectionEvents {


    /**
     * Null until the background thread in startStream creates it; callers either check for null or
     * rely on their catch block.
     */
    PeerConnectionClient peerClient;
    PeerConnectionClient.PeerConnectionParameters ConnectionParams;


    /**
     * Created at the start of startStream and shared by the renderers and the peer client; it is
     * released at the end of stopStream.
     */
    EglBase eglBase = null;
    /**
     * Static, so its value is shared by every instance. startStream sets it, and it picks the
     * publisher or viewer branch in the timeout, terminateStream, routeAudio, onIceCandidate,
     * onLocalDescription and the call-log entry.
     */
    public static boolean isOutgoing = false;
    /**
     * Holds the user's own mute choice so that override calls in setMicEnabled can restore it.
     */
    public boolean audioEnabled = true;
    /**
     * Holds the user's own video choice for setVideoEnabled in the same way.
     */
    public boolean videoEnabled = true;
    /**
     * Only used in the recording file name, with any "+" removed.
     */
    public String phoneNumber = "";
    /**
     * Set on ICE disconnect and cleared on connect, so onPeerConnectionError does not post a
     * second timeout while one is already pending.
     */
    boolean iceDisconnected = false;
    /**
     * Lets onIceCandidate trigger a login only once while logged out; a successful login response
     * sets it back to true.
     */
    boolean firstCandidatePending = true;
    /**
     * On the viewer side, makes sure sendStoredIceCandidates runs only for the first local
     * candidate.
     */
    boolean candidatesSent = false;
    final Handler mainHandler = new Handler();
    /**
     * Start of the session in milliseconds from AppConfig2.clock; used for the call-log duration
     * and sent with the live-stream start.
     */
    long startTime = 0;

    /**
     * Built in startStream. It is posted 30 seconds after an ICE disconnect or peer error and
     * removed on reconnect or in stopStream.
     */
    Runnable timeoutTask;
    Runnable pendingTask;

    final Handler timeoutHandler = new Handler();

    /**
     * Sends signaling requests such as acks, SDPs, candidates and stop or view requests to the
     * server.
     */
    CallRouter streamApi = new CallRouter();
    /**
     * Filled from sharedChannelIds in onLocalDescription for the publisher; read when
     * userStreamStartsuccess arrives to mark those channels live.
     */
    List<String> channelIds = new ArrayList<>();
    AppRTCAudioManager audioManager = null;
    /**
     * The local SDP after the Opus edits in onLocalDescription; this is the text sent to the
     * server.
     */
    String localSdp = "";
    /**
     * FIFO queue of local candidate strings waiting to be sent; drained by sendPendingCandidates
     * and by a successful login response.
     */
    LinkedList<String> pendingCandidates = new LinkedList<>();
    /**
     * Empty when no stream is active. Set in startStream, cleared in stopStream, and compared with
     * the stream id extra of every handled broadcast.
     */
    String streamId = "";
    /**
     * These three lists are replaced by the caller's lists in startStream and read by
     * onLocalDescription when the publisher starts the live stream.
     */
    ArrayList<String> sharedUserIds = new ArrayList<String>();
    ArrayList<String> sharedGroupIds = new ArrayList<String>();
    ArrayList<String> sharedChannelIds = new ArrayList<String>();
    /**
     * Only set for an outgoing stream; used in the call log and as the live-stream call id.
     */
    String callId = "";
    /**
     * The screen-capture permission result handed to ScreenCapturerAndroid.
     */
    Intent mediaProjectionIntent=null;
    /**
     * Kept so that stopStream can release both renderers.
     */
    SurfaceRenderer localView = null, remoteView = null;
    /**
     * While true, startStream starts a recording and stopStream stops it.
     */
    boolean recordingEnabled=true;


    /**
     * Uses the Camera2 enumerator on API 21 and above, except on one device model that falls back
     * to Camera1. Returns true only when more than one camera is listed; any exception gives
     * false. startStream uses the result to decide whether to mirror the local preview.
     */
    private boolean hasMultipleCameras() {
        try {
            if (android.os.Build.VERSION.SDK_INT >= 21 && !Build.MODEL.equals("SM-G531F")) {
                return (new Camera2Enumerator(CACommonService.appContext).getDeviceNames().length > 1);
            } else {
                return (new Camera1Enumerator(false).getDeviceNames().length > 1);
            }
        }
        catch (Exception error){
            AppUtils.logException(error);
            return false;
        }
    }


    /**
     * Picks the first device name from the same enumerator choice as hasMultipleCameras. With no
     * cameras, deviceNames[0] throws, the catch logs it, and null is returned, which startStream
     * passes on to createPeerConnection.
     */
    private VideoCapturer createCameraCapturer() {
        try {
            if (android.os.Build.VERSION.SDK_INT >= 21 && !Build.MODEL.equals("SM-G531F")) {
                final String[] deviceNames = new Camera2Enumerator(CACommonService.appContext).getDeviceNames();

                return new Camera2Enumerator(CACommonService.appContext).createCapturer(deviceNames[0], null);


            } else {

                final String[] deviceNames = new Camera1Enumerator(false).getDeviceNames();

                return new Camera1Enumerator(false).createCapturer(deviceNames[0], null);

            }
        }catch (Exception error){
            AppUtils.logException(error);
            return null;
        }
    }

    /**
     * Wraps the media projection permission intent. When the projection stops, the stream is torn
     * down locally as disconnected with an empty id list.
     */
    @TargetApi(21)
    private VideoCapturer createScreenCapturer() {
        try {

            return new ScreenCapturerAndroid(mediaProjectionIntent, new MediaProjection.Callback() {
                @Override
                public void onStop() {
                    logger.info("User revoked permission to capture the screen.");
                    List<String> streamIds=new ArrayList<>();
                    stopStream(StreamActions.STREAM_DISCONNECTED,streamIds);
                }
            });
        }catch (Exception e ){
            AppUtils.logException(e);
            return null;
        }
    }

    /**
     * getRealMetrics reports the full display size including system bars; startStream uses these
     * pixels as the video resolution for screen sharing.
     */
    @TargetApi(17)
    private DisplayMetrics getScreenMetrics() {
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        final WindowManager windowManager =
                (WindowManager) CACommonService.appContext.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getRealMetrics(displayMetrics);
        return displayMetrics;
    }

    // Pairs each "a=mid:" line with the next "a=candidate:" line of the SDP.
    List<IceCandidate> parseIceCandidates(String sdp){
        List<IceCandidate> candidates= new ArrayList<>();
        try {
            // Splitting on "\n" leaves a trailing "\r" on CRLF lines, which the trim calls below
            // remove.
            String[] tokens = sdp.split("\n");
            logger.info("Total lines:" + tokens.length);

            for (int i = 0; i < tokens.length; i++) {


                // For each mid line, scans forward to the next candidate line. If none follows,
                // the index runs past the end and throws, and the catch returns the candidates
                // collected so far. For example, "a=mid:0" followed by "a=candidate:1 1 udp ..."
                // yields IceCandidate("0", 0, "candidate:1 1 udp ...").
                if (tokens[i].contains("a=mid:")) {
                    String midstring = tokens[i];
                    while (!tokens[i].contains("a=candidate:")) {
                        i++;
                    }
                    String candidateString = tokens[i];


                    // Text after the first ":" is the mid, so "a=mid:audio" gives "audio".
                    String mid = midstring.split(":")[1];
                    // Drops the "a=" prefix, keeping "candidate:..." as the candidate string; the
                    // line index is always passed as 0.
                    String candidate = candidateString.split("=")[1].trim();
                    mid = mid.trim();
                    candidates.add(new IceCandidate(mid, 0, candidate));


                }

            }
        }
        catch (Exception error){
            AppUtils.logException(error);

        }
        return candidates;
    }

    /**
     * Publisher side: the viewer's answer arrives here through the receiver. The remote
     * description is only applied when the SDP holds at least one candidate line; an answer with
     * none is acknowledged but never set. After that, any queued local candidates are flushed. All
     * exceptions are silently dropped.
     */
    public void handleAnswerSdp(String streamIdForChatParam,String sessionDescription){
        try {
            streamId=streamIdForChatParam;
            AppConfig2.currentStreamId = streamId;
            logger.info("remote sdp created when call started\n");

            // Acknowledges the answer to the server before any parsing, so the ack is sent even if
            // parsing fails.
            streamApi.ackAnswerSdp(streamId);
            List<IceCandidate> candidates=parseIceCandidates(sessionDescription);

            if(!candidates.isEmpty()) {
                for (IceCandidate Candidate:candidates) {

                    logger.info("Ice candidate formed1:" + Candidate.toString());
                    peerClient.addRemoteIceCandidate(Candidate);
                }
                candidates.clear();

                SessionDescription sdp = new SessionDescription(SessionDescription.Type.ANSWER,sessionDescription);
                peerClient.setRemoteDescription(sdp);
            }
            sendPendingCandidates();
        }
        catch (Exception error) {

        }


    }


    /**
     * Viewer side: applies the server's offer and asks for an answer. The answer reaches
     * onLocalDescription asynchronously and is sent from there. Candidates embedded in the offer
     * are added after the description is set. Exceptions are silently dropped.
     */
    public void handleOfferSdp(String streamIdForChatParam,String sessionDescription,String CallId){

        try {
            this.streamId =streamIdForChatParam;
            streamApi.ackOfferSdp(streamId);
            AppConfig2.currentStreamId = this.streamId;


            logger.info("remote sdp created2\n");
            SessionDescription sdp = new SessionDescription(SessionDescription.Type.OFFER,sessionDescription);
            peerClient.setRemoteDescription(sdp);
            peerClient.createAnswer();



            List<IceCandidate> candidates=parseIceCandidates(sessionDescription);

            if(!candidates.isEmpty()) {
                for (IceCandidate Candidate:candidates) {
                    logger.info("Ice candidate formed2:" + Candidate.toString());
                    peerClient.addRemoteIceCandidate(Candidate);

                }
                candidates.clear();
            }
            sendPendingCandidates();
        }
        catch (Exception error) {

        }
    }

    /**
     * Each step sits in its own try block, so a failure in one does not skip the others. The order
     * is: reset audio, close the peer connection, unregister the receiver and cancel the timers,
     * then write the call log, broadcast, and release resources.
     */
    public void stopStream(String reason,List<String> streamIdList){

        try{

            AppUtils.resetCallState();

            if (audioManager != null ) {
                audioManager.setAudioMode(AudioManager.MODE_NORMAL);

                audioManager.stop();
            }
        }
        catch (Exception error){
            error.printStackTrace();
        }

        try{
            logger.info("Yes closing reason:"+reason);
            // The close flag is true only when the reason is the literal "UserTerminated".
            if(reason.equals("UserTerminated")){
                peerClient.close(streamId,true);
            }
            else{
                peerClient.close(streamId,false);
            }
        }
        catch (Exception error){

        }

        try {
            LocalBroadcastManager.getInstance(CACommonService.appContext).unregisterReceiver(receiver);
            // Cancels a pending 30-second timeout so it cannot call stopStream again after
            // teardown.
            timeoutHandler.removeCallbacks(timeoutTask);
            mainHandler.removeCallbacks(pendingTask);
        }
        catch (Exception error){
        }




        try{
            // Whole seconds by integer division; for example, 125400 ms gives "125".
            String seconds=String.valueOf((AppConfig2.clock.currentTimeMillis()-startTime)/1000);

            logger.info("difference in sec duration:"+seconds);
            if(isOutgoing){
                CallDatabase.insertCallLog(callId,"","OUTGOING STREAM", startTime,seconds,"",streamId);
            }
            else{
                CallDatabase.insertCallLog(callId,"","INCOMING STREAM", startTime,seconds,"",streamId);
            }

            Intent intent;

            // Only these three reasons produce a broadcast; any other reason ends the stream
            // without one.
            if(reason.equals(StreamActions.STREAM_DISCONNECTED)){
                intent = new Intent(StreamActions.STREAM_DISCONNECTED);
                intent.putExtra("streamid", streamId);
                LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(intent);
            }
            else if(reason.equals(StreamActions.STREAM_STOPPED)){
                intent = new Intent(StreamActions.STREAM_STOPPED);
                intent.putExtra("streamid", streamId);
                LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(intent);
            }
            else if(reason.equals(StreamActions.STREAM_LEFT)){
                intent = new Intent(StreamActions.STREAM_LEFT);
                intent.putExtra("streamid", streamId);
                LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(intent);
            }

            localView.release();
            remoteView.release();
            if(recordingEnabled) {
                peerClient.stopRecording(streamId);
            }
            // Cleared only after the broadcasts, so they still carry the old id. Afterwards the
            // receiver's id checks and terminateStream ignore this stream.
            streamId="";
            eglBase.release();


        }
        catch (Exception error) {
        }


    }


    /**
     * Only acts for a viewer with an audio manager. true selects the speakerphone. false prefers
     * Bluetooth, then a wired headset, then the earpiece. If none of these is listed, routing is
     * left as it is.
     */
    public void routeAudio(boolean speaker){
        try {

            if (peerClient != null) {
                if(!isOutgoing && audioManager !=null) {
                    if (speaker){
                        audioManager.selectAudioDevice(AppRTCAudioManager.AudioDevice.SPEAKER_PHONE);
                    }
                    else if (audioManager.getAudioDevices().contains(AppRTCAudioManager.AudioDevice.BLUETOOTH)) {
                        audioManager.selectAudioDevice(AppRTCAudioManager.AudioDevice.BLUETOOTH);
                    }
                    else if (audioManager.getAudioDevices().contains(AppRTCAudioManager.AudioDevice.WIRED_HEADSET)) {
                        audioManager.selectAudioDevice(AppRTCAudioManager.AudioDevice.WIRED_HEADSET);
                    }
                    else if (audioManager.getAudioDevices().contains(AppRTCAudioManager.AudioDevice.EARPIECE)) {
                        audioManager.selectAudioDevice(AppRTCAudioManager.AudioDevice.EARPIECE);
                    }
                    else {
                        return;
                    }
                }

            }
        }
        catch (Exception error) {
            AppUtils.logException(error);

        }
    }

    /**
     * Setup runs on the calling thread and the peer connection is built on a new thread. A
     * publisher uses callIdParam as streamId and ignores streamIdForChatParam; a viewer uses
     * streamIdForChatParam. The catch only covers the calling-thread part and broadcasts
     * STREAM_FAILED.
     */
    public void startStream(final boolean outgoing, String streamIdForChatParam, final SurfaceRenderer localSurface, SurfaceRenderer remoteSurface, PercentFrameLayout LocalRenderLayout, PercentFrameLayout RemoteRenderLayout,
                            final ArrayList<String> sharedUsers, final ArrayList<String> sharedGroups, final ArrayList<String> sharedChannels, final String callIdParam, final boolean screenShare, final Intent mediaProjPermission) {

        try {

            eglBase = EglBase.create();
            startTime = AppConfig2.clock.currentTimeMillis();
            mediaProjectionIntent=mediaProjPermission;
            isOutgoing =outgoing;
            sharedUserIds=sharedUsers;
            sharedGroupIds=sharedGroups;
            sharedChannelIds=sharedChannels;

            // Registered before the background thread starts, so broadcasts can reach the receiver
            // while peerClient is still null.
            registerReceivers();

            remoteSurface.setMirror(false);
            // The local preview is mirrored only when the device has more than one camera.
            boolean multipleCameras = hasMultipleCameras();
            if(multipleCameras) {
                localSurface.setMirror(true);
            }
            else{
                localSurface.setMirror(false);
            }
            // Only one renderer is initialised: the local one for a publisher, the remote one for
            // a viewer.
            if (outgoing) {

                localSurface.init(eglBase.getEglBaseContext(), null);
                callId= callIdParam;
                // the stream is known by the publisher's call id
                streamId= callIdParam;
            }
            else{
                remoteSurface.init(eglBase.getEglBaseContext(), null);
                streamId= streamIdForChatParam;

                AppConfig2.clock.currentTimeMillis();
            }
            localView= localSurface;
            remoteView= remoteSurface;

            audioManager = new AppRTCAudioManager(CACommonService.appContext);

            if (audioManager != null) {
                // A viewer starts on the speakerphone; routeAudio can change this later.
                if (!outgoing ) {
                    audioManager.selectAudioDevice(AppRTCAudioManager.AudioDevice.SPEAKER_PHONE);
                }

            }
            else{
                logger.info("YES audioManager is null");
            }


            // On timeout, a publisher tells the server to stop the stream and a viewer stops
            // viewing with CALL_NO_MEDIA. Either way the stream is then torn down locally as
            // disconnected.
            timeoutTask = new Runnable() {
                public void run() {
                    timeoutHandler.removeCallbacks(timeoutTask);
                    if(isOutgoing){
                        logger.info("streamidforchat while stoping:" + streamId);
                        streamApi.stopStream(streamId);
                    }
                    else {
                        logger.info("streamidforchat1:" + streamId);
                        streamApi.stopViewingStream(streamId, EventNames.CALL_NO_MEDIA);
                    }
                    List<String> streamIds=new ArrayList<>();
                    stopStream(StreamActions.STREAM_DISCONNECTED,streamIds);
                }
            };



            // Database reads and peer connection setup run off the calling thread. Exceptions
            // after the settings block are not caught here.
            new Thread(new Runnable() {
                @Override
                public void run() {

                    String preferredAudioCodec="OPUS";
                    String preferredVideoCodec="VP8";
                    int preferredWidth=320,preferredHeight=240;

                    // Database values replace the defaults. If one step throws, values set before
                    // it stay. For example, with width "" and height "abc", width becomes 0, the
                    // height parse fails and leaves 240, and the zero-width check below then
                    // restores 320x240.
                    try {
                        preferredAudioCodec = CallDatabase.getMediaSetting("setings_preferred_audio_codec");
                        preferredVideoCodec = CallDatabase.getMediaSetting("mediasettings_prefvideocodec");
                        String width = CallDatabase.getMediaSetting("mediasettings_prefvideowidth");
                        String length = CallDatabase.getMediaSetting("mediasettings_prefvideolength");
                        if(width.equals("")) {
                            preferredWidth =0;
                        }
                        else {
                            preferredWidth = Integer.parseInt(width);
                        }
                        if(length.equals("")) {
                            preferredHeight =0;
                        }
                        else {
                            preferredHeight = Integer.parseInt(length);
                        }
                    }
                    catch (Exception error){

                    }

                    if(preferredAudioCodec.equals("")){
                        preferredAudioCodec="OPUS";
                    }

                    if(preferredVideoCodec.equals("")){
                        preferredVideoCodec="VP8";
                    }


                    // Either dimension being zero resets both. With width "640" and an empty
                    // height, the result is 320x240, not 640x240.
                    if(preferredWidth==0 || preferredHeight==0){
                        preferredWidth=320;
                        preferredHeight=240;
                    }


                    // When screen sharing on API 17 and above, the display's real resolution
                    // overrides the stored settings.
                    if (android.os.Build.VERSION.SDK_INT >= 17){
                        if(screenShare) {
                            DisplayMetrics displayMetrics = getScreenMetrics();
                            preferredWidth = displayMetrics.widthPixels;
                            preferredHeight = displayMetrics.heightPixels;
                        }



                    }

                    logger.info("My preferedwidth:"+preferredAudioCodec);
                    logger.info("My preferedheight:"+preferredVideoCodec);

                    logger.info("My preferedwidth:"+preferredWidth);
                    logger.info("My preferedheight:"+preferredHeight);
                    // Only the resolution and the two codec names vary; every other argument is a
                    // constant.
                    ConnectionParams = new PeerConnectionClient.PeerConnectionParameters(
                            true, false, false,
                            preferredWidth, preferredHeight, 15, 1000, preferredVideoCodec, true,
                            false, 16, preferredAudioCodec, false, false,false,false,false,false,true,false,false,true,null);

                    PeerConnectionFactory.Options options=new PeerConnectionFactory.Options();


                    // Takes this instance as the event listener and the streamId already set
                    // above, so streamId must be assigned before the thread starts.
                    peerClient = new PeerConnectionClient(
                            CACommonService.appContext, eglBase, ConnectionParams, StreamCallManager.this,streamId);

                    // The factory must exist before createPeerConnection is called below.
                    peerClient.createPeerConnectionFactory(options);
                    VideoCapturer videoCapturer=null;
                    // The capturer can be null if creating it failed.
                    if(screenShare){
                        videoCapturer = createScreenCapturer();
                    }

                    else {
                        videoCapturer = createCameraCapturer();
                    }
                    peerClient.createPeerConnection(localSurface, remoteSurface, videoCapturer, null);

                    // The recordings folder is created first; the file goes under external
                    // storage.
                    if(recordingEnabled) {
                        AppUtils.createFolder(AppConfig2.recordingsFolder);
                        // File name is "Stream_" + phone number without "+" + "_" + streamId, e.g.
                        // "+15550100" and "abc" give "Stream_15550100_abc".
                        peerClient.startRecording(Environment.getExternalStorageDirectory() + File.separator + AppConfig2.recordingsFolder + File.separator + "Stream_" + phoneNumber.replace("+", "") + "_"+streamId,streamId,"");
                        logger.info("Recording enabled:"+recordingEnabled);
                        logger.info("Recordings file path:"+Environment.getExternalStorageDirectory() + File.separator + AppConfig2.recordingsFolder + File.separator + "Stream_" + phoneNumber.replace("+", "") + "_"+streamId);

                    }

                    // The publisher's offer leads to onLocalDescription, which starts the live
                    // stream. The viewer asks the server to start viewing, and the server's offer
                    // then arrives as joinRoomAnswerSdpReq.
                    if (outgoing) {
                        peerClient.createOffer();
                    } else {

                        streamApi.startViewingStream(streamId);
                    }
                }
            }).start();

        }
        catch (Exception error) {

            // Carries whatever streamId was set before the failure, which may still be "".
            Intent intent = new Intent(StreamActions.STREAM_FAILED);
            intent.putExtra("streamid", streamId);
            LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(intent);
            AppUtils.logException(error);
        }
    }


    /**
     * Without override, the call records the user's choice and applies it. An override with
     * enabled false mutes without touching the stored choice. An override with enabled true
     * restores the stored choice, so a user who muted stays muted: audioEnabled=false, then
     * override off and override on, leaves audio off.
     */
    public void setMicEnabled(boolean enabled,boolean isOverride) {
        try {
            if (peerClient != null) {
                if(!isOverride) {
                    audioEnabled = enabled;
                    peerClient.setAudioEnabled(enabled);
                }
                else{
                    if(enabled){
                        peerClient.setAudioEnabled(audioEnabled);
                    }
                    else {
                        peerClient.setAudioEnabled(enabled);
                    }

                }
            }

        } catch (Exception ee) {
            AppUtils.logException(ee);
        }
    }

    /**
     * Replaces the receiver field with a new instance, so the unregister in stopStream targets the
     * instance registered last. The same receiver handles all eleven actions, and all exceptions
     * are silently dropped.
     */
    public void registerReceivers(){
        try {
            receiver = new StreamIntentReceiver();

            IntentFilter filter = new IntentFilter(EventNames.STREAM_CHAT);
            IntentFilter filter1 = new IntentFilter("streamAnswerSdpToUserReqsuccess");
            IntentFilter filter2 = new IntentFilter("joinRoomAnswerSdpReq");
            IntentFilter filter3 = new IntentFilter("sendIceCandidatesInStreamReqsuccess");
            IntentFilter filter4 = new IntentFilter("streamStoppedReq");


            IntentFilter filter5 = new IntentFilter("userStreamStartViewingResfailure");
            IntentFilter filter6 = new IntentFilter("userStreamStartfailure");
            IntentFilter filter7 = new IntentFilter("streamAnswerSdpToUserReqfailure");
            IntentFilter filter8 = new IntentFilter("joinRoomAnswerSdpReqfailure");
            IntentFilter filter9 = new IntentFilter("userStreamStartsuccess");

            IntentFilter filter10 = new IntentFilter(EventNames.CLIENT_LOGIN_RESPONSE);




            LocalBroadcastManager.getInstance(CACommonService.appContext).registerReceiver(receiver,
                    filter);
            LocalBroadcastManager.getInstance(CACommonService.appContext).registerReceiver(receiver,
                    filter1);
            LocalBroadcastManager.getInstance(CACommonService.appContext).registerReceiver(receiver,
                    filter2);
            LocalBroadcastManager.getInstance(CACommonService.appContext).registerReceiver(receiver,
                    filter3);
            LocalBroadcastManager.getInstance(CACommonService.appContext).registerReceiver(receiver,
                    filter4);



            LocalBroadcastManager.getInstance(CACommonService.appContext).registerReceiver(receiver,
                    filter5);
            LocalBroadcastManager.getInstance(CACommonService.appContext).registerReceiver(receiver,
                    filter6);
            LocalBroadcastManager.getInstance(CACommonService.appContext).registerReceiver(receiver,
                    filter7);
            LocalBroadcastManager.getInstance(CACommonService.appContext).registerReceiver(receiver,
                    filter8);
            LocalBroadcastManager.getInstance(CACommonService.appContext).registerReceiver(receiver,
                    filter9);

            LocalBroadcastManager.getInstance(CACommonService.appContext).registerReceiver(receiver,
                    filter10);

        }
        catch (Exception error){

        }
    }



    /**
     * Same pattern as setMicEnabled. Without override it passes (enabled, false, enabled) and
     * stores the choice. An override with enabled true passes the stored choice with true; an
     * override with enabled false passes false, true, false.
     */
    public void setVideoEnabled(final boolean enabled,boolean isOverride) {
        try {
            if (peerClient != null) {
                if(!isOverride){
                    videoEnabled=enabled;

                    peerClient.setVideoEnabled1(enabled,false, enabled);

                }
                else{

                    if(enabled) {
                        peerClient.setVideoEnabled1(videoEnabled,true,enabled);
                    }
                    else{
                        peerClient.setVideoEnabled1(enabled,true,enabled);
                    }
                }
            }
        } catch (Exception ee) {
            AppUtils.logException(ee);
        }
    }


    /**
     * Set when the object is built and replaced on each registerReceivers call.
     */
    StreamIntentReceiver receiver=new StreamIntentReceiver();

    /**
     * Dispatches on the intent action. Each handled action first compares a stream id extra with
     * streamId, so events for other streams are ignored. The extra key is "StreamID" for some
     * actions and "streamid" for others.
     */
    public class StreamIntentReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {

                if (intent.getAction().equals("sendChatInStreamReq")) {


                } else if (intent.getAction().equals(EventNames.STREAM_CHAT)) {


                } else if (intent.getAction().equals("streamAnswerSdpToUserReqsuccess")) {

                    // Publisher: the viewer's answer SDP for this stream.
                    if(streamId.equals(intent.getStringExtra("StreamID"))) {
                       handleAnswerSdp(intent.getStringExtra("StreamID"), intent.getStringExtra("sdp"));
                    }
                } else if (intent.getAction().equals("joinRoomAnswerSdpReq")) {
                    // Viewer: the server's offer. STREAM_JOINED is broadcast after handleOfferSdp
                    // returns, even if that method hit an exception, because it drops exceptions
                    // itself.
                    if(streamId.equals(intent.getStringExtra("streamid"))) {


                        handleOfferSdp(intent.getStringExtra("streamid"), intent.getStringExtra("sdp"),intent.getStringExtra("number"));
                        Intent intent1 = new Intent(StreamActions.STREAM_JOINED);
                        intent1.putExtra("streamid", streamId);
                        LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(intent1);
                    }

                }
                else if (intent.getAction().equals("userStreamStartViewingResfailure")) {
                    if(streamId.equals(intent.getStringExtra("streamid"))) {
                        Intent intent1 = new Intent(StreamActions.STREAM_FAILED);
                        intent1.putExtra("streamid", streamId);
                        LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(intent1);
                    }


                }
                else if (intent.getAction().equals("sendIceCandidatesInStreamReqsuccess")) {
                    // Acknowledges the batch before adding it; each candidate gets an empty mid
                    // and line index 0.
                    if(streamId.equals(intent.getStringExtra("StreamID"))) {
                        streamApi.ackIceCandidates(intent.getStringExtra("StreamID"));


                        List<String> candidates = intent.getStringArrayListExtra("IceCandidates");
                        for (String candidate : candidates) {

                            logger.info("Ice candidate formed1:" + candidate);
                            peerClient.addRemoteIceCandidate(new IceCandidate("", 0, candidate));

                        }

                    }

                }
                else if (intent.getAction().equals("streamStoppedReq")) {
                    // The comparison is made on the extra, so a missing "streamid" throws here and
                    // the receiver's catch drops the event.
                    if(intent.getStringExtra("streamid").equals(streamId)){
                        List<String> streamIds=new ArrayList<>();
                        streamIds.add(streamId);

                        stopStream(StreamActions.STREAM_STOPPED,streamIds);
                    }


                }
                else if (intent.getAction().equals("userStreamStartfailure")) {
                    if(streamId.equals(intent.getStringExtra("StreamID"))) {
                       Intent intent1=new Intent(StreamActions.STREAM_START_RESULT);
                       intent1.putExtra("RESULT","failure");
                        intent1.putExtra("streamid", streamId);
                        LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(intent1);

                    }
                }
                else if (intent.getAction().equals("streamAnswerSdpToUserReqfailure")) {
                    // Failure reports for other streams are ignored through this early return.
                    if(!streamId.equals(intent.getStringExtra("StreamID")) ){
                        return;
                    }
                    Intent intent1 = new Intent(StreamActions.STREAM_FAILED);
                    intent1.putExtra("streamid", streamId);
                    LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(intent1);

                }
                else if (intent.getAction().equals("joinRoomAnswerSdpReqfailure")) {
                    if(streamId.equals(intent.getStringExtra("streamid"))){
                        Intent intent1=new Intent(StreamActions.STREAM_FAILED);
                        intent1.putExtra("streamid", streamId);
                        LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(intent1);
                    }


                }
                else if (intent.getAction().equals(EventNames.CLIENT_LOGIN_RESPONSE)) {
                    // On a successful login, firstCandidatePending is reset and the whole queue is
                    // sent, if not empty. Unlike sendPendingCandidates, this path does not check
                    // candidatesPaused or an empty streamId.
                    if(intent.getStringExtra("RESULT").equals("success")) {
                        firstCandidatePending = true;
                        List<String> candidates = new ArrayList<>();
                        if (!pendingCandidates.isEmpty()) {
                            while (!pendingCandidates.isEmpty()) {
                                candidates.add(pendingCandidates.getFirst());
                                pendingCandidates.removeFirst();
                            }
                        }
                        if (!candidates.isEmpty()) {
                            logger.info("Yes candidates sent after switching");
                            streamApi.sendIceCandidates(streamId, candidates, SignalingTypes.Direction.E_TO_SERVER);
                            candidates.clear();
                        }
                    }
                }
                else if (intent.getAction().equals("userStreamStartsuccess")) {

                    // Publisher start confirmed: each shared channel is marked live with this
                    // stream id in the database before START_RESULT success is broadcast.
                    if(streamId.equals(intent.getStringExtra("StreamID"))) {
                        streamId = intent.getStringExtra("StreamID");
                        AppConfig2.currentStreamId = streamId;
                        logger.info("Yes correctly receieved callback:" + streamId);
                        if(!channelIds.isEmpty()){
                            for(String channelId:channelIds){
                                logger.info("stream information Updating for channel id:" +channelId);
                                CallDatabase.updateChannel(channelId, "LiveChannel",String.valueOf(1));
                                CallDatabase.updateChannel(channelId, "channelstreamid",streamId);
                            }
                        }
                        Intent intent1=new Intent(StreamActions.STREAM_START_RESULT);
                        intent1.putExtra("RESULT","success");
                        intent1.putExtra("streamid", streamId);
                        LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(intent1);


                    }

                }
                else if (intent.getAction().equals("getStreamViewersCountRessuccess")) {

                }
                else if(intent.getAction().equals("imagesdbupdated")){
                }
                else if (intent.getAction().equals("imagesdbnotupdated")) {

                } else if (intent.getAction().equals("golivewithnotification1")) {

                }
            }
            catch (Exception error){

            }
        }
    }


    /**
     * Acts only when a stream is active and the id matches. It notifies the server, then tears
     * down with STREAM_STOPPED for a publisher or STREAM_LEFT for a viewer. Returns true even when
     * nothing matched; false only when an exception was thrown.
     */
    public boolean terminateStream(String streamIdParam){
       try{
           if(!streamId.equals("") && streamId.equals(streamIdParam)) {
               if(isOutgoing){
                   logger.info("streamidforchat while stoping:"+streamId);
                   streamApi.stopStream(streamId);
               }
               else {
                   logger.info("streamidforchat1:"+streamId);
                   streamApi.stopViewingStream(streamId, "UserTerminated");
               }
               List<String> streamIds=new ArrayList<>();
               streamIds.add(streamId);
               stopStream(isOutgoing?StreamActions.STREAM_STOPPED:StreamActions.STREAM_LEFT,streamIds);
           }

           return true;
       }
       catch (Exception error){
           return false;
       }
    }

    /**
     * Returns early while candidates are paused or no stream is active, leaving the queue intact
     * for a later flush. Otherwise it drains the whole queue in order and sends it, even when
     * empty: a queue of [a, b] is sent as [a, b] and left empty.
     */
    public void sendPendingCandidates() {
        try {

            if (AppConfig2.candidatesPaused || streamId.equals("")) {
                return;
            }
            List<String> candidates = new ArrayList<>();
            if (!pendingCandidates.isEmpty()) {
                while (!pendingCandidates.isEmpty()) {
                    candidates.add(pendingCandidates.getFirst());
                    pendingCandidates.removeFirst();
                }
            }


            streamApi.sendIceCandidates( streamId, candidates, SignalingTypes.Direction.E_TO_SERVER);
            candidates.clear();

        } catch (Exception error) {

        }
    }

    /**
     * Applies remote candidates buffered in the global AppConfig2.inCallIceCandidates list whose
     * call id equals streamId. Each record holds JSON whose "ice" value is itself JSON with a
     * "candidate" field. Matched records are collected and removed only after the loop, so the
     * index walk is not shifted. Records that fail to parse are still removed.
     */
    public void sendStoredIceCandidates() {
        try {
            if(AppConfig2.inCallIceCandidates.isEmpty()){
                return;
            }
            List<IceCandidateRecord> pendingCandidates = new ArrayList<>();
            logger.info("CoreApis.incallicecandidates.size()"+ AppConfig2.inCallIceCandidates.size());
            for (int i=0;i< AppConfig2.inCallIceCandidates.size();i++) {
                IceCandidateRecord candidate= AppConfig2.inCallIceCandidates.get(i);

                logger.info("CoreApis.incallicecandidates my callid:"+streamId);
                logger.info("CoreApis.incallicecandidates my ice callid:"+candidate.getCallId());
                logger.info("CoreApis.incallicecandidates my ice candidate:"+candidate.getCandidate());
                if(candidate.getCallId().equals(streamId)){
                    logger.info("adding candidate:" + candidate.getCandidate());

                    try {
                        String str = "";
                        String finalstr2 = "";
                        logger.info("candidate being receieved:" + candidate.getCandidate());
                        str = new JSONObject(candidate.getCandidate()).getString("ice");
                        logger.info("finalcandidate str1:" + str);
                        finalstr2 = new JSONObject(str).getString("candidate");
                        logger.info("finalcandidate:" + finalstr2);
                        peerClient.addRemoteIceCandidate(new IceCandidate("", 0, finalstr2));
                    }
                    catch (Exception error){
                        error.printStackTrace();
                    }
                    pendingCandidates.add(AppConfig2.inCallIceCandidates.get(i));

                }
            }
            logger.info("removing candidate size:" + pendingCandidates.size());
            for (IceCandidateRecord pendingCandidate : pendingCandidates) {
                AppConfig2.inCallIceCandidates.remove(pendingCandidate);
            }
            pendingCandidates.clear();
            logger.info("CoreApis.incallicecandidates.size() here:"+ AppConfig2.inCallIceCandidates.size());
        } catch (Exception error) {

        }
    }



    /**
     * Host candidates are dropped; only srflx, relay and prflx ones are queued. A viewer's first
     * queued candidate also triggers sendStoredIceCandidates. The queue is flushed right away when
     * the stored login status is "1". Otherwise a login is triggered once, and its success
     * response flushes the queue.
     */
    @Override
    public void onIceCandidate(final IceCandidate candidate) {
        logger.info("on Ice candidate:"+candidate.toString());
        if(!(candidate.toString().contains("srflx") || candidate.toString().contains("relay") || candidate.toString().contains("prflx")) ){
            return;
        }
        String[] tokens=candidate.toString().split(":");
        String finalstr=candidate.sdp.trim();

        logger.info("candidate being sent:"+finalstr);
        final CallRouter phone = new CallRouter();
        pendingCandidates.add(finalstr);

        // The relay check below only logs; it does not hold back non-relay candidates.
        if(!isOutgoing){
            if(!finalstr.contains("typ relay")){
                logger.info("being sent test waiting for relay candidate");
            }

                if(!candidatesSent){
                    candidatesSent=true;
                    logger.info("being sent setting candidates from callback");
                    sendStoredIceCandidates();
                }

        }


        String loginstatus = CallDatabase.getSetting("setings_loginstatus");
        if (loginstatus.equals("1")) {
            sendPendingCandidates();
        }
        else if(firstCandidatePending){
            firstCandidatePending=false;
            AppUtils.triggerLogin();
        }
    }

    @Override
    public void onIceCandidatesRemoved(IceCandidate[] candidates) {
        logger.info( "Ice candidate removed");
    }

    /**
     * Cancels any pending timeout and broadcasts media connected, with the stream id under the
     * "callid" key.
     */
    @Override
    public void onIceConnected() {

        logger.info("onIceConnected");
        iceDisconnected=false;

        timeoutHandler.removeCallbacks(timeoutTask);
        Intent intent = new Intent(EventNames.CALL_MEDIA_CONNECTED);
        intent.putExtra("callid", streamId);
        LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(intent);
    }

    /**
     * Arms the 30-second timeout; reconnecting within that time cancels it in onIceConnected.
     */
    @Override
    public void onIceDisconnected() {

        iceDisconnected=true;
        timeoutHandler.postDelayed(timeoutTask, 30000);
        Intent intent = new Intent(EventNames.CALL_MEDIA_DISCONNECTED);
        intent.putExtra("callid", streamId);
        LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(intent);
    }

    @Override
    public void onPeerConnectionClosed() {


    }

    @Override
    public void onPeerConnectionStatsReady(final StatsReport[] reports) {

    }

    /**
     * Edits the local SDP, then sends it. A publisher passes it to startLiveStream together with
     * the recipients and preview pictures; a viewer sends it as the answer. Exceptions are logged
     * and the SDP is not sent.
     */
    @Override
    public void onLocalDescription(final SessionDescription sdp) {

        try {
            localSdp = sdp.description;
            logger.info("local sdp created\n");

            // Limit the Opus bitrate and packet time in the local SDP
            localSdp = localSdp.replace("a=fmtp:111 minptime=10;useinbandfec=1", "a=fmtp:111 maxplaybackrate=8000; sprop-maxcapturerate=8000;maxaveragebitrate=8000; stereo=1; sprop-stereo=1; useinbandfec=1; usedtx=1\na=ptime:60\na=maxptime:120");
            // ptime 80 is rewritten to 60 only when the stored codec is Opus or unset.
            String audioCodec = CallDatabase.getSetting("setings_preferred_audio_codec");
            if (audioCodec == null || audioCodec.equals("") || audioCodec.equals(AudioCodec.opus.name())) {
                logger.info("removing ptime for opus which is 80");
                localSdp=localSdp.replace("a=ptime:80", "a=ptime:60");
            } else {
                logger.info("not removing ptime for other codecs except opus");
            }

            if (isOutgoing) {
                CallRouter phone = new CallRouter();
                List<String> groupIds = sharedGroupIds;
                List<String> userIds = sharedUserIds;
                channelIds = sharedChannelIds;
                List<String> contactsList = new ArrayList<>();
                StreamInfo.callId = callId;
                if(!userIds.isEmpty()) {
                    for (String contact : userIds) {
                        contactsList.add(contact);
                    }
                }
                logger.info("groups count:" +groupIds.size());
                // Group members are added after the direct users. For example, 2 users and 1 group
                // of 3 contacts give a count of 5, with pictures from the two users and the first
                // group contact.
                if(!groupIds.isEmpty()) {
                    Cursor cursor;
                    for (String groupid : groupIds) {

                        cursor= CallDatabase.queryGroupContacts("cgroup_id", groupid);
                        logger.info("group contact count:" + cursor.getCount());
                        if (cursor.getCount() > 0) {
                            while (cursor.moveToNext()) {
                                contactsList.add(cursor.getString(cursor.getColumnIndexOrThrow("groupcontact")));
                            }
                        }
                        cursor.close();
                    }
                }
                StreamInfo.sharedCount=String.valueOf(contactsList.size());
                logger.info("streamsharedcount:"+StreamInfo.sharedCount);
                int count=contactsList.size();
                if(count>=3){
                    StreamInfo.picture1= CallDatabase.getContactPicture(contactsList.get(0));
                    StreamInfo.picture2=CallDatabase.getContactPicture(contactsList.get(1));
                    StreamInfo.picture3=CallDatabase.getContactPicture(contactsList.get(2));
                }
                else if(count==2){
                    StreamInfo.picture1= CallDatabase.getContactPicture(contactsList.get(0));
                    StreamInfo.picture2=CallDatabase.getContactPicture(contactsList.get(1));
                    StreamInfo.picture3="";
                }
                else if(count==1){
                    StreamInfo.picture1= CallDatabase.getContactPicture(contactsList.get(0));
                    StreamInfo.picture2="";
                    StreamInfo.picture3="";
                }
                else {
                    StreamInfo.picture1= "";
                    StreamInfo.picture2="";
                    StreamInfo.picture3="";
                }
                if(!contactsList.isEmpty()) {
                    for (String contact : contactsList) {
                        logger.info("YESSSS Number:" + contact);
                    }
                }
                contactsList.clear();

                // With no contacts, the first three channels supply the pictures and the count
                // becomes the channel count. For example, 4 channels give "4" and pictures from
                // channels 0 to 2. A channel without a row keeps the "" set above.
                if(StreamInfo.sharedCount.equals("0")){
                    if(!channelIds.isEmpty()) {
                        for(int i=0;i<channelIds.size();i++){
                            Cursor cursor= CallDatabase.getChannel(channelIds.get(i));
                            if (cursor.getCount() > 0) {
                                cursor.moveToNext();
                                if(i==0) {
                                    StreamInfo.picture1 = cursor.getString(cursor.getColumnIndexOrThrow("ChannelPicURL"));
                                }
                                else if(i==1){
                                    StreamInfo.picture2= cursor.getString(cursor.getColumnIndexOrThrow("ChannelPicURL"));
                                }
                                else if(i==2){
                                    StreamInfo.picture3= cursor.getString(cursor.getColumnIndexOrThrow("ChannelPicURL"));
                                }
                            }
                            cursor.close();
                        }

                        StreamInfo.sharedCount=String.valueOf(channelIds.size());
                    }
                }

                StreamInfo.startTime=String.valueOf(startTime);

                phone.startLiveStream(callId, MediaTypes.CallType.E_LIVEVIDEO, this.sharedGroupIds, this.sharedUserIds, sharedChannelIds, true, true, true, localSdp,"location",startTime);
            }
            else{

                // The viewer's answer goes out under the user's own number for the current stream.
                streamApi.sendAnswerSdp(AppConfig2.userNumber,streamId,localSdp);
            }



        }
        catch (Exception error){
            AppUtils.logException(error);

        }


    }

    /**
     * Arms the timeout and broadcasts media disconnected only when ICE is not already marked
     * disconnected, so the task is not posted twice.
     */
    @Override
    public void onPeerConnectionError(final String description) {
        logger.info("onIceConnection failure");

        if(!iceDisconnected){
            timeoutHandler.postDelayed(timeoutTask, 30000);
            Intent intent = new Intent(EventNames.CALL_MEDIA_DISCONNECTED);
            intent.putExtra("callid", streamId);
            LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(intent);
        }
    }



}
