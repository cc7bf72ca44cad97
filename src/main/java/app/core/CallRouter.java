/*
 * Runs the signalling connection and turns its traffic into app state. Outgoing requests build a
 * Message and go through send, which opens the socket on demand and, while opening, lets the
 * stored account log in first. Incoming text goes from Listener.onMessage to receive, which
 * handles the login reply itself, lets chat take chat and transfer traffic, and broadcasts the
 * rest under its composed action name. The static socket and pending flags are shared by every
 * instance and guarded by the class lock; fail and disconnect clear them, and fail ignores a
 * callback from a socket that is no longer current.
 */
package app.core;

import android.content.ContentValues;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cacore.db.CallDatabase;
import com.cacore.services.CACommonService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.call.handler.ChatFileTransfer;
import app.call.model.EventNames;
import app.call.model.ReceiverNames;
import app.common.Helpers.AppUtils;
import app.common.config.AppConfig2;
import app.common.net.ConnectionManager;
import app.core.api.HoldActions;
import app.core.model.IceCandidateRecord;
import app.core.signaling.SignalingTypes;
import app.core.types.CallTypes;
import app.core.types.MediaTypes;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * The signalling client: one WebSocket to the call server named by the setting setings_server,
 * JSON messages {"method": ..., fields}. A server message {"method": m, "kind": "req"|"res",
 * "result": r, extras} is broadcast locally as m + "Req" + r or m + "Res" + r with its extras.
 */
public class CallRouter {

    /**
     * Shared by every connection that open creates.
     */
    private static final OkHttpClient http = new OkHttpClient();
    /**
     * The current connection, null when none is open or opening; fail and onMessage compare a
     * callback's socket with it to tell a stale connection from this one.
     */
    private static WebSocket socket;
    /**
     * connected is set by onOpen and cleared by fail and disconnect; initPending and loginPending
     * mark a request whose reply is still owed, so that fail can answer it with a failure.
     */
    private static boolean connected, initPending, loginPending;
    /**
     * Credentials of the login in flight, written to the settings only when its success reply
     * arrives.
     */
    private static String loginUser = "", loginPassword = "";

    /** Opens the connection; CLIENT_INITIALIZATION_RESPONSE tells whether the server was reached. */
    public void initialize() {
        // The pending flag is set before opening so that onOpen, or fail when the server setting
        // is empty, answers this request.
        synchronized (CallRouter.class) {
            initPending = true;
            if (socket == null) {
                open();
            }
            // Not yet open: onOpen will send the success broadcast, so it must not be sent here
            // too.
            if (!connected) {
                return;
            }
        }
        // Already connected: the reply is given at once, outside the lock.
        initialized("success");
    }

    /** Logs in with the brand pin; the reply is broadcast as CLIENT_LOGIN_RESPONSE. */
    public boolean verifyPin(String password, String user, String brandPin) {
        synchronized (CallRouter.class) {
            // A login is already waiting for its reply, which is broadcast to every listener, so
            // no second request is sent and the call returns true.
            if (loginPending) {
                return true;
            }
            loginPending = true;
            // Kept rather than stored, so a failed login leaves the saved account as it was.
            loginUser = user;
            loginPassword = password;
        }
        return send(message("login").put("user", user).put("password", password).put("brandpin", brandPin));
    }

    /** Ends the session for good: the stored account is forgotten. */
    public void logout() {
        // The logout goes out before the socket is closed; clearing the password stops
        // ConnectionManager.connect from logging in again, as it needs both a number and a
        // password.
        send(message("logout"));
        CallDatabase.setSettingValue("setings_password", "");
        disconnect();
    }

    /** Closes the connection; the server takes the user offline. */
    public void disconnect() {
        WebSocket ws;
        // The socket is detached under the lock before closing, so the onClosed callback that
        // follows finds a different current socket and fail ignores it: no network error or
        // failure reply is broadcast for a disconnect asked for here.
        synchronized (CallRouter.class) {
            ws = socket;
            socket = null;
            connected = false;
            loginPending = false;
        }
        CallDatabase.setSettingValue("setings_loginstatus", "0");
        if (ws != null) {
            // 1000 is the WebSocket code for a normal closure; the close runs outside the lock.
            ws.close(1000, "disconnect");
        }
    }

