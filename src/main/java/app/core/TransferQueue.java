package app.core;

import android.content.ContentValues;
import android.util.Base64;

import com.cacore.db.CallDatabase;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.call.model.RecordAction;
import app.common.config.AppConfig2;

/**
 * Outgoing files and locations: each is stored as a chat and uploaded in turn by one worker; a
 * transfer still waiting can be paused, resumed or cancelled (RecordAction).
 */
public class TransferQueue {

    static final Map<String, RecordAction> states = new ConcurrentHashMap<>();
    private static final ExecutorService worker = Executors.newSingleThreadExecutor();

    /** Queues a file (type 4 audio, 5 video, 7 document, 8 media) to a "Contact" or "Group". */
    public void queueFile(String destination, String filePath, int type, String kind) {
        String chatId = UUID.randomUUID().toString();
        ContentValues chat = chat(chatId, destination, new File(filePath).getName(), type, kind);
        chat.put("upload_file_path", filePath);
        CallDatabase.insertChat(chat);
        states.put(chatId, RecordAction.RESUME);
        worker.execute(() -> upload(chatId));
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

    /** Sets a waiting transfer's state; false when there is none for this chat. */
    public static boolean setState(String chatId, RecordAction action) {
        if (states.replace(chatId, action) == null) {
            return false;
        }
        if (action == RecordAction.CANCEL) {
            states.remove(chatId);
        } else if (action == RecordAction.RESUME) {
            worker.execute(() -> upload(chatId));
        }
        return true;
    }

    private static void upload(String chatId) {
        if (states.get(chatId) != RecordAction.RESUME) {
            return;
        }
        states.remove(chatId);
        try (android.database.Cursor c = CallDatabase.queryChats("chat_id", chatId)) {
            if (!c.moveToFirst()) {
                return;
            }
            boolean group = c.getInt(c.getColumnIndexOrThrow("isGroupMessage")) == 1;
            String destination = c.getString(c.getColumnIndexOrThrow(group ? "destination_groupid" : "destination_number"));
            byte[] data = Files.readAllBytes(new File(c.getString(c.getColumnIndexOrThrow("upload_file_path"))).toPath());
            CallRouter.send(CallRouter.message("uploadFile").put("chatid", chatId).put("dst", destination).put("group", group)
                    .put("type", c.getInt(c.getColumnIndexOrThrow("message_type"))).put("name", c.getString(c.getColumnIndexOrThrow("message")))
                    .put("data", Base64.encodeToString(data, Base64.NO_WRAP)));
        } catch (Exception e) {
            AppConfig2.logger.warn("upload failed", e);
        }
    }
}
