/*
 * Getters for a channel presence change: the channelId, separate UserPresence lists of joins and
 * leaves, and the same roomName, groupId, userIdOne and userIdTwo strings as the channel
 * accessors.
 */
package com.synozo.nakama.rtapi;

public interface ChannelPresenceEventOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    java.lang.String getChannelId();
    com.google.protobuf.ByteString getChannelIdBytes();

    java.util.List<UserPresence> getJoinsList();
    /**
     * Each list is read whole or by an index below its matching count.
     */
    UserPresence getJoins(int index);
    int getJoinsCount();

    java.util.List<UserPresence> getLeavesList();
    UserPresence getLeaves(int index);
    int getLeavesCount();

    java.lang.String getRoomName();
    com.google.protobuf.ByteString getRoomNameBytes();

    java.lang.String getGroupId();
    com.google.protobuf.ByteString getGroupIdBytes();

    java.lang.String getUserIdOne();
    com.google.protobuf.ByteString getUserIdOneBytes();

    java.lang.String getUserIdTwo();
    com.google.protobuf.ByteString getUserIdTwoBytes();
}