    // direct calls: the server hands each request to the other user

    /** The offer of a new call; type 2 is video, 1 audio. */
    public void sendCallStart(String dst, int type, String callId, String sdp, boolean notify, long time, boolean record) {
        // The type recorded when the call was started wins; only when no session with dst exists
        // does the number decide: 2 gives video, 1 or any other value audio.
        String callType = AppUtils.getCallType(dst);
        send(message("directAudioVideoCallStart").put("dst", dst).put("callid", callId).put("sdp", sdp)
                .put("callType", callType.equals("unknown") ? (type == 2 ? "video" : "audio") : callType)
                .put("callstarttime", time).put("record", record));
    }

    public void sendCallAnswer(String dst, int type, String callId, String sdp, long answerTime, boolean record) {
        send(message("directAudioVideoCallAnswer").put("dst", dst).put("callid", callId).put("sdp", sdp)
                .put("answertime", answerTime).put("record", record));
    }

    /** Ends a call (code and reason as in SIP, e.g. 486 UserBusy, 487 NoAnswer). */
    public void sendCallEnd(String dst, int type, String callId, long time, int code, String reason) {
        // The session is dropped before the message goes out, so from here getCallId and
        // getCallType no longer find this call.
        AppUtils.callEnded(callId);
        send(message("directAudioVideoCallEnd").put("dst", dst).put("callid", callId).put("endStatus", code).put("endReason", reason));
    }

    /** The local candidates of a call: their lines and their {"ice":...} messages, in the same order. */
    public void sendIceCandidates(String dst, List<String> candidates, int direction, String callId, List<String> messages) {
        // The server receives the {"ice"} messages as a JSON array of strings.
        send(message("sendIceCandidatesInDirectAVCall").put("dst", dst).put("callid", callId).put("candidates", new JSONArray(messages)));
    }

    public void sendHold(String dst, CallTypes.CallKind kind, String callId, boolean hold) {
        send(message("directAudioVideoCallHold").put("dst", dst).put("callid", callId).put("hold", hold));
    }

    public void sendMediaMute(String dst, MediaTypes.MediaType media, String callId, boolean mute) {
        // The media is sent as its enum ordinal, so the order of MediaType's constants is part of
        // the wire format.
        send(message("directAudioVideoCallMute").put("dst", dst).put("callid", callId).put("mute", mute).put("mediatype", media.ordinal()));
    }

    /** Hands a hold or resume to the call's manager, which holds its media and tells the other side. */
    public void dispatchCall(String callId, CallTypes.CallKind kind, String dst, boolean hold) {
        // Nothing is sent to the server here: the hold reaches the call's manager through a local
        // broadcast carrying only callid and hold.
        broadcast(new Intent(HoldActions.DIRECT_CALL_HOLD).putExtra("callid", callId).putExtra("hold", hold));
    }

    /** Holds or resumes the call with this number; false when there is none. */
    public boolean setHoldMode(String number, int mediaType, String userId, boolean hold) {
        // Calls are found by number, so with two sessions for the same number the first one the
        // map yields is held.
        String callId = AppUtils.getCallId(number);
        if (callId == null) {
            return false;
        }
        // mediaType 2 maps to a video call, any other value to a voice call.
        dispatchCall(callId, mediaType == 2 ? CallTypes.CallKind.E_VIDEOCALL : CallTypes.CallKind.E_VOICECALL, number, hold);
        return true;
    }

    // live streams: the server answers a publisher's offer and offers the stream to each viewer

    public void startLiveStream(String callId, MediaTypes.CallType type, List<String> groups, List<String> users, List<String> channels,
                                boolean audio, boolean video, boolean notify, String sdp, String location, long startTime) {
        // The stream is named by the callId passed in, and each list of receivers becomes a JSON
        // array.
        send(message("userStreamStart").put("streamid", callId).put("sdp", sdp).put("users", new JSONArray(users))
                .put("groups", new JSONArray(groups)).put("channels", new JSONArray(channels)).put("location", location).put("starttime", startTime));
    }

