/*
 * Runs one WebRTC screen-share video call, from start and signaling through teardown and the call
 * log. startCall sets up renderers, audio and the no-answer timer. A background thread then builds
 * the PeerConnectionClient from codec and resolution settings and either creates an offer or
 * applies the remote offer and answers. Local SDP and ICE candidates come back through the
 * PeerConnectionEvents callbacks and go out through CallRouter. Answers, candidate
 * acknowledgements, end requests and login results arrive as local broadcasts, filtered by callId.
 * endCall is the single teardown path. It unregisters the receiver, cancels all three timers and
 * updates the call log row keyed by startTime.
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

import com.cacore.db.CallDatabase;
import com.cacore.services.CACommonService;

import app.call.model.AudioCodec;
import app.call.model.EventNames;
import app.ui.PercentFrameLayout;
import app.ui.SurfaceRenderer;
import app.common.Helpers.AppUtils;
import app.core.CallRouter;
import app.common.config.AppConfig2;
import app.core.model.IceCandidateRecord;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONObject;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RendererCommon;
import org.webrtc.ScreenCapturerAndroid;
import org.webrtc.SessionDescription;
import org.webrtc.StatsReport;
import org.webrtc.VideoCapturer;
import org.webrtc.app.AppRTCAudioManager;
import org.webrtc.app.PeerConnectionClient;

public class VideoCallSession implements PeerConnectionClient.PeerConnectionEvents {
  /**
   * Set true in startCall on the side that receives the remote offer, and in onRemoteAnswer on the
   * offering side; endCall uses it to choose between a duration counted from answerTime and "0".
   */
  boolean answered;
  public boolean audioEnabled = true;
  public boolean videoEnabled = true;
  /**
   * Built on the peer thread in startCall from the values read out of the media settings.
   */
  PeerConnectionClient.PeerConnectionParameters connectionParams;
  /**
   * Created in startCall and shared by both renderers and the peer client; endCall releases it
   * last, after the renderers that were initialised with its context.
   */
  EglBase eglBase = null;
  PeerConnectionClient peerClient;
  AppRTCAudioManager audioManager;
  /**
   * Set in startCall according to the call role, and again in rejectCall; it is the signaling
   * destination on the offering side and names the recording file and the call log contact.
   */
  public String remoteNumber="";
  SurfaceRenderer localView,remoteView;
  /**
   * When true, startCall starts a recording and endCall stops it; the flag is also sent with
   * sendCallStart and sendCallAnswer.
   */
  boolean recordingEnabled=true;
  /**
   * Static so that a value set before this session exists can be read here; createScreenCapturer
   * only builds a capturer when the result code matches.
   */
  public static Intent mediaProjectionData=null;
  public static int screenCaptureResultCode;
  /**
   * Set by onIceDisconnected and cleared by onIceConnected, so that a peer-connection error
   * reported during a disconnect does not arm the no-media timer and broadcast a second time.
   */
  boolean iceDisconnected=false;
  /**
   * While false, the resolution comes from the settings or the 320x240 default; when true on API
   * 21+, the real display size is used.
   */
  boolean useScreenSize=false;
  Runnable noAnswerTimeout;
  Runnable noMediaTimeout;
  String callId="";
  String localSdp="";
  RendererCommon.ScalingType videoScaling=RendererCommon.ScalingType.SCALE_ASPECT_FILL;
  /**
   * Tick period of the no-answer runnable: 30 ticks at 1000 ms give about 30 seconds before the
   * call is dropped.
   */
  int checkIntervalMs=1000;
  /**
   * Static and overwritten by each startCall, so it is shared by every instance. When true, this
   * side creates the offer and sends the call start; when false, it answers a received offer.
   */
  public static boolean isIncomingCall=false;
  public static String incomingNumber="";
  public static int callType=0;
  public static String streamType="audio";
  /**
   * Lets onIceCandidate request only one reconnect while logged out; a successful login response
   * sets it back to true.
   */
  boolean readyToSendCandidates=true;
  /**
   * Handlers built with no argument bind to the looper of the constructing thread, so this object
   * must be created on a looper thread such as the main thread.
   */
  final Handler mainHandler = new Handler();
  Runnable iceCandidateTimer;
  /**
   * Makes the first of the ICE timer and the first local candidate callback the only one that
   * applies the pending remote candidates on the answering side.
   */
  boolean candidatesApplied=false;
  /**
   * startTime is also the key that endCall uses to update the call log row; answerTime is the base
   * for the talk duration once answered.
   */
  long startTime=0,answerTime=0;
  final Handler timeoutHandler = new Handler();
  final Handler mediaHandler = new Handler();
  CallRouter callApi= new CallRouter();
  /**
   * Replaced by a fresh instance in registerReceivers; endCall unregisters whichever instance this
   * field holds at that time.
   */
  CallEventReceiver callReceiver = new CallEventReceiver();
  public class CallEventReceiver extends BroadcastReceiver {
    public CallEventReceiver() {
    }
    @Override
    public void onReceive(Context context, Intent intent) {
      try {

        if (intent.getAction().equals(EventNames.CLIENT_NETWORK_ERROR)) {
          VideoCallSession.this.onNetworkError(EventNames.CLIENT_NETWORK_ERROR);
        }
        else if (intent.getAction().equals("directAudioVideoCallStartRessuccess") && intent.getStringExtra("callid").equals(callId)) {
          VideoCallSession.this.onNetworkError("directAudioVideoCallStartRessuccess");
          // Looks up the contact name for the log row. The first matching row wins, and the name
          // falls back to "Unknown" when there is none.
          Cursor cr= CallDatabase.getContactByNumber(remoteNumber);
          String name ="";
          if(cr.getCount()>0)
          {
            cr.moveToNext();
            name=cr.getString(cr.getColumnIndexOrThrow("contact_name"));

          }
          cr.close();
          if(name.equals(""))
          {
            name="Unknown";
          }
          startTime= AppConfig2.clock.now();
          CallDatabase.insertCallLog(name, remoteNumber, "OUTGOING VIDEO CALL", startTime, "0", "", String.valueOf(callId));
        }else if (intent.getAction().equals("directAudioVideoCallAnswerReq") && intent.getStringExtra("callid").equals(callId)) {
          // The answer SDP is applied only when the intended destination matches this device's own
          // phone number setting.
          String dialingNumber = CallDatabase.getSetting("setings_phoneNumber");
          if(intent.getStringExtra("dstnumber").equals(dialingNumber)) {
            VideoCallSession.this.onRemoteAnswer(intent.getStringExtra("sdp"));
          }
        } else if (intent.getAction().equals("directAudioVideoCallAnswerRessuccess") && intent.getStringExtra("callid").equals(callId)) {
          // Answer accepted by the server: mirrors the start-success branch but logs the row as
          // INCOMING.
          Cursor cr= CallDatabase.getContactByNumber(remoteNumber);
          String name ="";
          if(cr.getCount()>0)
          {
            cr.moveToNext();
            name=cr.getString(cr.getColumnIndexOrThrow("contact_name"));

          }
          cr.close();
          if(name.equals(""))
          {
            name="Unknown";
          }
          startTime= AppConfig2.clock.now();
          CallDatabase.insertCallLog(name, remoteNumber, "INCOMING VIDEO CALL", startTime, "0", "", String.valueOf(callId));
        }
        else if (intent.getAction().equals("directAudioVideoCallEndReq") && intent.getStringExtra("callid").equals(callId)) {
          if (callId.equals(intent.getStringExtra("callid"))) {
            List<String> testarray=new ArrayList<>();
            // The remote side ended the call. The empty list is enough because endCall reads data
            // only for "UserTerminated".
            VideoCallSession.this.endCall(EventNames.CALL_ENDED,testarray);
          }
        } else if (intent.getAction().equals("sendIceCandidatesInDirectAVCallReqsuccess") && intent.getStringExtra("callid").equals(callId)) {
          // The server acknowledged this side's candidates, so the remote candidates queued for
          // this call can now be applied.
          VideoCallSession.this.addPendingIceCandidates();
        } else if (intent.getAction().equals("directAudioVideoCallStartResfailure") && intent.getStringExtra("callid").equals(callId)) {
          List<String> testarray=new ArrayList<>();
          VideoCallSession.this.endCall(EventNames.CALL_TERMINATED,testarray);
        }
        else if (intent.getAction().equals(EventNames.CLIENT_LOGIN_RESPONSE) && intent.getStringExtra("RESULT").equals("success")) {
          readyToSendCandidates=true;
          List<String> sendting= new ArrayList<>();

          if (!localCandidates.isEmpty()) {
            while(!localCandidates.isEmpty())
            {
              sendting.add(localCandidates.getFirst());
              localCandidates.removeFirst();
            }
          }
          List<String> candidatestosend=new ArrayList<>();
          if (!candidateMessages.isEmpty()) {
            while(!candidateMessages.isEmpty())
            {
              candidatestosend.add(candidateMessages.getFirst());
              candidateMessages.removeFirst();
            }
          }
          // Both queues are filled together in onIceCandidate, so checking the raw list is enough;
          // the JSON list goes out alongside it.
          if(!sendting.isEmpty())
          {
            AppConfig2.logger.info("Yes candidates sent after switching");
            // The destination depends on the role: remoteNumber on the offering side, and the
            // static incomingNumber on the answering side.
            if(VideoCallSession.isIncomingCall)
            {
              callApi.sendIceCandidates(remoteNumber, sendting, 0, String.valueOf(callId),candidatestosend);
            }
            else
            {
              callApi.sendIceCandidates(incomingNumber, sendting, 0, String.valueOf(callId),candidatestosend);
            }
            sendting.clear();
            sendting.clear();
          }
        }
      } catch (Exception ee) {

      }
    }
  }

  @TargetApi(21)
  private VideoCapturer createScreenCapturer() {
    try {
      // -1 is Activity.RESULT_OK
      if (screenCaptureResultCode == -1) {
        return new ScreenCapturerAndroid(
          mediaProjectionData, new MediaProjection.Callback() {
          @Override
          public void onStop() {
            AppConfig2.logger.info("User revoked permission to capture the screen.");
          }
        });
      }
      AppConfig2.logger.info("User didn't give permission to capture the screen.");
    } catch (Exception ex) {
      AppUtils.logException(ex);
    }
    return null;
  }

  @TargetApi(17)
  private DisplayMetrics getScreenMetrics() {
    DisplayMetrics displayMetrics = new DisplayMetrics();
    WindowManager windowManager = (WindowManager)CACommonService.appContext.getSystemService(Context.WINDOW_SERVICE);
    windowManager.getDefaultDisplay().getRealMetrics(displayMetrics);
    return displayMetrics;
  }
  /**
   * Registers one receiver instance for all eight actions, each under its own filter. Any
   * exception is swallowed, so registration can stop partway through.
   */
  public void registerReceivers() {
    try {
      callReceiver = new CallEventReceiver();
      IntentFilter m_ClientDown = new IntentFilter(EventNames.CLIENT_NETWORK_ERROR);
      IntentFilter  outgoingCallSuccess= new IntentFilter("directAudioVideoCallStartRessuccess");
      IntentFilter incomingReq=new IntentFilter("directAudioVideoCallAnswerReq");
      IntentFilter iceSuccess=new IntentFilter("sendIceCandidatesInDirectAVCallReqsuccess");
      IntentFilter incomingAnswerSuccess=new IntentFilter("directAudioVideoCallAnswerRessuccess");
      IntentFilter callEnded=new IntentFilter("directAudioVideoCallEndReq");
      IntentFilter outgoingFailure=new IntentFilter("directAudioVideoCallStartResfailure");
      IntentFilter loginupdate = new IntentFilter(EventNames.CLIENT_LOGIN_RESPONSE);
      LocalBroadcastManager.getInstance(CACommonService.appContext).registerReceiver(callReceiver, m_ClientDown);
      LocalBroadcastManager.getInstance(CACommonService.appContext).registerReceiver(callReceiver, outgoingCallSuccess);
      LocalBroadcastManager.getInstance(CACommonService.appContext).registerReceiver(callReceiver, incomingReq);
      LocalBroadcastManager.getInstance(CACommonService.appContext).registerReceiver(callReceiver, iceSuccess);
      LocalBroadcastManager.getInstance(CACommonService.appContext).registerReceiver(callReceiver, callEnded);
      LocalBroadcastManager.getInstance(CACommonService.appContext).registerReceiver(callReceiver, outgoingFailure);
      LocalBroadcastManager.getInstance(CACommonService.appContext).registerReceiver(callReceiver, incomingAnswerSuccess);
      LocalBroadcastManager.getInstance(CACommonService.appContext).registerReceiver(callReceiver, loginupdate);
    } catch (Exception e) {

    }
  }

    //Ice Candidates
    LinkedList<String> localCandidates=  new LinkedList<>();
  /**
   * JSON messages of the form {"ice":{candidate,sdpMid,sdpMLineIndex,serverUrl}}, queued in the
   * same order as the raw candidate strings in localCandidates.
   */
  LinkedList<String> candidateMessages= new LinkedList<>();
  /**
   * Only the network-error event is logged; the start-success action is also routed here but
   * matches nothing.
   */
  public void onNetworkError(String err) {
    try {
      if (err.equals(EventNames.CLIENT_NETWORK_ERROR)) {
        AppConfig2.logger.info("CSCLIENT_NETWORKERROR receieved");
      }
    } catch (Exception ex) {

    }
  }

  /**
   * Tears the call down in separate try blocks so a failure in one stage does not skip the next.
   * Audio is reset and the peer is closed, then the receiver and timers are removed, then the log
   * row is updated and the reason is broadcast. Finally the renderers, recording and EGL are
   * released. The reason strings accepted are CALL_ENDED, CALL_NO_ANSWER, "UserTerminated" and
   * CALL_TERMINATED.
   */
  public void endCall(String mreason, List<String> data) {
    try {
      try
      {
        AppUtils.clearCallState();
        if(audioManager!=null) {
          audioManager.setAudioMode(AudioManager.MODE_NORMAL);
          audioManager.stop();
        }
      }
      catch(Exception ee)
      {
        ee.printStackTrace();
      }

      try
      {
        AppConfig2.logger.info("Yes closing reason:"+mreason);
        // Only a user-initiated end passes true to close; every other reason passes false.
        if(mreason.equals("UserTerminated")) {
          peerClient.close(callId, true);
        }
        else
        {
          peerClient.close(callId, false);
        }
      }
      catch(Exception exe)
      {

      }
      try {
        LocalBroadcastManager.getInstance(CACommonService.appContext).unregisterReceiver(callReceiver);
        // The timer runnables re-post themselves, so removing their pending callbacks here is what
        // stops them.
        timeoutHandler.removeCallbacks(noAnswerTimeout);
        mediaHandler.removeCallbacks(noMediaTimeout);
        mainHandler.removeCallbacks(iceCandidateTimer);
      } catch (Exception ex) {

      }
      try {
        long endTime = AppConfig2.clock.now();
        // Integer division truncates to whole seconds: a startTime of 10000 and an endTime of
        // 75500 give 65500 ms, logged as "65".
        long difference = endTime - startTime;
        String duration = String.valueOf(difference / 1000);
        AppConfig2.logger.info("difference in sec duration:" + duration);
        AppConfig2.logger.info("destinationnumbettocall:" + remoteNumber);
        Intent m_CallIntent;
        // Remote end: an unanswered call keeps "0", and an answered one records the seconds since
        // answerTime. For example, answerTime 20000 and endTime 80000 store "60".
        if (mreason.equals(EventNames.CALL_ENDED)) {
          if (!answered) {
            CallDatabase.updateCallLog(startTime, "calllog_duration", "0");
          } else {
            difference = endTime - answerTime;
            duration = String.valueOf(difference / 1000);
            CallDatabase.updateCallLog(startTime, "calllog_duration", duration);
          }
        } else if (mreason.equals(EventNames.CALL_NO_ANSWER)) {
          CallDatabase.updateCallLog(startTime, "calllog_duration", "0");
          m_CallIntent = new Intent(EventNames.CALL_NO_ANSWER);
          m_CallIntent.putExtra("callid", callId);
          LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(m_CallIntent);
        } else if (mreason.equals("UserTerminated")) {
            if (answered) {
              difference = endTime - answerTime;
              duration = String.valueOf(difference / 1000);
              CallDatabase.updateCallLog(startTime, "calllog_duration", duration);
            } else {
              if(isIncomingCall)
              {
                CallDatabase.updateCallLog(startTime, "calllog_duration", "0");
              }
              else {
                // A fresh startTime gives the inserted row its own key, separate from any row
                // written earlier.
                startTime = AppConfig2.clock.now();
                Cursor cr = CallDatabase.getContactByNumber(data.get(0));
                String name = "";
                if (cr.getCount() > 0) {
                  cr.moveToNext();
                  name = cr.getString(cr.getColumnIndexOrThrow("contact_name"));

                }
                cr.close();
                if (name.equals("")) {
                  name = "Unknown";
                }
                CallDatabase.insertCallLog(name, data.get(0), "INCOMING VIDEO CALL", startTime, "0", "", data.get(1));
                Intent m_intent = new Intent(EventNames.CALL_LOG_UPDATED);
                LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(m_intent);
              }
            }
        } else if (mreason.equals(EventNames.CALL_TERMINATED)) {
          if (answered) {
            difference = endTime - answerTime;
            duration = String.valueOf(difference / 1000);
            CallDatabase.updateCallLog(startTime, "calllog_duration", duration);
          } else {
            CallDatabase.updateCallLog(startTime, "calllog_duration", "0");
          }
          m_CallIntent = new Intent(EventNames.CALL_TERMINATED);
          m_CallIntent.putExtra("callid", callId);
          LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(m_CallIntent);
        }

        // These releases share the try block with the log updates, so they run only after the log
        // writes succeed; eglBase goes last because both renderers were initialised with its
        // context.
        localView.release();
        remoteView.release();

        if (recordingEnabled) {
                peerClient.stopRecording(callId);
        }
        eglBase.release();
      } catch (Exception e) {
      }
    } catch (Exception e) {


    }
  }


  /**
   * true selects the speakerphone. false picks, in this order, Bluetooth, then a wired headset,
   * then the earpiece, and leaves the route unchanged if none is present. Nothing happens until
   * the peer thread has created peerClient.
   */
  public void setAudioRoute(boolean On)
  {
    //turn on
    try {
      if (peerClient != null && audioManager != null) {
        if (On) {
          audioManager.selectAudioDevice(AppRTCAudioManager.AudioDevice.SPEAKER_PHONE);
        } else {
          //turn off if wirelessheadsetavailable
          if (audioManager.getAudioDevices().contains(AppRTCAudioManager.AudioDevice.BLUETOOTH)) {
            audioManager.selectAudioDevice(AppRTCAudioManager.AudioDevice.BLUETOOTH);
          } else if (audioManager.getAudioDevices().contains(AppRTCAudioManager.AudioDevice.WIRED_HEADSET)) {
            audioManager.selectAudioDevice(AppRTCAudioManager.AudioDevice.WIRED_HEADSET);
          } else if (audioManager.getAudioDevices().contains(AppRTCAudioManager.AudioDevice.EARPIECE)) {
            audioManager.selectAudioDevice(AppRTCAudioManager.AudioDevice.EARPIECE);
          }
        }
      }
    }catch(Exception e)
    {AppUtils.logException(e);}
  }
  /**
   * Starts a call in either role. With isIncomingCall2 true, remoteNumber becomes dstNumber and
   * this side creates the offer. With false, remoteNumber becomes remotePhoneNumber and remoteSdp
   * is applied as the offer and answered. UI setup runs on the calling thread, and peer creation
   * on a new thread.
   */
  public void startCall(final boolean isIncomingCall2, final String remotePhoneNumber,final String dstNumber, final String remoteSdp, final String callid1,
                        final SurfaceRenderer localView1,final SurfaceRenderer remoteView1, PercentFrameLayout localRenderLayout,PercentFrameLayout remoteRenderLayout)
  {
    try {
      eglBase = EglBase.create();
      startTime = AppConfig2.clock.now();
      // Both timestamps start at now, so the answering side, already marked answered, measures its
      // duration from the start of the call.
      answerTime = AppConfig2.clock.now();
      callId = callid1;
      isIncomingCall = isIncomingCall2;
      incomingNumber = remotePhoneNumber;
      // Receivers are registered before any signaling is sent, so the responses for this callId
      // are not missed.
      registerReceivers();
      if(isIncomingCall2)
      {
        remoteNumber = dstNumber;
      }
      else
      {
        remoteNumber = remotePhoneNumber;
        answered = true;
      }
      audioManager = new AppRTCAudioManager(CACommonService.appContext);

      if (audioManager != null)
        audioManager.selectAudioDevice(AppRTCAudioManager.AudioDevice.SPEAKER_PHONE);
      else
        AppConfig2.logger.info("YES audioManager is null");

      // Both renderers share the EGL context, and the media-overlay z-order draws the local
      // preview above the remote video.
      localView1.init(eglBase.getEglBaseContext(), null);
      remoteView1.init(eglBase.getEglBaseContext(), null);
      localView1.setZOrderMediaOverlay(true);
      localView = localView1;
      remoteView = remoteView1;
      remoteView1.setScalingType(videoScaling);
      remoteView1.setMirror(false);
      localView1.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT);
      localView1.setMirror(false);
      localView1.requestLayout();
      remoteView1.requestLayout();

      //Wait for no answer
      noAnswerTimeout = new Runnable() {
        int Attempts = 0;

        @Override
        public void run() {
          timeoutHandler.postDelayed(this, checkIntervalMs);
          Attempts++;
          if (Attempts >= 30) {
            callApi.sendCallEnd(remoteNumber, 2, callId, AppConfig2.clock.now(), 487, "NoAnswer");
            List<String> testarray=new ArrayList<>();
            VideoCallSession.this.endCall(EventNames.CALL_NO_ANSWER,testarray);
          }
        }
      };
      //start checking timers
      timeoutHandler.postDelayed(noAnswerTimeout, checkIntervalMs);
      // One-shot timer, armed 30 s after an ICE disconnect or a peer-connection error and
      // cancelled by onIceConnected. It sends code 415 with "NoMedia" to the peer for the current
      // role, then ends with CALL_TERMINATED.
      noMediaTimeout = new Runnable() {

        @Override
        public void run() {

          mediaHandler.removeCallbacks(noMediaTimeout);
          if (isIncomingCall) {
            callApi.sendCallEnd(remoteNumber, 2, callId, AppConfig2.clock.now(), 415, "NoMedia");
          } else {
            callApi.sendCallEnd(incomingNumber, 2, callId, AppConfig2.clock.now(), 415, "NoMedia");
          }
          List<String> temp=new ArrayList<>();
          VideoCallSession.this.endCall(EventNames.CALL_TERMINATED, temp);
        }
      };
      // Runs peer setup off the calling thread. Until peerClient is assigned, the methods that
      // null-check it do nothing, and the others throw into their own catch blocks.
      Thread  peerClientThread=new Thread(new Runnable() {
        @Override
        public void run() {
          int width=0;
          int height=0;
          String audiocodec="OPUS";
          String videocodec="VP8";
          try {
            audiocodec = CallDatabase.getMediaSetting("setings_preferred_audio_codec");

            videocodec = CallDatabase.getMediaSetting("mediasettings_prefvideocodec");
            String mwidth=CallDatabase.getMediaSetting("mediasettings_prefvideowidth");
            String mheight=CallDatabase.getMediaSetting("mediasettings_prefvideolength");
            // An empty setting becomes 0, which the check below replaces: a width of "640" with an
            // empty height ends up as 320x240.
            width = mwidth.equals("") ? 0: Integer.parseInt(mwidth);
            height = mheight.equals("") ? 0: Integer.parseInt(mheight);
          } catch (Exception ex) {
            audiocodec = (audiocodec.equals("")) ? "OPUS" : audiocodec;
            videocodec = (videocodec.equals("")) ? "VP8" : videocodec;
            height = 240;
          }
          audiocodec=(audiocodec.equals(""))?"OPUS":audiocodec;
          videocodec=(videocodec.equals(""))?"VP8":videocodec;
          if (width == 0 || height == 0) {
            width = 320;
            height = 240;
          }
          // The real display size replaces the settings only on API 21+ and only while
          // useScreenSize is set.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (useScreenSize) {
              DisplayMetrics displayMetrics = getScreenMetrics();
              width = displayMetrics.widthPixels;
              height = displayMetrics.heightPixels;
            }
          }
          AppConfig2.logger.info("My preferedwidth:"+audiocodec);
          AppConfig2.logger.info("My preferedheight:"+videocodec);
          AppConfig2.logger.info("My preferedwidth:"+width);
          AppConfig2.logger.info("My preferedheight:"+height);
          // The positional arguments carry the width, height, video codec and audio codec chosen
          // above; the other values are fixed for every call.
          connectionParams = new PeerConnectionClient.PeerConnectionParameters(true, false, false,
            width, height, 15, 1000, videocodec,
            true, false, 16, audiocodec, false, false,
            false, false, false, false, true, false, false, true, null);


          PeerConnectionFactory.Options options = new PeerConnectionFactory.Options();
          // peerClient is assigned on this background thread and the factory is created before the
          // connection, which needs it.
          peerClient = new PeerConnectionClient(CACommonService.appContext,eglBase, connectionParams, VideoCallSession.this,callId);
          peerClient.createPeerConnectionFactory(options);
          // The screen capturer is the video source for the call; it is null when permission is
          // missing.
          VideoCapturer capturer = createScreenCapturer();
          peerClient.createPeerConnection(localView1, remoteView1, capturer, null);

          if (recordingEnabled) {
            AppUtils.createFolder(AppConfig2.recordingFolder);
            // The path is the recording folder on external storage plus "ScreenShare_", the number
            // without '+', "_" and the callId: remote "+123" with call id "abc" gives
            // ScreenShare_123_abc.
            peerClient.startRecording(Environment.getExternalStorageDirectory() + File.separator+AppConfig2.recordingFolder + File.separator + "ScreenShare_" + remoteNumber.replace("+", "")+"_"+callId,callId,"");
            AppConfig2.logger.info("Recording enabled:"+recordingEnabled);
            AppConfig2.logger.info("Recordings file path:"+Environment.getExternalStorageDirectory() + File.separator+AppConfig2.recordingFolder + File.separator + "ScreenShare_" + remoteNumber.replace("+", "")+"_"+callId);
          }
          //Start Setup
          if (isIncomingCall2) {
            // Offering side: the generated SDP reaches onLocalDescription, which sends it as the
            // call start.
            remoteNumber = dstNumber;
            peerClient.createOffer();
          } else {
            //ANSWER CALL
            remoteNumber = remotePhoneNumber;
            final String remoteSdp1 = remoteSdp;
            //wait for remote candidates untill answer is processed
            //set timeout currently with timer
            iceCandidateTimer = new Runnable() {
              int Attempts = 0;

              @Override
              public void run() {
                mainHandler.postDelayed(this, 2000);
                Attempts++;
                if (Attempts >= 2) {
                  mainHandler.removeCallbacks(iceCandidateTimer);
                  if(!candidatesApplied) {
                    AppConfig2.logger.info("setting candidates from timer");
                    candidatesApplied=true;
                    addPendingIceCandidates();
                  }
                }
              }
            };
            //start timer
            mainHandler.postDelayed(iceCandidateTimer, 2000);

            // The SDP received with the call is treated as the remote offer; the answer created
            // next is sent by onLocalDescription through sendCallAnswer.
            SessionDescription sdp = new SessionDescription(SessionDescription.Type.OFFER,remoteSdp1);
            peerClient.setRemoteDescription(sdp);
            //Start Answer with pending media.
            peerClient.createAnswer();
            //cancel timeout
            timeoutHandler.removeCallbacks(noAnswerTimeout);
          }
        }
      });
      peerClientThread.start();
    }catch(Exception tt)
    {
       AppUtils.logException(tt);
    }
  }

  /**
   * With isSwitching false, the user's choice is stored in audioEnabled and applied. With
   * isSwitching true, false mutes temporarily and true restores the stored choice without changing
   * it. For example, a user mute followed by a switch restore stays muted.
   */
  public void setAudioEnabled(boolean enabled,boolean isSwitching)
  {
    try {
      if (peerClient != null) {
        if(isSwitching)
        {
          if(enabled)
          {
            peerClient.setAudioEnabled(audioEnabled);
          }else
          {
            peerClient.setAudioEnabled(false);
          }
        }
        else
        {
          audioEnabled=enabled;
          peerClient.setAudioEnabled(enabled);
        }
      }
    } catch (Exception ex) {
      AppUtils.logException(ex);
    }
  }

  /**
   * Sends an end with the given code and direction, then tears down as "UserTerminated" with
   * [remoteNumber, callid]. The offering side uses its stored number and callId, while the other
   * side adopts from and the given callid. Returns false only if sending or building the list
   * throws, since endCall catches its own failures.
   */
  public boolean rejectCall(String from, String callid, int makeRead, String direction) {
    try {
      if (isIncomingCall) {
        callApi.sendCallEnd(remoteNumber, 2, callId, AppConfig2.clock.now(), makeRead, direction);
      } else {
        remoteNumber = from;
        callApi.sendCallEnd(from, 2, callid, AppConfig2.clock.now(), makeRead, direction);
      }
      List<String> data=new ArrayList<>();
      data.add(remoteNumber);
      data.add(callid);
      endCall("UserTerminated",data);
      return true;
    } catch (Exception ee) {

    }
    return false;
  }

  /**
   * Applies the globally queued remote candidates whose call id matches. Each record's text is
   * parsed as JSON, its "ice" value is read as a string and parsed again, and that object's
   * "candidate" field becomes the SDP line, sent with an empty mid and index 0. Matches are
   * collected and removed after the scan, including entries that failed to parse, so the indexed
   * loop never sees a list shrinking under it.
   */
  public  void addPendingIceCandidates()
  {
    try {
      if (!AppConfig2.incallIceCandidates.isEmpty()) {
        List<IceCandidateRecord> tbrIncalliceCandidates = new ArrayList<>();
        AppConfig2.logger.info("CoreApis.incallicecandidates.size()" + AppConfig2.incallIceCandidates.size());
        for (int ww = 0; ww < AppConfig2.incallIceCandidates.size(); ww++) {
          IceCandidateRecord incco = AppConfig2.incallIceCandidates.get(ww);
          AppConfig2.logger.info("CoreApis.incallicecandidates my callid:" + callId);
          AppConfig2.logger.info("CoreApis.incallicecandidates my ice callid:" + incco.getCallId());
          AppConfig2.logger.info("CoreApis.incallicecandidates my ice candidate:" + incco.getCandidate());
          if(incco.getCallId().equals(callId)) {
            AppConfig2.logger.info("adding candidate:"+incco.getCandidate());
            try {
              String finalcandidatestr = "";
              AppConfig2.logger.info("candidate being receieved:" + incco.getCandidate());
              JSONObject jsnobject = new JSONObject(incco.getCandidate());
              String str1 = jsnobject.getString("ice");
              AppConfig2.logger.info("finalcandidate str1:" + str1);
              JSONObject jsnobject1 = new JSONObject(str1);
              finalcandidatestr = jsnobject1.getString("candidate");
              AppConfig2.logger.info("finalcandidate:" + finalcandidatestr);
              peerClient.addRemoteIceCandidate(new IceCandidate("", 0, finalcandidatestr));
            } catch (Exception exx) {
              exx.printStackTrace();
            }
            tbrIncalliceCandidates.add(AppConfig2.incallIceCandidates.get(ww));
          }
        }
        AppConfig2.logger.info("removing candidate size:"+tbrIncalliceCandidates.size());
        for (IceCandidateRecord icc : tbrIncalliceCandidates) {
          AppConfig2.incallIceCandidates.remove(icc);
        }
        tbrIncalliceCandidates.clear();
        AppConfig2.logger.info("CoreApis.incallicecandidates.size() here:" + AppConfig2.incallIceCandidates.size());
      }
    }catch(Exception f)
    {}
  }

  /**
   * Offering side: applies the remote answer, stops the no-answer timer, marks the call answered
   * with answerTime set to now, and broadcasts CALL_ANSWERED with the call id.
   */
  public void onRemoteAnswer(String desc) {
    try {
      AppConfig2.logger.info("remote sdp created1\n");
      AppConfig2.logger.info(desc.toString());
      SessionDescription sdp = new SessionDescription(SessionDescription.Type.ANSWER, desc);
      peerClient.setRemoteDescription(sdp);
      timeoutHandler.removeCallbacks(noAnswerTimeout);
      answered = true;
      answerTime = AppConfig2.clock.now();
      Intent m_CallIntent = new Intent(EventNames.CALL_ANSWERED);
      m_CallIntent.putExtra("callid", callId);
      LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(m_CallIntent);
    } catch (Exception e) {

    }
  }

  /**
   * Follows the same user-versus-switch split as setAudioEnabled, with videoEnabled holding the
   * user's choice; the second argument tells the client whether the change is a switch.
   */
  public void setVideoEnabled(boolean enabled,boolean isSwitching) {
    try {
      if(peerClient!=null) {
        if(!isSwitching) {
          videoEnabled=enabled;
          peerClient.setVideoEnabled1(enabled,false,enabled);
        }
        else
        {
          if(enabled)
          {
            peerClient.setVideoEnabled1(videoEnabled,true,enabled);
          }
          else {
            peerClient.setVideoEnabled1(enabled,true,enabled);
          }
        }
      }
    } catch (Exception ex) {
      AppUtils.logException(ex);
    }
  }

  @Override
  public void onLocalDescription(SessionDescription sdp) {
    try {
      localSdp = sdp.description;
      AppConfig2.logger.info("local sdp created\n");
      localSdp = localSdp.replace("a=fmtp:111 minptime=10;useinbandfec=1", "a=fmtp:111 maxplaybackrate=8000; sprop-maxcapturerate=8000;maxaveragebitrate=8000; stereo=1; sprop-stereo=1; useinbandfec=1; usedtx=1\n" + "a=ptime:60\n" + "a=maxptime:120");

      String preferredaudiocodec = CallDatabase.getSetting("setings_preferred_audio_codec");
      if (preferredaudiocodec == null || preferredaudiocodec.equals("") ||preferredaudiocodec.equals(AudioCodec.opus.name())) {
        AppConfig2.logger.info("removing ptime for opus which is 80");
        localSdp = localSdp.replace("a=ptime:80", "a=ptime:60");

      } else {
        AppConfig2.logger.info("not removing ptime for other codecs except opus");
      }
      //send local sdp
      if (isIncomingCall) {
		    AppConfig2.logger.info("number to dial:" + remoteNumber);
		    AppConfig2.logger.info("mycallid:" + callId);
		
		    callApi.sendCallStart(remoteNumber, 2, callId, localSdp, true, AppConfig2.clock.now(), recordingEnabled);
      } else {
                callApi.sendCallAnswer(incomingNumber, 2, callId, localSdp, answerTime, recordingEnabled);
      }
    } catch (Exception e) {
      AppUtils.logException(e);
    }
  }

  @Override
  public void onPeerConnectionError(final String description) {
    AppConfig2.logger.info("onIceConnection failure");

    if (iceDisconnected == false) {

      mediaHandler.postDelayed(noMediaTimeout, 30000);
      Intent m_CallIntent = new Intent(EventNames.CALL_MEDIA_DISCONNECTED);
      m_CallIntent.putExtra("callid", callId);
      LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(m_CallIntent);

    }
  }

  @Override
  public void onIceCandidate(IceCandidate candidate1) {
    try {
      AppConfig2.logger.info("onIceCandidate:" + candidate1.toString());

      if (candidate1.toString().contains("srflx") || candidate1.toString().contains("relay") || candidate1.toString().contains("prflx")) {
        String[] parts = candidate1.toString().split(":");
        String candidate = candidate1.sdp.trim();
        AppConfig2.logger.info("candidate being sent:" + candidate);
        CallRouter callApi1 = new CallRouter();
        localCandidates.add(candidate);
        JSONObject finalstr = new JSONObject();
        finalstr.put("candidate", candidate);
        try {
          finalstr.put("sdpMid", parts[0]);
        } catch (Exception exd) {
          finalstr.put("sdpMid", "");
        }
        try {
          finalstr.put("sdpMLineIndex", parts[1]);
        } catch (Exception exd) {
          finalstr.put("sdpMLineIndex", "");
        }
        try {
          finalstr.put("serverUrl", candidate1.serverUrl == null ? "" : candidate1.serverUrl);
        } catch (Exception exd) {
          finalstr.put("serverUrl", "");

        }
        JSONObject mjson = new JSONObject();
        mjson.put("ice", finalstr);
        String messagestr = mjson.toString();
        AppConfig2.logger.info("MEssage:" + messagestr);
        candidateMessages.add(messagestr);

        // On the answering side, the first signaled local candidate triggers the one-time
        // application of the pending remote candidates; the relay check here only logs.
        if (isIncomingCall == false) {
          if (!candidate.contains("typ relay")) {
            AppConfig2.logger.info("being sent test waiting for relay candidate");
          }

          if(!candidatesApplied) {
            candidatesApplied=true;
            AppConfig2.logger.info("being sent setting candidates from callback");
            addPendingIceCandidates();
          }
        }
        // While logged in ("1"), both queues are drained and sent at once. Otherwise they stay
        // queued, and a single reconnect is requested; the login-success broadcast flushes them
        // later.
        if (CallDatabase.getSetting("setings_loginstatus").equals("1")) {
          List<String> sendting= new ArrayList<>();

          if (!localCandidates.isEmpty()) {
            while(!localCandidates.isEmpty())
            {
              sendting.add(localCandidates.getFirst());
              localCandidates.removeFirst();
            }
          }
          List<String> candidatestosend=new ArrayList<>();
          if (!candidateMessages.isEmpty()) {
            while(!candidateMessages.isEmpty())
            {
              candidatestosend.add(candidateMessages.getFirst());
              candidateMessages.removeFirst();
            }
          }
          if (isIncomingCall) {
            callApi1.sendIceCandidates(remoteNumber, sendting, 0, String.valueOf(callId),candidatestosend);
          } else {
            callApi1.sendIceCandidates(incomingNumber, sendting, 0, String.valueOf(callId),candidatestosend);
          }
          sendting.clear();
          candidatestosend.clear();
        } else {

          if (readyToSendCandidates) {
            readyToSendCandidates = false;
            AppUtils.requestReconnect();
          }
        }
      }
    } catch (Exception e) {
      AppUtils.logException(e);
    }
  }

  @Override
  public void onIceDisconnected()
  {
    // Unlike onPeerConnectionError, this has no guard, so each disconnect posts another 30 s
    // no-media timeout before broadcasting the loss.
    iceDisconnected=true;
    mediaHandler.postDelayed(noMediaTimeout, 30000);
    Intent m_CallIntent = new Intent(EventNames.CALL_MEDIA_DISCONNECTED);
    m_CallIntent.putExtra("callid", callId);

      LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(m_CallIntent);

  }
  @Override
  public void onIceConnected() {
    AppConfig2.logger.info("onIceConnected");

    // Reconnecting clears the disconnect flag and cancels the pending no-media timeout, so the
    // call survives a drop shorter than 30 s.
    iceDisconnected = false;
    mediaHandler.removeCallbacks(noMediaTimeout);

      Intent m_CallIntent = new Intent(EventNames.CALL_MEDIA_CONNECTED);
      m_CallIntent.putExtra("callid", callId);
      LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(m_CallIntent);

  }

  @Override
  public void onIceCandidatesRemoved(final IceCandidate[] candidates) {
    AppConfig2.logger.info("Ice candidate removed");
  }

  @Override
  public void onPeerConnectionClosed() {
  }

  @Override
  public void onPeerConnectionStatsReady(final StatsReport[] reports) {
  }
}
