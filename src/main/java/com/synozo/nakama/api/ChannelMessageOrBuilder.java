/*
 * Accessors for one channel message. They cover the channel, message and sender ids, username,
 * content, room name, group id and two user ids, each as a String and a ByteString. A wrapped
 * code, the create and update timestamps and a persistent flag complete it.
 */
package com.synozo.nakama.api;

public interface ChannelMessageOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    java.lang.String getChannelId();
    com.google.protobuf.ByteString getChannelIdBytes();

    java.lang.String getMessageId();
    com.google.protobuf.ByteString getMessageIdBytes();

    /**
     * Int32Value gives presence, so hasCode can tell a code of 0 apart from no code.
     */
    boolean hasCode();
    com.google.protobuf.Int32Value getCode();

    java.lang.String getSenderId();
    com.google.protobuf.ByteString getSenderIdBytes();

    java.lang.String getUsername();
    com.google.protobuf.ByteString getUsernameBytes();

    java.lang.String getContent();
    com.google.protobuf.ByteString getContentBytes();

    boolean hasCreateTime();
    com.google.protobuf.Timestamp getCreateTime();

    boolean hasUpdateTime();
    com.google.protobuf.Timestamp getUpdateTime();

    /**
     * An unset flag reads as the default BoolValue, so check hasPersistent first.
     */
    boolean hasPersistent();
    com.google.protobuf.BoolValue getPersistent();

    java.lang.String getRoomName();
    com.google.protobuf.ByteString getRoomNameBytes();

    java.lang.String getGroupId();
    com.google.protobuf.ByteString getGroupIdBytes();

    java.lang.String getUserIdOne();
    com.google.protobuf.ByteString getUserIdOneBytes();

    java.lang.String getUserIdTwo();
    com.google.protobuf.ByteString getUserIdTwoBytes();
}