    public void startViewingStream(String streamId) {
        send(message("userStreamStartViewing").put("streamid", streamId));
    }

    public void sendAnswerSdp(String number, String streamId, String sdp) {
        // The viewer's answer to the offer the server sent for streamId.
        send(message("joinRoomAnswerSdp").put("streamid", streamId).put("number", number).put("sdp", sdp));
    }

    public void sendIceCandidates(String streamId, List<String> candidates, SignalingTypes.Direction direction) {
        send(message("sendIceCandidatesInStream").put("streamid", streamId).put("candidates", new JSONArray(candidates)));
    }

    /**
     * Acknowledgements carry only the stream id.
     */
    public void ackAnswerSdp(String streamId) {
        send(message("ackAnswerSdp").put("streamid", streamId));
    }

    public void ackOfferSdp(String streamId) {
        send(message("ackOfferSdp").put("streamid", streamId));
    }

    public void ackIceCandidates(String streamId) {
        send(message("ackIceCandidates").put("streamid", streamId));
    }

    public void stopStream(String streamId) {
        send(message("userStreamStop").put("streamid", streamId));
    }

    public void stopViewingStream(String streamId, String reason) {
        send(message("userStreamStopViewing").put("streamid", streamId).put("reason", reason));
    }

    // chats: stored here as sent (status 0 until the server takes them)

    public boolean sendMessage(String dst, String text, int type) {
        // A fresh random id ties the stored row to the server's later status replies; the row is
        // stored before sending, so it exists even when send returns false.
        String chatId = java.util.UUID.randomUUID().toString();
        CallDatabase.insertChat(TransferQueue.chat(chatId, dst, text, type, "Contact"));
        return sendChat(chatId, dst, text, type, false);
    }

    public boolean sendGroupMessage(String groupId, String text, int type) {
        String chatId = java.util.UUID.randomUUID().toString();
        // As sendMessage, but the row is stored with the kind Group and the group's members go
        // with the message.
        CallDatabase.insertChat(TransferQueue.chat(chatId, groupId, text, type, "Group"));
        return sendChat(chatId, groupId, text, type, true);
    }

    static boolean sendChat(String chatId, String dst, String body, int type, boolean group) {
        Message m = message("sendMessage").put("chatid", chatId).put("dst", dst).put("message", body).put("type", type).put("group", group);
        // Group messages list the members read from the local database; a direct message carries
        // only dst.
        return send(group ? m.put("members", members(dst)) : m);
    }

    /** The members of a group, as the server hands its messages on to them. */
    static JSONArray members(String groupId) {
        JSONArray members = new JSONArray();
        // One groupcontact value per row of the group's contacts; a group with no stored contacts
        // yields an empty array, and try-with-resources closes the cursor.
        try (android.database.Cursor c = CallDatabase.queryContacts(groupId)) {
            while (c.moveToNext()) {
                members.put(c.getString(c.getColumnIndexOrThrow("groupcontact")));
            }
        }
        return members;
    }

    public boolean sendReadReceipt(String dst, String chatId) {
        return send(message("readReceipt").put("dst", dst).put("chatid", chatId));
    }

    public boolean sendGroupReadReceipt(String groupId, String chatId) {
        return send(message("readReceipt").put("dst", groupId).put("chatid", chatId).put("group", true));
    }

    /** Tells a conversation's other side that this user is in it (group or number). */
    public void sendStatusUpdate(String groupId, String number, boolean isGroup) {
        send(message("statusUpdate").put("group", groupId).put("number", number).put("isgroup", isGroup));
    }

    public boolean deleteMessages(List<String> chatIds) {
        // Each id is removed under both kinds, as the list does not say which a message is; the
        // server request goes out even for an empty list.
        for (String chatId : chatIds) {
            CallDatabase.deleteChat(chatId, "Contact");
            CallDatabase.deleteChat(chatId, "Group");
        }
        return send(message("deleteMessages").put("chatids", new JSONArray(chatIds)));
    }

    /** A message to the server; fields are added with put. */
    public static Message message(String method) {
        return new Message(method);
    }

    public static class Message {
        final JSONObject json = new JSONObject();

