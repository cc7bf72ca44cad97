// Stands in for the call service that the app talks to (the tree does not show it), on one TLS port on loopback:
// the REST user API (POST/DELETE /api/user: the accounts, auth token -Dvoxserver.authtoken) and the signalling,
// JSON messages over a WebSocket (/signal). Its certificate is the key store named by -Djavax.net.ssl.keyStore
// (the build makes target/voxserver.p12). Run: java voxserver.VoxServer [port] (brand pin: -Dvoxserver.brandpin).
// It logs registered users in with the brand pin, hands call requests (start, answer, candidates, end, hold, mute) from one
// logged-in user to another (a call to a user who is not online fails), and serves live streams: it answers a
// publisher's offer and offers the stream to each viewer. A request from the app is {"method", fields}; what the
// server sends is {"method", "kind": "req"|"res"|"", "result", fields}.
package voxserver;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.SSLServerSocketFactory;

import org.json.JSONObject;

public class VoxServer {

    final ServerSocket server;
    final String brandPin;
    /** accounts: user -> password, made and removed through the REST API */
    final Map<String, String> passwords = new ConcurrentHashMap<>();
    /** logged-in users */
    final Map<String, Client> online = new ConcurrentHashMap<>();
    /** live streams: stream id -> publisher's offer, and its viewers */
    final Map<String, String> streamOffers = new ConcurrentHashMap<>();
    final Map<String, List<Client>> viewers = new ConcurrentHashMap<>();
    final Chats chats = new Chats(this);
    static final AtomicInteger ports = new AtomicInteger(40000);
    static final List<String> CALL_REQUESTS = List.of("directAudioVideoCallStart", "directAudioVideoCallAnswer",
            "sendIceCandidatesInDirectAVCall", "directAudioVideoCallEnd", "directAudioVideoCallHold", "directAudioVideoCallMute");

    public static void main(String[] args) throws IOException {
        VoxServer s = new VoxServer(args.length > 0 ? Integer.parseInt(args[0]) : 0, System.getProperty("voxserver.brandpin", ""));
        System.out.println("voxserver on 127.0.0.1:" + s.port());
    }

