// Stand-in for the Nakama client's DefaultClient: requests to the in-process game server (Server) that the host names;
// the server key, port and ssl flag are taken as given. Answers are already-completed futures.
package com.synozo.nakama;

import com.synozo.nakama.api.Account;
import com.synozo.nakama.api.Users;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

public class DefaultClient {
    private final Server server;
    private boolean disconnected;

    public DefaultClient(String serverKey, String host, int port, boolean ssl) {
        server = Server.at(host);
    }

    interface Call<T> {
        T run() throws Error;
    }

    /**
     * The call runs on the caller's thread before the future comes back, unlike the Nakama client,
     * whose future returns at once and completes when the server answers.
     */
    static <T> Future<T> answer(Call<T> call) {
        CompletableFuture<T> future = new CompletableFuture<>();
        try {
            future.complete(call.run());
        } catch (Error e) {
            future.completeExceptionally(e);
        }
        return future;
    }

    private Server server() throws Error {
        if (disconnected)
            throw new Error("Client is disconnected");
        return server;
    }

    public Future<Session> authenticateCustom(String id, String username) {
        return answer(() -> server().authenticateCustom(id, username));
    }

    public SocketClient createSocket(String host, int port, boolean ssl) {
        return new SocketClient(Server.at(host));
    }

    public Future<Void> updateAccount(Session session, String username, String displayName, String avatarUrl) {
        return answer(() -> {
            server().updateAccount(session, username, displayName, avatarUrl);
            return null;
        });
    }

    public Future<Account> getAccount(Session session) {
        return answer(() -> new Account(server().getAccountUser(session)));
    }

    public Future<Users> getUsers(Session session, List<String> ids, String... usernames) {
        return answer(() -> new Users(server().getUsers(session, ids, usernames)));
    }

    public void disconnect() {
        disconnected = true;
    }
}
