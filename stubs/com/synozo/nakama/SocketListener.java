// Stand-in for the Nakama client's SocketListener: what a realtime connection reports.
package com.synozo.nakama;

public interface SocketListener {
    void onDisconnect(Throwable t);

    void onError(Error error);

    void onMatchData(MatchData matchData);

    void onMatchPresence(MatchPresenceEvent matchPresence);

    void onMatchmakerMatched(MatchmakerMatched matched);

    void onStatusPresence(StatusPresenceEvent presence);
}
