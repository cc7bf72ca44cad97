package app.core;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.cacore.db.CallDatabase;

import org.json.JSONObject;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import app.call.model.EventNames;
import app.call.model.RecordAction;
import app.common.config.AppConfig2;

/**
 * Files and locations sent in chats. A file is stored as a chat and moves in chunks over the
 * signalling connection, one chunk in flight, the next taken on the main looper after the server's
 * reply; downloads alike. A transfer can be paused, resumed or cancelled (RecordAction) between
 * chunks; a lost connection pauses every transfer.
 */
public class TransferQueue {

    static final int CHUNK = 64 * 1024;
    static final Map<String, Transfer> transfers = new ConcurrentHashMap<>();
    private static final Handler steps = new Handler(Looper.getMainLooper());

    static class Transfer {
        final boolean upload;
        final String fileKey;
        volatile RecordAction state = RecordAction.RESUME;
        volatile long offset;
        volatile boolean inFlight;

        Transfer(boolean upload, String fileKey) {
            this.upload = upload;
            this.fileKey = fileKey;
        }
    }

    /** Queues a file (type 4 audio, 5 video, 7 document, 8 media) to a "Contact" or "Group". */
    public void queueFile(String destination, String filePath, int type, String kind) {
        String chatId = UUID.randomUUID().toString();
        ContentValues chat = chat(chatId, destination, new File(filePath).getName(), type, kind);
        chat.put("upload_file_path", filePath);
        CallDatabase.insertChat(chat);
        start(chatId, new Transfer(true, ""));
    }

    /** Queues a location message; its JSON is the message body. */
    public void queueLocation(String destination, String json, Double lat, Double lon, String kind, String messageId, String thumbnailId) {
        CallDatabase.insertChat(chat(messageId, destination, json, 9, kind));
        CallRouter.sendChat(messageId, destination, json, 9, kind.equals("Group"));
    }

    static ContentValues chat(String chatId, String destination, String message, int type, String kind) {
        boolean group = kind.equals("Group");
        ContentValues v = new ContentValues();
        v.put("chat_id", chatId);
        v.put(group ? "destination_groupid" : "destination_number", destination);
        v.put("message", message);
        v.put("message_type", type);
        v.put("isSender", 1);
        v.put("isGroupMessage", group ? 1 : 0);
        v.put("status", 0);
        v.put("time", AppConfig2.clock.now());
        return v;
    }

    /** Downloads the file with this key into the chat's download_file_path. */
    public static void download(String chatId, String fileKey) {
        start(chatId, new Transfer(false, fileKey));
    }

    private static void start(String chatId, Transfer transfer) {
        transfers.put(chatId, transfer);
        steps.post(() -> step(chatId));
    }

    /** Sets a transfer's state; false when this chat has none in this direction. */
    public static boolean setState(String chatId, RecordAction action, boolean upload) {
        Transfer t = transfers.get(chatId);
        if (t == null || t.upload != upload) {
            return false;
        }
        t.state = action;
        if (action == RecordAction.CANCEL) {
            transfers.remove(chatId);
            if (upload) {
                CallRouter.send(CallRouter.message("cancelUpload").put("chatid", chatId));
            } else {
                new File(path(chatId, "download_file_path")).delete();
            }
        } else if (action == RecordAction.RESUME) {
            steps.post(() -> step(chatId));
        }
        return true;
    }

    /** The connection is gone: every transfer waits to be resumed. */
    static void pauseAll() {
        for (Transfer t : transfers.values()) {
            t.state = RecordAction.PAUSE;
            t.inFlight = false;
        }
    }

