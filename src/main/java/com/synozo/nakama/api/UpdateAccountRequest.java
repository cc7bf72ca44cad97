package com.synozo.nakama.api;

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

public final class UpdateAccountRequest extends GeneratedMessageLite<UpdateAccountRequest, UpdateAccountRequest.Builder> implements UpdateAccountRequestOrBuilder {
    public static final int AVATAR_URL_FIELD_NUMBER = 3;
    private static final UpdateAccountRequest DEFAULT_INSTANCE = new UpdateAccountRequest();
    public static final int DISPLAY_NAME_FIELD_NUMBER = 2;
    public static final int LANG_TAG_FIELD_NUMBER = 4;
    public static final int LOCATION_FIELD_NUMBER = 5;
    private static volatile Parser<UpdateAccountRequest> PARSER = null;
    public static final int TIMEZONE_FIELD_NUMBER = 6;
    public static final int USERNAME_FIELD_NUMBER = 1;
    private StringValue avatarUrl_;
    private StringValue displayName_;
    private StringValue langTag_;
    private StringValue location_;
    private StringValue timezone_;
    private StringValue username_;

    static {
        GeneratedMessageLite.registerDefaultInstance(UpdateAccountRequest.class, DEFAULT_INSTANCE);
    }

    private UpdateAccountRequest() {
    }

    @Override
    public boolean hasUsername() {
        return this.username_ != null;
    }

    @Override
    public StringValue getUsername() {
        StringValue stringValue = this.username_;
        return stringValue == null ? StringValue.getDefaultInstance() : stringValue;
    }