    public VoxServer(int port, String brandPin) throws IOException {
        this.brandPin = brandPin;
        server = SSLServerSocketFactory.getDefault().createServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread t = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    new Thread(new Client(server.accept())).start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "voxserver");
        t.start();
    }

    public int port() {
        return server.getLocalPort();
    }

    /** An account, as the REST API's POST makes it. */
    public void register(String user, String password) {
        passwords.put(user, password);
    }

    public boolean isOnline(String user) {
        return online.containsKey(user);
    }

    public void close() throws IOException {
        server.close();
        for (Client c : online.values()) {
            c.socket.close();
        }
    }

    void handle(Client c, JSONObject m) throws Exception {
        String method = m.getString("method");
        if (method.equals("login")) {
            String user = m.getString("user");
            boolean ok = m.getString("brandpin").equals(brandPin) && m.getString("password").equals(passwords.get(user));
            if (ok) {
                c.user = user;
                online.put(user, c);
            }
            c.send(new JSONObject().put("method", "login").put("kind", "res").put("result", ok ? "success" : "failure")
                    .put("code", ok ? 200 : 401).put("servertime", System.currentTimeMillis()));
            if (ok) {
                chats.flush(user);
            }
        } else if (method.equals("logout")) {
            online.remove(c.user, c);
            c.user = null;
        } else if (c.user == null) {
            c.send(reply(m, "failure").put("reason", "Not logged in"));
        } else if (CALL_REQUESTS.contains(method)) {
            call(c, m);
        } else if (Chats.REQUESTS.contains(method)) {
            chats.handle(c, m);
        } else if (method.equals("userStreamStart")) {
            String id = m.getString("streamid");
            streamOffers.put(id, m.getString("sdp"));
            viewers.put(id, new CopyOnWriteArrayList<>());
            c.send(new JSONObject().put("method", "userStreamStart").put("kind", "").put("result", "success").put("StreamID", id));
            c.send(new JSONObject().put("method", "streamAnswerSdpToUser").put("kind", "req").put("result", "success")
                    .put("StreamID", id).put("sdp", serverSdp(m.getString("sdp"), "a=recvonly")));
        } else if (method.equals("userStreamStartViewing")) {
            String id = m.getString("streamid");
            if (!streamOffers.containsKey(id)) {
                c.send(reply(m, "failure").put("reason", "No such stream"));
                return;
            }
            viewers.get(id).add(c);
            c.send(new JSONObject().put("method", "joinRoomAnswerSdp").put("kind", "req").put("result", "").put("streamid", id)
                    .put("sdp", serverSdp(streamOffers.get(id), "a=sendonly")).put("number", c.user));
        } else if (method.equals("userStreamStop")) {
            String id = m.getString("streamid");
            streamOffers.remove(id);
            for (Client viewer : viewers.remove(id)) {
                viewer.send(new JSONObject().put("method", "streamStopped").put("kind", "req").put("result", "").put("streamid", id));
            }
        } else if (method.equals("userStreamStopViewing")) {
            viewers.getOrDefault(m.getString("streamid"), new CopyOnWriteArrayList<>()).remove(c);
        } else if (!method.startsWith("ack") && !method.equals("joinRoomAnswerSdp") && !method.equals("sendIceCandidatesInStream")) {
            c.send(reply(m, "failure").put("reason", "Unknown request"));
        }
    }

    /** The REST user API: POST registers username + password, DELETE removes the account; {"data":{"code"}}. */
    int userApi(String method, Map<String, String> p) {
        if (!p.getOrDefault("authtoken", "").equals(System.getProperty("voxserver.authtoken", ""))) {
            return 401;
        } else if (method.equals("POST") && !p.getOrDefault("username", "").isEmpty() && p.containsKey("password")) {
            register(p.get("username"), p.get("password"));
            return 200;
        } else if (method.equals("DELETE") && passwords.remove(p.getOrDefault("username", "")) != null) {
            return 200;
        }
        return method.equals("DELETE") ? 404 : 400;
    }

    /** The request as its reply: "res" with the result, without what only the request needed. */
    static JSONObject reply(JSONObject m, String result) throws Exception {
        JSONObject r = new JSONObject(m.toString()).put("kind", "res").put("result", result);
        r.remove("sdp");
        r.remove("candidates");
        return r;
    }

    /** A call request goes to its "dst" with "srcnumber" (and "dstnumber") added; the sender gets the result. */
    void call(Client c, JSONObject m) throws Exception {
        String method = m.getString("method");
        String dst = m.getString("dst");
        Client callee = online.get(dst);
        if (callee == null) {
            c.send(reply(m, "failure").put("reason", "User is offline"));
            if (method.equals("directAudioVideoCallStart")) {
                c.send(new JSONObject().put("method", "directAudioVideoCallEnd").put("kind", "req").put("result", "")
                        .put("callid", m.getString("callid")).put("srcnumber", dst).put("endStatus", 480).put("endReason", "User is offline"));
            }
            return;
        }
        JSONObject forward = new JSONObject(m.toString()).put("kind", "req").put("srcnumber", c.user).put("dstnumber", dst)
                .put("result", method.equals("sendIceCandidatesInDirectAVCall") ? "success" : "");
        forward.remove("dst");
        callee.send(forward);
        c.send(reply(m, "success"));
    }

    /** The server's side of a stream: the offer's media lines with this direction and a candidate each. */
    static String serverSdp(String offer, String direction) {
        StringBuilder b = new StringBuilder();
        for (String line : offer.split("\r?\n")) {
            b.append(line.startsWith("a=sendrecv") ? direction : line).append("\r\n");
            if (line.startsWith("a=mid:")) {
                b.append("a=candidate:1 1 udp 2122260223 127.0.0.1 ").append(ports.getAndIncrement()).append(" typ host\r\n");
            }
        }
        return b.toString();
    }

    /** One connection: an HTTP request to the user API, or the WebSocket handshake, then text frames in and out. */
    class Client implements Runnable {
        final Socket socket;
        OutputStream out;
        String user;

        Client(Socket socket) {
            this.socket = socket;
        }

        public void run() {
            try (Socket s = socket) {
                DataInputStream in = new DataInputStream(s.getInputStream());
                out = s.getOutputStream();
                String[] request = readLine(in).split(" ");
                Map<String, String> headers = new HashMap<>();
                for (String line = readLine(in); !line.isEmpty(); line = readLine(in)) {
                    headers.put(line.substring(0, line.indexOf(':')).toLowerCase(), line.substring(line.indexOf(':') + 1).trim());
                }
                String key = headers.get("sec-websocket-key");
                if (key == null) {
                    byte[] body = new byte[Integer.parseInt(headers.getOrDefault("content-length", "0"))];
                    in.readFully(body);
                    Map<String, String> params = new HashMap<>();
                    String query = request[1].contains("?") ? request[1].substring(request[1].indexOf('?') + 1) : "";
                    for (String pair : (query + "&" + new String(body, StandardCharsets.UTF_8)).split("&")) {
                        if (pair.contains("=")) {
                            params.put(URLDecoder.decode(pair.substring(0, pair.indexOf('=')), StandardCharsets.UTF_8),
                                    URLDecoder.decode(pair.substring(pair.indexOf('=') + 1), StandardCharsets.UTF_8));
                        }
                    }
                    int code = request[1].startsWith("/api/user") ? userApi(request[0], params) : 404;
                    byte[] json = new JSONObject().put("data", new JSONObject().put("code", code)).toString().getBytes(StandardCharsets.UTF_8);
                    out.write(("HTTP/1.1 " + code + " \r\nContent-Type: application/json\r\nContent-Length: " + json.length
                            + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
                    out.write(json);
                    out.flush();
                    return;
                }
                String accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                        .digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.US_ASCII)));
                out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: "
                        + accept + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
                while (true) {
                    int b0 = in.readUnsignedByte(), b1 = in.readUnsignedByte();
                    long len = b1 & 0x7f;
                    if (len == 126) {
                        len = in.readUnsignedShort();
                    } else if (len == 127) {
                        len = in.readLong();
                    }
                    byte[] mask = new byte[4];
                    if ((b1 & 0x80) != 0) {
                        in.readFully(mask);
                    }
                    byte[] data = new byte[(int) len];
                    in.readFully(data);
                    for (int i = 0; i < data.length; i++) {
                        data[i] ^= mask[i % 4];
                    }
                    int opcode = b0 & 0x0f;
                    if (opcode == 8) {
                        frame(8, data);
                        break;
                    } else if (opcode == 9) {
                        frame(10, data);
                    } else if (opcode == 1) {
                        handle(this, new JSONObject(new String(data, StandardCharsets.UTF_8)));
                    }
                }
            } catch (Exception e) {
                // the connection is gone
            } finally {
                if (user != null) {
                    online.remove(user, this);
                }
                for (List<Client> v : viewers.values()) {
                    v.remove(this);
                }
            }
        }

        void send(JSONObject m) throws IOException {
            frame(1, m.toString().getBytes(StandardCharsets.UTF_8));
        }

        synchronized void frame(int opcode, byte[] data) throws IOException {
            out.write(0x80 | opcode);
            if (data.length < 126) {
                out.write(data.length);
            } else if (data.length < 65536) {
                out.write(126);
                out.write(data.length >> 8);
                out.write(data.length);
            } else {
                out.write(127);
                for (int i = 7; i >= 0; i--) {
                    out.write((int) ((long) data.length >> (8 * i)));
                }
            }
            out.write(data);
            out.flush();
        }

        private String readLine(DataInputStream in) throws IOException {
            StringBuilder b = new StringBuilder();
            for (int c = in.read(); c != '\n'; c = in.read()) {
                if (c < 0) {
                    throw new IOException("closed");
                }
                if (c != '\r') {
                    b.append((char) c);
                }
            }
            return b.toString();
        }
    }
}
