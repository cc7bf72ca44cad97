package com.synozo.nakama.rtapi;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.StringValue;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class UserPresence extends GeneratedMessageLite<UserPresence, UserPresence.Builder> implements UserPresenceOrBuilder {
    public static final int USER_ID_FIELD_NUMBER = 1;
    public static final int SESSION_ID_FIELD_NUMBER = 2;
    public static final int USERNAME_FIELD_NUMBER = 3;
    public static final int PERSISTENCE_FIELD_NUMBER = 4;
    public static final int STATUS_FIELD_NUMBER = 5;
    private static final UserPresence DEFAULT_INSTANCE = new UserPresence();
    private static volatile Parser<UserPresence> PARSER;
    private String userId_ = "";
    private String sessionId_ = "";
    private String username_ = "";
    private boolean persistence_;
    private StringValue status_;

    static {
        GeneratedMessageLite.registerDefaultInstance(UserPresence.class, DEFAULT_INSTANCE);
    }

    private UserPresence() {
    }

    public static UserPresence getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UserPresence parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (UserPresence) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserPresence parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UserPresence) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserPresence parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (UserPresence) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserPresence parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UserPresence) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserPresence parseFrom(InputStream input) throws IOException {
        return (UserPresence) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserPresence parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UserPresence) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserPresence parseFrom(CodedInputStream input) throws IOException {
        return (UserPresence) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserPresence parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UserPresence) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserPresence parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (UserPresence) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserPresence parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UserPresence) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserPresence parseDelimitedFrom(InputStream input) throws IOException {
        return (UserPresence) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserPresence parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UserPresence) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserPresence prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<UserPresence> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * <code>string user_id = 1;</code>
     */
    public String getUserId() {
        return this.userId_;
    }

    /**
     * <code>string user_id = 1;</code>
     */
    public ByteString getUserIdBytes() {
        return ByteString.copyFromUtf8(this.userId_);
    }

    private void setUserId(String value) {
        if (value != null) {
            this.userId_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearUserId() {
        this.userId_ = getDefaultInstance().getUserId();
    }

    private void setUserIdBytes(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.userId_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    /**
     * <code>string session_id = 2;</code>
     */
    public String getSessionId() {
        return this.sessionId_;
    }

    /**
     * <code>string session_id = 2;</code>
     */
    public ByteString getSessionIdBytes() {
        return ByteString.copyFromUtf8(this.sessionId_);
    }

    private void setSessionId(String value) {
        if (value != null) {
            this.sessionId_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearSessionId() {
        this.sessionId_ = getDefaultInstance().getSessionId();
    }

    private void setSessionIdBytes(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.sessionId_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    /**
     * <code>string username = 3;</code>
     */
    public String getUsername() {
        return this.username_;
    }

    /**
     * <code>string username = 3;</code>
     */
    public ByteString getUsernameBytes() {
        return ByteString.copyFromUtf8(this.username_);
    }

    private void setUsername(String value) {
        if (value != null) {
            this.username_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearUsername() {
        this.username_ = getDefaultInstance().getUsername();
    }

    private void setUsernameBytes(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.username_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    /**
     * <code>bool persistence = 4;</code>
     */
    public boolean getPersistence() {
        return this.persistence_;
    }

    private void setPersistence(boolean value) {
        this.persistence_ = value;
    }

    private void clearPersistence() {
        this.persistence_ = false;
    }

    /**
     * <code>.google.protobuf.StringValue status = 5;</code>
     */
    public boolean hasStatus() {
        return this.status_ != null;
    }

    /**
     * <code>.google.protobuf.StringValue status = 5;</code>
     */
    public StringValue getStatus() {
        return this.status_ == null ? StringValue.getDefaultInstance() : this.status_;
    }

    private void setStatus(StringValue value) {
        if (value != null) {
            this.status_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void mergeStatus(StringValue value) {
        if (value != null) {
            StringValue stringValue = this.status_;
            if (stringValue == null || stringValue == StringValue.getDefaultInstance()) {
                this.status_ = value;
            } else {
                this.status_ = (StringValue) ((StringValue.Builder) StringValue.newBuilder(this.status_).mergeFrom(value)).buildPartial();
            }
        } else {
            throw new NullPointerException();
        }
    }

    private void clearStatus() {
        this.status_ = null;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserPresence();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004\u0007\u0005\t", new Object[]{"userId_", "sessionId_", "username_", "persistence_", "status_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UserPresence> parser = PARSER;
                if (parser == null) {
                    synchronized (UserPresence.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<UserPresence, Builder> implements UserPresenceOrBuilder {
        private Builder() {
            super(UserPresence.DEFAULT_INSTANCE);
        }

        /**
         * <code>string user_id = 1;</code>
         */
        public String getUserId() {
            return ((UserPresence) this.instance).getUserId();
        }

        /**
         * <code>string user_id = 1;</code>
         */
        public ByteString getUserIdBytes() {
            return ((UserPresence) this.instance).getUserIdBytes();
        }

        public Builder setUserId(String value) {
            copyOnWrite();
            ((UserPresence) this.instance).setUserId(value);
            return this;
        }

        public Builder clearUserId() {
            copyOnWrite();
            ((UserPresence) this.instance).clearUserId();
            return this;
        }

        public Builder setUserIdBytes(ByteString value) {
            copyOnWrite();
            ((UserPresence) this.instance).setUserIdBytes(value);
            return this;
        }

        /**
         * <code>string session_id = 2;</code>
         */
        public String getSessionId() {
            return ((UserPresence) this.instance).getSessionId();
        }

        /**
         * <code>string session_id = 2;</code>
         */
        public ByteString getSessionIdBytes() {
            return ((UserPresence) this.instance).getSessionIdBytes();
        }

        public Builder setSessionId(String value) {
            copyOnWrite();
            ((UserPresence) this.instance).setSessionId(value);
            return this;
        }

        public Builder clearSessionId() {
            copyOnWrite();
            ((UserPresence) this.instance).clearSessionId();
            return this;
        }

        public Builder setSessionIdBytes(ByteString value) {
            copyOnWrite();
            ((UserPresence) this.instance).setSessionIdBytes(value);
            return this;
        }

        /**
         * <code>string username = 3;</code>
         */
        public String getUsername() {
            return ((UserPresence) this.instance).getUsername();
        }

        /**
         * <code>string username = 3;</code>
         */
        public ByteString getUsernameBytes() {
            return ((UserPresence) this.instance).getUsernameBytes();
        }

        public Builder setUsername(String value) {
            copyOnWrite();
            ((UserPresence) this.instance).setUsername(value);
            return this;
        }

        public Builder clearUsername() {
            copyOnWrite();
            ((UserPresence) this.instance).clearUsername();
            return this;
        }

        public Builder setUsernameBytes(ByteString value) {
            copyOnWrite();
            ((UserPresence) this.instance).setUsernameBytes(value);
            return this;
        }

        /**
         * <code>bool persistence = 4;</code>
         */
        public boolean getPersistence() {
            return ((UserPresence) this.instance).getPersistence();
        }

        public Builder setPersistence(boolean value) {
            copyOnWrite();
            ((UserPresence) this.instance).setPersistence(value);
            return this;
        }

        public Builder clearPersistence() {
            copyOnWrite();
            ((UserPresence) this.instance).clearPersistence();
            return this;
        }

        /**
         * <code>.google.protobuf.StringValue status = 5;</code>
         */
        public boolean hasStatus() {
            return ((UserPresence) this.instance).hasStatus();
        }

        /**
         * <code>.google.protobuf.StringValue status = 5;</code>
         */
        public StringValue getStatus() {
            return ((UserPresence) this.instance).getStatus();
        }

        public Builder setStatus(StringValue value) {
            copyOnWrite();
            ((UserPresence) this.instance).setStatus(value);
            return this;
        }

        public Builder setStatus(StringValue.Builder builderForValue) {
            copyOnWrite();
            ((UserPresence) this.instance).setStatus((StringValue) builderForValue.build());
            return this;
        }

        public Builder mergeStatus(StringValue value) {
            copyOnWrite();
            ((UserPresence) this.instance).mergeStatus(value);
            return this;
        }

        public Builder clearStatus() {
            copyOnWrite();
            ((UserPresence) this.instance).clearStatus();
            return this;
        }
    }
}
