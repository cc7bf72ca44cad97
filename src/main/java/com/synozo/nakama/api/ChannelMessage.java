package com.synozo.nakama.api;

/**
 * A message sent on a channel.
 */
public final class ChannelMessage extends
    com.google.protobuf.GeneratedMessageLite<
        ChannelMessage, ChannelMessage.Builder> implements
    ChannelMessageOrBuilder {
  private ChannelMessage() {
    channelId_ = "";
    messageId_ = "";
    senderId_ = "";
    username_ = "";
    content_ = "";
    roomName_ = "";
    groupId_ = "";
    userIdOne_ = "";
    userIdTwo_ = "";
  }
  public static final int CHANNEL_ID_FIELD_NUMBER = 1;
  private java.lang.String channelId_;
  /**
   * <pre>
   * The channel this message belongs to.
   * </pre>
   *
   * <code>string channel_id = 1;</code>
   */
  @java.lang.Override
  public java.lang.String getChannelId() {
    return channelId_;
  }
  /**
   * <pre>
   * The channel this message belongs to.
   * </pre>
   *
   * <code>string channel_id = 1;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getChannelIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(channelId_);
  }
  /**
   * <pre>
   * The channel this message belongs to.
   * </pre>
   *
   * <code>string channel_id = 1;</code>
   */
  private void setChannelId(
      java.lang.String value) {
    if (value == null) {
    throw new NullPointerException();
  }

    channelId_ = value;
  }
  /**
   * <pre>
   * The channel this message belongs to.
   * </pre>
   *
   * <code>string channel_id = 1;</code>
   */
  private void clearChannelId() {
    
    channelId_ = getDefaultInstance().getChannelId();
  }
  /**
   * <pre>
   * The channel this message belongs to.
   * </pre>
   *
   * <code>string channel_id = 1;</code>
   */
  private void setChannelIdBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
    channelId_ = value.toStringUtf8();
    }

  public static final int MESSAGE_ID_FIELD_NUMBER = 2;
  private java.lang.String messageId_;
  /**
   * <pre>
   * Unique message ID.
   * </pre>
   *
   * <code>string message_id = 2;</code>
   */
  @java.lang.Override
  public java.lang.String getMessageId() {
    return messageId_;
  }
  /**
   * <pre>
   * Unique message ID.
   * </pre>
   *
   * <code>string message_id = 2;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getMessageIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(messageId_);
  }
  /**
   * <pre>
   * Unique message ID.
   * </pre>
   *
   * <code>string message_id = 2;</code>
   */
  private void setMessageId(
      java.lang.String value) {
    if (value == null) {
    throw new NullPointerException();
  }

    messageId_ = value;
  }
  /**
   * <pre>
   * Unique message ID.
   * </pre>
   *
   * <code>string message_id = 2;</code>
   */
  private void clearMessageId() {
    
    messageId_ = getDefaultInstance().getMessageId();
  }
  /**
   * <pre>
   * Unique message ID.
   * </pre>
   *
   * <code>string message_id = 2;</code>
   */
  private void setMessageIdBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
    messageId_ = value.toStringUtf8();
    }

  public static final int CODE_FIELD_NUMBER = 3;
  private com.google.protobuf.Int32Value code_;
  /**
   * <pre>
   * Code representing a message type or category.
   * </pre>
   *
   * <code>.google.protobuf.Int32Value code = 3;</code>
   */
  @java.lang.Override
  public boolean hasCode() {
    return code_ != null;
  }
  /**
   * <pre>
   * Code representing a message type or category.
   * </pre>
   *
   * <code>.google.protobuf.Int32Value code = 3;</code>
   */
  @java.lang.Override
  public com.google.protobuf.Int32Value getCode() {
    return code_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : code_;
  }
  /**
   * <pre>
   * Code representing a message type or category.
   * </pre>
   *
   * <code>.google.protobuf.Int32Value code = 3;</code>
   */
  private void setCode(com.google.protobuf.Int32Value value) {
    value.getClass();
  code_ = value;
    }
  /**
   * <pre>
   * Code representing a message type or category.
   * </pre>
   *
   * <code>.google.protobuf.Int32Value code = 3;</code>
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
   * Code representing a message type or category.
   * </pre>
   *
   * <code>.google.protobuf.Int32Value code = 3;</code>
   */
  private void clearCode() {  code_ = null;
  }

  public static final int SENDER_ID_FIELD_NUMBER = 4;
  private java.lang.String senderId_;
  /**
   * <pre>
   * Sender ID.
   * </pre>
   *
   * <code>string sender_id = 4;</code>
   */
  @java.lang.Override
  public java.lang.String getSenderId() {
    return senderId_;
  }
  /**
   * <pre>
   * Sender ID.
   * </pre>
   *
   * <code>string sender_id = 4;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getSenderIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(senderId_);
  }
  /**
   * <pre>
   * Sender ID.
   * </pre>
   *
   * <code>string sender_id = 4;</code>
   */
  private void setSenderId(
      java.lang.String value) {
    if (value == null) {
    throw new NullPointerException();
  }

    senderId_ = value;
  }
  /**
   * <pre>
   * Sender ID.
   * </pre>
   *
   * <code>string sender_id = 4;</code>
   */
  private void clearSenderId() {
    
    senderId_ = getDefaultInstance().getSenderId();
  }
  /**
   * <pre>
   * Sender ID.
   * </pre>
   *
   * <code>string sender_id = 4;</code>
   */
  private void setSenderIdBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
    senderId_ = value.toStringUtf8();
    }

  public static final int USERNAME_FIELD_NUMBER = 5;
  private java.lang.String username_;
  /**
   * <pre>
   * Username of the message sender.
   * </pre>
   *
   * <code>string username = 5;</code>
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
   * <code>string username = 5;</code>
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
   * <code>string username = 5;</code>
   */
  private void setUsername(
      java.lang.String value) {
    if (value == null) {
    throw new NullPointerException();
  }

    username_ = value;
  }
  /**
   * <pre>
   * Username of the message sender.
   * </pre>
   *
   * <code>string username = 5;</code>
   */
  private void clearUsername() {
    
    username_ = getDefaultInstance().getUsername();
  }
  /**
   * <pre>
   * Username of the message sender.
   * </pre>
   *
   * <code>string username = 5;</code>
   */
  private void setUsernameBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
    username_ = value.toStringUtf8();
    }

  public static final int CONTENT_FIELD_NUMBER = 6;
  private java.lang.String content_;
  /**
   * <pre>
   * Message content.
   * </pre>
   *
   * <code>string content = 6;</code>
   */
  @java.lang.Override
  public java.lang.String getContent() {
    return content_;
  }
  /**
   * <pre>
   * Message content.
   * </pre>
   *
   * <code>string content = 6;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getContentBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(content_);
  }
  /**
   * <pre>
   * Message content.
   * </pre>
   *
   * <code>string content = 6;</code>
   */
  private void setContent(
      java.lang.String value) {
    if (value == null) {
    throw new NullPointerException();
  }

    content_ = value;
  }
  /**
   * <pre>
   * Message content.
   * </pre>
   *
   * <code>string content = 6;</code>
   */
  private void clearContent() {
    
    content_ = getDefaultInstance().getContent();
  }
  /**
   * <pre>
   * Message content.
   * </pre>
   *
   * <code>string content = 6;</code>
   */
  private void setContentBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
    content_ = value.toStringUtf8();
    }

  public static final int CREATE_TIME_FIELD_NUMBER = 7;
  private com.google.protobuf.Timestamp createTime_;
  /**
   * <pre>
   * Unix timestamp when the message was created.
   * </pre>
   *
   * <code>.google.protobuf.Timestamp create_time = 7;</code>
   */
  @java.lang.Override
  public boolean hasCreateTime() {
    return createTime_ != null;
  }
  /**
   * <pre>
   * Unix timestamp when the message was created.
   * </pre>
   *
   * <code>.google.protobuf.Timestamp create_time = 7;</code>
   */
  @java.lang.Override
  public com.google.protobuf.Timestamp getCreateTime() {
    return createTime_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : createTime_;
  }
  /**
   * <pre>
   * Unix timestamp when the message was created.
   * </pre>
   *
   * <code>.google.protobuf.Timestamp create_time = 7;</code>
   */
  private void setCreateTime(com.google.protobuf.Timestamp value) {
    value.getClass();
  createTime_ = value;
    }
  /**
   * <pre>
   * Unix timestamp when the message was created.
   * </pre>
   *
   * <code>.google.protobuf.Timestamp create_time = 7;</code>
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
   * Unix timestamp when the message was created.
   * </pre>
   *
   * <code>.google.protobuf.Timestamp create_time = 7;</code>
   */
  private void clearCreateTime() {  createTime_ = null;
  }

  public static final int UPDATE_TIME_FIELD_NUMBER = 8;
  private com.google.protobuf.Timestamp updateTime_;
  /**
   * <pre>
   * Unix timestamp when the message was updated.
   * </pre>
   *
   * <code>.google.protobuf.Timestamp update_time = 8;</code>
   */
  @java.lang.Override
  public boolean hasUpdateTime() {
    return updateTime_ != null;
  }
  /**
   * <pre>
   * Unix timestamp when the message was updated.
   * </pre>
   *
   * <code>.google.protobuf.Timestamp update_time = 8;</code>
   */
  @java.lang.Override
  public com.google.protobuf.Timestamp getUpdateTime() {
    return updateTime_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : updateTime_;
  }
  /**
   * <pre>
   * Unix timestamp when the message was updated.
   * </pre>
   *
   * <code>.google.protobuf.Timestamp update_time = 8;</code>
   */
  private void setUpdateTime(com.google.protobuf.Timestamp value) {
    value.getClass();
  updateTime_ = value;
    }
  /**
   * <pre>
   * Unix timestamp when the message was updated.
   * </pre>
   *
   * <code>.google.protobuf.Timestamp update_time = 8;</code>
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
   * Unix timestamp when the message was updated.
   * </pre>
   *
   * <code>.google.protobuf.Timestamp update_time = 8;</code>
   */
  private void clearUpdateTime() {  updateTime_ = null;
  }

  public static final int PERSISTENT_FIELD_NUMBER = 9;
  private com.google.protobuf.BoolValue persistent_;
  /**
   * <pre>
   * Whether the message is persisted on the server or not.
   * </pre>
   *
   * <code>.google.protobuf.BoolValue persistent = 9;</code>
   */
  @java.lang.Override
  public boolean hasPersistent() {
    return persistent_ != null;
  }
  /**
   * <pre>
   * Whether the message is persisted on the server or not.
   * </pre>
   *
   * <code>.google.protobuf.BoolValue persistent = 9;</code>
   */
  @java.lang.Override
  public com.google.protobuf.BoolValue getPersistent() {
    return persistent_ == null ? com.google.protobuf.BoolValue.getDefaultInstance() : persistent_;
  }
  /**
   * <pre>
   * Whether the message is persisted on the server or not.
   * </pre>
   *
   * <code>.google.protobuf.BoolValue persistent = 9;</code>
   */
  private void setPersistent(com.google.protobuf.BoolValue value) {
    value.getClass();
  persistent_ = value;
    }
  /**
   * <pre>
   * Whether the message is persisted on the server or not.
   * </pre>
   *
   * <code>.google.protobuf.BoolValue persistent = 9;</code>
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
   * Whether the message is persisted on the server or not.
   * </pre>
   *
   * <code>.google.protobuf.BoolValue persistent = 9;</code>
   */
  private void clearPersistent() {  persistent_ = null;
  }

  public static final int ROOM_NAME_FIELD_NUMBER = 10;
  private java.lang.String roomName_;
  /**
   * <pre>
   * Room name.
   * </pre>
   *
   * <code>string room_name = 10;</code>
   */
  @java.lang.Override
  public java.lang.String getRoomName() {
    return roomName_;
  }
  /**
   * <pre>
   * Room name.
   * </pre>
   *
   * <code>string room_name = 10;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getRoomNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(roomName_);
  }
  /**
   * <pre>
   * Room name.
   * </pre>
   *
   * <code>string room_name = 10;</code>
   */
  private void setRoomName(
      java.lang.String value) {
    if (value == null) {
    throw new NullPointerException();
  }

    roomName_ = value;
  }
  /**
   * <pre>
   * Room name.
   * </pre>
   *
   * <code>string room_name = 10;</code>
   */
  private void clearRoomName() {
    
    roomName_ = getDefaultInstance().getRoomName();
  }
  /**
   * <pre>
   * Room name.
   * </pre>
   *
   * <code>string room_name = 10;</code>
   */
  private void setRoomNameBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
    roomName_ = value.toStringUtf8();
    }

  public static final int GROUP_ID_FIELD_NUMBER = 11;
  private java.lang.String groupId_;
  /**
   * <pre>
   * Group ID.
   * </pre>
   *
   * <code>string group_id = 11;</code>
   */
  @java.lang.Override
  public java.lang.String getGroupId() {
    return groupId_;
  }
  /**
   * <pre>
   * Group ID.
   * </pre>
   *
   * <code>string group_id = 11;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getGroupIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(groupId_);
  }
  /**
   * <pre>
   * Group ID.
   * </pre>
   *
   * <code>string group_id = 11;</code>
   */
  private void setGroupId(
      java.lang.String value) {
    if (value == null) {
    throw new NullPointerException();
  }

    groupId_ = value;
  }
  /**
   * <pre>
   * Group ID.
   * </pre>
   *
   * <code>string group_id = 11;</code>
   */
  private void clearGroupId() {
    
    groupId_ = getDefaultInstance().getGroupId();
  }
  /**
   * <pre>
   * Group ID.
   * </pre>
   *
   * <code>string group_id = 11;</code>
   */
  private void setGroupIdBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
    groupId_ = value.toStringUtf8();
    }

  public static final int USER_ID_ONE_FIELD_NUMBER = 12;
  private java.lang.String userIdOne_;
  /**
   * <pre>
   * User One ID.
   * </pre>
   *
   * <code>string user_id_one = 12;</code>
   */
  @java.lang.Override
  public java.lang.String getUserIdOne() {
    return userIdOne_;
  }
  /**
   * <pre>
   * User One ID.
   * </pre>
   *
   * <code>string user_id_one = 12;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getUserIdOneBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(userIdOne_);
  }
  /**
   * <pre>
   * User One ID.
   * </pre>
   *
   * <code>string user_id_one = 12;</code>
   */
  private void setUserIdOne(
      java.lang.String value) {
    if (value == null) {
    throw new NullPointerException();
  }

    userIdOne_ = value;
  }
  /**
   * <pre>
   * User One ID.
   * </pre>
   *
   * <code>string user_id_one = 12;</code>
   */
  private void clearUserIdOne() {
    
    userIdOne_ = getDefaultInstance().getUserIdOne();
  }
  /**
   * <pre>
   * User One ID.
   * </pre>
   *
   * <code>string user_id_one = 12;</code>
   */
  private void setUserIdOneBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
    userIdOne_ = value.toStringUtf8();
    }

  public static final int USER_ID_TWO_FIELD_NUMBER = 13;
  private java.lang.String userIdTwo_;
  /**
   * <pre>
   * User Two ID.
   * </pre>
   *
   * <code>string user_id_two = 13;</code>
   */
  @java.lang.Override
  public java.lang.String getUserIdTwo() {
    return userIdTwo_;
  }
  /**
   * <pre>
   * User Two ID.
   * </pre>
   *
   * <code>string user_id_two = 13;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getUserIdTwoBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(userIdTwo_);
  }
  /**
   * <pre>
   * User Two ID.
   * </pre>
   *
   * <code>string user_id_two = 13;</code>
   */
  private void setUserIdTwo(
      java.lang.String value) {
    if (value == null) {
    throw new NullPointerException();
  }

    userIdTwo_ = value;
  }
  /**
   * <pre>
   * User Two ID.
   * </pre>
   *
   * <code>string user_id_two = 13;</code>
   */
  private void clearUserIdTwo() {
    
    userIdTwo_ = getDefaultInstance().getUserIdTwo();
  }
  /**
   * <pre>
   * User Two ID.
   * </pre>
   *
   * <code>string user_id_two = 13;</code>
   */
  private void setUserIdTwoBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
    userIdTwo_ = value.toStringUtf8();
    }

  public static ChannelMessage parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ChannelMessage parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ChannelMessage parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ChannelMessage parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ChannelMessage parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ChannelMessage parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ChannelMessage parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ChannelMessage parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ChannelMessage parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ChannelMessage parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ChannelMessage parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ChannelMessage parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ChannelMessage prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   * A message sent on a channel.
   * </pre>
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        ChannelMessage, Builder> implements
      ChannelMessageOrBuilder {
    // Construct using com.synozo.nakama.api.ChannelMessage.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * The channel this message belongs to.
     * </pre>
     *
     * <code>string channel_id = 1;</code>
     */
    @java.lang.Override
    public java.lang.String getChannelId() {
      return instance.getChannelId();
    }
    /**
     * <pre>
     * The channel this message belongs to.
     * </pre>
     *
     * <code>string channel_id = 1;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getChannelIdBytes() {
      return instance.getChannelIdBytes();
    }
    /**
     * <pre>
     * The channel this message belongs to.
     * </pre>
     *
     * <code>string channel_id = 1;</code>
     */
    public Builder setChannelId(
        java.lang.String value) {
      copyOnWrite();
      instance.setChannelId(value);
      return this;
    }
    /**
     * <pre>
     * The channel this message belongs to.
     * </pre>
     *
     * <code>string channel_id = 1;</code>
     */
    public Builder clearChannelId() {
      copyOnWrite();
      instance.clearChannelId();
      return this;
    }
    /**
     * <pre>
     * The channel this message belongs to.
     * </pre>
     *
     * <code>string channel_id = 1;</code>
     */
    public Builder setChannelIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setChannelIdBytes(value);
      return this;
    }

    /**
     * <pre>
     * Unique message ID.
     * </pre>
     *
     * <code>string message_id = 2;</code>
     */
    @java.lang.Override
    public java.lang.String getMessageId() {
      return instance.getMessageId();
    }
    /**
     * <pre>
     * Unique message ID.
     * </pre>
     *
     * <code>string message_id = 2;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getMessageIdBytes() {
      return instance.getMessageIdBytes();
    }
    /**
     * <pre>
     * Unique message ID.
     * </pre>
     *
     * <code>string message_id = 2;</code>
     */
    public Builder setMessageId(
        java.lang.String value) {
      copyOnWrite();
      instance.setMessageId(value);
      return this;
    }
    /**
     * <pre>
     * Unique message ID.
     * </pre>
     *
     * <code>string message_id = 2;</code>
     */
    public Builder clearMessageId() {
      copyOnWrite();
      instance.clearMessageId();
      return this;
    }
    /**
     * <pre>
     * Unique message ID.
     * </pre>
     *
     * <code>string message_id = 2;</code>
     */
    public Builder setMessageIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setMessageIdBytes(value);
      return this;
    }

    /**
     * <pre>
     * Code representing a message type or category.
     * </pre>
     *
     * <code>.google.protobuf.Int32Value code = 3;</code>
     */
    @java.lang.Override
    public boolean hasCode() {
      return instance.hasCode();
    }
    /**
     * <pre>
     * Code representing a message type or category.
     * </pre>
     *
     * <code>.google.protobuf.Int32Value code = 3;</code>
     */
    @java.lang.Override
    public com.google.protobuf.Int32Value getCode() {
      return instance.getCode();
    }
    /**
     * <pre>
     * Code representing a message type or category.
     * </pre>
     *
     * <code>.google.protobuf.Int32Value code = 3;</code>
     */
    public Builder setCode(com.google.protobuf.Int32Value value) {
      copyOnWrite();
      instance.setCode(value);
      return this;
      }
    /**
     * <pre>
     * Code representing a message type or category.
     * </pre>
     *
     * <code>.google.protobuf.Int32Value code = 3;</code>
     */
    public Builder setCode(
        com.google.protobuf.Int32Value.Builder builderForValue) {
      copyOnWrite();
      instance.setCode(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * Code representing a message type or category.
     * </pre>
     *
     * <code>.google.protobuf.Int32Value code = 3;</code>
     */
    public Builder mergeCode(com.google.protobuf.Int32Value value) {
      copyOnWrite();
      instance.mergeCode(value);
      return this;
    }
    /**
     * <pre>
     * Code representing a message type or category.
     * </pre>
     *
     * <code>.google.protobuf.Int32Value code = 3;</code>
     */
    public Builder clearCode() { copyOnWrite();
      instance.clearCode();
      return this;
    }

    /**
     * <pre>
     * Sender ID.
     * </pre>
     *
     * <code>string sender_id = 4;</code>
     */
    @java.lang.Override
    public java.lang.String getSenderId() {
      return instance.getSenderId();
    }
    /**
     * <pre>
     * Sender ID.
     * </pre>
     *
     * <code>string sender_id = 4;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSenderIdBytes() {
      return instance.getSenderIdBytes();
    }
    /**
     * <pre>
     * Sender ID.
     * </pre>
     *
     * <code>string sender_id = 4;</code>
     */
    public Builder setSenderId(
        java.lang.String value) {
      copyOnWrite();
      instance.setSenderId(value);
      return this;
    }
    /**
     * <pre>
     * Sender ID.
     * </pre>
     *
     * <code>string sender_id = 4;</code>
     */
    public Builder clearSenderId() {
      copyOnWrite();
      instance.clearSenderId();
      return this;
    }
    /**
     * <pre>
     * Sender ID.
     * </pre>
     *
     * <code>string sender_id = 4;</code>
     */
    public Builder setSenderIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSenderIdBytes(value);
      return this;
    }

    /**
     * <pre>
     * Username of the message sender.
     * </pre>
     *
     * <code>string username = 5;</code>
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
     * <code>string username = 5;</code>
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
     * <code>string username = 5;</code>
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
     * <code>string username = 5;</code>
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
     * <code>string username = 5;</code>
     */
    public Builder setUsernameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setUsernameBytes(value);
      return this;
    }

    /**
     * <pre>
     * Message content.
     * </pre>
     *
     * <code>string content = 6;</code>
     */
    @java.lang.Override
    public java.lang.String getContent() {
      return instance.getContent();
    }
    /**
     * <pre>
     * Message content.
     * </pre>
     *
     * <code>string content = 6;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getContentBytes() {
      return instance.getContentBytes();
    }
    /**
     * <pre>
     * Message content.
     * </pre>
     *
     * <code>string content = 6;</code>
     */
    public Builder setContent(
        java.lang.String value) {
      copyOnWrite();
      instance.setContent(value);
      return this;
    }
    /**
     * <pre>
     * Message content.
     * </pre>
     *
     * <code>string content = 6;</code>
     */
    public Builder clearContent() {
      copyOnWrite();
      instance.clearContent();
      return this;
    }
    /**
     * <pre>
     * Message content.
     * </pre>
     *
     * <code>string content = 6;</code>
     */
    public Builder setContentBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setContentBytes(value);
      return this;
    }

    /**
     * <pre>
     * Unix timestamp when the message was created.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp create_time = 7;</code>
     */
    @java.lang.Override
    public boolean hasCreateTime() {
      return instance.hasCreateTime();
    }
    /**
     * <pre>
     * Unix timestamp when the message was created.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp create_time = 7;</code>
     */
    @java.lang.Override
    public com.google.protobuf.Timestamp getCreateTime() {
      return instance.getCreateTime();
    }
    /**
     * <pre>
     * Unix timestamp when the message was created.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp create_time = 7;</code>
     */
    public Builder setCreateTime(com.google.protobuf.Timestamp value) {
      copyOnWrite();
      instance.setCreateTime(value);
      return this;
      }
    /**
     * <pre>
     * Unix timestamp when the message was created.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp create_time = 7;</code>
     */
    public Builder setCreateTime(
        com.google.protobuf.Timestamp.Builder builderForValue) {
      copyOnWrite();
      instance.setCreateTime(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * Unix timestamp when the message was created.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp create_time = 7;</code>
     */
    public Builder mergeCreateTime(com.google.protobuf.Timestamp value) {
      copyOnWrite();
      instance.mergeCreateTime(value);
      return this;
    }
    /**
     * <pre>
     * Unix timestamp when the message was created.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp create_time = 7;</code>
     */
    public Builder clearCreateTime() { copyOnWrite();
      instance.clearCreateTime();
      return this;
    }

    /**
     * <pre>
     * Unix timestamp when the message was updated.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp update_time = 8;</code>
     */
    @java.lang.Override
    public boolean hasUpdateTime() {
      return instance.hasUpdateTime();
    }
    /**
     * <pre>
     * Unix timestamp when the message was updated.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp update_time = 8;</code>
     */
    @java.lang.Override
    public com.google.protobuf.Timestamp getUpdateTime() {
      return instance.getUpdateTime();
    }
    /**
     * <pre>
     * Unix timestamp when the message was updated.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp update_time = 8;</code>
     */
    public Builder setUpdateTime(com.google.protobuf.Timestamp value) {
      copyOnWrite();
      instance.setUpdateTime(value);
      return this;
      }
    /**
     * <pre>
     * Unix timestamp when the message was updated.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp update_time = 8;</code>
     */
    public Builder setUpdateTime(
        com.google.protobuf.Timestamp.Builder builderForValue) {
      copyOnWrite();
      instance.setUpdateTime(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * Unix timestamp when the message was updated.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp update_time = 8;</code>
     */
    public Builder mergeUpdateTime(com.google.protobuf.Timestamp value) {
      copyOnWrite();
      instance.mergeUpdateTime(value);
      return this;
    }
    /**
     * <pre>
     * Unix timestamp when the message was updated.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp update_time = 8;</code>
     */
    public Builder clearUpdateTime() { copyOnWrite();
      instance.clearUpdateTime();
      return this;
    }

    /**
     * <pre>
     * Whether the message is persisted on the server or not.
     * </pre>
     *
     * <code>.google.protobuf.BoolValue persistent = 9;</code>
     */
    @java.lang.Override
    public boolean hasPersistent() {
      return instance.hasPersistent();
    }
    /**
     * <pre>
     * Whether the message is persisted on the server or not.
     * </pre>
     *
     * <code>.google.protobuf.BoolValue persistent = 9;</code>
     */
    @java.lang.Override
    public com.google.protobuf.BoolValue getPersistent() {
      return instance.getPersistent();
    }
    /**
     * <pre>
     * Whether the message is persisted on the server or not.
     * </pre>
     *
     * <code>.google.protobuf.BoolValue persistent = 9;</code>
     */
    public Builder setPersistent(com.google.protobuf.BoolValue value) {
      copyOnWrite();
      instance.setPersistent(value);
      return this;
      }
    /**
     * <pre>
     * Whether the message is persisted on the server or not.
     * </pre>
     *
     * <code>.google.protobuf.BoolValue persistent = 9;</code>
     */
    public Builder setPersistent(
        com.google.protobuf.BoolValue.Builder builderForValue) {
      copyOnWrite();
      instance.setPersistent(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * Whether the message is persisted on the server or not.
     * </pre>
     *
     * <code>.google.protobuf.BoolValue persistent = 9;</code>
     */
    public Builder mergePersistent(com.google.protobuf.BoolValue value) {
      copyOnWrite();
      instance.mergePersistent(value);
      return this;
    }
    /**
     * <pre>
     * Whether the message is persisted on the server or not.
     * </pre>
     *
     * <code>.google.protobuf.BoolValue persistent = 9;</code>
     */
    public Builder clearPersistent() { copyOnWrite();
      instance.clearPersistent();
      return this;
    }

    /**
     * <pre>
     * Room name.
     * </pre>
     *
     * <code>string room_name = 10;</code>
     */
    @java.lang.Override
    public java.lang.String getRoomName() {
      return instance.getRoomName();
    }
    /**
     * <pre>
     * Room name.
     * </pre>
     *
     * <code>string room_name = 10;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getRoomNameBytes() {
      return instance.getRoomNameBytes();
    }
    /**
     * <pre>
     * Room name.
     * </pre>
     *
     * <code>string room_name = 10;</code>
     */
    public Builder setRoomName(
        java.lang.String value) {
      copyOnWrite();
      instance.setRoomName(value);
      return this;
    }
    /**
     * <pre>
     * Room name.
     * </pre>
     *
     * <code>string room_name = 10;</code>
     */
    public Builder clearRoomName() {
      copyOnWrite();
      instance.clearRoomName();
      return this;
    }
    /**
     * <pre>
     * Room name.
     * </pre>
     *
     * <code>string room_name = 10;</code>
     */
    public Builder setRoomNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setRoomNameBytes(value);
      return this;
    }

    /**
     * <pre>
     * Group ID.
     * </pre>
     *
     * <code>string group_id = 11;</code>
     */
    @java.lang.Override
    public java.lang.String getGroupId() {
      return instance.getGroupId();
    }
    /**
     * <pre>
     * Group ID.
     * </pre>
     *
     * <code>string group_id = 11;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getGroupIdBytes() {
      return instance.getGroupIdBytes();
    }
    /**
     * <pre>
     * Group ID.
     * </pre>
     *
     * <code>string group_id = 11;</code>
     */
    public Builder setGroupId(
        java.lang.String value) {
      copyOnWrite();
      instance.setGroupId(value);
      return this;
    }
    /**
     * <pre>
     * Group ID.
     * </pre>
     *
     * <code>string group_id = 11;</code>
     */
    public Builder clearGroupId() {
      copyOnWrite();
      instance.clearGroupId();
      return this;
    }
    /**
     * <pre>
     * Group ID.
     * </pre>
     *
     * <code>string group_id = 11;</code>
     */
    public Builder setGroupIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setGroupIdBytes(value);
      return this;
    }

    /**
     * <pre>
     * User One ID.
     * </pre>
     *
     * <code>string user_id_one = 12;</code>
     */
    @java.lang.Override
    public java.lang.String getUserIdOne() {
      return instance.getUserIdOne();
    }
    /**
     * <pre>
     * User One ID.
     * </pre>
     *
     * <code>string user_id_one = 12;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getUserIdOneBytes() {
      return instance.getUserIdOneBytes();
    }
    /**
     * <pre>
     * User One ID.
     * </pre>
     *
     * <code>string user_id_one = 12;</code>
     */
    public Builder setUserIdOne(
        java.lang.String value) {
      copyOnWrite();
      instance.setUserIdOne(value);
      return this;
    }
    /**
     * <pre>
     * User One ID.
     * </pre>
     *
     * <code>string user_id_one = 12;</code>
     */
    public Builder clearUserIdOne() {
      copyOnWrite();
      instance.clearUserIdOne();
      return this;
    }
    /**
     * <pre>
     * User One ID.
     * </pre>
     *
     * <code>string user_id_one = 12;</code>
     */
    public Builder setUserIdOneBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setUserIdOneBytes(value);
      return this;
    }

    /**
     * <pre>
     * User Two ID.
     * </pre>
     *
     * <code>string user_id_two = 13;</code>
     */
    @java.lang.Override
    public java.lang.String getUserIdTwo() {
      return instance.getUserIdTwo();
    }
    /**
     * <pre>
     * User Two ID.
     * </pre>
     *
     * <code>string user_id_two = 13;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getUserIdTwoBytes() {
      return instance.getUserIdTwoBytes();
    }
    /**
     * <pre>
     * User Two ID.
     * </pre>
     *
     * <code>string user_id_two = 13;</code>
     */
    public Builder setUserIdTwo(
        java.lang.String value) {
      copyOnWrite();
      instance.setUserIdTwo(value);
      return this;
    }
    /**
     * <pre>
     * User Two ID.
     * </pre>
     *
     * <code>string user_id_two = 13;</code>
     */
    public Builder clearUserIdTwo() {
      copyOnWrite();
      instance.clearUserIdTwo();
      return this;
    }
    /**
     * <pre>
     * User Two ID.
     * </pre>
     *
     * <code>string user_id_two = 13;</code>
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
        return new ChannelMessage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "channelId_",
            "messageId_",
            "code_",
            "senderId_",
            "username_",
            "content_",
            "createTime_",
            "updateTime_",
            "persistent_",
            "roomName_",
            "groupId_",
            "userIdOne_",
            "userIdTwo_",
          };
          java.lang.String info =
              "\u0000\r\u0000\u0000\u0001\r\r\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003" +
              "\t\u0004\u0208\u0005\u0208\u0006\u0208\u0007\t\b\t\t\t\n\u0208\u000b\u0208\f\u0208\r" +
              "\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<ChannelMessage> parser = PARSER;
        if (parser == null) {
          synchronized (ChannelMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ChannelMessage>(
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


  private static final ChannelMessage DEFAULT_INSTANCE;
  static {
    ChannelMessage defaultInstance = new ChannelMessage();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        ChannelMessage.class, defaultInstance);
  }

  public static ChannelMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ChannelMessage> PARSER;

  public static com.google.protobuf.Parser<ChannelMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
