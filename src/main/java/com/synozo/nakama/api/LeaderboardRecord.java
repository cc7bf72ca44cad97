package com.synozo.nakama.api;

/**
 * Represents a complete leaderboard record with all scores and associated metadata.
 */
public final class LeaderboardRecord extends
    com.google.protobuf.GeneratedMessageLite<
        LeaderboardRecord, LeaderboardRecord.Builder> implements
    LeaderboardRecordOrBuilder {
  private LeaderboardRecord() {
    leaderboardId_ = "";
    ownerId_ = "";
    metadata_ = "";
  }
  public static final int LEADERBOARD_ID_FIELD_NUMBER = 1;
  private java.lang.String leaderboardId_;
  /**
   * <pre>
   * The ID of the leaderboard this score belongs to.
   * </pre>
   *
   * <code>string leaderboard_id = 1;</code>
   */
  @java.lang.Override
  public java.lang.String getLeaderboardId() {
    return leaderboardId_;
  }
  /**
   * <pre>
   * The ID of the leaderboard this score belongs to.
   * </pre>
   *
   * <code>string leaderboard_id = 1;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getLeaderboardIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(leaderboardId_);
  }
  /**
   * <pre>
   * The ID of the leaderboard this score belongs to.
   * </pre>
   *
   * <code>string leaderboard_id = 1;</code>
   */
  private void setLeaderboardId(
      java.lang.String value) {
    value.getClass();
  
    leaderboardId_ = value;
  }
  /**
   * <pre>
   * The ID of the leaderboard this score belongs to.
   * </pre>
   *
   * <code>string leaderboard_id = 1;</code>
   */
  private void clearLeaderboardId() {
    
    leaderboardId_ = getDefaultInstance().getLeaderboardId();
  }
  /**
   * <pre>
   * The ID of the leaderboard this score belongs to.
   * </pre>
   *
   * <code>string leaderboard_id = 1;</code>
   */
  private void setLeaderboardIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    leaderboardId_ = value.toStringUtf8();
  }

  public static final int OWNER_ID_FIELD_NUMBER = 2;
  private java.lang.String ownerId_;
  /**
   * <pre>
   * The owner of this score.
   * </pre>
   *
   * <code>string owner_id = 2;</code>
   */
  @java.lang.Override
  public java.lang.String getOwnerId() {
    return ownerId_;
  }
  /**
   * <pre>
   * The owner of this score.
   * </pre>
   *
   * <code>string owner_id = 2;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getOwnerIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(ownerId_);
  }
  /**
   * <pre>
   * The owner of this score.
   * </pre>
   *
   * <code>string owner_id = 2;</code>
   */
  private void setOwnerId(
      java.lang.String value) {
    value.getClass();
  
    ownerId_ = value;
  }
  /**
   * <pre>
   * The owner of this score.
   * </pre>
   *
   * <code>string owner_id = 2;</code>
   */
  private void clearOwnerId() {
    
    ownerId_ = getDefaultInstance().getOwnerId();
  }
  /**
   * <pre>
   * The owner of this score.
   * </pre>
   *
   * <code>string owner_id = 2;</code>
   */
  private void setOwnerIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    ownerId_ = value.toStringUtf8();
  }

  public static final int USERNAME_FIELD_NUMBER = 3;
  private com.google.protobuf.StringValue username_;
  /**
   * <pre>
   * The username of the owner of this score, if available.
   * </pre>
   *
   * <code>.google.protobuf.StringValue username = 3;</code>
   */
  @java.lang.Override
  public boolean hasUsername() {
    return username_ != null;
  }
  /**
   * <pre>
   * The username of the owner of this score, if available.
   * </pre>
   *
   * <code>.google.protobuf.StringValue username = 3;</code>
   */
  @java.lang.Override
  public com.google.protobuf.StringValue getUsername() {
    return username_ == null ? com.google.protobuf.StringValue.getDefaultInstance() : username_;
  }
  /**
   * <pre>
   * The username of the owner of this score, if available.
   * </pre>
   *
   * <code>.google.protobuf.StringValue username = 3;</code>
   */
  private void setUsername(com.google.protobuf.StringValue value) {
    value.getClass();
  username_ = value;
    
    }
  /**
   * <pre>
   * The username of the owner of this score, if available.
   * </pre>
   *
   * <code>.google.protobuf.StringValue username = 3;</code>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeUsername(com.google.protobuf.StringValue value) {
    value.getClass();
  if (username_ != null &&
        username_ != com.google.protobuf.StringValue.getDefaultInstance()) {
      username_ =
        com.google.protobuf.StringValue.newBuilder(username_).mergeFrom(value).buildPartial();
    } else {
      username_ = value;
    }
    
  }
  /**
   * <pre>
   * The username of the owner of this score, if available.
   * </pre>
   *
   * <code>.google.protobuf.StringValue username = 3;</code>
   */
  private void clearUsername() {  username_ = null;
    
  }

  public static final int SCORE_FIELD_NUMBER = 4;
  private long score_;
  /**
   * <pre>
   * The score value.
   * </pre>
   *
   * <code>int64 score = 4;</code>
   */
  @java.lang.Override
  public long getScore() {
    return score_;
  }
  /**
   * <pre>
   * The score value.
   * </pre>
   *
   * <code>int64 score = 4;</code>
   */
  private void setScore(long value) {
    
    score_ = value;
  }
  /**
   * <pre>
   * The score value.
   * </pre>
   *
   * <code>int64 score = 4;</code>
   */
  private void clearScore() {
    
    score_ = 0L;
  }

  public static final int SUBSCORE_FIELD_NUMBER = 5;
  private long subscore_;
  /**
   * <pre>
   * Value of any associated score subscore, "0" if none.
   * </pre>
   *
   * <code>int64 subscore = 5;</code>
   */
  @java.lang.Override
  public long getSubscore() {
    return subscore_;
  }
  /**
   * <pre>
   * Value of any associated score subscore, "0" if none.
   * </pre>
   *
   * <code>int64 subscore = 5;</code>
   */
  private void setSubscore(long value) {
    
    subscore_ = value;
  }
  /**
   * <pre>
   * Value of any associated score subscore, "0" if none.
   * </pre>
   *
   * <code>int64 subscore = 5;</code>
   */
  private void clearSubscore() {
    
    subscore_ = 0L;
  }

  public static final int NUM_SCORE_FIELD_NUMBER = 6;
  private int numScore_;
  /**
   * <pre>
   * Number of submissions to this score record, "0" if none.
   * </pre>
   *
   * <code>int32 num_score = 6;</code>
   */
  @java.lang.Override
  public int getNumScore() {
    return numScore_;
  }
  /**
   * <pre>
   * Number of submissions to this score record, "0" if none.
   * </pre>
   *
   * <code>int32 num_score = 6;</code>
   */
  private void setNumScore(int value) {
    
    numScore_ = value;
  }
  /**
   * <pre>
   * Number of submissions to this score record, "0" if none.
   * </pre>
   *
   * <code>int32 num_score = 6;</code>
   */
  private void clearNumScore() {
    
    numScore_ = 0;
  }

  public static final int METADATA_FIELD_NUMBER = 7;
  private java.lang.String metadata_;
  /**
   * <pre>
   * Metadata for this leaderboard record, if any.
   * </pre>
   *
   * <code>string metadata = 7;</code>
   */
  @java.lang.Override
  public java.lang.String getMetadata() {
    return metadata_;
  }
  /**
   * <pre>
   * Metadata for this leaderboard record, if any.
   * </pre>
   *
   * <code>string metadata = 7;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getMetadataBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(metadata_);
  }
  /**
   * <pre>
   * Metadata for this leaderboard record, if any.
   * </pre>
   *
   * <code>string metadata = 7;</code>
   */
  private void setMetadata(
      java.lang.String value) {
    value.getClass();
  
    metadata_ = value;
  }
  /**
   * <pre>
   * Metadata for this leaderboard record, if any.
   * </pre>
   *
   * <code>string metadata = 7;</code>
   */
  private void clearMetadata() {
    
    metadata_ = getDefaultInstance().getMetadata();
  }
  /**
   * <pre>
   * Metadata for this leaderboard record, if any.
   * </pre>
   *
   * <code>string metadata = 7;</code>
   */
  private void setMetadataBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    metadata_ = value.toStringUtf8();
  }

  public static final int CREATE_TIME_FIELD_NUMBER = 8;
  private com.google.protobuf.Timestamp createTime_;
  /**
   * <pre>
   * The time when the leaderboard record was created.
   * </pre>
   *
   * <code>.google.protobuf.Timestamp create_time = 8;</code>
   */
  @java.lang.Override
  public boolean hasCreateTime() {
    return createTime_ != null;
  }
  /**
   * <pre>
   * The time when the leaderboard record was created.
   * </pre>
   *
   * <code>.google.protobuf.Timestamp create_time = 8;</code>
   */
  @java.lang.Override
  public com.google.protobuf.Timestamp getCreateTime() {
    return createTime_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : createTime_;
  }
  /**
   * <pre>
   * The time when the leaderboard record was created.
   * </pre>
   *
   * <code>.google.protobuf.Timestamp create_time = 8;</code>
   */
  private void setCreateTime(com.google.protobuf.Timestamp value) {
    value.getClass();
  createTime_ = value;
    
    }
  /**
   * <pre>
   * The time when the leaderboard record was created.
   * </pre>
   *
   * <code>.google.protobuf.Timestamp create_time = 8;</code>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeCreateTime(com.google.protobuf.Timestamp value) {
    value.getClass();
  if (createTime_ != null &&
        createTime_ != com.google.protobuf.Timestamp.getDefaultInstance()) {
      createTime_ =
        com.google.protobuf.Timestamp.newBuilder(createTime_).mergeFrom(value).buildPartial();
    } else {
      createTime_ = value;
    }
    
  }
  /**
   * <pre>
   * The time when the leaderboard record was created.
   * </pre>
   *
   * <code>.google.protobuf.Timestamp create_time = 8;</code>
   */
  private void clearCreateTime() {  createTime_ = null;
    
  }

  public static final int UPDATE_TIME_FIELD_NUMBER = 9;
  private com.google.protobuf.Timestamp updateTime_;
  /**
   * <pre>
   * The time when the leaderboard record was updated.
   * </pre>
   *
   * <code>.google.protobuf.Timestamp update_time = 9;</code>
   */
  @java.lang.Override
  public boolean hasUpdateTime() {
    return updateTime_ != null;
  }
  /**
   * <pre>
   * The time when the leaderboard record was updated.
   * </pre>
   *
   * <code>.google.protobuf.Timestamp update_time = 9;</code>
   */
  @java.lang.Override
  public com.google.protobuf.Timestamp getUpdateTime() {
    return updateTime_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : updateTime_;
  }
  /**
   * <pre>
   * The time when the leaderboard record was updated.
   * </pre>
   *
   * <code>.google.protobuf.Timestamp update_time = 9;</code>
   */
  private void setUpdateTime(com.google.protobuf.Timestamp value) {
    value.getClass();
  updateTime_ = value;
    
    }
  /**
   * <pre>
   * The time when the leaderboard record was updated.
   * </pre>
   *
   * <code>.google.protobuf.Timestamp update_time = 9;</code>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeUpdateTime(com.google.protobuf.Timestamp value) {
    value.getClass();
  if (updateTime_ != null &&
        updateTime_ != com.google.protobuf.Timestamp.getDefaultInstance()) {
      updateTime_ =
        com.google.protobuf.Timestamp.newBuilder(updateTime_).mergeFrom(value).buildPartial();
    } else {
      updateTime_ = value;
    }
    
  }
  /**
   * <pre>
   * The time when the leaderboard record was updated.
   * </pre>
   *
   * <code>.google.protobuf.Timestamp update_time = 9;</code>
   */
  private void clearUpdateTime() {  updateTime_ = null;
    
  }

  public static final int EXPIRY_TIME_FIELD_NUMBER = 10;
  private com.google.protobuf.Timestamp expiryTime_;
  /**
   * <pre>
   * The time when the leaderboard record expires.
   * </pre>
   *
   * <code>.google.protobuf.Timestamp expiry_time = 10;</code>
   */
  @java.lang.Override
  public boolean hasExpiryTime() {
    return expiryTime_ != null;
  }
  /**
   * <pre>
   * The time when the leaderboard record expires.
   * </pre>
   *
   * <code>.google.protobuf.Timestamp expiry_time = 10;</code>
   */
  @java.lang.Override
  public com.google.protobuf.Timestamp getExpiryTime() {
    return expiryTime_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : expiryTime_;
  }
  /**
   * <pre>
   * The time when the leaderboard record expires.
   * </pre>
   *
   * <code>.google.protobuf.Timestamp expiry_time = 10;</code>
   */
  private void setExpiryTime(com.google.protobuf.Timestamp value) {
    value.getClass();
  expiryTime_ = value;
    
    }
  /**
   * <pre>
   * The time when the leaderboard record expires.
   * </pre>
   *
   * <code>.google.protobuf.Timestamp expiry_time = 10;</code>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeExpiryTime(com.google.protobuf.Timestamp value) {
    value.getClass();
  if (expiryTime_ != null &&
        expiryTime_ != com.google.protobuf.Timestamp.getDefaultInstance()) {
      expiryTime_ =
        com.google.protobuf.Timestamp.newBuilder(expiryTime_).mergeFrom(value).buildPartial();
    } else {
      expiryTime_ = value;
    }
    
  }
  /**
   * <pre>
   * The time when the leaderboard record expires.
   * </pre>
   *
   * <code>.google.protobuf.Timestamp expiry_time = 10;</code>
   */
  private void clearExpiryTime() {  expiryTime_ = null;
    
  }

  public static final int RANK_FIELD_NUMBER = 11;
  private long rank_;
  /**
   * <pre>
   * The rank or position of this score in the leaderboard.
   * </pre>
   *
   * <code>int64 rank = 11;</code>
   */
  @java.lang.Override
  public long getRank() {
    return rank_;
  }
  /**
   * <pre>
   * The rank or position of this score in the leaderboard.
   * </pre>
   *
   * <code>int64 rank = 11;</code>
   */
  private void setRank(long value) {
    
    rank_ = value;
  }
  /**
   * <pre>
   * The rank or position of this score in the leaderboard.
   * </pre>
   *
   * <code>int64 rank = 11;</code>
   */
  private void clearRank() {
    
    rank_ = 0L;
  }

  public static final int MAX_NUM_SCORE_FIELD_NUMBER = 12;
  private int maxNumScore_;
  /**
   * <pre>
   * The maximum number of score submissions for this record.
   * </pre>
   *
   * <code>int32 max_num_score = 12;</code>
   */
  @java.lang.Override
  public int getMaxNumScore() {
    return maxNumScore_;
  }
  /**
   * <pre>
   * The maximum number of score submissions for this record.
   * </pre>
   *
   * <code>int32 max_num_score = 12;</code>
   */
  private void setMaxNumScore(int value) {
    
    maxNumScore_ = value;
  }
  /**
   * <pre>
   * The maximum number of score submissions for this record.
   * </pre>
   *
   * <code>int32 max_num_score = 12;</code>
   */
  private void clearMaxNumScore() {
    
    maxNumScore_ = 0;
  }

  public static com.synozo.nakama.api.LeaderboardRecord parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.synozo.nakama.api.LeaderboardRecord parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.synozo.nakama.api.LeaderboardRecord parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.synozo.nakama.api.LeaderboardRecord parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.synozo.nakama.api.LeaderboardRecord parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.synozo.nakama.api.LeaderboardRecord parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.synozo.nakama.api.LeaderboardRecord parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.synozo.nakama.api.LeaderboardRecord parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.synozo.nakama.api.LeaderboardRecord parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.synozo.nakama.api.LeaderboardRecord parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.synozo.nakama.api.LeaderboardRecord parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.synozo.nakama.api.LeaderboardRecord parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.synozo.nakama.api.LeaderboardRecord prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   * Represents a complete leaderboard record with all scores and associated metadata.
   * </pre>
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.synozo.nakama.api.LeaderboardRecord, Builder> implements
      com.synozo.nakama.api.LeaderboardRecordOrBuilder {
    // Construct using com.synozo.nakama.api.LeaderboardRecord.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * The ID of the leaderboard this score belongs to.
     * </pre>
     *
     * <code>string leaderboard_id = 1;</code>
     */
    @java.lang.Override
    public java.lang.String getLeaderboardId() {
      return instance.getLeaderboardId();
    }
    /**
     * <pre>
     * The ID of the leaderboard this score belongs to.
     * </pre>
     *
     * <code>string leaderboard_id = 1;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getLeaderboardIdBytes() {
      return instance.getLeaderboardIdBytes();
    }
    /**
     * <pre>
     * The ID of the leaderboard this score belongs to.
     * </pre>
     *
     * <code>string leaderboard_id = 1;</code>
     */
    public Builder setLeaderboardId(
        java.lang.String value) {
      copyOnWrite();
      instance.setLeaderboardId(value);
      return this;
    }
    /**
     * <pre>
     * The ID of the leaderboard this score belongs to.
     * </pre>
     *
     * <code>string leaderboard_id = 1;</code>
     */
    public Builder clearLeaderboardId() {
      copyOnWrite();
      instance.clearLeaderboardId();
      return this;
    }
    /**
     * <pre>
     * The ID of the leaderboard this score belongs to.
     * </pre>
     *
     * <code>string leaderboard_id = 1;</code>
     */
    public Builder setLeaderboardIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setLeaderboardIdBytes(value);
      return this;
    }

    /**
     * <pre>
     * The owner of this score.
     * </pre>
     *
     * <code>string owner_id = 2;</code>
     */
    @java.lang.Override
    public java.lang.String getOwnerId() {
      return instance.getOwnerId();
    }
    /**
     * <pre>
     * The owner of this score.
     * </pre>
     *
     * <code>string owner_id = 2;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getOwnerIdBytes() {
      return instance.getOwnerIdBytes();
    }
    /**
     * <pre>
     * The owner of this score.
     * </pre>
     *
     * <code>string owner_id = 2;</code>
     */
    public Builder setOwnerId(
        java.lang.String value) {
      copyOnWrite();
      instance.setOwnerId(value);
      return this;
    }
    /**
     * <pre>
     * The owner of this score.
     * </pre>
     *
     * <code>string owner_id = 2;</code>
     */
    public Builder clearOwnerId() {
      copyOnWrite();
      instance.clearOwnerId();
      return this;
    }
    /**
     * <pre>
     * The owner of this score.
     * </pre>
     *
     * <code>string owner_id = 2;</code>
     */
    public Builder setOwnerIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setOwnerIdBytes(value);
      return this;
    }

    /**
     * <pre>
     * The username of the owner of this score, if available.
     * </pre>
     *
     * <code>.google.protobuf.StringValue username = 3;</code>
     */
    @java.lang.Override
    public boolean hasUsername() {
      return instance.hasUsername();
    }
    /**
     * <pre>
     * The username of the owner of this score, if available.
     * </pre>
     *
     * <code>.google.protobuf.StringValue username = 3;</code>
     */
    @java.lang.Override
    public com.google.protobuf.StringValue getUsername() {
      return instance.getUsername();
    }
    /**
     * <pre>
     * The username of the owner of this score, if available.
     * </pre>
     *
     * <code>.google.protobuf.StringValue username = 3;</code>
     */
    public Builder setUsername(com.google.protobuf.StringValue value) {
      copyOnWrite();
      instance.setUsername(value);
      return this;
      }
    /**
     * <pre>
     * The username of the owner of this score, if available.
     * </pre>
     *
     * <code>.google.protobuf.StringValue username = 3;</code>
     */
    public Builder setUsername(
        com.google.protobuf.StringValue.Builder builderForValue) {
      copyOnWrite();
      instance.setUsername(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * The username of the owner of this score, if available.
     * </pre>
     *
     * <code>.google.protobuf.StringValue username = 3;</code>
     */
    public Builder mergeUsername(com.google.protobuf.StringValue value) {
      copyOnWrite();
      instance.mergeUsername(value);
      return this;
    }
    /**
     * <pre>
     * The username of the owner of this score, if available.
     * </pre>
     *
     * <code>.google.protobuf.StringValue username = 3;</code>
     */
    public Builder clearUsername() {  copyOnWrite();
      instance.clearUsername();
      return this;
    }

    /**
     * <pre>
     * The score value.
     * </pre>
     *
     * <code>int64 score = 4;</code>
     */
    @java.lang.Override
    public long getScore() {
      return instance.getScore();
    }
    /**
     * <pre>
     * The score value.
     * </pre>
     *
     * <code>int64 score = 4;</code>
     */
    public Builder setScore(long value) {
      copyOnWrite();
      instance.setScore(value);
      return this;
    }
    /**
     * <pre>
     * The score value.
     * </pre>
     *
     * <code>int64 score = 4;</code>
     */
    public Builder clearScore() {
      copyOnWrite();
      instance.clearScore();
      return this;
    }

    /**
     * <pre>
     * Value of any associated score subscore, "0" if none.
     * </pre>
     *
     * <code>int64 subscore = 5;</code>
     */
    @java.lang.Override
    public long getSubscore() {
      return instance.getSubscore();
    }
    /**
     * <pre>
     * Value of any associated score subscore, "0" if none.
     * </pre>
     *
     * <code>int64 subscore = 5;</code>
     */
    public Builder setSubscore(long value) {
      copyOnWrite();
      instance.setSubscore(value);
      return this;
    }
    /**
     * <pre>
     * Value of any associated score subscore, "0" if none.
     * </pre>
     *
     * <code>int64 subscore = 5;</code>
     */
    public Builder clearSubscore() {
      copyOnWrite();
      instance.clearSubscore();
      return this;
    }

    /**
     * <pre>
     * Number of submissions to this score record, "0" if none.
     * </pre>
     *
     * <code>int32 num_score = 6;</code>
     */
    @java.lang.Override
    public int getNumScore() {
      return instance.getNumScore();
    }
    /**
     * <pre>
     * Number of submissions to this score record, "0" if none.
     * </pre>
     *
     * <code>int32 num_score = 6;</code>
     */
    public Builder setNumScore(int value) {
      copyOnWrite();
      instance.setNumScore(value);
      return this;
    }
    /**
     * <pre>
     * Number of submissions to this score record, "0" if none.
     * </pre>
     *
     * <code>int32 num_score = 6;</code>
     */
    public Builder clearNumScore() {
      copyOnWrite();
      instance.clearNumScore();
      return this;
    }

    /**
     * <pre>
     * Metadata for this leaderboard record, if any.
     * </pre>
     *
     * <code>string metadata = 7;</code>
     */
    @java.lang.Override
    public java.lang.String getMetadata() {
      return instance.getMetadata();
    }
    /**
     * <pre>
     * Metadata for this leaderboard record, if any.
     * </pre>
     *
     * <code>string metadata = 7;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getMetadataBytes() {
      return instance.getMetadataBytes();
    }
    /**
     * <pre>
     * Metadata for this leaderboard record, if any.
     * </pre>
     *
     * <code>string metadata = 7;</code>
     */
    public Builder setMetadata(
        java.lang.String value) {
      copyOnWrite();
      instance.setMetadata(value);
      return this;
    }
    /**
     * <pre>
     * Metadata for this leaderboard record, if any.
     * </pre>
     *
     * <code>string metadata = 7;</code>
     */
    public Builder clearMetadata() {
      copyOnWrite();
      instance.clearMetadata();
      return this;
    }
    /**
     * <pre>
     * Metadata for this leaderboard record, if any.
     * </pre>
     *
     * <code>string metadata = 7;</code>
     */
    public Builder setMetadataBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setMetadataBytes(value);
      return this;
    }

    /**
     * <pre>
     * The time when the leaderboard record was created.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp create_time = 8;</code>
     */
    @java.lang.Override
    public boolean hasCreateTime() {
      return instance.hasCreateTime();
    }
    /**
     * <pre>
     * The time when the leaderboard record was created.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp create_time = 8;</code>
     */
    @java.lang.Override
    public com.google.protobuf.Timestamp getCreateTime() {
      return instance.getCreateTime();
    }
    /**
     * <pre>
     * The time when the leaderboard record was created.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp create_time = 8;</code>
     */
    public Builder setCreateTime(com.google.protobuf.Timestamp value) {
      copyOnWrite();
      instance.setCreateTime(value);
      return this;
      }
    /**
     * <pre>
     * The time when the leaderboard record was created.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp create_time = 8;</code>
     */
    public Builder setCreateTime(
        com.google.protobuf.Timestamp.Builder builderForValue) {
      copyOnWrite();
      instance.setCreateTime(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * The time when the leaderboard record was created.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp create_time = 8;</code>
     */
    public Builder mergeCreateTime(com.google.protobuf.Timestamp value) {
      copyOnWrite();
      instance.mergeCreateTime(value);
      return this;
    }
    /**
     * <pre>
     * The time when the leaderboard record was created.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp create_time = 8;</code>
     */
    public Builder clearCreateTime() {  copyOnWrite();
      instance.clearCreateTime();
      return this;
    }

    /**
     * <pre>
     * The time when the leaderboard record was updated.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp update_time = 9;</code>
     */
    @java.lang.Override
    public boolean hasUpdateTime() {
      return instance.hasUpdateTime();
    }
    /**
     * <pre>
     * The time when the leaderboard record was updated.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp update_time = 9;</code>
     */
    @java.lang.Override
    public com.google.protobuf.Timestamp getUpdateTime() {
      return instance.getUpdateTime();
    }
    /**
     * <pre>
     * The time when the leaderboard record was updated.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp update_time = 9;</code>
     */
    public Builder setUpdateTime(com.google.protobuf.Timestamp value) {
      copyOnWrite();
      instance.setUpdateTime(value);
      return this;
      }
    /**
     * <pre>
     * The time when the leaderboard record was updated.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp update_time = 9;</code>
     */
    public Builder setUpdateTime(
        com.google.protobuf.Timestamp.Builder builderForValue) {
      copyOnWrite();
      instance.setUpdateTime(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * The time when the leaderboard record was updated.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp update_time = 9;</code>
     */
    public Builder mergeUpdateTime(com.google.protobuf.Timestamp value) {
      copyOnWrite();
      instance.mergeUpdateTime(value);
      return this;
    }
    /**
     * <pre>
     * The time when the leaderboard record was updated.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp update_time = 9;</code>
     */
    public Builder clearUpdateTime() {  copyOnWrite();
      instance.clearUpdateTime();
      return this;
    }

    /**
     * <pre>
     * The time when the leaderboard record expires.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp expiry_time = 10;</code>
     */
    @java.lang.Override
    public boolean hasExpiryTime() {
      return instance.hasExpiryTime();
    }
    /**
     * <pre>
     * The time when the leaderboard record expires.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp expiry_time = 10;</code>
     */
    @java.lang.Override
    public com.google.protobuf.Timestamp getExpiryTime() {
      return instance.getExpiryTime();
    }
    /**
     * <pre>
     * The time when the leaderboard record expires.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp expiry_time = 10;</code>
     */
    public Builder setExpiryTime(com.google.protobuf.Timestamp value) {
      copyOnWrite();
      instance.setExpiryTime(value);
      return this;
      }
    /**
     * <pre>
     * The time when the leaderboard record expires.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp expiry_time = 10;</code>
     */
    public Builder setExpiryTime(
        com.google.protobuf.Timestamp.Builder builderForValue) {
      copyOnWrite();
      instance.setExpiryTime(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * The time when the leaderboard record expires.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp expiry_time = 10;</code>
     */
    public Builder mergeExpiryTime(com.google.protobuf.Timestamp value) {
      copyOnWrite();
      instance.mergeExpiryTime(value);
      return this;
    }
    /**
     * <pre>
     * The time when the leaderboard record expires.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp expiry_time = 10;</code>
     */
    public Builder clearExpiryTime() {  copyOnWrite();
      instance.clearExpiryTime();
      return this;
    }

    /**
     * <pre>
     * The rank or position of this score in the leaderboard.
     * </pre>
     *
     * <code>int64 rank = 11;</code>
     */
    @java.lang.Override
    public long getRank() {
      return instance.getRank();
    }
    /**
     * <pre>
     * The rank or position of this score in the leaderboard.
     * </pre>
     *
     * <code>int64 rank = 11;</code>
     */
    public Builder setRank(long value) {
      copyOnWrite();
      instance.setRank(value);
      return this;
    }
    /**
     * <pre>
     * The rank or position of this score in the leaderboard.
     * </pre>
     *
     * <code>int64 rank = 11;</code>
     */
    public Builder clearRank() {
      copyOnWrite();
      instance.clearRank();
      return this;
    }

    /**
     * <pre>
     * The maximum number of score submissions for this record.
     * </pre>
     *
     * <code>int32 max_num_score = 12;</code>
     */
    @java.lang.Override
    public int getMaxNumScore() {
      return instance.getMaxNumScore();
    }
    /**
     * <pre>
     * The maximum number of score submissions for this record.
     * </pre>
     *
     * <code>int32 max_num_score = 12;</code>
     */
    public Builder setMaxNumScore(int value) {
      copyOnWrite();
      instance.setMaxNumScore(value);
      return this;
    }
    /**
     * <pre>
     * The maximum number of score submissions for this record.
     * </pre>
     *
     * <code>int32 max_num_score = 12;</code>
     */
    public Builder clearMaxNumScore() {
      copyOnWrite();
      instance.clearMaxNumScore();
      return this;
    }

  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.synozo.nakama.api.LeaderboardRecord();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "leaderboardId_",
            "ownerId_",
            "username_",
            "score_",
            "subscore_",
            "numScore_",
            "metadata_",
            "createTime_",
            "updateTime_",
            "expiryTime_",
            "rank_",
            "maxNumScore_",
          };
          java.lang.String info =
              "\u0000\f\u0000\u0000\u0001\f\f\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\t" +
              "\u0004\u0002\u0005\u0002\u0006\u0004\u0007\u0208\b\t\t\t\n\t\u000b\u0002\f\u000b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.synozo.nakama.api.LeaderboardRecord> parser = PARSER;
        if (parser == null) {
          synchronized (com.synozo.nakama.api.LeaderboardRecord.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.synozo.nakama.api.LeaderboardRecord>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final com.synozo.nakama.api.LeaderboardRecord DEFAULT_INSTANCE;
  static {
    LeaderboardRecord defaultInstance = new LeaderboardRecord();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      LeaderboardRecord.class, defaultInstance);
  }

  public static com.synozo.nakama.api.LeaderboardRecord getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<com.synozo.nakama.api.LeaderboardRecord> PARSER;

  public static com.google.protobuf.Parser<com.synozo.nakama.api.LeaderboardRecord> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