    private void setUsername(StringValue value) {
        if (value != null) {
            this.username_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearUsername() {
        this.username_ = null;
    }

    private void mergeUsername(StringValue value) {
        if (value == null) {
            throw new NullPointerException();
        }
        StringValue stringValue = this.username_;
        if (stringValue == null || stringValue == StringValue.getDefaultInstance()) {
            this.username_ = value;
        } else {
            this.username_ = StringValue.newBuilder(this.username_).mergeFrom(value).buildPartial();
        }
    }

    @Override
    public boolean hasDisplayName() {
        return this.displayName_ != null;
    }

    @Override
    public StringValue getDisplayName() {
        StringValue stringValue = this.displayName_;
        return stringValue == null ? StringValue.getDefaultInstance() : stringValue;
    }

    private void setDisplayName(StringValue value) {
        if (value != null) {
            this.displayName_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearDisplayName() {
        this.displayName_ = null;
    }

    private void mergeDisplayName(StringValue value) {
        if (value == null) {
            throw new NullPointerException();
        }
        StringValue stringValue = this.displayName_;
        if (stringValue == null || stringValue == StringValue.getDefaultInstance()) {
            this.displayName_ = value;
        } else {
            this.displayName_ = StringValue.newBuilder(this.displayName_).mergeFrom(value).buildPartial();
        }
    }

    @Override
    public boolean hasAvatarUrl() {
        return this.avatarUrl_ != null;
    }

    @Override
    public StringValue getAvatarUrl() {
        StringValue stringValue = this.avatarUrl_;
        return stringValue == null ? StringValue.getDefaultInstance() : stringValue;
    }

    private void setAvatarUrl(StringValue value) {
        if (value != null) {
            this.avatarUrl_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearAvatarUrl() {
        this.avatarUrl_ = null;
    }

    private void mergeAvatarUrl(StringValue value) {
        if (value == null) {
            throw new NullPointerException();
        }
        StringValue stringValue = this.avatarUrl_;
        if (stringValue == null || stringValue == StringValue.getDefaultInstance()) {
            this.avatarUrl_ = value;
        } else {
            this.avatarUrl_ = StringValue.newBuilder(this.avatarUrl_).mergeFrom(value).buildPartial();
        }
    }

    @Override
    public boolean hasLangTag() {
        return this.langTag_ != null;
    }

    @Override
    public StringValue getLangTag() {
        StringValue stringValue = this.langTag_;
        return stringValue == null ? StringValue.getDefaultInstance() : stringValue;
    }

    private void setLangTag(StringValue value) {
        if (value != null) {
            this.langTag_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearLangTag() {
        this.langTag_ = null;
    }

    private void mergeLangTag(StringValue value) {
        if (value == null) {
            throw new NullPointerException();
        }
        StringValue stringValue = this.langTag_;
        if (stringValue == null || stringValue == StringValue.getDefaultInstance()) {
            this.langTag_ = value;
        } else {
            this.langTag_ = StringValue.newBuilder(this.langTag_).mergeFrom(value).buildPartial();
        }
    }

    @Override
    public boolean hasLocation() {
        return this.location_ != null;
    }

    @Override
    public StringValue getLocation() {
        StringValue stringValue = this.location_;
        return stringValue == null ? StringValue.getDefaultInstance() : stringValue;
    }

    private void setLocation(StringValue value) {
        if (value != null) {
            this.location_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearLocation() {
        this.location_ = null;
    }

    private void mergeLocation(StringValue value) {
        if (value == null) {
            throw new NullPointerException();
        }
        StringValue stringValue = this.location_;
        if (stringValue == null || stringValue == StringValue.getDefaultInstance()) {
            this.location_ = value;
        } else {
            this.location_ = StringValue.newBuilder(this.location_).mergeFrom(value).buildPartial();
        }
    }

    @Override
    public boolean hasTimezone() {
        return this.timezone_ != null;
    }

    @Override
    public StringValue getTimezone() {
        StringValue stringValue = this.timezone_;
        return stringValue == null ? StringValue.getDefaultInstance() : stringValue;
    }

    private void setTimezone(StringValue value) {
        if (value != null) {
            this.timezone_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearTimezone() {
        this.timezone_ = null;
    }

    private void mergeTimezone(StringValue value) {
        if (value == null) {
            throw new NullPointerException();
        }
        StringValue stringValue = this.timezone_;
        if (stringValue == null || stringValue == StringValue.getDefaultInstance()) {
            this.timezone_ = value;
        } else {
            this.timezone_ = StringValue.newBuilder(this.timezone_).mergeFrom(value).buildPartial();
        }
    }

    public static UpdateAccountRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UpdateAccountRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UpdateAccountRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UpdateAccountRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UpdateAccountRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UpdateAccountRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UpdateAccountRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UpdateAccountRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UpdateAccountRequest parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UpdateAccountRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UpdateAccountRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UpdateAccountRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UpdateAccountRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UpdateAccountRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\t\u0002\t\u0003\t\u0004\t\u0005\t\u0006\t", new Object[]{"username_", "displayName_", "avatarUrl_", "langTag_", "location_", "timezone_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UpdateAccountRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (UpdateAccountRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static UpdateAccountRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UpdateAccountRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<UpdateAccountRequest, Builder> implements UpdateAccountRequestOrBuilder {
        private Builder() {
            super(UpdateAccountRequest.DEFAULT_INSTANCE);
        }

        @Override
        public boolean hasUsername() {
            return this.instance.hasUsername();
        }

        @Override
        public StringValue getUsername() {
            return this.instance.getUsername();
        }

        public Builder setUsername(StringValue value) {
            copyOnWrite();
            ((UpdateAccountRequest) this.instance).setUsername(value);
            return this;
        }

        public Builder setUsername(StringValue.Builder builderForValue) {
            copyOnWrite();
            ((UpdateAccountRequest) this.instance).setUsername(builderForValue.build());
            return this;
        }

        public Builder mergeUsername(StringValue value) {
            copyOnWrite();
            ((UpdateAccountRequest) this.instance).mergeUsername(value);
            return this;
        }

        public Builder clearUsername() {
            copyOnWrite();
            ((UpdateAccountRequest) this.instance).clearUsername();
            return this;
        }

        @Override
        public boolean hasDisplayName() {
            return this.instance.hasDisplayName();
        }

        @Override
        public StringValue getDisplayName() {
            return this.instance.getDisplayName();
        }

        public Builder setDisplayName(StringValue value) {
            copyOnWrite();
            ((UpdateAccountRequest) this.instance).setDisplayName(value);
            return this;
        }

        public Builder setDisplayName(StringValue.Builder builderForValue) {
            copyOnWrite();
            ((UpdateAccountRequest) this.instance).setDisplayName(builderForValue.build());
            return this;
        }

        public Builder mergeDisplayName(StringValue value) {
            copyOnWrite();
            ((UpdateAccountRequest) this.instance).mergeDisplayName(value);
            return this;
        }

        public Builder clearDisplayName() {
            copyOnWrite();
            ((UpdateAccountRequest) this.instance).clearDisplayName();
            return this;
        }

        @Override
        public boolean hasAvatarUrl() {
            return this.instance.hasAvatarUrl();
        }

        @Override
        public StringValue getAvatarUrl() {
            return this.instance.getAvatarUrl();
        }

        public Builder setAvatarUrl(StringValue value) {
            copyOnWrite();
            ((UpdateAccountRequest) this.instance).setAvatarUrl(value);
            return this;
        }

        public Builder setAvatarUrl(StringValue.Builder builderForValue) {
            copyOnWrite();
            ((UpdateAccountRequest) this.instance).setAvatarUrl(builderForValue.build());
            return this;
        }

        public Builder mergeAvatarUrl(StringValue value) {
            copyOnWrite();
            ((UpdateAccountRequest) this.instance).mergeAvatarUrl(value);
            return this;
        }

        public Builder clearAvatarUrl() {
            copyOnWrite();
            ((UpdateAccountRequest) this.instance).clearAvatarUrl();
            return this;
        }

        @Override
        public boolean hasLangTag() {
            return this.instance.hasLangTag();
        }

        @Override
        public StringValue getLangTag() {
            return this.instance.getLangTag();
        }

        public Builder setLangTag(StringValue value) {
            copyOnWrite();
            ((UpdateAccountRequest) this.instance).setLangTag(value);
            return this;
        }

        public Builder setLangTag(StringValue.Builder builderForValue) {
            copyOnWrite();
            ((UpdateAccountRequest) this.instance).setLangTag(builderForValue.build());
            return this;
        }

        public Builder mergeLangTag(StringValue value) {
            copyOnWrite();
            ((UpdateAccountRequest) this.instance).mergeLangTag(value);
            return this;
        }

        public Builder clearLangTag() {
            copyOnWrite();
            ((UpdateAccountRequest) this.instance).clearLangTag();
            return this;
        }

        @Override
        public boolean hasLocation() {
            return this.instance.hasLocation();
        }

        @Override
        public StringValue getLocation() {
            return this.instance.getLocation();
        }

        public Builder setLocation(StringValue value) {
            copyOnWrite();
            ((UpdateAccountRequest) this.instance).setLocation(value);
            return this;
        }

        public Builder setLocation(StringValue.Builder builderForValue) {
            copyOnWrite();
            ((UpdateAccountRequest) this.instance).setLocation(builderForValue.build());
            return this;
        }

        public Builder mergeLocation(StringValue value) {
            copyOnWrite();
            ((UpdateAccountRequest) this.instance).mergeLocation(value);
            return this;
        }

        public Builder clearLocation() {
            copyOnWrite();
            ((UpdateAccountRequest) this.instance).clearLocation();
            return this;
        }

        @Override
        public boolean hasTimezone() {
            return this.instance.hasTimezone();
        }

        @Override
        public StringValue getTimezone() {
            return this.instance.getTimezone();
        }

        public Builder setTimezone(StringValue value) {
            copyOnWrite();
            ((UpdateAccountRequest) this.instance).setTimezone(value);
            return this;
        }

        public Builder setTimezone(StringValue.Builder builderForValue) {
            copyOnWrite();
            ((UpdateAccountRequest) this.instance).setTimezone(builderForValue.build());
            return this;
        }

        public Builder mergeTimezone(StringValue value) {
            copyOnWrite();
            ((UpdateAccountRequest) this.instance).mergeTimezone(value);
            return this;
        }

        public Builder clearTimezone() {
            copyOnWrite();
            ((UpdateAccountRequest) this.instance).clearTimezone();
            return this;
        }
    }
}
