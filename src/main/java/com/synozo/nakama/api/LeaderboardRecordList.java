package com.synozo.nakama.api;

/**
 * Represents an complex object including an array of leaderboard records and an optional cursor.
 * The cursor can be used to begin fetching records from an arbitrary position in a leaderboard's
 * records.
 *
 * Protobuf type {@code com.synozo.nakama.api.LeaderboardRecordList}
 */
public final class LeaderboardRecordList extends
        com.google.protobuf.GeneratedMessageLite<
                LeaderboardRecordList, LeaderboardRecordList.Builder> implements
        // @@protoc_insertion_point(message_implements:com.synozo.nakama.api.LeaderboardRecordList)
        LeaderboardRecordListOrBuilder {
  private LeaderboardRecordList() {
    records_ = emptyProtobufList();
    ownerRecords_ = emptyProtobufList();
    nextCursor_ = "";
    prevCursor_ = "";
  }

  public static final int RECORDS_FIELD_NUMBER = 1;
  private com.google.protobuf.Internal.ProtobufList<LeaderboardRecord> records_;
  /**
   * <code>repeated .nakama.api.LeaderboardRecord records = 1;</code>
   */
  @java.lang.Override
  public java.util.List<LeaderboardRecord> getRecordsList() {
    return records_;
  }
  /**
   * <code>repeated .nakama.api.LeaderboardRecord records = 1;</code>
   */
  public java.util.List<? extends LeaderboardRecordOrBuilder>
      getRecordsOrBuilderList() {
    return records_;
  }
  /**
   * <code>repeated .nakama.api.LeaderboardRecord records = 1;</code>
   */
  @java.lang.Override
  public int getRecordsCount() {
    return records_.size();
  }
  /**
   * <code>repeated .nakama.api.LeaderboardRecord records = 1;</code>
   */
  @java.lang.Override
  public LeaderboardRecord getRecords(int index) {
    return records_.get(index);
  }
  /**
   * <code>repeated .nakama.api.LeaderboardRecord records = 1;</code>
   */
  public LeaderboardRecordOrBuilder getRecordsOrBuilder(
      int index) {
    return records_.get(index);
  }
  private void ensureRecordsIsMutable() {
    com.google.protobuf.Internal.ProtobufList<LeaderboardRecord> tmp =
        records_;
    if (!tmp.isModifiable()) {
      records_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * <code>repeated .nakama.api.LeaderboardRecord records = 1;</code>
   */
  private void setRecords(
      int index, LeaderboardRecord value) {
    value.getClass();
  ensureRecordsIsMutable();
    records_.set(index, value);
  }
  /**
   * <code>repeated .nakama.api.LeaderboardRecord records = 1;</code>
   */
  private void addRecords(LeaderboardRecord value) {
    value.getClass();
  ensureRecordsIsMutable();
    records_.add(value);
  }
  /**
   * <code>repeated .nakama.api.LeaderboardRecord records = 1;</code>
   */
  private void addRecords(
      int index, LeaderboardRecord value) {
    value.getClass();
  ensureRecordsIsMutable();
    records_.add(index, value);
  }
  /**
   * <code>repeated .nakama.api.LeaderboardRecord records = 1;</code>
   */
  private void addAllRecords(
      Iterable<? extends LeaderboardRecord> values) {
    ensureRecordsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, records_);
  }
  /**
   * <code>repeated .nakama.api.LeaderboardRecord records = 1;</code>
   */
  private void clearRecords() {
    records_ = emptyProtobufList();
  }
  /**
   * <code>repeated .nakama.api.LeaderboardRecord records = 1;</code>
   */
  private void removeRecords(int index) {
    ensureRecordsIsMutable();
    records_.remove(index);
  }

  public static final int OWNER_RECORDS_FIELD_NUMBER = 2;
  private com.google.protobuf.Internal.ProtobufList<LeaderboardRecord> ownerRecords_;
  /**
   * <pre>
   *a batch of leaderboard records belonging to the owner
   * </pre>
   *
   * <code>repeated .nakama.api.LeaderboardRecord owner_records = 2;</code>
   */
  @java.lang.Override
  public java.util.List<LeaderboardRecord> getOwnerRecordsList() {
    return ownerRecords_;
  }
  /**
   * <pre>
   *a batch of leaderboard records belonging to the owner
   * </pre>
   *
   * <code>repeated .nakama.api.LeaderboardRecord owner_records = 2;</code>
   */
  public java.util.List<? extends LeaderboardRecordOrBuilder>
      getOwnerRecordsOrBuilderList() {
    return ownerRecords_;
  }
  /**
   * <pre>
   *a batch of leaderboard records belonging to the owner
   * </pre>
   *
   * <code>repeated .nakama.api.LeaderboardRecord owner_records = 2;</code>
   */
  @java.lang.Override
  public int getOwnerRecordsCount() {
    return ownerRecords_.size();
  }
  /**
   * <pre>
   *a batch of leaderboard records belonging to the owner
   * </pre>
   *
   * <code>repeated .nakama.api.LeaderboardRecord owner_records = 2;</code>
   */
  @java.lang.Override
  public LeaderboardRecord getOwnerRecords(int index) {
    return ownerRecords_.get(index);
  }
  /**
   * <pre>
   *a batch of leaderboard records belonging to the owner
   * </pre>
   *
   * <code>repeated .nakama.api.LeaderboardRecord owner_records = 2;</code>
   */
  public LeaderboardRecordOrBuilder getOwnerRecordsOrBuilder(
      int index) {
    return ownerRecords_.get(index);
  }
  private void ensureOwnerRecordsIsMutable() {
    com.google.protobuf.Internal.ProtobufList<LeaderboardRecord> tmp =
        ownerRecords_;
    if (!tmp.isModifiable()) {
      ownerRecords_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * <pre>
   *a batch of leaderboard records belonging to the owner
   * </pre>
   *
   * <code>repeated .nakama.api.LeaderboardRecord owner_records = 2;</code>
   */
  private void setOwnerRecords(
      int index, LeaderboardRecord value) {
    value.getClass();
  ensureOwnerRecordsIsMutable();
    ownerRecords_.set(index, value);
  }
  /**
   * <pre>
   *a batch of leaderboard records belonging to the owner
   * </pre>
   *
   * <code>repeated .nakama.api.LeaderboardRecord owner_records = 2;</code>
   */
  private void addOwnerRecords(LeaderboardRecord value) {
    value.getClass();
  ensureOwnerRecordsIsMutable();
    ownerRecords_.add(value);
  }
  /**
   * <pre>
   *a batch of leaderboard records belonging to the owner
   * </pre>
   *
   * <code>repeated .nakama.api.LeaderboardRecord owner_records = 2;</code>
   */
  private void addOwnerRecords(
      int index, LeaderboardRecord value) {
    value.getClass();
  ensureOwnerRecordsIsMutable();
    ownerRecords_.add(index, value);
  }
  /**
   * <pre>
   *a batch of leaderboard records belonging to the owner
   * </pre>
   *
   * <code>repeated .nakama.api.LeaderboardRecord owner_records = 2;</code>
   */
  private void addAllOwnerRecords(
      Iterable<? extends LeaderboardRecord> values) {
    ensureOwnerRecordsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, ownerRecords_);
  }
  /**
   * <pre>
   *a batch of leaderboard records belonging to the owner
   * </pre>
   *
   * <code>repeated .nakama.api.LeaderboardRecord owner_records = 2;</code>
   */
  private void clearOwnerRecords() {
    ownerRecords_ = emptyProtobufList();
  }
  /**
   * <pre>
   *a batch of leaderboard records belonging to the owner
   * </pre>
   *
   * <code>repeated .nakama.api.LeaderboardRecord owner_records = 2;</code>
   */
  private void removeOwnerRecords(int index) {
    ensureOwnerRecordsIsMutable();
    ownerRecords_.remove(index);
  }

  public static final int NEXT_CURSOR_FIELD_NUMBER = 3;
  private String nextCursor_;
  /**
   * <pre>
   *cursor for the next page of records, if any
   * </pre>
   *
   * <code>string next_cursor = 3;</code>
   */
  @java.lang.Override
  public String getNextCursor() {
    return nextCursor_;
  }
  /**
   * <pre>
   *cursor for the next page of records, if any
   * </pre>
   *
   * <code>string next_cursor = 3;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getNextCursorBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(nextCursor_);
  }
  /**
   * <pre>
   *cursor for the next page of records, if any
   * </pre>
   *
   * <code>string next_cursor = 3;</code>
   */
  private void setNextCursor(
      String value) {
    value.getClass();
  nextCursor_ = value;
  }
  /**
   * <pre>
   *cursor for the next page of records, if any
   * </pre>
   *
   * <code>string next_cursor = 3;</code>
   */
  private void clearNextCursor() {
    
    nextCursor_ = getDefaultInstance().getNextCursor();
  }
  /**
   * <pre>
   *cursor for the next page of records, if any
   * </pre>
   *
   * <code>string next_cursor = 3;</code>
   */
  private void setNextCursorBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    nextCursor_ = value.toStringUtf8();

  }

  public static final int PREV_CURSOR_FIELD_NUMBER = 4;
  private String prevCursor_;
  /**
   * <pre>
   *cursor for the previous page of records, if any
   * </pre>
   *
   * <code>string prev_cursor = 4;</code>
   */
  @java.lang.Override
  public String getPrevCursor() {
    return prevCursor_;
  }
  /**
   * <pre>
   *cursor for the previous page of records, if any
   * </pre>
   *
   * <code>string prev_cursor = 4;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getPrevCursorBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(prevCursor_);
  }
  /**
   * <pre>
   *cursor for the previous page of records, if any
   * </pre>
   *
   * <code>string prev_cursor = 4;</code>
   */
  private void setPrevCursor(
      String value) {
    value.getClass();
  prevCursor_ = value;
  }
  /**
   * <pre>
   *cursor for the previous page of records, if any
   * </pre>
   *
   * <code>string prev_cursor = 4;</code>
   */
  private void clearPrevCursor() {
    
    prevCursor_ = getDefaultInstance().getPrevCursor();
  }
  /**
   * <pre>
   *cursor for the previous page of records, if any
   * </pre>
   *
   * <code>string prev_cursor = 4;</code>
   */
  private void setPrevCursorBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    prevCursor_ = value.toStringUtf8();

  }

  public static LeaderboardRecordList parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static LeaderboardRecordList parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LeaderboardRecordList parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static LeaderboardRecordList parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LeaderboardRecordList parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static LeaderboardRecordList parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LeaderboardRecordList parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static LeaderboardRecordList parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static LeaderboardRecordList parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static LeaderboardRecordList parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static LeaderboardRecordList parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static LeaderboardRecordList parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(LeaderboardRecordList prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Represents an complex object including an array of leaderboard records and an optional cursor.
   * The cursor can be used to begin fetching records from an arbitrary position in a leaderboard's
   * records.
   *
   * Protobuf type {@code com.synozo.nakama.api.LeaderboardRecordList}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        LeaderboardRecordList, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.synozo.nakama.api.LeaderboardRecordList)
      LeaderboardRecordListOrBuilder {
    // Construct using com.synozo.nakama.api.LeaderboardRecordList.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>repeated .nakama.api.LeaderboardRecord records = 1;</code>
     */
    @java.lang.Override
    public java.util.List<LeaderboardRecord> getRecordsList() {
      return java.util.Collections.unmodifiableList(
          instance.getRecordsList());
    }
    /**
     * <code>repeated .nakama.api.LeaderboardRecord records = 1;</code>
     */
    @java.lang.Override
    public int getRecordsCount() {
      return instance.getRecordsCount();
    }/**
     * <code>repeated .nakama.api.LeaderboardRecord records = 1;</code>
     */
    @java.lang.Override
    public LeaderboardRecord getRecords(int index) {
      return instance.getRecords(index);
    }
    /**
     * <code>repeated .nakama.api.LeaderboardRecord records = 1;</code>
     */
    public Builder setRecords(
        int index, LeaderboardRecord value) {
      copyOnWrite();
      instance.setRecords(index, value);
      return this;
    }
    /**
     * <code>repeated .nakama.api.LeaderboardRecord records = 1;</code>
     */
    public Builder setRecords(
        int index, LeaderboardRecord.Builder builderForValue) {
      copyOnWrite();
      instance.setRecords(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .nakama.api.LeaderboardRecord records = 1;</code>
     */
    public Builder addRecords(LeaderboardRecord value) {
      copyOnWrite();
      instance.addRecords(value);
      return this;
    }
    /**
     * <code>repeated .nakama.api.LeaderboardRecord records = 1;</code>
     */
    public Builder addRecords(
        int index, LeaderboardRecord value) {
      copyOnWrite();
      instance.addRecords(index, value);
      return this;
    }
    /**
     * <code>repeated .nakama.api.LeaderboardRecord records = 1;</code>
     */
    public Builder addRecords(
        LeaderboardRecord.Builder builderForValue) {
      copyOnWrite();
      instance.addRecords(builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .nakama.api.LeaderboardRecord records = 1;</code>
     */
    public Builder addRecords(
        int index, LeaderboardRecord.Builder builderForValue) {
      copyOnWrite();
      instance.addRecords(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .nakama.api.LeaderboardRecord records = 1;</code>
     */
    public Builder addAllRecords(
        java.lang.Iterable<? extends LeaderboardRecord> values) {
      copyOnWrite();
      instance.addAllRecords(values);
      return this;
    }
    /**
     * <code>repeated .nakama.api.LeaderboardRecord records = 1;</code>
     */
    public Builder clearRecords() {
      copyOnWrite();
      instance.clearRecords();
      return this;
    }
    /**
     * <code>repeated .nakama.api.LeaderboardRecord records = 1;</code>
     */
    public Builder removeRecords(int index) {
      copyOnWrite();
      instance.removeRecords(index);
      return this;
    }

    /**
     * <pre>
     *a batch of leaderboard records belonging to the owner
     * </pre>
     *
     * <code>repeated .nakama.api.LeaderboardRecord owner_records = 2;</code>
     */
    @java.lang.Override
    public java.util.List<LeaderboardRecord> getOwnerRecordsList() {
      return java.util.Collections.unmodifiableList(
          instance.getOwnerRecordsList());
    }
    /**
     * <pre>
     *a batch of leaderboard records belonging to the owner
     * </pre>
     *
     * <code>repeated .nakama.api.LeaderboardRecord owner_records = 2;</code>
     */
    @java.lang.Override
    public int getOwnerRecordsCount() {
      return instance.getOwnerRecordsCount();
    }/**
     * <pre>
     *a batch of leaderboard records belonging to the owner
     * </pre>
     *
     * <code>repeated .nakama.api.LeaderboardRecord owner_records = 2;</code>
     */
    @java.lang.Override
    public LeaderboardRecord getOwnerRecords(int index) {
      return instance.getOwnerRecords(index);
    }
    /**
     * <pre>
     *a batch of leaderboard records belonging to the owner
     * </pre>
     *
     * <code>repeated .nakama.api.LeaderboardRecord owner_records = 2;</code>
     */
    public Builder setOwnerRecords(
        int index, LeaderboardRecord value) {
      copyOnWrite();
      instance.setOwnerRecords(index, value);
      return this;
    }
    /**
     * <pre>
     *a batch of leaderboard records belonging to the owner
     * </pre>
     *
     * <code>repeated .nakama.api.LeaderboardRecord owner_records = 2;</code>
     */
    public Builder setOwnerRecords(
        int index, LeaderboardRecord.Builder builderForValue) {
      copyOnWrite();
      instance.setOwnerRecords(index,
          builderForValue.build());
      return this;
    }
    /**
     * <pre>
     *a batch of leaderboard records belonging to the owner
     * </pre>
     *
     * <code>repeated .nakama.api.LeaderboardRecord owner_records = 2;</code>
     */
    public Builder addOwnerRecords(LeaderboardRecord value) {
      copyOnWrite();
      instance.addOwnerRecords(value);
      return this;
    }
    /**
     * <pre>
     *a batch of leaderboard records belonging to the owner
     * </pre>
     *
     * <code>repeated .nakama.api.LeaderboardRecord owner_records = 2;</code>
     */
    public Builder addOwnerRecords(
        int index, LeaderboardRecord value) {
      copyOnWrite();
      instance.addOwnerRecords(index, value);
      return this;
    }
    /**
     * <pre>
     *a batch of leaderboard records belonging to the owner
     * </pre>
     *
     * <code>repeated .nakama.api.LeaderboardRecord owner_records = 2;</code>
     */
    public Builder addOwnerRecords(
        LeaderboardRecord.Builder builderForValue) {
      copyOnWrite();
      instance.addOwnerRecords(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     *a batch of leaderboard records belonging to the owner
     * </pre>
     *
     * <code>repeated .nakama.api.LeaderboardRecord owner_records = 2;</code>
     */
    public Builder addOwnerRecords(
        int index, LeaderboardRecord.Builder builderForValue) {
      copyOnWrite();
      instance.addOwnerRecords(index,
          builderForValue.build());
      return this;
    }
    /**
     * <pre>
     *a batch of leaderboard records belonging to the owner
     * </pre>
     *
     * <code>repeated .nakama.api.LeaderboardRecord owner_records = 2;</code>
     */
    public Builder addAllOwnerRecords(
        java.lang.Iterable<? extends LeaderboardRecord> values) {
      copyOnWrite();
      instance.addAllOwnerRecords(values);
      return this;
    }
    /**
     * <pre>
     *a batch of leaderboard records belonging to the owner
     * </pre>
     *
     * <code>repeated .nakama.api.LeaderboardRecord owner_records = 2;</code>
     */
    public Builder clearOwnerRecords() {
      copyOnWrite();
      instance.clearOwnerRecords();
      return this;
    }
    /**
     * <pre>
     *a batch of leaderboard records belonging to the owner
     * </pre>
     *
     * <code>repeated .nakama.api.LeaderboardRecord owner_records = 2;</code>
     */
    public Builder removeOwnerRecords(int index) {
      copyOnWrite();
      instance.removeOwnerRecords(index);
      return this;
    }

    /**
     * <pre>
     *cursor for the next page of records, if any
     * </pre>
     *
     * <code>string next_cursor = 3;</code>
     */
    @java.lang.Override
    public String getNextCursor() {
      return instance.getNextCursor();
    }
    /**
     * <pre>
     *cursor for the next page of records, if any
     * </pre>
     *
     * <code>string next_cursor = 3;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getNextCursorBytes() {
      return instance.getNextCursorBytes();
    }
    /**
     * <pre>
     *cursor for the next page of records, if any
     * </pre>
     *
     * <code>string next_cursor = 3;</code>
     */
    public Builder setNextCursor(
        String value) {
      copyOnWrite();
      instance.setNextCursor(value);
      return this;
    }
    /**
     * <pre>
     *cursor for the next page of records, if any
     * </pre>
     *
     * <code>string next_cursor = 3;</code>
     */
    public Builder clearNextCursor() {
      copyOnWrite();
      instance.clearNextCursor();
      return this;
    }
    /**
     * <pre>
     *cursor for the next page of records, if any
     * </pre>
     *
     * <code>string next_cursor = 3;</code>
     */
    public Builder setNextCursorBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setNextCursorBytes(value);
      return this;
    }

    /**
     * <pre>
     *cursor for the previous page of records, if any
     * </pre>
     *
     * <code>string prev_cursor = 4;</code>
     */
    @java.lang.Override
    public String getPrevCursor() {
      return instance.getPrevCursor();
    }
    /**
     * <pre>
     *cursor for the previous page of records, if any
     * </pre>
     *
     * <code>string prev_cursor = 4;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getPrevCursorBytes() {
      return instance.getPrevCursorBytes();
    }
    /**
     * <pre>
     *cursor for the previous page of records, if any
     * </pre>
     *
     * <code>string prev_cursor = 4;</code>
     */
    public Builder setPrevCursor(
        String value) {
      copyOnWrite();
      instance.setPrevCursor(value);
      return this;
    }
    /**
     * <pre>
     *cursor for the previous page of records, if any
     * </pre>
     *
     * <code>string prev_cursor = 4;</code>
     */
    public Builder clearPrevCursor() {
      copyOnWrite();
      instance.clearPrevCursor();
      return this;
    }
    /**
     * <pre>
     *cursor for the previous page of records, if any
     * </pre>
     *
     * <code>string prev_cursor = 4;</code>
     */
    public Builder setPrevCursorBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setPrevCursorBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.synozo.nakama.api.LeaderboardRecordList)
  }
  @java.lang.Override
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new LeaderboardRecordList();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "records_",
            LeaderboardRecord.class,
            "ownerRecords_",
            LeaderboardRecord.class,
            "nextCursor_",
            "prevCursor_",
          };
          String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0002\u0000\u0001\u001b\u0002\u001b" +
              "\u0003\u0208\u0004\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<LeaderboardRecordList> parser = PARSER;
        if (parser == null) {
          synchronized (LeaderboardRecordList.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<LeaderboardRecordList>(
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


  // @@protoc_insertion_point(class_scope:com.synozo.nakama.api.LeaderboardRecordList)
  private static final LeaderboardRecordList DEFAULT_INSTANCE;
  static {
    LeaderboardRecordList defaultInstance = new LeaderboardRecordList();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      LeaderboardRecordList.class, defaultInstance);
  }

  public static LeaderboardRecordList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<LeaderboardRecordList> PARSER;

  public static com.google.protobuf.Parser<LeaderboardRecordList> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
