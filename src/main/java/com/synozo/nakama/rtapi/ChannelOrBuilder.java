/*
 * Accessors for a channel: its id, a UserPresence list, a single self presence with hasSelf for
 * presence, and the roomName, groupId, userIdOne and userIdTwo strings.
 */
package com.synozo.nakama.rtapi;

public interface ChannelOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    java.lang.String getId();
    com.google.protobuf.ByteString getIdBytes();

    java.util.List<UserPresence> getPresencesList();
    /**
     * index must be below getPresencesCount().
     */
    UserPresence getPresences(int index);
    int getPresencesCount();

    boolean hasSelf();
    UserPresence getSelf();

    java.lang.String getRoomName();
    com.google.protobuf.ByteString getRoomNameBytes();

    java.lang.String getGroupId();
    com.google.protobuf.ByteString getGroupIdBytes();

    java.lang.String getUserIdOne();
    com.google.protobuf.ByteString getUserIdOneBytes();

    java.lang.String getUserIdTwo();
    com.google.protobuf.ByteString getUserIdTwoBytes();
}
