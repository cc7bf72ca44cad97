package com.synozo.nakama.api;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class TournamentRecordList extends GeneratedMessageLite<TournamentRecordList, TournamentRecordList.Builder> implements TournamentRecordListOrBuilder {
    private TournamentRecordList() {
    }

    public static final int RECORDS_FIELD_NUMBER = 1;
    private Internal.ProtobufList<LeaderboardRecord> records_ = emptyProtobufList();

    @Override
    public List<LeaderboardRecord> getRecordsList() {
        return records_;
    }

    public List<? extends LeaderboardRecordOrBuilder> getRecordsOrBuilderList() {
        return records_;
    }

    @Override
    public int getRecordsCount() {
        return records_.size();
    }

    @Override
    public LeaderboardRecord getRecords(int index) {
        return records_.get(index);
    }

    public LeaderboardRecordOrBuilder getRecordsOrBuilder(int index) {
        return records_.get(index);
    }

    private void ensureRecordsIsMutable() {
        Internal.ProtobufList<LeaderboardRecord> tmp = records_;
        if (!tmp.isModifiable()) {
            records_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setRecords(
            int index, LeaderboardRecord value) {
        value.getClass();
        ensureRecordsIsMutable();
        records_.set(index, value);
    }

    private void addRecords(LeaderboardRecord value) {
        value.getClass();
        ensureRecordsIsMutable();
        records_.add(value);
    }

    private void addRecords(
            int index, LeaderboardRecord value) {
        value.getClass();
        ensureRecordsIsMutable();
        records_.add(index, value);
    }

    private void addAllRecords(
            Iterable<? extends LeaderboardRecord> values) {
        ensureRecordsIsMutable();
        AbstractMessageLite.addAll(values, records_);
    }

    private void clearRecords() {
        records_ = emptyProtobufList();
    }

    private void removeRecords(int index) {
        ensureRecordsIsMutable();
        records_.remove(index);
    }

    public static final int OWNER_RECORDS_FIELD_NUMBER = 2;
    private Internal.ProtobufList<LeaderboardRecord> ownerRecords_ = emptyProtobufList();

    @Override
    public List<LeaderboardRecord> getOwnerRecordsList() {
        return ownerRecords_;
    }

    public List<? extends LeaderboardRecordOrBuilder> getOwnerRecordsOrBuilderList() {
        return ownerRecords_;
    }

    @Override
    public int getOwnerRecordsCount() {
        return ownerRecords_.size();
    }

    @Override
    public LeaderboardRecord getOwnerRecords(int index) {
        return ownerRecords_.get(index);
    }

    public LeaderboardRecordOrBuilder getOwnerRecordsOrBuilder(int index) {
        return ownerRecords_.get(index);
    }

    private void ensureOwnerRecordsIsMutable() {
        Internal.ProtobufList<LeaderboardRecord> tmp = ownerRecords_;
        if (!tmp.isModifiable()) {
            ownerRecords_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setOwnerRecords(
            int index, LeaderboardRecord value) {
        value.getClass();
        ensureOwnerRecordsIsMutable();
        ownerRecords_.set(index, value);
    }

    private void addOwnerRecords(LeaderboardRecord value) {
        value.getClass();
        ensureOwnerRecordsIsMutable();
        ownerRecords_.add(value);
    }

    private void addOwnerRecords(
            int index, LeaderboardRecord value) {
        value.getClass();
        ensureOwnerRecordsIsMutable();
        ownerRecords_.add(index, value);
    }

    private void addAllOwnerRecords(
            Iterable<? extends LeaderboardRecord> values) {
        ensureOwnerRecordsIsMutable();
        AbstractMessageLite.addAll(values, ownerRecords_);
    }

    private void clearOwnerRecords() {
        ownerRecords_ = emptyProtobufList();
    }

    private void removeOwnerRecords(int index) {
        ensureOwnerRecordsIsMutable();
        ownerRecords_.remove(index);
    }

    public static final int NEXT_CURSOR_FIELD_NUMBER = 3;
    private String nextCursor_ = "";

    @Override
    public String getNextCursor() {
        return nextCursor_;
    }

    @Override
    public ByteString getNextCursorBytes() {
        return ByteString.copyFromUtf8(nextCursor_);
    }

    private void setNextCursor(
            String value) {
        value.getClass();
        nextCursor_ = value;
    }

    private void clearNextCursor() {
        nextCursor_ = getDefaultInstance().getNextCursor();
    }

    private void setNextCursorBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        nextCursor_ = value.toStringUtf8();
    }

    public static final int PREV_CURSOR_FIELD_NUMBER = 4;
    private String prevCursor_ = "";

    @Override
    public String getPrevCursor() {
        return prevCursor_;
    }

    @Override
    public ByteString getPrevCursorBytes() {
        return ByteString.copyFromUtf8(prevCursor_);
    }

    private void setPrevCursor(
            String value) {
        value.getClass();
        prevCursor_ = value;
    }

    private void clearPrevCursor() {
        prevCursor_ = getDefaultInstance().getPrevCursor();
    }

    private void setPrevCursorBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        prevCursor_ = value.toStringUtf8();
    }

    public static TournamentRecordList parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static TournamentRecordList parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TournamentRecordList parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static TournamentRecordList parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TournamentRecordList parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static TournamentRecordList parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TournamentRecordList parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static TournamentRecordList parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TournamentRecordList parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static TournamentRecordList parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TournamentRecordList parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static TournamentRecordList parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(TournamentRecordList prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method,
                                         Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new TournamentRecordList();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "records_",
                        LeaderboardRecord.class,
                        "ownerRecords_",
                        LeaderboardRecord.class,
                        "nextCursor_",
                        "prevCursor_",
                };
                String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0002\u0000\u0001\u001b\u0002\u001b\u0003" +
                                "\u0208\u0004\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<TournamentRecordList> parser = PARSER;
                if (parser == null) {
                    synchronized (TournamentRecordList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<TournamentRecordList>(DEFAULT_INSTANCE);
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

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    TournamentRecordList, Builder> implements
            TournamentRecordListOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public List<LeaderboardRecord> getRecordsList() {
            return Collections.unmodifiableList(
                    instance.getRecordsList());
        }

        @Override
        public int getRecordsCount() {
            return instance.getRecordsCount();
        }

        @Override
        public LeaderboardRecord getRecords(int index) {
            return instance.getRecords(index);
        }

        public Builder setRecords(
                int index, LeaderboardRecord value) {
            copyOnWrite();
            instance.setRecords(index, value);
            return this;
        }

        public Builder setRecords(
                int index, LeaderboardRecord.Builder builderForValue) {
            copyOnWrite();
            instance.setRecords(index,
                    builderForValue.build());
            return this;
        }

        public Builder addRecords(LeaderboardRecord value) {
            copyOnWrite();
            instance.addRecords(value);
            return this;
        }

        public Builder addRecords(
                int index, LeaderboardRecord value) {
            copyOnWrite();
            instance.addRecords(index, value);
            return this;
        }

        public Builder addRecords(
                LeaderboardRecord.Builder builderForValue) {
            copyOnWrite();
            instance.addRecords(builderForValue.build());
            return this;
        }

        public Builder addRecords(
                int index, LeaderboardRecord.Builder builderForValue) {
            copyOnWrite();
            instance.addRecords(index,
                    builderForValue.build());
            return this;
        }

        public Builder addAllRecords(
                Iterable<? extends LeaderboardRecord> values) {
            copyOnWrite();
            instance.addAllRecords(values);
            return this;
        }

        public Builder clearRecords() {
            copyOnWrite();
            instance.clearRecords();
            return this;
        }

        public Builder removeRecords(int index) {
            copyOnWrite();
            instance.removeRecords(index);
            return this;
        }

        @Override
        public List<LeaderboardRecord> getOwnerRecordsList() {
            return Collections.unmodifiableList(
                    instance.getOwnerRecordsList());
        }

        @Override
        public int getOwnerRecordsCount() {
            return instance.getOwnerRecordsCount();
        }

        @Override
        public LeaderboardRecord getOwnerRecords(int index) {
            return instance.getOwnerRecords(index);
        }

        public Builder setOwnerRecords(
                int index, LeaderboardRecord value) {
            copyOnWrite();
            instance.setOwnerRecords(index, value);
            return this;
        }

        public Builder setOwnerRecords(
                int index, LeaderboardRecord.Builder builderForValue) {
            copyOnWrite();
            instance.setOwnerRecords(index,
                    builderForValue.build());
            return this;
        }

        public Builder addOwnerRecords(LeaderboardRecord value) {
            copyOnWrite();
            instance.addOwnerRecords(value);
            return this;
        }

        public Builder addOwnerRecords(
                int index, LeaderboardRecord value) {
            copyOnWrite();
            instance.addOwnerRecords(index, value);
            return this;
        }

        public Builder addOwnerRecords(
                LeaderboardRecord.Builder builderForValue) {
            copyOnWrite();
            instance.addOwnerRecords(builderForValue.build());
            return this;
        }

        public Builder addOwnerRecords(
                int index, LeaderboardRecord.Builder builderForValue) {
            copyOnWrite();
            instance.addOwnerRecords(index,
                    builderForValue.build());
            return this;
        }

        public Builder addAllOwnerRecords(
                Iterable<? extends LeaderboardRecord> values) {
            copyOnWrite();
            instance.addAllOwnerRecords(values);
            return this;
        }

        public Builder clearOwnerRecords() {
            copyOnWrite();
            instance.clearOwnerRecords();
            return this;
        }

        public Builder removeOwnerRecords(int index) {
            copyOnWrite();
            instance.removeOwnerRecords(index);
            return this;
        }

        @Override
        public String getNextCursor() {
            return instance.getNextCursor();
        }

        @Override
        public ByteString getNextCursorBytes() {
            return instance.getNextCursorBytes();
        }

        public Builder setNextCursor(
                String value) {
            copyOnWrite();
            instance.setNextCursor(value);
            return this;
        }

        public Builder clearNextCursor() {
            copyOnWrite();
            instance.clearNextCursor();
            return this;
        }

        public Builder setNextCursorBytes(
                ByteString value) {
            copyOnWrite();
            instance.setNextCursorBytes(value);
            return this;
        }

        @Override
        public String getPrevCursor() {
            return instance.getPrevCursor();
        }

        @Override
        public ByteString getPrevCursorBytes() {
            return instance.getPrevCursorBytes();
        }

        public Builder setPrevCursor(
                String value) {
            copyOnWrite();
            instance.setPrevCursor(value);
            return this;
        }

        public Builder clearPrevCursor() {
            copyOnWrite();
            instance.clearPrevCursor();
            return this;
        }

        public Builder setPrevCursorBytes(
                ByteString value) {
            copyOnWrite();
            instance.setPrevCursorBytes(value);
            return this;
        }
    }

    private static final TournamentRecordList DEFAULT_INSTANCE;

    static {
        TournamentRecordList defaultInstance = new TournamentRecordList();
        GeneratedMessageLite.registerDefaultInstance(
                TournamentRecordList.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }

    public static TournamentRecordList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<TournamentRecordList> PARSER;

    public static com.google.protobuf.Parser<TournamentRecordList> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
