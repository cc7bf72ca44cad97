// Stand-in for the Nakama client's SocketClient: the realtime connection to the in-process game server (matchmaker
// tickets in, matches out to the listener on the matchmaker's thread).
package com.synozo.nakama;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Future;

public class SocketClient {
    final String sessionId = UUID.randomUUID().toString();
    private final Server server;
    private Session session;
    private SocketListener listener;

    SocketClient(Server server) {
        this.server = server;
    }

    public Future<Session> connect(Session session, SocketListener listener) {
        return DefaultClient.answer(() -> {
            if (session.IsExpired())
                throw new Error("Auth token invalid");
            synchronized (this) {
                this.session = session;
                this.listener = listener;
            }
            return session;
        });
    }

    private synchronized Session session() throws Error {
        if (session == null)
            throw new Error("Socket is not connected");
        return session;
    }

    public Future<MatchmakerTicket> addMatchmaker(int minCount, int maxCount, String query,
                                                  Map<String, String> stringProperties, Map<String, Double> numericProperties) {
        return DefaultClient.answer(() -> new MatchmakerTicket(server.addMatchmaker(this, session(), minCount, maxCount, query, stringProperties, numericProperties)));
    }

    public Future<Void> removeMatchmaker(String ticket) {
        return DefaultClient.answer(() -> {
            session();
            server.removeMatchmaker(ticket);
            return null;
        });
    }

    /** Closes the connection; its matchmaker tickets go with it. */
    public void disconnect() {
        // The listener is dropped without being told: Nakama's socket calls onDisconnect when it
        // closes, and this one never calls onDisconnect or onError.
        server.removeAll(this);
        synchronized (this) {
            session = null;
            listener = null;
        }
    }

    void deliver(MatchmakerMatched matched) {
        SocketListener l;
        synchronized (this) {
            l = listener;
        }
        if (l != null)
            l.onMatchmakerMatched(matched);
    }
}
