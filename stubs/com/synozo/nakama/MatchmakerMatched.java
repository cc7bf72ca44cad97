// Stand-in for the Nakama client's MatchmakerMatched: a match found for a ticket (the rtapi message, with list getters).
package com.synozo.nakama;

import com.synozo.nakama.rtapi.MatchmakerMatched.MatchmakerUser;

import java.util.List;

public class MatchmakerMatched {
    private final com.synozo.nakama.rtapi.MatchmakerMatched message;

    MatchmakerMatched(com.synozo.nakama.rtapi.MatchmakerMatched message) {
        this.message = message;
    }

    public String getTicket() {
        return message.getTicket();
    }

    public MatchmakerUser getSelf() {
        return message.getSelf();
    }

    public List<MatchmakerUser> getUsers() {
        return message.getUsersList();
    }

    @Override
    public String toString() {
        return message.toString();
    }
}