        Message(String method) {
            // Every message starts with its method field.
            put("method", method);
        }

        public Message put(String name, Object value) {
            // JSONException is made unchecked so puts can be chained; org.json throws it for a
            // non-finite double, and a null value removes the field instead of setting it.
            try {
                json.put(name, value);
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
            return this;
        }
    }

    /** Queues a message on the connection, opening it when needed. */
    public static synchronized boolean send(Message msg) {
        // Synchronized on the class, like the blocks that guard the socket, so opening and sending
        // cannot interleave with fail or disconnect.
        if (socket == null) {
            open();
        }
        // False when open found no server setting or the socket refuses the text, as OkHttp does
        // once it is closing or closed.
        return socket != null && socket.send(msg.json.toString());
    }

    private static synchronized void open() {
        // An empty setting opens nothing; fail(null, ...) still runs in full, broadcasting a
        // network error and answering any pending init or login.
        String server = CallDatabase.getSettingValue("setings_server");
        if (server.equals("")) {
            fail(null, "no server");
            return;
        }
        // A value that begins with ws is taken as a full URL; a bare host gets the wss scheme and
        // the /signal path.
        String url = server.startsWith("ws") ? server : "wss://" + server + "/signal";
        socket = http.newWebSocket(new Request.Builder().url(url).build(), new Listener());
        // Called while send still holds the lock and socket is already set, so any message this
        // login sends goes on the new socket ahead of the one whose send opened it.
        new ConnectionManager().connect(); // the stored account logs in before anything queued after it
    }

    private static class Listener extends WebSocketListener {
        @Override
        public void onOpen(WebSocket ws, Response response) {
            AppConfig2.logger.info("signalling connected");
            // The init request left waiting by initialize is answered here.
            connected = true;
            if (initPending) {
                initialized("success");
            }
        }

        @Override
        public void onMessage(WebSocket ws, String text) {
            try {
                JSONObject m = new JSONObject(text);
                synchronized (CallRouter.class) {
                    // A login reply from a socket that has since been replaced or closed is
                    // dropped, so it cannot store credentials or set the login status after its
                    // session is gone; that socket's other messages are still handled.
                    if (ws != socket && m.optString("method").equals("login")) {
                        return; // a closed connection's login: no session stands on it
                    }
                }
                // Any exception from parsing or handling, such as a missing required field, is
                // logged and the message is skipped.
                receive(m);
            } catch (Exception ex) {
                AppConfig2.logger.warn("bad message from server: " + text, ex);
            }
        }

        @Override
        public void onClosed(WebSocket ws, int code, String reason) {
            // Both a clean close and a failure go through fail; for a socket that is no longer
            // current it does nothing.
            fail(ws, reason);
        }

        @Override
        public void onFailure(WebSocket ws, Throwable t, Response response) {
            fail(ws, String.valueOf(t));
        }
    }

    /** The connection is gone: the session with it, and any request waiting on it fails. */
    private static void fail(WebSocket ws, String why) {
        boolean login, init;
        synchronized (CallRouter.class) {
            // A stale socket is ignored; a null one stands for an open that never started and is
            // always handled.
            if (ws != null && ws != socket) {
                return;
            }
            socket = null;
            connected = false;
            // The flags are read and cleared together under the lock, so each pending request gets
            // exactly one failure reply.
            login = loginPending;
            init = initPending;
            loginPending = false;
            initPending = false;
        }
        AppConfig2.logger.info("signalling connection lost: " + why);
        // Transfers are paused and the login status reset even when nothing was pending.
        TransferQueue.pauseAll();
        CallDatabase.setSettingValue("setings_loginstatus", "0");
        broadcast(new Intent(EventNames.CLIENT_NETWORK_ERROR));
        if (init) {
            // Both failure replies carry the result code 503.
            broadcast(new Intent(EventNames.CLIENT_INITIALIZATION_RESPONSE).putExtra("RESULT", "failure").putExtra("RESULTCODE", 503));
        }
        if (login) {
            broadcast(new Intent(EventNames.CLIENT_LOGIN_RESPONSE).putExtra("RESULT", "failure").putExtra("RESULTCODE", 503));
        }
    }

