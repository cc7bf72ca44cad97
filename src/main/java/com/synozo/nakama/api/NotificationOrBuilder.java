/*
 * Getters shared by Notification and Notification.Builder, where the builder's getters read its
 * current instance and each Bytes getter returns the UTF-8 encoding of the matching string.
 */
package com.synozo.nakama.api;

public interface NotificationOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    java.lang.String getId();
    com.google.protobuf.ByteString getIdBytes();

    java.lang.String getSubject();
    com.google.protobuf.ByteString getSubjectBytes();

    java.lang.String getContent();
    com.google.protobuf.ByteString getContentBytes();

    int getCode();

    java.lang.String getSenderId();
    com.google.protobuf.ByteString getSenderIdBytes();

    /**
     * getCreateTime returns Timestamp's default instance when unset, so only hasCreateTime
     * separates unset from a zero time.
     */
    boolean hasCreateTime();
    com.google.protobuf.Timestamp getCreateTime();

    boolean getPersistent();
}
