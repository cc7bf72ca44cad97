/*
 * Getters shared by the message and its builder: an optional Stream, tested with hasStream, and
 * two repeated UserPresence lists, joins and leaves, read whole, by index or by count.
 */
package com.synozo.nakama.rtapi;

public interface StreamPresenceEventOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    boolean hasStream();
    Stream getStream();

    java.util.List<UserPresence> getJoinsList();
    UserPresence getJoins(int index);
    int getJoinsCount();

    java.util.List<UserPresence> getLeavesList();
    UserPresence getLeaves(int index);
    int getLeavesCount();
}
