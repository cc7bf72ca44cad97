/*
 * Getters for a request for records around ownerId on one leaderboard, with an optional
 * UInt32Value limit and an Int64Value expiry, each checked through its has method.
 */
package com.synozo.nakama.api;

public interface ListLeaderboardRecordsAroundOwnerRequestOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    java.lang.String getLeaderboardId();
    com.google.protobuf.ByteString getLeaderboardIdBytes();

    boolean hasLimit();
    com.google.protobuf.UInt32Value getLimit();

    java.lang.String getOwnerId();
    com.google.protobuf.ByteString getOwnerIdBytes();

    boolean hasExpiry();
    com.google.protobuf.Int64Value getExpiry();
}
