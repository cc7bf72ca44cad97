// Stand-in for the Nakama client's AbstractSocketListener: a SocketListener that ignores what it is not overridden for.
package com.synozo.nakama;

public abstract class AbstractSocketListener implements SocketListener {
    @Override
    public void onDisconnect(Throwable t) {
    }

    @Override
    public void onError(Error error) {
    }

    @Override
    public void onMatchData(MatchData matchData) {
    }

    @Override
    public void onMatchPresence(MatchPresenceEvent matchPresence) {
    }

    @Override
    public void onMatchmakerMatched(MatchmakerMatched matched) {
    }

    @Override
    public void onStatusPresence(StatusPresenceEvent presence) {
    }
}
