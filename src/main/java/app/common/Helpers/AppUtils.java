package app.common.Helpers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.os.Environment;
import android.telecom.TelecomManager;
import android.view.MotionEvent;
import android.view.View;

import com.cacore.db.CallDatabase;
import com.cacore.receivers.ContactSyncReceiver;
import com.cacore.services.CACommonService;

import org.json.JSONArray;
import org.json.JSONObject;
import org.webrtc.app.PeerConnectionClient;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.call.VideoCallManager;
import app.call.model.RecordAction;
import app.call.model.RecordState;
import app.common.config.AppConfig2;
import app.common.net.ConnectionManager;
import app.core.CallRouter;
import app.core.TransferQueue;
import app.model.NumericEntry;
import app.model.StringLists;
import app.model.StringPair;
import app.ui.SurfaceRenderer;

/**
 * Helpers of the call client: starting and steering calls (one VideoCallManager a call, in
 * AppConfig2.callSessions), recording, folders, login and transfers.
 */
public class AppUtils {

    // call id -> "audio" or "video"
    private static final Map<String, String> callTypes = new ConcurrentHashMap<>();

    public static void logException(Exception ex) {
        AppConfig2.logger.warn("call client error", ex);
    }

    /** Runs the work put off while in background: the contact sync and a fresh login. */
    public static void resumeSyncing() {
        if (AppConfig2.needsSync) {
            AppConfig2.needsSync = false;
            new ContactSyncReceiver(CACommonService.appContext).syncContacts();
        }
        if (AppConfig2.needsRefresh) {
            AppConfig2.needsRefresh = false;
            ConnectionManager manager = new ConnectionManager();
            manager.disconnect();
            manager.connect();
        }
    }

    /** Sends a command to the call server; its reply is broadcast as key + "Res" + result. */
    public boolean sendCommand(String key, int command, String brandPin, StringPair parameters) {
        return CallRouter.send(CallRouter.message(key).put("command", command).put("brandpin", brandPin)
                .put(parameters.getFirst(), parameters.getSecond()));
    }

    /**
     * Starts an "audio" or "video" call with number: outgoing it offers, incoming it answers sdp.
     * Without renderers (an audio call) it draws into plain ones that are never shown.
     */
    public void startCall(boolean outgoing, String number, String callType, String sdp, String callId,
                          SurfaceRenderer localRenderer, SurfaceRenderer remoteRenderer, Object localLayout, Object remoteLayout,
                          String streamId, List<String> users, List<String> groups, List<String> channels, String location,
                          boolean screenShare, Object projection) {
        if (localRenderer == null || remoteRenderer == null) {
            localRenderer = new SurfaceRenderer(CACommonService.appContext);
            remoteRenderer = new SurfaceRenderer(CACommonService.appContext);
        }
        VideoCallManager manager = new VideoCallManager();
        manager.videoEnabled = callType.equals("video");
        callTypes.put(callId, callType);
        AppConfig2.callSessions.put(callId, manager);
        AppConfig2.activeCallIds.add(callId);
        AppConfig2.callCount = AppConfig2.callSessions.size();
        String own = CallDatabase.getSettingValue("setings_phoneNumber");
        if (outgoing) {
            manager.initCall(true, own, number, "", callId, localRenderer, remoteRenderer);
        } else {
            manager.initCall(false, number, own, sdp, callId, localRenderer, remoteRenderer);
        }
    }

    /** A call is over: it leaves the calls in progress. */
    public static void callEnded(String callId) {
        AppConfig2.callSessions.remove(callId);
        AppConfig2.activeCallIds.remove(callId);
        callTypes.remove(callId);
        AppConfig2.callCount = AppConfig2.callSessions.size();
    }

    private static VideoCallManager manager(String number) {
        String callId = getCallId(number);
        return callId == null ? null : (VideoCallManager) AppConfig2.callSessions.get(callId);
    }

    /** The id of the call in progress with this number, null when none. */
    public static String getCallId(String number) {
        for (Map.Entry<String, Object> e : AppConfig2.callSessions.entrySet()) {
            if (((VideoCallManager) e.getValue()).remoteNumber.equals(number)) {
                return e.getKey();
            }
        }
        return null;
    }

    /** "audio" or "video" for the call in progress with this number, else "unknown". */
    public static String getCallType(String number) {
        String callId = getCallId(number);
        return callId == null ? "unknown" : callTypes.get(callId);
    }

    public static boolean isRemoteHeld(String number) {
        return manager(number).remoteHeld;
    }

    public static boolean isLocalHeld(String number) {
        return manager(number).holdRequested;
    }

    /** Microphone on or off; islocal marks a hold, which keeps the user's own choice. */
    public void setAudio(String callType, boolean enable, String number, boolean islocal) {
        manager(number).setMicMuted(enable, islocal);
    }

    public void setVideo(String callType, boolean enable, String number, boolean islocal) {
        manager(number).setCameraEnabled(enable, islocal);
    }

    public void setHold(String callType, boolean hold, String number) {
        new CallRouter().setHoldMode(number, callType.equals("video") ? 2 : 1, number, hold);
    }

