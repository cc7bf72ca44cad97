package com.synozo.nakama.rtapi;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.StringValue;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class Match extends
        GeneratedMessageLite<Match, Match.Builder> implements
        MatchOrBuilder {
    private Match() {
        matchId_ = "";
        presences_ = emptyProtobufList();
    }
    public static final int MATCH_ID_FIELD_NUMBER = 1;
    private String matchId_;
    public String getMatchId() {
        return matchId_;
    }
    public ByteString
            getMatchIdBytes() {
        return ByteString.copyFromUtf8(matchId_);
    }
    private void setMatchId(
            String value) {
        value.getClass();

        matchId_ = value;
    }
    private void clearMatchId() {

        matchId_ = getDefaultInstance().getMatchId();
    }
    private void setMatchIdBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        matchId_ = value.toStringUtf8();

    }

    public static final int AUTHORITATIVE_FIELD_NUMBER = 2;
    private boolean authoritative_;
    @Override
    public boolean getAuthoritative() {
        return authoritative_;
    }
    private void setAuthoritative(boolean value) {

        authoritative_ = value;
    }
    private void clearAuthoritative() {

        authoritative_ = false;
    }

    public static final int LABEL_FIELD_NUMBER = 3;
    private StringValue label_;
    @Override
    public boolean hasLabel() {
        return label_ != null;
    }
    @Override
    public StringValue getLabel() {
        return label_ == null ? StringValue.getDefaultInstance() : label_;
    }
    private void setLabel(StringValue value) {
        value.getClass();
        label_ = value;

    }
    private void mergeLabel(StringValue value) {
        value.getClass();
        if (label_ != null &&
                label_ != StringValue.getDefaultInstance()) {
            label_ =
                    StringValue.newBuilder(label_).mergeFrom(value).buildPartial();
        } else {
            label_ = value;
        }

    }
    private void clearLabel() {  label_ = null;  }

    public static final int SIZE_FIELD_NUMBER = 4;
    private int size_;
    @Override
    public int getSize() {
        return size_;
    }
    private void setSize(int value) {

        size_ = value;
    }
    private void clearSize() {

        size_ = 0;
    }

    public static final int PRESENCES_FIELD_NUMBER = 5;
    private Internal.ProtobufList<UserPresence> presences_;
    @Override
    public List<UserPresence> getPresencesList() {
        return presences_;
    }
    public List<? extends UserPresenceOrBuilder>
    getPresencesOrBuilderList() {
        return presences_;
    }
    @Override
    public int getPresencesCount() {
        return presences_.size();
    }
    @Override
    public UserPresence getPresences(int index) {
        return presences_.get(index);
    }
    public UserPresenceOrBuilder getPresencesOrBuilder(
            int index) {
        return presences_.get(index);
    }
    private void ensurePresencesIsMutable() {
        Internal.ProtobufList<UserPresence> tmp = presences_;
        if (!tmp.isModifiable()) {
            presences_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setPresences(
            int index, UserPresence value) {
        value.getClass();
        ensurePresencesIsMutable();
        presences_.set(index, value);
    }
    private void addPresences(UserPresence value) {
        value.getClass();
        ensurePresencesIsMutable();
        presences_.add(value);
    }
    private void addPresences(
            int index, UserPresence value) {
        value.getClass();
        ensurePresencesIsMutable();
        presences_.add(index, value);
    }
    private void addAllPresences(
            Iterable<? extends UserPresence> values) {
        ensurePresencesIsMutable();
        AbstractMessageLite.addAll(
                values, presences_);
    }
    private void clearPresences() {
        presences_ = emptyProtobufList();
    }
    private void removePresences(int index) {
        ensurePresencesIsMutable();
        presences_.remove(index);
    }

    public static final int SELF_FIELD_NUMBER = 6;
    private UserPresence self_;
    @Override
    public boolean hasSelf() {
        return self_ != null;
    }
    @Override
    public UserPresence getSelf() {
        return self_ == null ? UserPresence.getDefaultInstance() : self_;
    }
    private void setSelf(UserPresence value) {
        value.getClass();
        self_ = value;

    }
    private void mergeSelf(UserPresence value) {
        value.getClass();
        if (self_ != null &&
                self_ != UserPresence.getDefaultInstance()) {
            self_ =
                    UserPresence.newBuilder(self_).mergeFrom(value).buildPartial();
        } else {
            self_ = value;
        }

    }
    private void clearSelf() {  self_ = null;  }

    public static Match parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Match parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Match parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Match parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Match parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Match parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Match parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static Match parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Match parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Match parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Match parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static Match parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Match prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    Match, Builder> implements
            MatchOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public String getMatchId() {
            return instance.getMatchId();
        }
        @Override
        public ByteString
                getMatchIdBytes() {
            return instance.getMatchIdBytes();
        }
        public Builder setMatchId(
                String value) {
            copyOnWrite();
            instance.setMatchId(value);
            return this;
        }
        public Builder clearMatchId() {
            copyOnWrite();
            instance.clearMatchId();
            return this;
        }
        public Builder setMatchIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMatchIdBytes(value);
            return this;
        }

        @Override
        public boolean getAuthoritative() {
            return instance.getAuthoritative();
        }
        public Builder setAuthoritative(boolean value) {
            copyOnWrite();
            instance.setAuthoritative(value);
            return this;
        }
        public Builder clearAuthoritative() {
            copyOnWrite();
            instance.clearAuthoritative();
            return this;
        }

        @Override
        public boolean hasLabel() {
            return instance.hasLabel();
        }
        @Override
        public StringValue getLabel() {
            return instance.getLabel();
        }
        public Builder setLabel(StringValue value) {
            copyOnWrite();
            instance.setLabel(value);
            return this;
        }
        public Builder setLabel(
                StringValue.Builder builderForValue) {
            copyOnWrite();
            instance.setLabel(builderForValue.build());
            return this;
        }
        public Builder mergeLabel(StringValue value) {
            copyOnWrite();
            instance.mergeLabel(value);
            return this;
        }
        public Builder clearLabel() {  copyOnWrite();
            instance.clearLabel();
            return this;
        }

        @Override
        public int getSize() {
            return instance.getSize();
        }
        public Builder setSize(int value) {
            copyOnWrite();
            instance.setSize(value);
            return this;
        }
        public Builder clearSize() {
            copyOnWrite();
            instance.clearSize();
            return this;
        }

        @Override
        public List<UserPresence> getPresencesList() {
            return Collections.unmodifiableList(
                    instance.getPresencesList());
        }
        @Override
        public int getPresencesCount() {
            return instance.getPresencesCount();
        }
        @Override
        public UserPresence getPresences(int index) {
            return instance.getPresences(index);
        }
        public Builder setPresences(
                int index, UserPresence value) {
            copyOnWrite();
            instance.setPresences(index, value);
            return this;
        }
        public Builder setPresences(
                int index, UserPresence.Builder builderForValue) {
            copyOnWrite();
            instance.setPresences(index, builderForValue.build());
            return this;
        }
        public Builder addPresences(UserPresence value) {
            copyOnWrite();
            instance.addPresences(value);
            return this;
        }
        public Builder addPresences(
                int index, UserPresence value) {
            copyOnWrite();
            instance.addPresences(index, value);
            return this;
        }
        public Builder addPresences(
                UserPresence.Builder builderForValue) {
            copyOnWrite();
            instance.addPresences(builderForValue.build());
            return this;
        }
        public Builder addPresences(
                int index, UserPresence.Builder builderForValue) {
            copyOnWrite();
            instance.addPresences(index, builderForValue.build());
            return this;
        }
        public Builder addAllPresences(
                Iterable<? extends UserPresence> values) {
            copyOnWrite();
            instance.addAllPresences(values);
            return this;
        }
        public Builder clearPresences() {
            copyOnWrite();
            instance.clearPresences();
            return this;
        }
        public Builder removePresences(int index) {
            copyOnWrite();
            instance.removePresences(index);
            return this;
        }

        @Override
        public boolean hasSelf() {
            return instance.hasSelf();
        }
        @Override
        public UserPresence getSelf() {
            return instance.getSelf();
        }
        public Builder setSelf(UserPresence value) {
            copyOnWrite();
            instance.setSelf(value);
            return this;
        }
        public Builder setSelf(
                UserPresence.Builder builderForValue) {
            copyOnWrite();
            instance.setSelf(builderForValue.build());
            return this;
        }
        public Builder mergeSelf(UserPresence value) {
            copyOnWrite();
            instance.mergeSelf(value);
            return this;
        }
        public Builder clearSelf() {  copyOnWrite();
            instance.clearSelf();
            return this;
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Match();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                // Field names in field-number order, matched by the encoded layout below.
                Object[] objects = new Object[] {
                        "matchId_",
                        "authoritative_",
                        "label_",
                        "size_",
                        "presences_",
                        UserPresence.class,
                        "self_",
                };
                String info =
                        "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0001\u0000\u0001\u0208\u0002" +
                                "\u0007\u0003\t\u0004\u0004\u0005\u001b\u0006\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<Match> parser = PARSER;
                if (parser == null) {
                    synchronized (Match.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<Match>(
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


    private static final Match DEFAULT_INSTANCE;
    static {
        Match defaultInstance = new Match();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                Match.class, defaultInstance);
    }

    public static Match getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Match> PARSER;

    public static com.google.protobuf.Parser<Match> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
