/*
 * Getters shared by the message and its builder: user id, session id and username as a String or a
 * ByteString, a persistence flag, and an optional StringValue status whose presence hasStatus
 * reports.
 */
package com.synozo.nakama.rtapi;

public interface UserPresenceOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    java.lang.String getUserId();
    com.google.protobuf.ByteString getUserIdBytes();

    java.lang.String getSessionId();
    com.google.protobuf.ByteString getSessionIdBytes();

    java.lang.String getUsername();
    com.google.protobuf.ByteString getUsernameBytes();

    boolean getPersistence();

    boolean hasStatus();
    com.google.protobuf.StringValue getStatus();
}
