// Stands in for the call signalling server that the app's call client talks to (the tree does not show it):
// JSON messages over a WebSocket on loopback. Run: java voxserver.VoxServer [port] (brand pin: -Dvoxserver.brandpin).
package voxserver;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class VoxServer {

    final ServerSocket server;
    final String brandPin;
    /** accounts: user -> password, made at the first login */
    final Map<String, String> passwords = new ConcurrentHashMap<>();
    /** logged-in users */
    final Map<String, Client> online = new ConcurrentHashMap<>();

    public static void main(String[] args) throws IOException {
        VoxServer s = new VoxServer(args.length > 0 ? Integer.parseInt(args[0]) : 0, System.getProperty("voxserver.brandpin", ""));
        System.out.println("voxserver on 127.0.0.1:" + s.port());
    }

    public VoxServer(int port, String brandPin) throws IOException {
        this.brandPin = brandPin;
        server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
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
            String known = passwords.putIfAbsent(user, m.getString("password"));
            boolean ok = m.getString("brandpin").equals(brandPin) && (known == null || known.equals(m.getString("password")));
            if (ok) {
                c.user = user;
                online.put(user, c);
            }
            c.send(new JSONObject().put("method", "login").put("kind", "res").put("result", ok ? "success" : "failure")
                    .put("code", ok ? 200 : 401).put("servertime", System.currentTimeMillis()));
        } else if (method.equals("logout")) {
            online.remove(c.user, c);
            c.user = null;
        } else {
            c.send(new JSONObject(m.toString()).put("kind", "res").put("result", "failure"));
        }
    }

    /** One connection: the WebSocket handshake, then text frames in and out. */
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
                String key = null;
                for (String line = readLine(in); !line.isEmpty(); line = readLine(in)) {
                    if (line.toLowerCase().startsWith("sec-websocket-key:")) {
                        key = line.substring(18).trim();
                    }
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
