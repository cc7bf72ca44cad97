/*
 * Getters for a match presence change: the matchId and separate UserPresence lists of presences
 * that joined and that left.
 */
package com.synozo.nakama.rtapi;

public interface MatchPresenceEventOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    java.lang.String getMatchId();
    com.google.protobuf.ByteString getMatchIdBytes();

    java.util.List<UserPresence> getJoinsList();
    UserPresence getJoins(int index);
    int getJoinsCount();

    java.util.List<UserPresence> getLeavesList();
    UserPresence getLeaves(int index);
    int getLeavesCount();
}