    private static void initialized(String result) {
        // Clearing the flag keeps a later fail from also reporting this init as failed.
        initPending = false;
        broadcast(new Intent(EventNames.CLIENT_INITIALIZATION_RESPONSE).putExtra("RESULT", result));
    }

    static void receive(JSONObject m) throws Exception {
        String method = m.getString("method");
        // optString gives an empty string when there is no result, so the action then ends with
        // its kind suffix alone.
        String result = m.optString("result");
        if (method.equals("login")) {
            synchronized (CallRouter.class) {
                // Cleared whatever the result, so a new verifyPin can be sent.
                loginPending = false;
            }
            if (result.equals("success")) {
                CallDatabase.setSettingValue("setings_phoneNumber", loginUser);
                CallDatabase.setSettingValue("setings_password", loginPassword);
                CallDatabase.setSettingValue("setings_loginstatus", "1");
                AppConfig2.userNumber = loginUser;
                AppConfig2.sessionExpired = false;
                // A servertime of 1,000,500 ms received at a local 1,000,000 ms gives an offset of
                // 500, which ServerClock.now adds from then on.
                AppConfig2.serverClock.offset = m.getLong("servertime") - System.currentTimeMillis();
            }
            // RESULTCODE is 0 when the reply carries no code.
            broadcast(new Intent(EventNames.CLIENT_LOGIN_RESPONSE).putExtra("RESULT", result).putExtra("RESULTCODE", m.optInt("code")));
            return;
        }
        String kind = m.optString("kind");
        // For example, method sendMessage, kind res and result success give sendMessageRessuccess;
        // a kind other than req or res adds nothing.
        String action = method + (kind.equals("res") ? "Res" : kind.equals("req") ? "Req" : "") + result;
        // Chat and transfer traffic is consumed there; only what chat returns false for goes on.
        if (chat(action, m)) {
            return;
        }
        if (action.equals("directAudioVideoCallStartReq")) {
            incomingCall(m);
        } else if (action.equals("directAudioVideoCallEndReq")) {
            String callId = m.getString("callid");
            // When no offer is stored for the call, CallEnded is stored in its place.
            if (CallDatabase.getSdp(callId).equals("")) {
                CallDatabase.putSdp(callId, "CallEnded");
            }
            AppUtils.callEnded(callId);
            // Besides CALL_ENDED, the request is also broadcast below under its own action name,
            // as every branch falls through to that broadcast.
            broadcast(extras(new Intent(EventNames.CALL_ENDED), m));
        } else if (action.equals("sendIceCandidatesInDirectAVCallReqsuccess")) {
            JSONArray candidates = m.getJSONArray("candidates");
            for (int i = 0; i < candidates.length(); i++) {
                // Candidates are parked with their call id until the call can take them, and are
                // broadcast as well.
                AppConfig2.inCallIceCandidates.add(new IceCandidateRecord(m.getString("callid"), candidates.getString(i)));
            }
        } else if (action.equals("directAudioVideoCallMuteReq")) {
            // The mute request is renamed and reshaped into the form of a mute result, with the
            // sender as destnumber and isremotemute set.
            action = EventNames.CALL_MUTE_OR_UNMUTE;
            m.put("RESULT", "success").put("isremotemute", true).put("destnumber", m.optString("srcnumber"));
        }
        // Any action not matched above is broadcast under its own composed name.
        broadcast(extras(new Intent(action), m));
    }

    /** A call offered to this user: its offer is kept for the answer, and the app's call receiver is told. */
    private static void incomingCall(JSONObject m) throws JSONException {
        String callId = m.getString("callid");
        // The offer is stored under the call id for the answer to use later.
        CallDatabase.putSdp(callId, m.getString("sdp"));
        AppConfig2.dstNumber = CallDatabase.getSettingValue("setings_phoneNumber");
        // Sent as a global broadcast limited to this app's package, not through
        // LocalBroadcastManager; callactive is the number of sessions open at that moment.
        Intent intent = new Intent(ReceiverNames.CALL_RECEIVER).setPackage(CACommonService.appContext.getPackageName())
                .putExtra("sDstMobNu", AppConfig2.dstNumber).putExtra("callid", callId).putExtra("callactive", AppConfig2.callCount)
                .putExtra("callType", m.getString("callType")).putExtra("srcnumber", m.getString("srcnumber"))
                .putExtra("callstarttime", m.getLong("callstarttime"));
        CACommonService.appContext.sendBroadcast(intent);
    }

