/*
 * Getters for one LeaderboardRecord: leaderboard and owner ids, long score, subscore and rank, int
 * score counters, metadata text, and optional username and three Timestamps, each optional value
 * paired with a has method for presence.
 */
package com.synozo.nakama.api;

public interface LeaderboardRecordOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    java.lang.String getLeaderboardId();
    com.google.protobuf.ByteString getLeaderboardIdBytes();

    java.lang.String getOwnerId();
    com.google.protobuf.ByteString getOwnerIdBytes();

    /**
     * Pair with getUsername so an absent username can be told apart from an empty one.
     */
    boolean hasUsername();
    com.google.protobuf.StringValue getUsername();

    long getScore();

    long getSubscore();

    int getNumScore();

    java.lang.String getMetadata();
    com.google.protobuf.ByteString getMetadataBytes();

    boolean hasCreateTime();
    com.google.protobuf.Timestamp getCreateTime();

    boolean hasUpdateTime();
    com.google.protobuf.Timestamp getUpdateTime();

    boolean hasExpiryTime();
    com.google.protobuf.Timestamp getExpiryTime();

    long getRank();

    int getMaxNumScore();
}