    /**
     * Ends the call callId with number with a code and reason, e.g. 486 "UserBusy" to refuse it; a call in
     * progress is hung up by its manager, which closes its media.
     */
    public void sendEvent(String callType, String number, String callId, int code, String reason) {
        VideoCallManager manager = (VideoCallManager) AppConfig2.callSessions.get(callId);
        if (manager != null) {
            manager.hangUp(number, callId, code, reason);
            return;
        }
        new CallRouter().sendCallEnd(number, callType.equals("video") ? 2 : 1, callId, AppConfig2.clock.now(), code, reason);
    }

    public static void clearCallState() {
        AppConfig2.callCount = AppConfig2.callSessions.size();
    }

    public static void resetCallState() {
        AppConfig2.currentStreamId = "";
        AppConfig2.callCount = AppConfig2.callSessions.size();
    }

    public static boolean isDefaultDialer() {
        TelecomManager telecom = (TelecomManager) CACommonService.appContext.getSystemService(Context.TELECOM_SERVICE);
        return telecom != null && CACommonService.appContext.getPackageName().equals(telecom.getDefaultDialerPackage());
    }

    /**
     * Local recording of a call (RecordState ordinals): RECORDING starts it into the recordings
     * folder as prefix + number + "_" + callId, any other state stops it. Returns whether it records.
     */
    public static boolean handleRecording(PeerConnectionClient client, int state, String callId, String prefix, String number) {
        if (state != RecordState.RECORDING.ordinal()) {
            client.stopRecording(callId);
            return false;
        }
        createFolder(AppConfig2.recordingsFolder);
        client.startRecording(Environment.getExternalStorageDirectory() + File.separator + AppConfig2.recordingsFolder
                + File.separator + prefix + number.replace("+", "") + "_" + callId, callId, "");
        return true;
    }

    public static void createFolder(String name) {
        new File(Environment.getExternalStorageDirectory(), name).mkdirs();
    }

    public static void prepareDownload() {
        createFolder(AppConfig2.audioDirectory);
        createFolder(AppConfig2.videoDirectory);
        createFolder(AppConfig2.documentDirectory);
        createFolder(AppConfig2.mediaDirectory);
    }

    /** Lets the user drag the local picture over the remote one. */
    @SuppressLint("ClickableViewAccessibility")
    public static void enableVideoDrag(SurfaceRenderer local, SurfaceRenderer remote) {
        local.setOnTouchListener(new View.OnTouchListener() {
            float dx, dy;

            public boolean onTouch(View v, MotionEvent e) {
                if (e.getAction() == MotionEvent.ACTION_DOWN) {
                    dx = v.getX() - e.getRawX();
                    dy = v.getY() - e.getRawY();
                } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
                    v.setX(Math.max(0, Math.min(remote.getWidth() - v.getWidth(), e.getRawX() + dx)));
                    v.setY(Math.max(0, Math.min(remote.getHeight() - v.getHeight(), e.getRawY() + dy)));
                }
                return true;
            }
        });
    }

    /** Logs in again with the stored account (after the session was lost). */
    public static void requestLogin() {
        new ConnectionManager().connect();
    }

    public static void requestReconnect() {
        new ConnectionManager().connect();
    }

    public static void triggerLogin() {
        new ConnectionManager().connect();
    }

    // transfers and the contents of chats

    /** Pauses, resumes or cancels (RecordAction ordinal) the "upload" or "download" of a chat's file. */
    public boolean changeTransferState(String chatId, int action, String direction) {
        return TransferQueue.setState(chatId, RecordAction.values()[action], direction.equals("upload"));
    }

    /** Downloads the file with this key from the server into filePath. */
    public void downloadFile(String fileKey, String filePath, String chatId, int attempt) {
        CallDatabase.updateChatText(chatId, "download_file_path", filePath);
        TransferQueue.download(chatId, fileKey);
    }

    /** The contact card (type 6) of a chat: name, numbers and their labels. */
    public StringLists getContactDetails(String chatId) {
        try (Cursor c = CallDatabase.queryById(chatId)) {
            c.moveToFirst();
            JSONObject card = new JSONObject(c.getString(c.getColumnIndexOrThrow("message")));
            return new StringLists(card.getString("name"), list(card.getJSONArray("numbers")), list(card.getJSONArray("labels")));
        } catch (Exception e) {
            logException(e);
            return null;
        }
    }

    /** The location of a chat: latitude, longitude and address. */
    public NumericEntry getLocationDetails(String chatId) {
        try (Cursor c = CallDatabase.queryById(chatId)) {
            c.moveToFirst();
            JSONObject place = new JSONObject(c.getString(c.getColumnIndexOrThrow("message")));
            return new NumericEntry(place.getDouble("lat"), place.getDouble("lon"), place.getString("address"));
        } catch (Exception e) {
            logException(e);
            return null;
        }
    }

    private static List<String> list(JSONArray array) throws Exception {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(array.getString(i));
        }
        return list;
    }
}
