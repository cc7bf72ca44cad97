// Stands in for the chat and file part of the call signalling server (the tree does not show it): VoxServer hands
// it the chat requests. Messages carry the sender's chat id; each goes to its user, or to each member of a group
// (the members come with the message), and waits for a user who is offline until they log in. The sender hears
// "messageDelivered" when a message is handed over and "readReceipt" when it is read; a sender's delete takes the
// message back from everyone. Files are uploaded in chunks ({chatid, offset, size, data: base64}), kept by a key
// made at the last chunk, and sent on as a message whose body is the key; "downloadFile" answers a chunk from offset.
package voxserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

class Chats {
    static final List<String> REQUESTS = List.of("sendMessage", "readReceipt", "deleteMessages", "statusUpdate",
            "uploadFile", "cancelUpload", "downloadFile");
    static final int CHUNK = 64 * 1024;

    final VoxServer server;
    /** what waits for a user who is offline, in order */
    final Map<String, List<JSONObject>> waiting = new ConcurrentHashMap<>();
    /** chat id -> its sender, then its recipients */
    final Map<String, List<String>> parties = new ConcurrentHashMap<>();
    /** uploads under way by chat id, and the files by key */
    final Map<String, ByteArrayOutputStream> uploads = new ConcurrentHashMap<>();
    final Map<String, byte[]> files = new ConcurrentHashMap<>();

    Chats(VoxServer server) {
        this.server = server;
    }

    void handle(VoxServer.Client c, JSONObject m) throws Exception {
        String method = m.getString("method");
        String chatId = m.optString("chatid");
        if (method.equals("sendMessage")) {
            c.send(res(method, "success", chatId));
            relay(c.user, m, m.getString("message"));
        } else if (method.equals("readReceipt")) {
            List<String> p = parties.get(chatId);
            if (p == null) {
                c.send(res(method, "failure", chatId).put("reason", "No such message"));
                return;
            }
            hand(p.get(0), req(method, chatId).put("number", c.user));
        } else if (method.equals("deleteMessages")) {
            JSONArray ids = m.getJSONArray("chatids");
            for (int i = 0; i < ids.length(); i++) {
                String id = ids.getString(i);
                List<String> p = parties.get(id);
                if (p != null && p.get(0).equals(c.user)) {
                    parties.remove(id);
                    for (String user : p.subList(1, p.size())) {
                        waiting.getOrDefault(user, new ArrayList<>()).removeIf(w -> id.equals(w.optString("chatid")));
                        hand(user, req(method, id).put("chatids", new JSONArray().put(id)));
                    }
                }
            }
            c.send(res(method, "success", "").put("chatids", ids));
        } else if (method.equals("statusUpdate")) {
            if (!m.optString("number").isEmpty()) {
                hand(m.getString("number"), req(method, "").put("srcnumber", c.user).put("isgroup", m.optBoolean("isgroup")));
            }
        } else if (method.equals("uploadFile")) {
            long offset = m.getLong("offset");
            ByteArrayOutputStream file = offset == 0 ? new ByteArrayOutputStream() : uploads.get(chatId);
            if (file == null || file.size() != offset) {
                c.send(res(method, "failure", chatId).put("reason", "Upload not found at this offset"));
                return;
            }
            uploads.put(chatId, file);
            file.write(Base64.getDecoder().decode(m.getString("data")));
            JSONObject reply = res(method, "success", chatId).put("offset", file.size());
            if (file.size() >= m.getLong("size")) {
                uploads.remove(chatId);
                String key = UUID.randomUUID() + "_" + m.getString("name").replaceAll("[^\\w.-]", "_");
                files.put(key, file.toByteArray());
                c.send(reply.put("filekey", key));
                relay(c.user, m, key);
                return;
            }
            c.send(reply);
        } else if (method.equals("cancelUpload")) {
            uploads.remove(chatId);
        } else if (method.equals("downloadFile")) {
            byte[] file = files.get(m.getString("filekey"));
            int offset = m.optInt("offset");
            if (file == null || offset > file.length) {
                c.send(res(method, "failure", chatId).put("reason", "No such file"));
                return;
            }
            byte[] chunk = Arrays.copyOfRange(file, offset, Math.min(file.length, offset + CHUNK));
            c.send(res(method, "success", chatId).put("filekey", m.getString("filekey")).put("offset", offset)
                    .put("size", file.length).put("data", Base64.getEncoder().encodeToString(chunk)));
        }
    }

    /** A message (text, or a file's key) from sender to its user or to the group's other members. */
    void relay(String sender, JSONObject m, String body) throws Exception {
        boolean group = m.optBoolean("group");
        List<String> p = new ArrayList<>(List.of(sender));
        if (group) {
            JSONArray members = m.getJSONArray("members");
            for (int i = 0; i < members.length(); i++) {
                if (!members.getString(i).equals(sender)) {
                    p.add(members.getString(i));
                }
            }
        } else {
            p.add(m.getString("dst"));
        }
        String chatId = m.getString("chatid");
        parties.put(chatId, p);
        JSONObject message = req("sendMessage", chatId).put("srcnumber", sender).put("message", body).put("type", m.getInt("type"))
                .put("group", group).put("groupid", group ? m.getString("dst") : "").put("members", m.optJSONArray("members"));
        for (String user : p.subList(1, p.size())) {
            hand(user, message);
        }
    }

    /** Sends to a user who is online, else keeps it for their login; a message handed over is delivered. */
    void hand(String user, JSONObject m) throws Exception {
        VoxServer.Client c = server.online.get(user);
        if (c != null) {
            try {
                c.send(m);
                if (m.getString("method").equals("sendMessage")) {
                    hand(m.getString("srcnumber"), req("messageDelivered", m.getString("chatid")).put("number", user));
                }
                return;
            } catch (IOException e) {
                // the connection is gone: kept below
            }
        }
        waiting.computeIfAbsent(user, u -> new CopyOnWriteArrayList<>()).add(m);
    }

    /** At login: what waited for the user. */
    void flush(String user) throws Exception {
        List<JSONObject> list = waiting.remove(user);
        for (JSONObject m : list == null ? List.<JSONObject>of() : list) {
            hand(user, m);
        }
    }

    static JSONObject req(String method, String chatId) throws Exception {
        return new JSONObject().put("method", method).put("kind", "req").put("result", "").put("chatid", chatId);
    }

    static JSONObject res(String method, String result, String chatId) throws Exception {
        return new JSONObject().put("method", method).put("kind", "res").put("result", result).put("chatid", chatId);
    }
}
