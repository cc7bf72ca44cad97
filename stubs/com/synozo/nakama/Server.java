// Part of the Nakama client stand-in: the game server itself, a plain in-process stand-in shared by every client that
// names the same host: accounts by custom id (username, display name, avatar), sessions, user look-up, and a matchmaker
// that pairs two tickets from different sessions whose queries each fit the other's properties. Like Nakama's, the
// matchmaker works in passes (here one second after a ticket is added), so a ticket's id reaches its owner before a match.
package com.synozo.nakama;

import com.synozo.nakama.api.User;
import com.synozo.nakama.rtapi.MatchmakerMatched.MatchmakerUser;
import com.synozo.nakama.rtapi.UserPresence;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

final class Server {
    private static final Map<String, Server> servers = new HashMap<>();
    /**
     * Sessions last two hours here, whereas a Nakama server's tokens expire after 60 seconds
     * unless its configuration sets another time.
     */
    private static final long SESSION_MILLIS = 2 * 3600 * 1000L;

    private static final class Account {
        final String id = UUID.randomUUID().toString();
        String username, displayName, avatarUrl;
    }

    private static final class Ticket {
        final String id = UUID.randomUUID().toString();
        SocketClient socket;
        MatchmakerUser user;
        String query;
        int min, max;
    }

    private final Map<String, Account> byCustomId = new HashMap<>(), byId = new HashMap<>();
    private final List<Ticket> tickets = new ArrayList<>();
    private final ScheduledExecutorService matchmaker = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "nakama-matchmaker");
        t.setDaemon(true);
        return t;
    });

    static synchronized Server at(String host) {
        return servers.computeIfAbsent(String.valueOf(host), h -> new Server());
    }

    synchronized Session authenticateCustom(String customId, String username) throws Error {
        if (customId == null || customId.length() < 6 || customId.length() > 128)
            throw new Error("Custom ID invalid, must be 6-128 bytes.");
        Account a = byCustomId.get(customId);
        if (a == null) {
            a = new Account();
            a.username = username != null ? username : a.id.replace("-", "").substring(0, 10);
            for (Account other : byId.values())
                if (other.username.equals(a.username))
                    throw new Error("Username is already in use.");
            byCustomId.put(customId, a);
            byId.put(a.id, a);
        }
        return new Session(a.id, a.username, System.currentTimeMillis() + SESSION_MILLIS);
    }

    private Account account(Session session) throws Error {
        Account a = session == null || session.IsExpired() ? null : byId.get(session.userId);
        if (a == null)
            throw new Error("Auth token invalid");
        return a;
    }

    private static User user(Account a) {
        return new User(a.username, a.displayName, a.avatarUrl);
    }

    synchronized User getAccountUser(Session session) throws Error {
        return user(account(session));
    }

    /** Null values leave a field as it is. */
    synchronized void updateAccount(Session session, String username, String displayName, String avatarUrl) throws Error {
        Account a = account(session);
        if (username != null)
            for (Account other : byId.values())
                if (other != a && other.username.equals(username))
                    throw new Error("Username is already in use.");
        if (username != null)
            a.username = username;
        if (displayName != null)
            a.displayName = displayName;
        if (avatarUrl != null)
            a.avatarUrl = avatarUrl;
    }

    synchronized List<User> getUsers(Session session, List<String> ids, String... usernames) throws Error {
        account(session);
        List<User> found = new ArrayList<>();
        for (Account a : byId.values())
            if ((ids != null && ids.contains(a.id)) || Arrays.asList(usernames).contains(a.username))
                found.add(user(a));
        return found;
    }

    /**
     * No count or ticket limit is checked here: a Nakama server rejects a minimum below 2 or a
     * maximum below the minimum and caps tickets per session, while this one queues any ticket.
     */
    synchronized String addMatchmaker(SocketClient socket, Session session, int min, int max, String query,
                                      Map<String, String> stringProperties, Map<String, Double> numericProperties) throws Error {
        Account a = account(session);
        Ticket t = new Ticket();
        t.socket = socket;
        t.min = min;
        t.max = max;
        t.query = query == null ? "" : query;
        t.user = MatchmakerUser.newBuilder()
                .setPresence(UserPresence.newBuilder().setUserId(a.id).setSessionId(socket.sessionId).setUsername(a.username))
                .putAllStringProperties(stringProperties == null ? Collections.emptyMap() : stringProperties)
                .putAllNumericProperties(numericProperties == null ? Collections.emptyMap() : numericProperties).build();
        tickets.add(t);
        matchmaker.schedule(this::pass, 1, TimeUnit.SECONDS);
        return t.id;
    }

    synchronized void removeMatchmaker(String ticket) throws Error {
        // Any ticket id is removed whatever socket added it, whereas a Nakama server removes only
        // the calling session's own tickets.
        if (!tickets.removeIf(t -> t.id.equals(ticket)))
            throw new Error("Matchmaker ticket not found");
    }

    synchronized void removeAll(SocketClient socket) {
        tickets.removeIf(t -> t.socket == socket);
    }

    /** Pairs tickets in the order they came; each side gets its own ticket, itself, and both users. */
    private void pass() {
        List<Runnable> deliveries = new ArrayList<>();
        synchronized (this) {
            for (int i = 0; i < tickets.size(); i++)
                for (int j = i + 1; j < tickets.size(); j++) {
                    Ticket a = tickets.get(i), b = tickets.get(j);
                    // Only two-ticket matches are made, so a ticket whose range leaves out 2 never
                    // matches here, whereas Nakama forms larger matches within the tickets'
                    // bounds.
                    if (a.socket != b.socket && a.min <= 2 && a.max >= 2 && b.min <= 2 && b.max >= 2
                            && fits(a.query, b.user) && fits(b.query, a.user)) {
                        String token = UUID.randomUUID().toString();
                        for (Ticket t : new Ticket[]{a, b}) {
                            com.synozo.nakama.rtapi.MatchmakerMatched m = com.synozo.nakama.rtapi.MatchmakerMatched.newBuilder()
                                    .setTicket(t.id).setToken(token).setSelf(t.user).addUsers(a.user).addUsers(b.user).build();
                            SocketClient socket = t.socket;
                            deliveries.add(() -> socket.deliver(new MatchmakerMatched(m)));
                        }
                        tickets.remove(j);
                        tickets.remove(i--);
                        break;
                    }
                }
        }
        for (Runnable d : deliveries)
            d.run();
    }

    /**
     * Query terms are properties.key:value over string properties, "+" required, "-" excluded, bare terms optional (one of them must fit when
     * nothing is required); "*" or an empty query fits everyone.
     */
    static boolean fits(String query, MatchmakerUser other) {
        boolean must = false, should = false, shouldFit = false;
        for (String term : query.trim().split("\\s+")) {
            if (term.isEmpty() || term.equals("*"))
                continue;
            char op = term.charAt(0);
            String t = op == '+' || op == '-' ? term.substring(1) : term;
            int colon = t.indexOf(':');
            boolean fit = false;
            if (t.startsWith("properties.") && colon > 0) {
                String key = t.substring("properties.".length(), colon), value = t.substring(colon + 1);
                // Only string properties are compared; numeric properties and range terms never
                // fit here, unlike Nakama's matchmaker query.
                fit = value.equalsIgnoreCase(other.getStringPropertiesOrDefault(key, null));
            }
            if (op == '+' && !fit || op == '-' && fit)
                return false;
            must |= op == '+';
            if (op != '+' && op != '-') {
                should = true;
                shouldFit |= fit;
            }
        }
        return must || !should || shouldFit;
    }
}
