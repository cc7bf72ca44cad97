/*
 * Accessors for a matchmaker result: ticket, matchId and token strings, a list of MatchmakerUser
 * entries, and a single self entry checked through hasSelf.
 */
package com.synozo.nakama.rtapi;

public interface MatchmakerMatchedOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    java.lang.String getTicket();
    com.google.protobuf.ByteString getTicketBytes();

    java.lang.String getMatchId();
    com.google.protobuf.ByteString getMatchIdBytes();

    java.lang.String getToken();
    com.google.protobuf.ByteString getTokenBytes();

    java.util.List<MatchmakerMatched.MatchmakerUser> getUsersList();
    MatchmakerMatched.MatchmakerUser getUsers(int index);
    int getUsersCount();

    boolean hasSelf();
    MatchmakerMatched.MatchmakerUser getSelf();

    /**
     * Reports which alternative of the id oneof currently holds a value.
     */
    MatchmakerMatched.IdCase getIdCase();
}
