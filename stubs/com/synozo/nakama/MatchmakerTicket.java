// Stand-in for the Nakama client's MatchmakerTicket: the id of a ticket in the matchmaker.
package com.synozo.nakama;

public class MatchmakerTicket {
    private final String ticket;

    MatchmakerTicket(String ticket) {
        this.ticket = ticket;
    }

    public String getTicket() {
        return ticket;
    }
}
