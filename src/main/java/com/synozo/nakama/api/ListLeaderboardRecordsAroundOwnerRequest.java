package com.synozo.nakama.api;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Int64Value;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UInt32Value;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ListLeaderboardRecordsAroundOwnerRequest extends GeneratedMessageLite<ListLeaderboardRecordsAroundOwnerRequest, ListLeaderboardRecordsAroundOwnerRequest.Builder> implements ListLeaderboardRecordsAroundOwnerRequestOrBuilder {
    /**
     * <code>.google.protobuf.Int64Value expiry = 4;</code>
     */
    public static final int EXPIRY_FIELD_NUMBER = 4;

    /**
     * <code>string leaderboard_id = 1;</code>
     */
    public static final int LEADERBOARD_ID_FIELD_NUMBER = 1;

    /**
     * <code>.google.protobuf.UInt32Value limit = 2;</code>
     */
    public static final int LIMIT_FIELD_NUMBER = 2;

    /**
     * <code>string owner_id = 3;</code>
     */
    public static final int OWNER_ID_FIELD_NUMBER = 3;
    private static final ListLeaderboardRecordsAroundOwnerRequest DEFAULT_INSTANCE;
    private static volatile Parser<ListLeaderboardRecordsAroundOwnerRequest> PARSER;
    private Int64Value expiry_;
    private String leaderboardId_ = "";
    private UInt32Value limit_;
    private String ownerId_ = "";

    static {
        ListLeaderboardRecordsAroundOwnerRequest listLeaderboardRecordsAroundOwnerRequest = new ListLeaderboardRecordsAroundOwnerRequest();
        DEFAULT_INSTANCE = listLeaderboardRecordsAroundOwnerRequest;
        GeneratedMessageLite.registerDefaultInstance(ListLeaderboardRecordsAroundOwnerRequest.class, listLeaderboardRecordsAroundOwnerRequest);
    }

    private ListLeaderboardRecordsAroundOwnerRequest() {
    }

    private void clearExpiry() {
        this.expiry_ = null;
    }

    private void clearLeaderboardId() {
        this.leaderboardId_ = getDefaultInstance().getLeaderboardId();
    }

    private void clearLimit() {
        this.limit_ = null;
    }

    private void clearOwnerId() {
        this.ownerId_ = getDefaultInstance().getOwnerId();
    }

    public static ListLeaderboardRecordsAroundOwnerRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeExpiry(Int64Value int64Value) {
        int64Value.getClass();
        Int64Value int64Value2 = this.expiry_;
        if (int64Value2 == null || int64Value2 == Int64Value.getDefaultInstance()) {
            this.expiry_ = int64Value;
        } else {
            this.expiry_ = Int64Value.newBuilder(this.expiry_).mergeFrom(int64Value).buildPartial();
        }
    }

    private void mergeLimit(UInt32Value uInt32Value) {
        uInt32Value.getClass();
        UInt32Value uInt32Value2 = this.limit_;
        if (uInt32Value2 == null || uInt32Value2 == UInt32Value.getDefaultInstance()) {
            this.limit_ = uInt32Value;
        } else {
            this.limit_ = UInt32Value.newBuilder(this.limit_).mergeFrom(uInt32Value).buildPartial();
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ListLeaderboardRecordsAroundOwnerRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ListLeaderboardRecordsAroundOwnerRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<ListLeaderboardRecordsAroundOwnerRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setExpiry(Int64Value int64Value) {
        int64Value.getClass();
        this.expiry_ = int64Value;
    }

    private void setLeaderboardId(String str) {
        str.getClass();
        this.leaderboardId_ = str;
    }

    private void setLeaderboardIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.leaderboardId_ = byteString.toStringUtf8();
    }

    private void setLimit(UInt32Value uInt32Value) {
        uInt32Value.getClass();
        this.limit_ = uInt32Value;
    }

    private void setOwnerId(String str) {
        str.getClass();
        this.ownerId_ = str;
    }

    private void setOwnerIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.ownerId_ = byteString.toStringUtf8();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ListLeaderboardRecordsAroundOwnerRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001Ȉ\u0002\t\u0003Ȉ\u0004\t", new Object[]{"leaderboardId_", "limit_", "ownerId_", "expiry_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ListLeaderboardRecordsAroundOwnerRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (ListLeaderboardRecordsAroundOwnerRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    @Override // com.synozo.nakama.api.ListLeaderboardRecordsAroundOwnerRequestOrBuilder
    public Int64Value getExpiry() {
        Int64Value int64Value = this.expiry_;
        return int64Value == null ? Int64Value.getDefaultInstance() : int64Value;
    }

    @Override // com.synozo.nakama.api.ListLeaderboardRecordsAroundOwnerRequestOrBuilder
    public String getLeaderboardId() {
        return this.leaderboardId_;
    }

    @Override // com.synozo.nakama.api.ListLeaderboardRecordsAroundOwnerRequestOrBuilder
    public ByteString getLeaderboardIdBytes() {
        return ByteString.copyFromUtf8(this.leaderboardId_);
    }

    @Override // com.synozo.nakama.api.ListLeaderboardRecordsAroundOwnerRequestOrBuilder
    public UInt32Value getLimit() {
        UInt32Value uInt32Value = this.limit_;
        return uInt32Value == null ? UInt32Value.getDefaultInstance() : uInt32Value;
    }

    @Override // com.synozo.nakama.api.ListLeaderboardRecordsAroundOwnerRequestOrBuilder
    public String getOwnerId() {
        return this.ownerId_;
    }

    @Override // com.synozo.nakama.api.ListLeaderboardRecordsAroundOwnerRequestOrBuilder
    public ByteString getOwnerIdBytes() {
        return ByteString.copyFromUtf8(this.ownerId_);
    }

    @Override // com.synozo.nakama.api.ListLeaderboardRecordsAroundOwnerRequestOrBuilder
    public boolean hasExpiry() {
        return this.expiry_ != null;
    }

    @Override // com.synozo.nakama.api.ListLeaderboardRecordsAroundOwnerRequestOrBuilder
    public boolean hasLimit() {
        return this.limit_ != null;
    }

    public static Builder newBuilder(ListLeaderboardRecordsAroundOwnerRequest listLeaderboardRecordsAroundOwnerRequest) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(listLeaderboardRecordsAroundOwnerRequest);
    }

    public static ListLeaderboardRecordsAroundOwnerRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ListLeaderboardRecordsAroundOwnerRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static ListLeaderboardRecordsAroundOwnerRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ListLeaderboardRecordsAroundOwnerRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static ListLeaderboardRecordsAroundOwnerRequest parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static ListLeaderboardRecordsAroundOwnerRequest parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static ListLeaderboardRecordsAroundOwnerRequest parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ListLeaderboardRecordsAroundOwnerRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ListLeaderboardRecordsAroundOwnerRequest parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ListLeaderboardRecordsAroundOwnerRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ListLeaderboardRecordsAroundOwnerRequest, Builder> implements ListLeaderboardRecordsAroundOwnerRequestOrBuilder {
        private Builder() {
            super(ListLeaderboardRecordsAroundOwnerRequest.DEFAULT_INSTANCE);
        }

        public Builder clearExpiry() {
            copyOnWrite();
            ((ListLeaderboardRecordsAroundOwnerRequest) this.instance).clearExpiry();
            return this;
        }

        public Builder clearLeaderboardId() {
            copyOnWrite();
            ((ListLeaderboardRecordsAroundOwnerRequest) this.instance).clearLeaderboardId();
            return this;
        }

        public Builder clearLimit() {
            copyOnWrite();
            ((ListLeaderboardRecordsAroundOwnerRequest) this.instance).clearLimit();
            return this;
        }

        public Builder clearOwnerId() {
            copyOnWrite();
            ((ListLeaderboardRecordsAroundOwnerRequest) this.instance).clearOwnerId();
            return this;
        }

        @Override // com.synozo.nakama.api.ListLeaderboardRecordsAroundOwnerRequestOrBuilder
        public Int64Value getExpiry() {
            return this.instance.getExpiry();
        }

        @Override // com.synozo.nakama.api.ListLeaderboardRecordsAroundOwnerRequestOrBuilder
        public String getLeaderboardId() {
            return this.instance.getLeaderboardId();
        }

        @Override // com.synozo.nakama.api.ListLeaderboardRecordsAroundOwnerRequestOrBuilder
        public ByteString getLeaderboardIdBytes() {
            return this.instance.getLeaderboardIdBytes();
        }

        @Override // com.synozo.nakama.api.ListLeaderboardRecordsAroundOwnerRequestOrBuilder
        public UInt32Value getLimit() {
            return this.instance.getLimit();
        }

        @Override // com.synozo.nakama.api.ListLeaderboardRecordsAroundOwnerRequestOrBuilder
        public String getOwnerId() {
            return this.instance.getOwnerId();
        }

        @Override // com.synozo.nakama.api.ListLeaderboardRecordsAroundOwnerRequestOrBuilder
        public ByteString getOwnerIdBytes() {
            return this.instance.getOwnerIdBytes();
        }

        @Override // com.synozo.nakama.api.ListLeaderboardRecordsAroundOwnerRequestOrBuilder
        public boolean hasExpiry() {
            return this.instance.hasExpiry();
        }

        @Override // com.synozo.nakama.api.ListLeaderboardRecordsAroundOwnerRequestOrBuilder
        public boolean hasLimit() {
            return this.instance.hasLimit();
        }

        public Builder mergeExpiry(Int64Value int64Value) {
            copyOnWrite();
            ((ListLeaderboardRecordsAroundOwnerRequest) this.instance).mergeExpiry(int64Value);
            return this;
        }

        public Builder mergeLimit(UInt32Value uInt32Value) {
            copyOnWrite();
            ((ListLeaderboardRecordsAroundOwnerRequest) this.instance).mergeLimit(uInt32Value);
            return this;
        }

        public Builder setExpiry(Int64Value int64Value) {
            copyOnWrite();
            ((ListLeaderboardRecordsAroundOwnerRequest) this.instance).setExpiry(int64Value);
            return this;
        }

        public Builder setExpiry(Int64Value.Builder builder) {
            copyOnWrite();
            ((ListLeaderboardRecordsAroundOwnerRequest) this.instance).setExpiry(builder.build());
            return this;
        }

        public Builder setLeaderboardId(String str) {
            copyOnWrite();
            ((ListLeaderboardRecordsAroundOwnerRequest) this.instance).setLeaderboardId(str);
            return this;
        }

        public Builder setLeaderboardIdBytes(ByteString byteString) {
            copyOnWrite();
            ((ListLeaderboardRecordsAroundOwnerRequest) this.instance).setLeaderboardIdBytes(byteString);
            return this;
        }

        public Builder setLimit(UInt32Value uInt32Value) {
            copyOnWrite();
            ((ListLeaderboardRecordsAroundOwnerRequest) this.instance).setLimit(uInt32Value);
            return this;
        }

        public Builder setLimit(UInt32Value.Builder builder) {
            copyOnWrite();
            ((ListLeaderboardRecordsAroundOwnerRequest) this.instance).setLimit(builder.build());
            return this;
        }

        public Builder setOwnerId(String str) {
            copyOnWrite();
            ((ListLeaderboardRecordsAroundOwnerRequest) this.instance).setOwnerId(str);
            return this;
        }

        public Builder setOwnerIdBytes(ByteString byteString) {
            copyOnWrite();
            ((ListLeaderboardRecordsAroundOwnerRequest) this.instance).setOwnerIdBytes(byteString);
            return this;
        }
    }
}