    /** Sends the next chunk of an upload, or asks for the next chunk of a download. */
    private static void step(String chatId) {
        Transfer t = transfers.get(chatId);
        if (t == null || t.state != RecordAction.RESUME || t.inFlight) {
            return;
        }
        // in flight before it is sent: the reply may come before send returns
        t.inFlight = true;
        boolean sent = false;
        if (!t.upload) {
            sent = CallRouter.send(CallRouter.message("downloadFile").put("filekey", t.fileKey).put("chatid", chatId).put("offset", t.offset));
        } else {
            try (Cursor c = CallDatabase.queryChats("chat_id", chatId); RandomAccessFile file = new RandomAccessFile(path(chatId, "upload_file_path"), "r")) {
                c.moveToFirst();
                boolean group = c.getInt(c.getColumnIndexOrThrow("isGroupMessage")) == 1;
                String destination = c.getString(c.getColumnIndexOrThrow(group ? "destination_groupid" : "destination_number"));
                byte[] data = new byte[(int) Math.min(CHUNK, file.length() - t.offset)];
                file.seek(t.offset);
                file.readFully(data);
                CallRouter.Message m = CallRouter.message("uploadFile").put("chatid", chatId).put("dst", destination).put("group", group)
                        .put("type", c.getInt(c.getColumnIndexOrThrow("message_type"))).put("name", c.getString(c.getColumnIndexOrThrow("message")))
                        .put("offset", t.offset).put("size", file.length()).put("data", Base64.encodeToString(data, Base64.NO_WRAP));
                sent = CallRouter.send(group ? m.put("members", CallRouter.members(destination)) : m);
            } catch (Exception e) {
                AppConfig2.logger.warn("upload failed", e);
            }
        }
        if (!sent) {
            t.inFlight = false;
            t.state = RecordAction.PAUSE;
            CallRouter.broadcast(new Intent(t.upload ? EventNames.CHAT_UPLOAD_FILE_FAILED : EventNames.CHAT_DOWNLOAD_FILE_FAILED).putExtra("chatid", chatId));
        }
    }

    /** The server took a chunk; the last one's reply holds the file key. */
    static void uploaded(JSONObject m) throws Exception {
        String chatId = m.getString("chatid");
        Transfer t = transfers.get(chatId);
        if (t == null) {
            return;
        }
        if (m.getString("result").equals("success") && m.has("filekey")) {
            transfers.remove(chatId);
            CallDatabase.updateChatStatus(chatId, 1);
            CallRouter.broadcast(new Intent(EventNames.CHAT_UPLOAD_FILE_DONE).putExtra("chatid", chatId).putExtra("filekey", m.getString("filekey")));
            return;
        }
        if (m.getString("result").equals("success")) {
            t.offset = m.getLong("offset");
        } else {
            t.offset = 0;
            t.state = RecordAction.PAUSE;
            CallRouter.broadcast(new Intent(EventNames.CHAT_UPLOAD_FILE_FAILED).putExtra("chatid", chatId));
        }
        t.inFlight = false;
        steps.post(() -> step(chatId));
    }

    /** A chunk of a download: written at its offset; the last one completes the file. */
    static void downloaded(JSONObject m) throws Exception {
        String chatId = m.getString("chatid");
        Transfer t = transfers.get(chatId);
        if (t == null) {
            return;
        }
        String path = path(chatId, "download_file_path");
        if (!m.getString("result").equals("success")) {
            transfers.remove(chatId);
            CallRouter.broadcast(new Intent(EventNames.CHAT_DOWNLOAD_FILE_FAILED).putExtra("chatid", chatId).putExtra("filekey", t.fileKey).putExtra("filepath", path));
            return;
        }
        byte[] data = Base64.decode(m.getString("data"), Base64.NO_WRAP);
        try (RandomAccessFile file = new RandomAccessFile(path, "rw")) {
            file.setLength(m.getLong("offset"));
            file.seek(m.getLong("offset"));
            file.write(data);
        }
        t.offset = m.getLong("offset") + data.length;
        t.inFlight = false;
        if (t.offset >= m.getLong("size")) {
            transfers.remove(chatId);
            CallRouter.broadcast(new Intent(EventNames.CHAT_DOWNLOAD_FILE_DONE).putExtra("chatid", chatId).putExtra("filepath", path));
        } else {
            steps.post(() -> step(chatId));
        }
    }

    /** Whether this chat's file is moving or waiting to be resumed. */
    public static RecordAction getState(String chatId) {
        Transfer t = transfers.get(chatId);
        return t == null ? null : t.state;
    }

    private static String path(String chatId, String column) {
        try (Cursor c = CallDatabase.queryChats("chat_id", chatId)) {
            return c.moveToFirst() ? c.getString(c.getColumnIndexOrThrow(column)) : "";
        }
    }
}
