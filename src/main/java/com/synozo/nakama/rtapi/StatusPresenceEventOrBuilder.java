/*
 * Getters for a status presence change, holding separate UserPresence lists of joins and leaves
 * with no channel or match id.
 */
package com.synozo.nakama.rtapi;

public interface StatusPresenceEventOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    java.util.List<UserPresence> getJoinsList();
    UserPresence getJoins(int index);
    int getJoinsCount();

    java.util.List<UserPresence> getLeavesList();
    UserPresence getLeaves(int index);
    int getLeavesCount();
}
