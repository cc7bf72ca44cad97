package com.synozo.nakama.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Int32Value;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ListGroupUsersRequest extends GeneratedMessageLite<ListGroupUsersRequest, ListGroupUsersRequest.Builder> implements ListGroupUsersRequestOrBuilder {
    public static final int CURSOR_FIELD_NUMBER = 4;
    private static final ListGroupUsersRequest DEFAULT_INSTANCE;
    public static final int GROUP_ID_FIELD_NUMBER = 1;
    public static final int LIMIT_FIELD_NUMBER = 2;
    private static volatile Parser<ListGroupUsersRequest> PARSER = null;
    public static final int STATE_FIELD_NUMBER = 3;
    private String cursor_ = "";
    private String groupId_ = "";
    private Int32Value limit_;
    private Int32Value state_;

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ListGroupUsersRequest, Builder> implements ListGroupUsersRequestOrBuilder {
        public Builder clearCursor() {
            copyOnWrite();
            ((ListGroupUsersRequest) this.instance).clearCursor();
            return this;
        }

        public Builder clearGroupId() {
            copyOnWrite();
            ((ListGroupUsersRequest) this.instance).clearGroupId();
            return this;
        }

        public Builder clearLimit() {
            copyOnWrite();
            ((ListGroupUsersRequest) this.instance).clearLimit();
            return this;
        }

        public Builder clearState() {
            copyOnWrite();
            ((ListGroupUsersRequest) this.instance).clearState();
            return this;
        }

        public String getCursor() {
            return ((ListGroupUsersRequest) this.instance).getCursor();
        }

        public ByteString getCursorBytes() {
            return ((ListGroupUsersRequest) this.instance).getCursorBytes();
        }

        public String getGroupId() {
            return ((ListGroupUsersRequest) this.instance).getGroupId();
        }

        public ByteString getGroupIdBytes() {
            return ((ListGroupUsersRequest) this.instance).getGroupIdBytes();
        }

        public Int32Value getLimit() {
            return ((ListGroupUsersRequest) this.instance).getLimit();
        }

        public Int32Value getState() {
            return ((ListGroupUsersRequest) this.instance).getState();
        }

        public boolean hasLimit() {
            return ((ListGroupUsersRequest) this.instance).hasLimit();
        }

        public boolean hasState() {
            return ((ListGroupUsersRequest) this.instance).hasState();
        }

        public Builder mergeLimit(Int32Value value) {
            copyOnWrite();
            ((ListGroupUsersRequest) this.instance).mergeLimit(value);
            return this;
        }

        public Builder mergeState(Int32Value value) {
            copyOnWrite();
            ((ListGroupUsersRequest) this.instance).mergeState(value);
            return this;
        }

        public Builder setCursor(String value) {
            copyOnWrite();
            ((ListGroupUsersRequest) this.instance).setCursor(value);
            return this;
        }

        public Builder setCursorBytes(ByteString value) {
            copyOnWrite();
            ((ListGroupUsersRequest) this.instance).setCursorBytes(value);
            return this;
        }

        public Builder setGroupId(String value) {
            copyOnWrite();
            ((ListGroupUsersRequest) this.instance).setGroupId(value);
            return this;
        }

        public Builder setGroupIdBytes(ByteString value) {
            copyOnWrite();
            ((ListGroupUsersRequest) this.instance).setGroupIdBytes(value);
            return this;
        }

        public Builder setLimit(Int32Value value) {
            copyOnWrite();
            ((ListGroupUsersRequest) this.instance).setLimit(value);
            return this;
        }

        public Builder setState(Int32Value value) {
            copyOnWrite();
            ((ListGroupUsersRequest) this.instance).setState(value);
            return this;
        }

        private Builder() {
            super(ListGroupUsersRequest.DEFAULT_INSTANCE);
        }

        public Builder setLimit(Int32Value.Builder builderForValue) {
            copyOnWrite();
            ((ListGroupUsersRequest) this.instance).setLimit((Int32Value) builderForValue.build());
            return this;
        }

        public Builder setState(Int32Value.Builder builderForValue) {
            copyOnWrite();
            ((ListGroupUsersRequest) this.instance).setState((Int32Value) builderForValue.build());
            return this;
        }
    }

    static {
        ListGroupUsersRequest defaultInstance = new ListGroupUsersRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ListGroupUsersRequest.class, defaultInstance);
    }

    private ListGroupUsersRequest() {
    }

    private void clearCursor() {
        this.cursor_ = getDefaultInstance().getCursor();
    }

    private void clearGroupId() {
        this.groupId_ = getDefaultInstance().getGroupId();
    }

    private void clearLimit() {
        this.limit_ = null;
    }

    private void clearState() {
        this.state_ = null;
    }

    public static ListGroupUsersRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeLimit(Int32Value value) {
        value.getClass();
        Int32Value int32Value = this.limit_;
        if (int32Value == null || int32Value == Int32Value.getDefaultInstance()) {
            this.limit_ = value;
        } else {
            this.limit_ = (Int32Value) ((com.google.protobuf.Int32Value.Builder) Int32Value.newBuilder(this.limit_).mergeFrom(value)).buildPartial();
        }
    }

    private void mergeState(Int32Value value) {
        value.getClass();
        Int32Value int32Value = this.state_;
        if (int32Value == null || int32Value == Int32Value.getDefaultInstance()) {
            this.state_ = value;
        } else {
            this.state_ = (Int32Value) ((com.google.protobuf.Int32Value.Builder) Int32Value.newBuilder(this.state_).mergeFrom(value)).buildPartial();
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ListGroupUsersRequest parseDelimitedFrom(InputStream input) throws IOException {
        return (ListGroupUsersRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ListGroupUsersRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (ListGroupUsersRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<ListGroupUsersRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCursor(String value) {
        value.getClass();
        this.cursor_ = value;
    }

    private void setCursorBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.cursor_ = value.toStringUtf8();
    }

    private void setGroupId(String value) {
        value.getClass();
        this.groupId_ = value;
    }

    private void setGroupIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.groupId_ = value.toStringUtf8();
    }

    private void setLimit(Int32Value value) {
        value.getClass();
        this.limit_ = value;
    }

    private void setState(Int32Value value) {
        value.getClass();
        this.state_ = value;
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ListGroupUsersRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Encoded field layout used by the lite runtime's schema
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001Ȉ\u0002\t\u0003\t\u0004Ȉ", new Object[]{"groupId_", "limit_", "state_", "cursor_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ListGroupUsersRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (ListGroupUsersRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public String getCursor() {
        return this.cursor_;
    }

    public ByteString getCursorBytes() {
        return ByteString.copyFromUtf8(this.cursor_);
    }

    public String getGroupId() {
        return this.groupId_;
    }

    public ByteString getGroupIdBytes() {
        return ByteString.copyFromUtf8(this.groupId_);
    }

    public Int32Value getLimit() {
        Int32Value int32Value = this.limit_;
        return int32Value == null ? Int32Value.getDefaultInstance() : int32Value;
    }

    public Int32Value getState() {
        Int32Value int32Value = this.state_;
        return int32Value == null ? Int32Value.getDefaultInstance() : int32Value;
    }

    public boolean hasLimit() {
        return this.limit_ != null;
    }

    public boolean hasState() {
        return this.state_ != null;
    }

    public static Builder newBuilder(ListGroupUsersRequest prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder(prototype));
    }

    public static ListGroupUsersRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ListGroupUsersRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ListGroupUsersRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ListGroupUsersRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ListGroupUsersRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (ListGroupUsersRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ListGroupUsersRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ListGroupUsersRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ListGroupUsersRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (ListGroupUsersRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ListGroupUsersRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ListGroupUsersRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ListGroupUsersRequest parseFrom(InputStream input) throws IOException {
        return (ListGroupUsersRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ListGroupUsersRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ListGroupUsersRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ListGroupUsersRequest parseFrom(CodedInputStream input) throws IOException {
        return (ListGroupUsersRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ListGroupUsersRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ListGroupUsersRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
