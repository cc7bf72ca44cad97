// Stand-in for the Nakama client's MatchPresenceEvent: users joining a match (the rtapi message, with list getters);
// the stand-in server runs no matches, so it never sends one.
package com.synozo.nakama;

import com.synozo.nakama.rtapi.UserPresence;

import java.util.List;

public class MatchPresenceEvent {
    private final com.synozo.nakama.rtapi.MatchPresenceEvent message;

    MatchPresenceEvent(com.synozo.nakama.rtapi.MatchPresenceEvent message) {
        this.message = message;
    }

    public String getMatchId() {
        return message.getMatchId();
    }

    public List<UserPresence> getJoins() {
        return message.getJoinsList();
    }
}
