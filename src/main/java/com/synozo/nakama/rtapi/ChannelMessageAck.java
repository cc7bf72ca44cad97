package com.synozo.nakama.rtapi;

public final class ChannelMessageAck extends
        com.google.protobuf.GeneratedMessageLite<
                ChannelMessageAck, ChannelMessageAck.Builder> implements
        ChannelMessageAckOrBuilder {
  private ChannelMessageAck() {
    channelId_ = "";
    messageId_ = "";
    username_ = "";
    roomName_ = "";
    groupId_ = "";
    userIdOne_ = "";
    userIdTwo_ = "";
  }
  public static final int CHANNEL_ID_FIELD_NUMBER = 1;
  private java.lang.String channelId_;
  /**
   * <pre>
   * Channel identifier.
   * </pre>
   *
   * <code>string channel_id = 1 [json_name = "channelId"];</code>
   */
  @java.lang.Override
  public java.lang.String getChannelId() {
    return channelId_;
  }
  /**
   * <pre>
   * Channel identifier.
   * </pre>
   *
   * <code>string channel_id = 1 [json_name = "channelId"];</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getChannelIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(channelId_);
  }
  /**
   * <pre>
   * Channel identifier.
   * </pre>
   *
   * <code>string channel_id = 1 [json_name = "channelId"];</code>
   */
  private void setChannelId(
      java.lang.String value) {
    value.getClass();
  
    channelId_ = value;
  }
  /**
   * <pre>
   * Channel identifier.
   * </pre>
   *
   * <code>string channel_id = 1 [json_name = "channelId"];</code>
   */
  private void clearChannelId() {
    
    channelId_ = getDefaultInstance().getChannelId();
  }
  /**
   * <pre>
   * Channel identifier.
   * </pre>
   *
   * <code>string channel_id = 1 [json_name = "channelId"];</code>
   */
  private void setChannelIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    channelId_ = value.toStringUtf8();
    
  }

  public static final int MESSAGE_ID_FIELD_NUMBER = 2;
  private java.lang.String messageId_;
  /**
   * <pre>
   * Message identifier.
   * </pre>
   *
   * <code>string message_id = 2 [json_name = "messageId"];</code>
   */
  @java.lang.Override
  public java.lang.String getMessageId() {
    return messageId_;
  }
  /**
   * <pre>
   * Message identifier.
   * </pre>
   *
   * <code>string message_id = 2 [json_name = "messageId"];</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getMessageIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(messageId_);
  }
  /**
   * <pre>
   * Message identifier.
   * </pre>
   *
   * <code>string message_id = 2 [json_name = "messageId"];</code>
   */
  private void setMessageId(
      java.lang.String value) {
    value.getClass();
  
    messageId_ = value;
  }
  /**
   * <pre>
   * Message identifier.
   * </pre>
   *
   * <code>string message_id = 2 [json_name = "messageId"];</code>
   */
  private void clearMessageId() {
    
    messageId_ = getDefaultInstance().getMessageId();
  }
  /**
   * <pre>
   * Message identifier.
   * </pre>
   *
   * <code>string message_id = 2 [json_name = "messageId"];</code>
   */
  private void setMessageIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    messageId_ = value.toStringUtf8();
    
  }

  public static final int CODE_FIELD_NUMBER = 3;
  private com.google.protobuf.Int32Value code_;
  /**
   * <pre>
   * Message code.
   * </pre>
   *
   * <code>.google.protobuf.Int32Value code = 3 [json_name = "code"];</code>
   */
  @java.lang.Override
  public boolean hasCode() {
    return code_ != null;
  }
  /**
   * <pre>
   * Message code.
   * </pre>
   *
   * <code>.google.protobuf.Int32Value code = 3 [json_name = "code"];</code>
   */
  @java.lang.Override
  public com.google.protobuf.Int32Value getCode() {
    return code_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : code_;
  }
  /**
   * <pre>
   * Message code.
   * </pre>
   *
   * <code>.google.protobuf.Int32Value code = 3 [json_name = "code"];</code>
   */
  private void setCode(com.google.protobuf.Int32Value value) {
    value.getClass();
  code_ = value;
    
    }
  /**
   * <pre>
   * Message code.
   * </pre>
   *
   * <code>.google.protobuf.Int32Value code = 3 [json_name = "code"];</code>
   */
  private void mergeCode(com.google.protobuf.Int32Value value) {
    value.getClass();
  if (code_ != null &&
        code_ != com.google.protobuf.Int32Value.getDefaultInstance()) {
      code_ =
        com.google.protobuf.Int32Value.newBuilder(code_).mergeFrom(value).buildPartial();
    } else {
      code_ = value;
    }
    
  }
  /**
   * <pre>
   * Message code.
   * </pre>
   *
   * <code>.google.protobuf.Int32Value code = 3 [json_name = "code"];</code>
   */
  private void clearCode() {  code_ = null;
    
  }

  public static final int USERNAME_FIELD_NUMBER = 4;
  private java.lang.String username_;
  /**
   * <pre>
   * Username of the message sender.
   * </pre>
   *
   * <code>string username = 4 [json_name = "username"];</code>
   */
  @java.lang.Override
  public java.lang.String getUsername() {
    return username_;
  }
  /**
   * <pre>
   * Username of the message sender.
   * </pre>
   *
   * <code>string username = 4 [json_name = "username"];</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getUsernameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(username_);
  }
  /**
   * <pre>
   * Username of the message sender.
   * </pre>
   *
   * <code>string username = 4 [json_name = "username"];</code>
   */
  private void setUsername(
      java.lang.String value) {
    value.getClass();
  
    username_ = value;
  }
  /**
   * <pre>
   * Username of the message sender.
   * </pre>
   *
   * <code>string username = 4 [json_name = "username"];</code>
   */
  private void clearUsername() {
    
    username_ = getDefaultInstance().getUsername();
  }
  /**
   * <pre>
   * Username of the message sender.
   * </pre>
   *
   * <code>string username = 4 [json_name = "username"];</code>
   */
  private void setUsernameBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    username_ = value.toStringUtf8();
    
  }

  public static final int CREATE_TIME_FIELD_NUMBER = 5;
  private com.google.protobuf.Timestamp createTime_;
  /**
   * <pre>
   * Time when the message was created.
   * </pre>
   *
   * <code>.google.protobuf.Timestamp create_time = 5 [json_name = "createTime"];</code>
   */
  @java.lang.Override
  public boolean hasCreateTime() {
    return createTime_ != null;
  }
  /**
   * <pre>
   * Time when the message was created.
   * </pre>
   *
   * <code>.google.protobuf.Timestamp create_time = 5 [json_name = "createTime"];</code>
   */
  @java.lang.Override
  public com.google.protobuf.Timestamp getCreateTime() {
    return createTime_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : createTime_;
  }
  /**
   * <pre>
   * Time when the message was created.
   * </pre>
   *
   * <code>.google.protobuf.Timestamp create_time = 5 [json_name = "createTime"];</code>
   */
  private void setCreateTime(com.google.protobuf.Timestamp value) {
    value.getClass();
  createTime_ = value;
    
    }
  /**
   * <pre>
   * Time when the message was created.
   * </pre>
   *
   * <code>.google.protobuf.Timestamp create_time = 5 [json_name = "createTime"];</code>
   */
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
   * Time when the message was created.
   * </pre>
   *
   * <code>.google.protobuf.Timestamp create_time = 5 [json_name = "createTime"];</code>
   */
  private void clearCreateTime() {  createTime_ = null;
    
  }

  public static final int UPDATE_TIME_FIELD_NUMBER = 6;
  private com.google.protobuf.Timestamp updateTime_;
  /**
   * <pre>
   * Time when the message was last updated.
   * </pre>
   *
   * <code>.google.protobuf.Timestamp update_time = 6 [json_name = "updateTime"];</code>
   */
  @java.lang.Override
  public boolean hasUpdateTime() {
    return updateTime_ != null;
  }
  /**
   * <pre>
   * Time when the message was last updated.
   * </pre>
   *
   * <code>.google.protobuf.Timestamp update_time = 6 [json_name = "updateTime"];</code>
   */
  @java.lang.Override
  public com.google.protobuf.Timestamp getUpdateTime() {
    return updateTime_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : updateTime_;
  }
  /**
   * <pre>
   * Time when the message was last updated.
   * </pre>
   *
   * <code>.google.protobuf.Timestamp update_time = 6 [json_name = "updateTime"];</code>
   */
  private void setUpdateTime(com.google.protobuf.Timestamp value) {
    value.getClass();
  updateTime_ = value;
    
    }
  /**
   * <pre>
   * Time when the message was last updated.
   * </pre>
   *
   * <code>.google.protobuf.Timestamp update_time = 6 [json_name = "updateTime"];</code>
   */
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
   * Time when the message was last updated.
   * </pre>
   *
   * <code>.google.protobuf.Timestamp update_time = 6 [json_name = "updateTime"];</code>
   */
  private void clearUpdateTime() {  updateTime_ = null;
    
  }

  public static final int PERSISTENT_FIELD_NUMBER = 7;
  private com.google.protobuf.BoolValue persistent_;
  /**
   * <pre>
   * True if the message was stored, false otherwise.
   * </pre>
   *
   * <code>.google.protobuf.BoolValue persistent = 7 [json_name = "persistent"];</code>
   */
  @java.lang.Override
  public boolean hasPersistent() {
    return persistent_ != null;
  }
  /**
   * <pre>
   * True if the message was stored, false otherwise.
   * </pre>
   *
   * <code>.google.protobuf.BoolValue persistent = 7 [json_name = "persistent"];</code>
   */
  @java.lang.Override
  public com.google.protobuf.BoolValue getPersistent() {
    return persistent_ == null ? com.google.protobuf.BoolValue.getDefaultInstance() : persistent_;
  }
  /**
   * <pre>
   * True if the message was stored, false otherwise.
   * </pre>
   *
   * <code>.google.protobuf.BoolValue persistent = 7 [json_name = "persistent"];</code>
   */
  private void setPersistent(com.google.protobuf.BoolValue value) {
    value.getClass();
  persistent_ = value;
    
    }
  /**
   * <pre>
   * True if the message was stored, false otherwise.
   * </pre>
   *
   * <code>.google.protobuf.BoolValue persistent = 7 [json_name = "persistent"];</code>
   */
  private void mergePersistent(com.google.protobuf.BoolValue value) {
    value.getClass();
  if (persistent_ != null &&
        persistent_ != com.google.protobuf.BoolValue.getDefaultInstance()) {
      persistent_ =
        com.google.protobuf.BoolValue.newBuilder(persistent_).mergeFrom(value).buildPartial();
    } else {
      persistent_ = value;
    }
    
  }
  /**
   * <pre>
   * True if the message was stored, false otherwise.
   * </pre>
   *
   * <code>.google.protobuf.BoolValue persistent = 7 [json_name = "persistent"];</code>
   */
  private void clearPersistent() {  persistent_ = null;
    
  }

  public static final int ROOM_NAME_FIELD_NUMBER = 8;
  private java.lang.String roomName_;
  /**
   * <pre>
   * Name of the chat room, if this was a message on a chat room.
   * </pre>
   *
   * <code>string room_name = 8 [json_name = "roomName"];</code>
   */
  @java.lang.Override
  public java.lang.String getRoomName() {
    return roomName_;
  }
  /**
   * <pre>
   * Name of the chat room, if this was a message on a chat room.
   * </pre>
   *
   * <code>string room_name = 8 [json_name = "roomName"];</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getRoomNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(roomName_);
  }
  /**
   * <pre>
   * Name of the chat room, if this was a message on a chat room.
   * </pre>
   *
   * <code>string room_name = 8 [json_name = "roomName"];</code>
   */
  private void setRoomName(
      java.lang.String value) {
    value.getClass();
  
    roomName_ = value;
  }
  /**
   * <pre>
   * Name of the chat room, if this was a message on a chat room.
   * </pre>
   *
   * <code>string room_name = 8 [json_name = "roomName"];</code>
   */
  private void clearRoomName() {
    
    roomName_ = getDefaultInstance().getRoomName();
  }
  /**
   * <pre>
   * Name of the chat room, if this was a message on a chat room.
   * </pre>
   *
   * <code>string room_name = 8 [json_name = "roomName"];</code>
   */
  private void setRoomNameBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    roomName_ = value.toStringUtf8();
    
  }

  public static final int GROUP_ID_FIELD_NUMBER = 9;
  private java.lang.String groupId_;
  /**
   * <pre>
   * Group ID, if this was a message on a group chat.
   * </pre>
   *
   * <code>string group_id = 9 [json_name = "groupId"];</code>
   */
  @java.lang.Override
  public java.lang.String getGroupId() {
    return groupId_;
  }
  /**
   * <pre>
   * Group ID, if this was a message on a group chat.
   * </pre>
   *
   * <code>string group_id = 9 [json_name = "groupId"];</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getGroupIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(groupId_);
  }
  /**
   * <pre>
   * Group ID, if this was a message on a group chat.
   * </pre>
   *
   * <code>string group_id = 9 [json_name = "groupId"];</code>
   */
  private void setGroupId(
      java.lang.String value) {
    value.getClass();
  
    groupId_ = value;
  }
  /**
   * <pre>
   * Group ID, if this was a message on a group chat.
   * </pre>
   *
   * <code>string group_id = 9 [json_name = "groupId"];</code>
   */
  private void clearGroupId() {
    
    groupId_ = getDefaultInstance().getGroupId();
  }
  /**
   * <pre>
   * Group ID, if this was a message on a group chat.
   * </pre>
   *
   * <code>string group_id = 9 [json_name = "groupId"];</code>
   */
  private void setGroupIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    groupId_ = value.toStringUtf8();
    
  }

  public static final int USER_ID_ONE_FIELD_NUMBER = 10;
  private java.lang.String userIdOne_;
  /**
   * <pre>
   * First user, if this was a message on a DM chat.
   * </pre>
   *
   * <code>string user_id_one = 10 [json_name = "userIdOne"];</code>
   */
  @java.lang.Override
  public java.lang.String getUserIdOne() {
    return userIdOne_;
  }
  /**
   * <pre>
   * First user, if this was a message on a DM chat.
   * </pre>
   *
   * <code>string user_id_one = 10 [json_name = "userIdOne"];</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getUserIdOneBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(userIdOne_);
  }
  /**
   * <pre>
   * First user, if this was a message on a DM chat.
   * </pre>
   *
   * <code>string user_id_one = 10 [json_name = "userIdOne"];</code>
   */
  private void setUserIdOne(
      java.lang.String value) {
    value.getClass();
  
    userIdOne_ = value;
  }
  /**
   * <pre>
   * First user, if this was a message on a DM chat.
   * </pre>
   *
   * <code>string user_id_one = 10 [json_name = "userIdOne"];</code>
   */
  private void clearUserIdOne() {
    
    userIdOne_ = getDefaultInstance().getUserIdOne();
  }
  /**
   * <pre>
   * First user, if this was a message on a DM chat.
   * </pre>
   *
   * <code>string user_id_one = 10 [json_name = "userIdOne"];</code>
   */
  private void setUserIdOneBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    userIdOne_ = value.toStringUtf8();
    
  }

  public static final int USER_ID_TWO_FIELD_NUMBER = 11;
  private java.lang.String userIdTwo_;
  /**
   * <pre>
   * Second user, if this was a message on a DM chat.
   * </pre>
   *
   * <code>string user_id_two = 11 [json_name = "userIdTwo"];</code>
   */
  @java.lang.Override
  public java.lang.String getUserIdTwo() {
    return userIdTwo_;
  }
  /**
   * <pre>
   * Second user, if this was a message on a DM chat.
   * </pre>
   *
   * <code>string user_id_two = 11 [json_name = "userIdTwo"];</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getUserIdTwoBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(userIdTwo_);
  }
  /**
   * <pre>
   * Second user, if this was a message on a DM chat.
   * </pre>
   *
   * <code>string user_id_two = 11 [json_name = "userIdTwo"];</code>
   */
  private void setUserIdTwo(
      java.lang.String value) {
    value.getClass();
  
    userIdTwo_ = value;
  }
  /**
   * <pre>
   * Second user, if this was a message on a DM chat.
   * </pre>
   *
   * <code>string user_id_two = 11 [json_name = "userIdTwo"];</code>
   */
  private void clearUserIdTwo() {
    
    userIdTwo_ = getDefaultInstance().getUserIdTwo();
  }
  /**
   * <pre>
   * Second user, if this was a message on a DM chat.
   * </pre>
   *
   * <code>string user_id_two = 11 [json_name = "userIdTwo"];</code>
   */
  private void setUserIdTwoBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    userIdTwo_ = value.toStringUtf8();
    
  }

  public static com.synozo.nakama.rtapi.ChannelMessageAck parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.synozo.nakama.rtapi.ChannelMessageAck parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.synozo.nakama.rtapi.ChannelMessageAck parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.synozo.nakama.rtapi.ChannelMessageAck parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.synozo.nakama.rtapi.ChannelMessageAck parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.synozo.nakama.rtapi.ChannelMessageAck parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.synozo.nakama.rtapi.ChannelMessageAck parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.synozo.nakama.rtapi.ChannelMessageAck parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.synozo.nakama.rtapi.ChannelMessageAck parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.synozo.nakama.rtapi.ChannelMessageAck parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.synozo.nakama.rtapi.ChannelMessageAck parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.synozo.nakama.rtapi.ChannelMessageAck parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.synozo.nakama.rtapi.ChannelMessageAck prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code com.synozo.nakama.rtapi.ChannelMessageAck}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.synozo.nakama.rtapi.ChannelMessageAck, Builder> implements
      com.synozo.nakama.rtapi.ChannelMessageAckOrBuilder {
    // Construct using com.synozo.nakama.rtapi.ChannelMessageAck.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * Channel identifier.
     * </pre>
     *
     * <code>string channel_id = 1 [json_name = "channelId"];</code>
     */
    @java.lang.Override
    public java.lang.String getChannelId() {
      return instance.getChannelId();
    }
    /**
     * <pre>
     * Channel identifier.
     * </pre>
     *
     * <code>string channel_id = 1 [json_name = "channelId"];</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getChannelIdBytes() {
      return instance.getChannelIdBytes();
    }
    /**
     * <pre>
     * Channel identifier.
     * </pre>
     *
     * <code>string channel_id = 1 [json_name = "channelId"];</code>
     */
    public Builder setChannelId(
        java.lang.String value) {
      copyOnWrite();
      instance.setChannelId(value);
      return this;
    }
    /**
     * <pre>
     * Channel identifier.
     * </pre>
     *
     * <code>string channel_id = 1 [json_name = "channelId"];</code>
     */
    public Builder clearChannelId() {
      copyOnWrite();
      instance.clearChannelId();
      return this;
    }
    /**
     * <pre>
     * Channel identifier.
     * </pre>
     *
     * <code>string channel_id = 1 [json_name = "channelId"];</code>
     */
    public Builder setChannelIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setChannelIdBytes(value);
      return this;
    }

    /**
     * <pre>
     * Message identifier.
     * </pre>
     *
     * <code>string message_id = 2 [json_name = "messageId"];</code>
     */
    @java.lang.Override
    public java.lang.String getMessageId() {
      return instance.getMessageId();
    }
    /**
     * <pre>
     * Message identifier.
     * </pre>
     *
     * <code>string message_id = 2 [json_name = "messageId"];</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getMessageIdBytes() {
      return instance.getMessageIdBytes();
    }
    /**
     * <pre>
     * Message identifier.
     * </pre>
     *
     * <code>string message_id = 2 [json_name = "messageId"];</code>
     */
    public Builder setMessageId(
        java.lang.String value) {
      copyOnWrite();
      instance.setMessageId(value);
      return this;
    }
    /**
     * <pre>
     * Message identifier.
     * </pre>
     *
     * <code>string message_id = 2 [json_name = "messageId"];</code>
     */
    public Builder clearMessageId() {
      copyOnWrite();
      instance.clearMessageId();
      return this;
    }
    /**
     * <pre>
     * Message identifier.
     * </pre>
     *
     * <code>string message_id = 2 [json_name = "messageId"];</code>
     */
    public Builder setMessageIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setMessageIdBytes(value);
      return this;
    }

    /**
     * <pre>
     * Message code.
     * </pre>
     *
     * <code>.google.protobuf.Int32Value code = 3 [json_name = "code"];</code>
     */
    @java.lang.Override
    public boolean hasCode() {
      return instance.hasCode();
    }
    /**
     * <pre>
     * Message code.
     * </pre>
     *
     * <code>.google.protobuf.Int32Value code = 3 [json_name = "code"];</code>
     */
    @java.lang.Override
    public com.google.protobuf.Int32Value getCode() {
      return instance.getCode();
    }
    /**
     * <pre>
     * Message code.
     * </pre>
     *
     * <code>.google.protobuf.Int32Value code = 3 [json_name = "code"];</code>
     */
    public Builder setCode(com.google.protobuf.Int32Value value) {
      copyOnWrite();
      instance.setCode(value);
      return this;
      }
    /**
     * <pre>
     * Message code.
     * </pre>
     *
     * <code>.google.protobuf.Int32Value code = 3 [json_name = "code"];</code>
     */
    public Builder setCode(
        com.google.protobuf.Int32Value.Builder builderForValue) {
      copyOnWrite();
      instance.setCode(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * Message code.
     * </pre>
     *
     * <code>.google.protobuf.Int32Value code = 3 [json_name = "code"];</code>
     */
    public Builder mergeCode(com.google.protobuf.Int32Value value) {
      copyOnWrite();
      instance.mergeCode(value);
      return this;
    }
    /**
     * <pre>
     * Message code.
     * </pre>
     *
     * <code>.google.protobuf.Int32Value code = 3 [json_name = "code"];</code>
     */
    public Builder clearCode() {  copyOnWrite();
      instance.clearCode();
      return this;
    }

    /**
     * <pre>
     * Username of the message sender.
     * </pre>
     *
     * <code>string username = 4 [json_name = "username"];</code>
     */
    @java.lang.Override
    public java.lang.String getUsername() {
      return instance.getUsername();
    }
    /**
     * <pre>
     * Username of the message sender.
     * </pre>
     *
     * <code>string username = 4 [json_name = "username"];</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getUsernameBytes() {
      return instance.getUsernameBytes();
    }
    /**
     * <pre>
     * Username of the message sender.
     * </pre>
     *
     * <code>string username = 4 [json_name = "username"];</code>
     */
    public Builder setUsername(
        java.lang.String value) {
      copyOnWrite();
      instance.setUsername(value);
      return this;
    }
    /**
     * <pre>
     * Username of the message sender.
     * </pre>
     *
     * <code>string username = 4 [json_name = "username"];</code>
     */
    public Builder clearUsername() {
      copyOnWrite();
      instance.clearUsername();
      return this;
    }
    /**
     * <pre>
     * Username of the message sender.
     * </pre>
     *
     * <code>string username = 4 [json_name = "username"];</code>
     */
    public Builder setUsernameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setUsernameBytes(value);
      return this;
    }

    /**
     * <pre>
     * Time when the message was created.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp create_time = 5 [json_name = "createTime"];</code>
     */
    @java.lang.Override
    public boolean hasCreateTime() {
      return instance.hasCreateTime();
    }
    /**
     * <pre>
     * Time when the message was created.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp create_time = 5 [json_name = "createTime"];</code>
     */
    @java.lang.Override
    public com.google.protobuf.Timestamp getCreateTime() {
      return instance.getCreateTime();
    }
    /**
     * <pre>
     * Time when the message was created.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp create_time = 5 [json_name = "createTime"];</code>
     */
    public Builder setCreateTime(com.google.protobuf.Timestamp value) {
      copyOnWrite();
      instance.setCreateTime(value);
      return this;
      }
    /**
     * <pre>
     * Time when the message was created.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp create_time = 5 [json_name = "createTime"];</code>
     */
    public Builder setCreateTime(
        com.google.protobuf.Timestamp.Builder builderForValue) {
      copyOnWrite();
      instance.setCreateTime(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * Time when the message was created.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp create_time = 5 [json_name = "createTime"];</code>
     */
    public Builder mergeCreateTime(com.google.protobuf.Timestamp value) {
      copyOnWrite();
      instance.mergeCreateTime(value);
      return this;
    }
    /**
     * <pre>
     * Time when the message was created.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp create_time = 5 [json_name = "createTime"];</code>
     */
    public Builder clearCreateTime() {  copyOnWrite();
      instance.clearCreateTime();
      return this;
    }

    /**
     * <pre>
     * Time when the message was last updated.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp update_time = 6 [json_name = "updateTime"];</code>
     */
    @java.lang.Override
    public boolean hasUpdateTime() {
      return instance.hasUpdateTime();
    }
    /**
     * <pre>
     * Time when the message was last updated.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp update_time = 6 [json_name = "updateTime"];</code>
     */
    @java.lang.Override
    public com.google.protobuf.Timestamp getUpdateTime() {
      return instance.getUpdateTime();
    }
    /**
     * <pre>
     * Time when the message was last updated.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp update_time = 6 [json_name = "updateTime"];</code>
     */
    public Builder setUpdateTime(com.google.protobuf.Timestamp value) {
      copyOnWrite();
      instance.setUpdateTime(value);
      return this;
      }
    /**
     * <pre>
     * Time when the message was last updated.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp update_time = 6 [json_name = "updateTime"];</code>
     */
    public Builder setUpdateTime(
        com.google.protobuf.Timestamp.Builder builderForValue) {
      copyOnWrite();
      instance.setUpdateTime(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * Time when the message was last updated.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp update_time = 6 [json_name = "updateTime"];</code>
     */
    public Builder mergeUpdateTime(com.google.protobuf.Timestamp value) {
      copyOnWrite();
      instance.mergeUpdateTime(value);
      return this;
    }
    /**
     * <pre>
     * Time when the message was last updated.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp update_time = 6 [json_name = "updateTime"];</code>
     */
    public Builder clearUpdateTime() {  copyOnWrite();
      instance.clearUpdateTime();
      return this;
    }

    /**
     * <pre>
     * True if the message was stored, false otherwise.
     * </pre>
     *
     * <code>.google.protobuf.BoolValue persistent = 7 [json_name = "persistent"];</code>
     */
    @java.lang.Override
    public boolean hasPersistent() {
      return instance.hasPersistent();
    }
    /**
     * <pre>
     * True if the message was stored, false otherwise.
     * </pre>
     *
     * <code>.google.protobuf.BoolValue persistent = 7 [json_name = "persistent"];</code>
     */
    @java.lang.Override
    public com.google.protobuf.BoolValue getPersistent() {
      return instance.getPersistent();
    }
    /**
     * <pre>
     * True if the message was stored, false otherwise.
     * </pre>
     *
     * <code>.google.protobuf.BoolValue persistent = 7 [json_name = "persistent"];</code>
     */
    public Builder setPersistent(com.google.protobuf.BoolValue value) {
      copyOnWrite();
      instance.setPersistent(value);
      return this;
      }
    /**
     * <pre>
     * True if the message was stored, false otherwise.
     * </pre>
     *
     * <code>.google.protobuf.BoolValue persistent = 7 [json_name = "persistent"];</code>
     */
    public Builder setPersistent(
        com.google.protobuf.BoolValue.Builder builderForValue) {
      copyOnWrite();
      instance.setPersistent(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * True if the message was stored, false otherwise.
     * </pre>
     *
     * <code>.google.protobuf.BoolValue persistent = 7 [json_name = "persistent"];</code>
     */
    public Builder mergePersistent(com.google.protobuf.BoolValue value) {
      copyOnWrite();
      instance.mergePersistent(value);
      return this;
    }
    /**
     * <pre>
     * True if the message was stored, false otherwise.
     * </pre>
     *
     * <code>.google.protobuf.BoolValue persistent = 7 [json_name = "persistent"];</code>
     */
    public Builder clearPersistent() {  copyOnWrite();
      instance.clearPersistent();
      return this;
    }

    /**
     * <pre>
     * Name of the chat room, if this was a message on a chat room.
     * </pre>
     *
     * <code>string room_name = 8 [json_name = "roomName"];</code>
     */
    @java.lang.Override
    public java.lang.String getRoomName() {
      return instance.getRoomName();
    }
    /**
     * <pre>
     * Name of the chat room, if this was a message on a chat room.
     * </pre>
     *
     * <code>string room_name = 8 [json_name = "roomName"];</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getRoomNameBytes() {
      return instance.getRoomNameBytes();
    }
    /**
     * <pre>
     * Name of the chat room, if this was a message on a chat room.
     * </pre>
     *
     * <code>string room_name = 8 [json_name = "roomName"];</code>
     */
    public Builder setRoomName(
        java.lang.String value) {
      copyOnWrite();
      instance.setRoomName(value);
      return this;
    }
    /**
     * <pre>
     * Name of the chat room, if this was a message on a chat room.
     * </pre>
     *
     * <code>string room_name = 8 [json_name = "roomName"];</code>
     */
    public Builder clearRoomName() {
      copyOnWrite();
      instance.clearRoomName();
      return this;
    }
    /**
     * <pre>
     * Name of the chat room, if this was a message on a chat room.
     * </pre>
     *
     * <code>string room_name = 8 [json_name = "roomName"];</code>
     */
    public Builder setRoomNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setRoomNameBytes(value);
      return this;
    }

    /**
     * <pre>
     * Group ID, if this was a message on a group chat.
     * </pre>
     *
     * <code>string group_id = 9 [json_name = "groupId"];</code>
     */
    @java.lang.Override
    public java.lang.String getGroupId() {
      return instance.getGroupId();
    }
    /**
     * <pre>
     * Group ID, if this was a message on a group chat.
     * </pre>
     *
     * <code>string group_id = 9 [json_name = "groupId"];</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getGroupIdBytes() {
      return instance.getGroupIdBytes();
    }
    /**
     * <pre>
     * Group ID, if this was a message on a group chat.
     * </pre>
     *
     * <code>string group_id = 9 [json_name = "groupId"];</code>
     */
    public Builder setGroupId(
        java.lang.String value) {
      copyOnWrite();
      instance.setGroupId(value);
      return this;
    }
    /**
     * <pre>
     * Group ID, if this was a message on a group chat.
     * </pre>
     *
     * <code>string group_id = 9 [json_name = "groupId"];</code>
     */
    public Builder clearGroupId() {
      copyOnWrite();
      instance.clearGroupId();
      return this;
    }
    /**
     * <pre>
     * Group ID, if this was a message on a group chat.
     * </pre>
     *
     * <code>string group_id = 9 [json_name = "groupId"];</code>
     */
    public Builder setGroupIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setGroupIdBytes(value);
      return this;
    }

    /**
     * <pre>
     * First user, if this was a message on a DM chat.
     * </pre>
     *
     * <code>string user_id_one = 10 [json_name = "userIdOne"];</code>
     */
    @java.lang.Override
    public java.lang.String getUserIdOne() {
      return instance.getUserIdOne();
    }
    /**
     * <pre>
     * First user, if this was a message on a DM chat.
     * </pre>
     *
     * <code>string user_id_one = 10 [json_name = "userIdOne"];</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getUserIdOneBytes() {
      return instance.getUserIdOneBytes();
    }
    /**
     * <pre>
     * First user, if this was a message on a DM chat.
     * </pre>
     *
     * <code>string user_id_one = 10 [json_name = "userIdOne"];</code>
     */
    public Builder setUserIdOne(
        java.lang.String value) {
      copyOnWrite();
      instance.setUserIdOne(value);
      return this;
    }
    /**
     * <pre>
     * First user, if this was a message on a DM chat.
     * </pre>
     *
     * <code>string user_id_one = 10 [json_name = "userIdOne"];</code>
     */
    public Builder clearUserIdOne() {
      copyOnWrite();
      instance.clearUserIdOne();
      return this;
    }
    /**
     * <pre>
     * First user, if this was a message on a DM chat.
     * </pre>
     *
     * <code>string user_id_one = 10 [json_name = "userIdOne"];</code>
     */
    public Builder setUserIdOneBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setUserIdOneBytes(value);
      return this;
    }

    /**
     * <pre>
     * Second user, if this was a message on a DM chat.
     * </pre>
     *
     * <code>string user_id_two = 11 [json_name = "userIdTwo"];</code>
     */
    @java.lang.Override
    public java.lang.String getUserIdTwo() {
      return instance.getUserIdTwo();
    }
    /**
     * <pre>
     * Second user, if this was a message on a DM chat.
     * </pre>
     *
     * <code>string user_id_two = 11 [json_name = "userIdTwo"];</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getUserIdTwoBytes() {
      return instance.getUserIdTwoBytes();
    }
    /**
     * <pre>
     * Second user, if this was a message on a DM chat.
     * </pre>
     *
     * <code>string user_id_two = 11 [json_name = "userIdTwo"];</code>
     */
    public Builder setUserIdTwo(
        java.lang.String value) {
      copyOnWrite();
      instance.setUserIdTwo(value);
      return this;
    }
    /**
     * <pre>
     * Second user, if this was a message on a DM chat.
     * </pre>
     *
     * <code>string user_id_two = 11 [json_name = "userIdTwo"];</code>
     */
    public Builder clearUserIdTwo() {
      copyOnWrite();
      instance.clearUserIdTwo();
      return this;
    }
    /**
     * <pre>
     * Second user, if this was a message on a DM chat.
     * </pre>
     *
     * <code>string user_id_two = 11 [json_name = "userIdTwo"];</code>
     */
    public Builder setUserIdTwoBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setUserIdTwoBytes(value);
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
        return new com.synozo.nakama.rtapi.ChannelMessageAck();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "channelId_",
            "messageId_",
            "code_",
            "username_",
            "createTime_",
            "updateTime_",
            "persistent_",
            "roomName_",
            "groupId_",
            "userIdOne_",
            "userIdTwo_",
          };
          java.lang.String info =
              "\u0000\u000b\u0000\u0000\u0001\u000b\u000b\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
              "\u0003\t\u0004\u0208\u0005\t\u0006\t\u0007\t\b\u0208\t\u0208\n\u0208\u000b\u0208" +
              "";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.synozo.nakama.rtapi.ChannelMessageAck> parser = PARSER;
        if (parser == null) {
          synchronized (com.synozo.nakama.rtapi.ChannelMessageAck.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.synozo.nakama.rtapi.ChannelMessageAck>(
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


  private static final com.synozo.nakama.rtapi.ChannelMessageAck DEFAULT_INSTANCE;
  static {
    ChannelMessageAck defaultInstance = new ChannelMessageAck();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      ChannelMessageAck.class, defaultInstance);
  }

  public static com.synozo.nakama.rtapi.ChannelMessageAck getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<com.synozo.nakama.rtapi.ChannelMessageAck> PARSER;

  public static com.google.protobuf.Parser<com.synozo.nakama.rtapi.ChannelMessageAck> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
