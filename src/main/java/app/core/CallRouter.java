package app.core;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cacore.db.CallDatabase;
import com.cacore.services.CACommonService;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

import app.call.model.EventNames;
import app.common.config.AppConfig2;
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

    private static final OkHttpClient http = new OkHttpClient();
    private static WebSocket socket;
    private static boolean connected, initPending, loginPending;
    private static String loginUser = "", loginPassword = "";

    /** Opens the connection; CLIENT_INITIALIZATION_RESPONSE tells whether the server was reached. */
    public void initialize() {
        synchronized (CallRouter.class) {
            initPending = true;
            if (socket == null) {
                open();
            }
            if (!connected) {
                return;
            }
        }
        initialized("success");
    }

    /** Logs in with the brand pin; the reply is broadcast as CLIENT_LOGIN_RESPONSE. */
    public boolean verifyPin(String password, String user, String brandPin) {
        synchronized (CallRouter.class) {
            if (loginPending) {
                return true;
            }
            loginPending = true;
            loginUser = user;
            loginPassword = password;
        }
        return send(message("login").put("user", user).put("password", password).put("brandpin", brandPin));
    }

    /** Ends the session for good: the stored account is forgotten. */
    public void logout() {
        send(message("logout"));
        CallDatabase.setSettingValue("setings_password", "");
        disconnect();
    }

    /** Closes the connection; the server takes the user offline. */
    public void disconnect() {
        WebSocket ws;
        synchronized (CallRouter.class) {
            ws = socket;
            socket = null;
            connected = false;
            loginPending = false;
        }
        CallDatabase.setSettingValue("setings_loginstatus", "0");
        if (ws != null) {
            ws.close(1000, "disconnect");
        }
    }

    /** A message to the server; fields are added with put. */
    public static Message message(String method) {
        return new Message(method);
    }

    public static class Message {
        final JSONObject json = new JSONObject();

        Message(String method) {
            put("method", method);
        }

        public Message put(String name, Object value) {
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
        if (socket == null) {
            open();
        }
        return socket != null && socket.send(msg.json.toString());
    }

    private static synchronized void open() {
        String server = CallDatabase.getSettingValue("setings_server");
        if (server.equals("")) {
            fail(null, "no server");
            return;
        }
        String url = server.startsWith("ws") ? server : "ws://" + server + "/signal";
        socket = http.newWebSocket(new Request.Builder().url(url).build(), new Listener());
    }

    private static class Listener extends WebSocketListener {
        @Override
        public void onOpen(WebSocket ws, Response response) {
            AppConfig2.logger.info("signalling connected");
            connected = true;
            if (initPending) {
                initialized("success");
            }
        }

        @Override
        public void onMessage(WebSocket ws, String text) {
            try {
                receive(new JSONObject(text));
            } catch (Exception ex) {
                AppConfig2.logger.warn("bad message from server: " + text, ex);
            }
        }

        @Override
        public void onClosed(WebSocket ws, int code, String reason) {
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
            if (ws != null && ws != socket) {
                return;
            }
            socket = null;
            connected = false;
            login = loginPending;
            init = initPending;
            loginPending = false;
            initPending = false;
        }
        AppConfig2.logger.info("signalling connection lost: " + why);
        CallDatabase.setSettingValue("setings_loginstatus", "0");
        broadcast(new Intent(EventNames.CLIENT_NETWORK_ERROR));
        if (init) {
            broadcast(new Intent(EventNames.CLIENT_INITIALIZATION_RESPONSE).putExtra("RESULT", "failure").putExtra("RESULTCODE", 503));
        }
        if (login) {
            broadcast(new Intent(EventNames.CLIENT_LOGIN_RESPONSE).putExtra("RESULT", "failure").putExtra("RESULTCODE", 503));
        }
    }

    private static void initialized(String result) {
        initPending = false;
        broadcast(new Intent(EventNames.CLIENT_INITIALIZATION_RESPONSE).putExtra("RESULT", result));
    }

    static void receive(JSONObject m) throws JSONException {
        String method = m.getString("method");
        String result = m.optString("result");
        if (method.equals("login")) {
            synchronized (CallRouter.class) {
                loginPending = false;
            }
            if (result.equals("success")) {
                CallDatabase.setSettingValue("setings_phoneNumber", loginUser);
                CallDatabase.setSettingValue("setings_password", loginPassword);
                CallDatabase.setSettingValue("setings_loginstatus", "1");
                AppConfig2.sessionExpired = false;
                AppConfig2.serverClock.offset = m.getLong("servertime") - System.currentTimeMillis();
            }
            broadcast(new Intent(EventNames.CLIENT_LOGIN_RESPONSE).putExtra("RESULT", result).putExtra("RESULTCODE", m.optInt("code")));
            return;
        }
        Intent intent = new Intent(method + (m.optString("kind").equals("res") ? "Res" : "Req") + result);
        for (Iterator<String> keys = m.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = m.get(key);
            if (value instanceof Boolean) {
                intent.putExtra(key, (Boolean) value);
            } else if (value instanceof Integer) {
                intent.putExtra(key, (Integer) value);
            } else if (value instanceof Long) {
                intent.putExtra(key, (Long) value);
            } else {
                intent.putExtra(key, String.valueOf(value));
            }
        }
        broadcast(intent);
    }

    static void broadcast(Intent intent) {
        LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(intent);
    }
}