    /** The message's fields as extras: arrays as string lists, numbers and flags as they are. */
    private static Intent extras(Intent intent, JSONObject m) throws JSONException {
        // Android's org.json parses whole numbers as Integer or Long, so they keep their type; a
        // decimal, a nested object or JSON null is passed in string form, e.g. 1.5 as "1.5".
        for (Iterator<String> keys = m.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = m.get(key);
            if (value instanceof Boolean) {
                intent.putExtra(key, (Boolean) value);
            } else if (value instanceof Integer) {
                intent.putExtra(key, (Integer) value);
            } else if (value instanceof Long) {
                intent.putExtra(key, (Long) value);
            } else if (value instanceof JSONArray) {
                ArrayList<String> list = new ArrayList<>();
                // Each array element is turned into a string.
                for (int i = 0; i < ((JSONArray) value).length(); i++) {
                    list.add(((JSONArray) value).getString(i));
                }
                intent.putStringArrayListExtra(key, list);
            } else {
                intent.putExtra(key, String.valueOf(value));
            }
        }
        return intent;
    }

    /**
     * Chat messages and receipts into the chats table (status 1 sent, 2 delivered, 5 read), each
     * change broadcast as CHAT_UPDATED or CHAT_DELETED; chunks of files to TransferQueue. A file
     * received is downloaded at once. False when the message is not about chats.
     */
    static boolean chat(String action, JSONObject m) throws Exception {
        String chatId = m.optString("chatid");
        if (action.equals("sendMessageReq")) {
            // getBoolean throws when group is missing, and onMessage then skips the whole message.
            boolean group = m.getBoolean("group");
            // An incoming message is stored as received (isSender 0) and already delivered (status
            // 2).
            ContentValues chat = TransferQueue.chat(chatId, m.getString("srcnumber"), m.getString("message"), m.getInt("type"), "Contact");
            chat.put("isSender", 0);
            chat.put("status", 2);
            if (group) {
                chat.put("isGroupMessage", 1);
                chat.put("destination_groupid", m.getString("groupid"));
                // The member list carried by the message is stored for the group.
                CallDatabase.putGroup(m.getString("groupid"), m.getJSONArray("members"));
            }
            CallDatabase.insertChat(chat);
            int type = m.getInt("type");
            // These message types start a download as soon as the row is stored.
            if (type == 4 || type == 5 || type == 7 || type == 8) {
                new ChatFileTransfer().autoDownloadFile(chatId);
            }
        } else if (action.equals("sendMessageRessuccess")) {
            // Only a success reply matches here; sendMessage with any other result falls through
            // and is broadcast under its own name.
            CallDatabase.updateChatStatus(chatId, 1);
        } else if (action.equals("messageDeliveredReq")) {
            CallDatabase.updateChatStatus(chatId, 2);
        } else if (action.equals("readReceiptReq")) {
            CallDatabase.updateChatStatus(chatId, 5);
        } else if (action.equals("deleteMessagesReq")) {
            CallDatabase.deleteChat(chatId, "Contact");
            CallDatabase.deleteChat(chatId, "Group");
            // Deletion returns early so CHAT_DELETED is sent instead of CHAT_UPDATED.
            broadcast(new Intent(EventNames.CHAT_DELETED).putExtra("chatid", chatId));
            return true;
        } else if (action.startsWith("uploadFileRes")) {
            TransferQueue.uploaded(m);
            return true;
        } else if (action.startsWith("downloadFileRes")) {
            TransferQueue.downloaded(m);
            return true;
        } else {
            return false;
        }
        // Reached by new messages and by status changes.
        broadcast(new Intent(EventNames.CHAT_UPDATED).putExtra("chatid", chatId));
        return true;
    }

    static void broadcast(Intent intent) {
        // Local broadcasts stay within this process.
        LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(intent);
    }
}
