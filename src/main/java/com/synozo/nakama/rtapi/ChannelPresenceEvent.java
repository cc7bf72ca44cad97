package com.synozo.nakama.rtapi;

public final class ChannelPresenceEvent extends
        com.google.protobuf.GeneratedMessageLite<
                ChannelPresenceEvent, ChannelPresenceEvent.Builder> implements
        ChannelPresenceEventOrBuilder {

    public static final int CHANNEL_ID_FIELD_NUMBER = 1;
    public static final int JOINS_FIELD_NUMBER = 2;
    public static final int GROUP_ID_FIELD_NUMBER = 5;
    public static final int LEAVES_FIELD_NUMBER = 3;
    public static final int ROOM_NAME_FIELD_NUMBER = 4;
    public static final int USER_ID_ONE_FIELD_NUMBER = 6;
    public static final int USER_ID_TWO_FIELD_NUMBER = 7;
    private static volatile com.google.protobuf.Parser<ChannelPresenceEvent> PARSER;
    private static final ChannelPresenceEvent DEFAULT_INSTANCE;

    static {
        ChannelPresenceEvent defaultInstance = new ChannelPresenceEvent();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                ChannelPresenceEvent.class, defaultInstance);
    }

    private String channelId_ = "";
    private com.google.protobuf.Internal.ProtobufList<
        UserPresence> joins_ =
        emptyProtobufList();
    private com.google.protobuf.Internal.ProtobufList<
        UserPresence> leaves_ =
        emptyProtobufList();
    private String roomName_ = "";
    private String groupId_ = "";
    private String userIdOne_ = "";
    private String userIdTwo_ = "";

    private ChannelPresenceEvent() {
    }

    public static ChannelPresenceEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ChannelPresenceEvent prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ChannelPresenceEvent parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static ChannelPresenceEvent parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ChannelPresenceEvent parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static ChannelPresenceEvent parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ChannelPresenceEvent parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static ChannelPresenceEvent parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ChannelPresenceEvent parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static ChannelPresenceEvent parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ChannelPresenceEvent parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ChannelPresenceEvent parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ChannelPresenceEvent parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static ChannelPresenceEvent parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.google.protobuf.Parser<ChannelPresenceEvent> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ChannelPresenceEvent();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "channelId_",
                        "joins_",
                        UserPresence.class,
                        "leaves_",
                        UserPresence.class,
                        "roomName_",
                        "groupId_",
                        "userIdOne_",
                        "userIdTwo_",
                };
                String info =
                        "\0\u0007\0\0\u0001\u0007\u0007\0\u0002\0\u0001\u0208\u0002\u001b" +
                                "\u0003\u001b\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<ChannelPresenceEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (ChannelPresenceEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<>(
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

    @Override
    public String getChannelId() {
        return channelId_;
    }

    @Override
    public com.google.protobuf.ByteString
    getChannelIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(channelId_);
    }

    private void setChannelId(
            String value) {
        value.getClass();
        channelId_ = value;
    }

    private void clearChannelId() {
        channelId_ = getDefaultInstance().getChannelId();
    }

    private void setChannelIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        channelId_ = value.toStringUtf8();
    }

    @Override
    public java.util.List<UserPresence> getJoinsList() {
        return joins_;
    }

    public java.util.List<? extends UserPresenceOrBuilder>
    getJoinsOrBuilderList() {
        return joins_;
    }

    @Override
    public int getJoinsCount() {
        return joins_.size();
    }

    @Override
    public UserPresence getJoins(int index) {
        return joins_.get(index);
    }

    public UserPresenceOrBuilder getJoinsOrBuilder(
            int index) {
        return joins_.get(index);
    }

    private void ensureJoinsIsMutable() {
        com.google.protobuf.Internal.ProtobufList<UserPresence> tmp =
                joins_;
        if (!tmp.isModifiable()) {
            joins_ =
                    mutableCopy(tmp);
        }
    }

    private void setJoins(
            int index, UserPresence value) {
        value.getClass();
        ensureJoinsIsMutable();
        joins_.set(index, value);
    }

    private void addJoins(UserPresence value) {
        value.getClass();
        ensureJoinsIsMutable();
        joins_.add(value);
    }

    private void addJoins(
            int index, UserPresence value) {
        value.getClass();
        ensureJoinsIsMutable();
        joins_.add(index, value);
    }

    private void addAllJoins(
            Iterable<? extends UserPresence> values) {
        ensureJoinsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, joins_);
    }

    private void clearJoins() {
        joins_ = emptyProtobufList();
    }

    private void removeJoins(int index) {
        ensureJoinsIsMutable();
        joins_.remove(index);
    }

    @Override
    public java.util.List<UserPresence> getLeavesList() {
        return leaves_;
    }

    public java.util.List<? extends UserPresenceOrBuilder>
    getLeavesOrBuilderList() {
        return leaves_;
    }

    @Override
    public int getLeavesCount() {
        return leaves_.size();
    }

    @Override
    public UserPresence getLeaves(int index) {
        return leaves_.get(index);
    }

    public UserPresenceOrBuilder getLeavesOrBuilder(
            int index) {
        return leaves_.get(index);
    }

    private void ensureLeavesIsMutable() {
        com.google.protobuf.Internal.ProtobufList<UserPresence> tmp =
                leaves_;
        if (!tmp.isModifiable()) {
            leaves_ =
                    mutableCopy(tmp);
        }
    }

    private void setLeaves(
            int index, UserPresence value) {
        value.getClass();
        ensureLeavesIsMutable();
        leaves_.set(index, value);
    }

    private void addLeaves(UserPresence value) {
        value.getClass();
        ensureLeavesIsMutable();
        leaves_.add(value);
    }

    private void addLeaves(
            int index, UserPresence value) {
        value.getClass();
        ensureLeavesIsMutable();
        leaves_.add(index, value);
    }

    private void addAllLeaves(
            Iterable<? extends UserPresence> values) {
        ensureLeavesIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, leaves_);
    }

    private void clearLeaves() {
        leaves_ = emptyProtobufList();
    }

    private void removeLeaves(int index) {
        ensureLeavesIsMutable();
        leaves_.remove(index);
    }

    @Override
    public String getRoomName() {
        return roomName_;
    }

    @Override
    public com.google.protobuf.ByteString
    getRoomNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(roomName_);
    }

    private void setRoomName(
            String value) {
        value.getClass();
        roomName_ = value;
    }

    private void clearRoomName() {
        roomName_ = getDefaultInstance().getRoomName();
    }

    private void setRoomNameBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        roomName_ = value.toStringUtf8();
    }

    @Override
    public String getGroupId() {
        return groupId_;
    }

    @Override
    public com.google.protobuf.ByteString
    getGroupIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(groupId_);
    }

    private void setGroupId(
            String value) {
        value.getClass();
        groupId_ = value;
    }

    private void clearGroupId() {
        groupId_ = getDefaultInstance().getGroupId();
    }

    private void setGroupIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        groupId_ = value.toStringUtf8();
    }

    @Override
    public String getUserIdOne() {
        return userIdOne_;
    }

    @Override
    public com.google.protobuf.ByteString
    getUserIdOneBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(userIdOne_);
    }

    private void setUserIdOne(
            String value) {
        value.getClass();
        userIdOne_ = value;
    }

    private void clearUserIdOne() {
        userIdOne_ = getDefaultInstance().getUserIdOne();
    }

    private void setUserIdOneBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        userIdOne_ = value.toStringUtf8();
    }

    @Override
    public String getUserIdTwo() {
        return userIdTwo_;
    }

    @Override
    public com.google.protobuf.ByteString
    getUserIdTwoBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(userIdTwo_);
    }

    private void setUserIdTwo(
            String value) {
        value.getClass();
        userIdTwo_ = value;
    }

    private void clearUserIdTwo() {
        userIdTwo_ = getDefaultInstance().getUserIdTwo();
    }

    private void setUserIdTwoBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        userIdTwo_ = value.toStringUtf8();
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    ChannelPresenceEvent, Builder> implements
            ChannelPresenceEventOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public String getChannelId() {
            return instance.getChannelId();
        }

        @Override
        public com.google.protobuf.ByteString
        getChannelIdBytes() {
            return instance.getChannelIdBytes();
        }

        public Builder setChannelId(
                String value) {
            copyOnWrite();
            instance.setChannelId(value);
            return this;
        }

        public Builder clearChannelId() {
            copyOnWrite();
            instance.clearChannelId();
            return this;
        }

        public Builder setChannelIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setChannelIdBytes(value);
            return this;
        }

        @Override
        public java.util.List<UserPresence> getJoinsList() {
            return java.util.Collections.unmodifiableList(
                    instance.getJoinsList());
        }

        @Override
        public int getJoinsCount() {
            return instance.getJoinsCount();
        }

        @Override
        public UserPresence getJoins(int index) {
            return instance.getJoins(index);
        }

        public Builder setJoins(
                int index, UserPresence value) {
            copyOnWrite();
            instance.setJoins(index, value);
            return this;
        }

        public Builder setJoins(
                int index, UserPresence.Builder builderForValue) {
            copyOnWrite();
            instance.setJoins(index,
                    builderForValue.build());
            return this;
        }

        public Builder addJoins(UserPresence value) {
            copyOnWrite();
            instance.addJoins(value);
            return this;
        }

        public Builder addJoins(
                int index, UserPresence value) {
            copyOnWrite();
            instance.addJoins(index, value);
            return this;
        }

        public Builder addJoins(
                UserPresence.Builder builderForValue) {
            copyOnWrite();
            instance.addJoins(builderForValue.build());
            return this;
        }

        public Builder addJoins(
                int index, UserPresence.Builder builderForValue) {
            copyOnWrite();
            instance.addJoins(index,
                    builderForValue.build());
            return this;
        }

        public Builder addAllJoins(
                Iterable<? extends UserPresence> values) {
            copyOnWrite();
            instance.addAllJoins(values);
            return this;
        }

        public Builder clearJoins() {
            copyOnWrite();
            instance.clearJoins();
            return this;
        }

        public Builder removeJoins(int index) {
            copyOnWrite();
            instance.removeJoins(index);
            return this;
        }

        @Override
        public java.util.List<UserPresence> getLeavesList() {
            return java.util.Collections.unmodifiableList(
                    instance.getLeavesList());
        }

        @Override
        public int getLeavesCount() {
            return instance.getLeavesCount();
        }

        @Override
        public UserPresence getLeaves(int index) {
            return instance.getLeaves(index);
        }

        public Builder setLeaves(
                int index, UserPresence value) {
            copyOnWrite();
            instance.setLeaves(index, value);
            return this;
        }

        public Builder setLeaves(
                int index, UserPresence.Builder builderForValue) {
            copyOnWrite();
            instance.setLeaves(index,
                    builderForValue.build());
            return this;
        }

        public Builder addLeaves(UserPresence value) {
            copyOnWrite();
            instance.addLeaves(value);
            return this;
        }

        public Builder addLeaves(
                int index, UserPresence value) {
            copyOnWrite();
            instance.addLeaves(index, value);
            return this;
        }

        public Builder addLeaves(
                UserPresence.Builder builderForValue) {
            copyOnWrite();
            instance.addLeaves(builderForValue.build());
            return this;
        }

        public Builder addLeaves(
                int index, UserPresence.Builder builderForValue) {
            copyOnWrite();
            instance.addLeaves(index,
                    builderForValue.build());
            return this;
        }

        public Builder addAllLeaves(
                Iterable<? extends UserPresence> values) {
            copyOnWrite();
            instance.addAllLeaves(values);
            return this;
        }

        public Builder clearLeaves() {
            copyOnWrite();
            instance.clearLeaves();
            return this;
        }

        public Builder removeLeaves(int index) {
            copyOnWrite();
            instance.removeLeaves(index);
            return this;
        }

        @Override
        public String getRoomName() {
            return instance.getRoomName();
        }

        @Override
        public com.google.protobuf.ByteString
        getRoomNameBytes() {
            return instance.getRoomNameBytes();
        }

        public Builder setRoomName(
                String value) {
            copyOnWrite();
            instance.setRoomName(value);
            return this;
        }

        public Builder clearRoomName() {
            copyOnWrite();
            instance.clearRoomName();
            return this;
        }

        public Builder setRoomNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setRoomNameBytes(value);
            return this;
        }

        @Override
        public String getGroupId() {
            return instance.getGroupId();
        }

        @Override
        public com.google.protobuf.ByteString
        getGroupIdBytes() {
            return instance.getGroupIdBytes();
        }

        public Builder setGroupId(
                String value) {
            copyOnWrite();
            instance.setGroupId(value);
            return this;
        }

        public Builder clearGroupId() {
            copyOnWrite();
            instance.clearGroupId();
            return this;
        }

        public Builder setGroupIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setGroupIdBytes(value);
            return this;
        }

        @Override
        public String getUserIdOne() {
            return instance.getUserIdOne();
        }

        @Override
        public com.google.protobuf.ByteString
        getUserIdOneBytes() {
            return instance.getUserIdOneBytes();
        }

        public Builder setUserIdOne(
                String value) {
            copyOnWrite();
            instance.setUserIdOne(value);
            return this;
        }

        public Builder clearUserIdOne() {
            copyOnWrite();
            instance.clearUserIdOne();
            return this;
        }

        public Builder setUserIdOneBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setUserIdOneBytes(value);
            return this;
        }

        @Override
        public String getUserIdTwo() {
            return instance.getUserIdTwo();
        }

        @Override
        public com.google.protobuf.ByteString
        getUserIdTwoBytes() {
            return instance.getUserIdTwoBytes();
        }

        public Builder setUserIdTwo(
                String value) {
            copyOnWrite();
            instance.setUserIdTwo(value);
            return this;
        }

        public Builder clearUserIdTwo() {
            copyOnWrite();
            instance.clearUserIdTwo();
            return this;
        }

        public Builder setUserIdTwoBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setUserIdTwoBytes(value);
            return this;
        }
    }

}
