package com.synozo.nakama.rtapi;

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
import java.util.List;

public final class MatchPresenceEvent extends
        GeneratedMessageLite<MatchPresenceEvent, MatchPresenceEvent.Builder> implements
        // @@protoc_insertion_point(message_implements:com.synozo.nakama.rtapi.MatchPresenceEvent)
        MatchPresenceEventOrBuilder {
    private MatchPresenceEvent() {
        matchId_ = "";
        joins_ = emptyProtobufList();
        leaves_ = emptyProtobufList();
    }

    public static final int MATCH_ID_FIELD_NUMBER = 1;
    private String matchId_;
    /**
     * The match ID that was joined.
     * 
     *
     * <code>string match_id = 1;</code>
     * @return The matchId.
     */
    @Override
    public String getMatchId() {
        return matchId_;
    }
    /**
     * The match ID that was joined.
     * 
     *
     * <code>string match_id = 1;</code>
     * @return The bytes for matchId.
     */
    @Override
    public ByteString
        getMatchIdBytes() {
        return ByteString.copyFromUtf8(matchId_);
    }
    /**
     * The match ID that was joined.
     * 
     *
     * <code>string match_id = 1;</code>
     * @param value The matchId to set.
     */
    private void setMatchId(
            String value) {
        value.getClass();
        matchId_ = value;
    }
    /**
     * The match ID that was joined.
     * 
     *
     * <code>string match_id = 1;</code>
     */
    private void clearMatchId() {

        matchId_ = getDefaultInstance().getMatchId();
    }
    /**
     * The match ID that was joined.
     * 
     *
     * <code>string match_id = 1;</code>
     * @param value The bytes for matchId to set.
     */
    private void setMatchIdBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        matchId_ = value.toStringUtf8();

    }

    public static final int JOINS_FIELD_NUMBER = 2;
    private Internal.ProtobufList<UserPresence> joins_;
    /**
     * The presences marked as having just joined the match.
     * 
     *
     * <code>repeated .nakama.realtime.UserPresence joins = 2;</code>
     */
    @Override
    public List<UserPresence> getJoinsList() {
        return joins_;
    }
    /**
     * The presences marked as having just joined the match.
     * 
     *
     * <code>repeated .nakama.realtime.UserPresence joins = 2;</code>
     */
    public List<? extends UserPresenceOrBuilder>
    getJoinsOrBuilderList() {
        return joins_;
    }
    /**
     * The presences marked as having just joined the match.
     * 
     *
     * <code>repeated .nakama.realtime.UserPresence joins = 2;</code>
     */
    @Override
    public int getJoinsCount() {
        return joins_.size();
    }
    /**
     * The presences marked as having just joined the match.
     * 
     *
     * <code>repeated .nakama.realtime.UserPresence joins = 2;</code>
     */
    @Override
    public UserPresence getJoins(int index) {
        return joins_.get(index);
    }
    /**
     * The presences marked as having just joined the match.
     * 
     *
     * <code>repeated .nakama.realtime.UserPresence joins = 2;</code>
     */
    public UserPresenceOrBuilder getJoinsOrBuilder(
            int index) {
        return joins_.get(index);
    }
    private void ensureJoinsIsMutable() {
        Internal.ProtobufList<UserPresence> tmp = joins_;
        if (!tmp.isModifiable()) {
            joins_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * The presences marked as having just joined the match.
     * 
     *
     * <code>repeated .nakama.realtime.UserPresence joins = 2;</code>
     */
    private void setJoins(
            int index, UserPresence value) {
        value.getClass();
        ensureJoinsIsMutable();
        joins_.set(index, value);
    }
    /**
     * The presences marked as having just joined the match.
     * 
     *
     * <code>repeated .nakama.realtime.UserPresence joins = 2;</code>
     */
    private void addJoins(UserPresence value) {
        value.getClass();
        ensureJoinsIsMutable();
        joins_.add(value);
    }
    /**
     * The presences marked as having just joined the match.
     * 
     *
     * <code>repeated .nakama.realtime.UserPresence joins = 2;</code>
     */
    private void addJoins(
            int index, UserPresence value) {
        value.getClass();
        ensureJoinsIsMutable();
        joins_.add(index, value);
    }
    /**
     * The presences marked as having just joined the match.
     * 
     *
     * <code>repeated .nakama.realtime.UserPresence joins = 2;</code>
     */
    private void addAllJoins(
            Iterable<? extends UserPresence> values) {
        ensureJoinsIsMutable();
        AbstractMessageLite.addAll(values, joins_);
    }
    /**
     * The presences marked as having just joined the match.
     * 
     *
     * <code>repeated .nakama.realtime.UserPresence joins = 2;</code>
     */
    private void clearJoins() {
        joins_ = emptyProtobufList();
    }
    /**
     * The presences marked as having just joined the match.
     * 
     *
     * <code>repeated .nakama.realtime.UserPresence joins = 2;</code>
     */
    private void removeJoins(int index) {
        ensureJoinsIsMutable();
        joins_.remove(index);
    }

    public static final int LEAVES_FIELD_NUMBER = 3;
    private Internal.ProtobufList<UserPresence> leaves_;
    /**
     * The presences marked as having just left the match.
     * 
     *
     * <code>repeated .nakama.realtime.UserPresence leaves = 3;</code>
     */
    @Override
    public List<UserPresence> getLeavesList() {
        return leaves_;
    }
    /**
     * The presences marked as having just left the match.
     * 
     *
     * <code>repeated .nakama.realtime.UserPresence leaves = 3;</code>
     */
    public List<? extends UserPresenceOrBuilder>
    getLeavesOrBuilderList() {
        return leaves_;
    }
    /**
     * The presences marked as having just left the match.
     * 
     *
     * <code>repeated .nakama.realtime.UserPresence leaves = 3;</code>
     */
    @Override
    public int getLeavesCount() {
        return leaves_.size();
    }
    /**
     * The presences marked as having just left the match.
     * 
     *
     * <code>repeated .nakama.realtime.UserPresence leaves = 3;</code>
     */
    @Override
    public UserPresence getLeaves(int index) {
        return leaves_.get(index);
    }
    /**
     * The presences marked as having just left the match.
     * 
     *
     * <code>repeated .nakama.realtime.UserPresence leaves = 3;</code>
     */
    public UserPresenceOrBuilder getLeavesOrBuilder(
            int index) {
        return leaves_.get(index);
    }
    private void ensureLeavesIsMutable() {
        Internal.ProtobufList<UserPresence> tmp = leaves_;
        if (!tmp.isModifiable()) {
            leaves_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * The presences marked as having just left the match.
     * 
     *
     * <code>repeated .nakama.realtime.UserPresence leaves = 3;</code>
     */
    private void setLeaves(
            int index, UserPresence value) {
        value.getClass();
        ensureLeavesIsMutable();
        leaves_.set(index, value);
    }
    /**
     * The presences marked as having just left the match.
     * 
     *
     * <code>repeated .nakama.realtime.UserPresence leaves = 3;</code>
     */
    private void addLeaves(UserPresence value) {
        value.getClass();
        ensureLeavesIsMutable();
        leaves_.add(value);
    }
    /**
     * The presences marked as having just left the match.
     * 
     *
     * <code>repeated .nakama.realtime.UserPresence leaves = 3;</code>
     */
    private void addLeaves(
            int index, UserPresence value) {
        value.getClass();
        ensureLeavesIsMutable();
        leaves_.add(index, value);
    }
    /**
     * The presences marked as having just left the match.
     * 
     *
     * <code>repeated .nakama.realtime.UserPresence leaves = 3;</code>
     */
    private void addAllLeaves(
            Iterable<? extends UserPresence> values) {
        ensureLeavesIsMutable();
        AbstractMessageLite.addAll(values, leaves_);
    }
    /**
     * The presences marked as having just left the match.
     * 
     *
     * <code>repeated .nakama.realtime.UserPresence leaves = 3;</code>
     */
    private void clearLeaves() {
        leaves_ = emptyProtobufList();
    }
    /**
     * The presences marked as having just left the match.
     * 
     *
     * <code>repeated .nakama.realtime.UserPresence leaves = 3;</code>
     */
    private void removeLeaves(int index) {
        ensureLeavesIsMutable();
        leaves_.remove(index);
    }

    public static MatchPresenceEvent parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MatchPresenceEvent parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MatchPresenceEvent parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MatchPresenceEvent parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MatchPresenceEvent parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MatchPresenceEvent parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MatchPresenceEvent parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static MatchPresenceEvent parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MatchPresenceEvent parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static MatchPresenceEvent parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MatchPresenceEvent parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static MatchPresenceEvent parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(MatchPresenceEvent prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * A logical collection of zero or more joins or leaves into a realtime match.
     * 
     *
     * Protobuf type {@code com.synozo.nakama.rtapi.MatchPresenceEvent}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    MatchPresenceEvent, Builder> implements
            // @@protoc_insertion_point(builder_implements:com.synozo.nakama.rtapi.MatchPresenceEvent)
            MatchPresenceEventOrBuilder {
        // Construct using com.synozo.nakama.rtapi.MatchPresenceEvent.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * The match ID that was joined.
         * 
         *
         * <code>string match_id = 1;</code>
         * @return The matchId.
         */
        @Override
        public String getMatchId() {
            return instance.getMatchId();
        }
        /**
         * The match ID that was joined.
         * 
         *
         * <code>string match_id = 1;</code>
         * @return The bytes for matchId.
         */
        @Override
        public ByteString
        getMatchIdBytes() {
            return instance.getMatchIdBytes();
        }
        /**
         * The match ID that was joined.
         * 
         *
         * <code>string match_id = 1;</code>
         * @param value The matchId to set.
         * @return This builder for chaining.
         */
        public Builder setMatchId(
                String value) {
            copyOnWrite();
            instance.setMatchId(value);
            return this;
        }
        /**
         * The match ID that was joined.
         * 
         *
         * <code>string match_id = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearMatchId() {
            copyOnWrite();
            instance.clearMatchId();
            return this;
        }
        /**
         * The match ID that was joined.
         * 
         *
         * <code>string match_id = 1;</code>
         * @param value The bytes for matchId to set.
         * @return This builder for chaining.
         */
        public Builder setMatchIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMatchIdBytes(value);
            return this;
        }

        /**
         * The presences marked as having just joined the match.
         * 
         *
         * <code>repeated .nakama.realtime.UserPresence joins = 2;</code>
         */
        @Override
        public List<UserPresence> getJoinsList() {
            return java.util.Collections.unmodifiableList(
                    instance.getJoinsList());
        }
        /**
         * The presences marked as having just joined the match.
         * 
         *
         * <code>repeated .nakama.realtime.UserPresence joins = 2;</code>
         */
        @Override
        public int getJoinsCount() {
            return instance.getJoinsCount();}
        /**
         * The presences marked as having just joined the match.
         * 
         *
         * <code>repeated .nakama.realtime.UserPresence joins = 2;</code>
         */
        @Override
        public UserPresence getJoins(int index) {
            return instance.getJoins(index);
        }
        /**
         * The presences marked as having just joined the match.
         * 
         *
         * <code>repeated .nakama.realtime.UserPresence joins = 2;</code>
         */
        public Builder setJoins(
                int index, UserPresence value) {
            copyOnWrite();
            instance.setJoins(index, value);
            return this;
        }
        /**
         * The presences marked as having just joined the match.
         * 
         *
         * <code>repeated .nakama.realtime.UserPresence joins = 2;</code>
         */
        public Builder setJoins(
                int index, UserPresence.Builder builderForValue) {
            copyOnWrite();
            instance.setJoins(index, builderForValue.build());
            return this;
        }
        /**
         * The presences marked as having just joined the match.
         * 
         *
         * <code>repeated .nakama.realtime.UserPresence joins = 2;</code>
         */
        public Builder addJoins(UserPresence value) {
            copyOnWrite();
            instance.addJoins(value);
            return this;
        }
        /**
         * The presences marked as having just joined the match.
         * 
         *
         * <code>repeated .nakama.realtime.UserPresence joins = 2;</code>
         */
        public Builder addJoins(
                int index, UserPresence value) {
            copyOnWrite();
            instance.addJoins(index, value);
            return this;
        }
        /**
         * The presences marked as having just joined the match.
         * 
         *
         * <code>repeated .nakama.realtime.UserPresence joins = 2;</code>
         */
        public Builder addJoins(
                UserPresence.Builder builderForValue) {
            copyOnWrite();
            instance.addJoins(builderForValue.build());
            return this;
        }
        /**
         * The presences marked as having just joined the match.
         * 
         *
         * <code>repeated .nakama.realtime.UserPresence joins = 2;</code>
         */
        public Builder addJoins(
                int index, UserPresence.Builder builderForValue) {
            copyOnWrite();
            instance.addJoins(index, builderForValue.build());
            return this;
        }
        /**
         * The presences marked as having just joined the match.
         * 
         *
         * <code>repeated .nakama.realtime.UserPresence joins = 2;</code>
         */
        public Builder addAllJoins(
                Iterable<? extends UserPresence> values) {
            copyOnWrite();
            instance.addAllJoins(values);
            return this;
        }
        /**
         * The presences marked as having just joined the match.
         * 
         *
         * <code>repeated .nakama.realtime.UserPresence joins = 2;</code>
         */
        public Builder clearJoins() {
            copyOnWrite();
            instance.clearJoins();
            return this;
        }
        /**
         * The presences marked as having just joined the match.
         * 
         *
         * <code>repeated .nakama.realtime.UserPresence joins = 2;</code>
         */
        public Builder removeJoins(int index) {
            copyOnWrite();
            instance.removeJoins(index);
            return this;
        }

        /**
         * The presences marked as having just left the match.
         * 
         *
         * <code>repeated .nakama.realtime.UserPresence leaves = 3;</code>
         */
        @Override
        public List<UserPresence> getLeavesList() {
            return java.util.Collections.unmodifiableList(
                    instance.getLeavesList());
        }
        /**
         * The presences marked as having just left the match.
         * 
         *
         * <code>repeated .nakama.realtime.UserPresence leaves = 3;</code>
         */
        @Override
        public int getLeavesCount() {
            return instance.getLeavesCount();}
        /**
         * The presences marked as having just left the match.
         * 
         *
         * <code>repeated .nakama.realtime.UserPresence leaves = 3;</code>
         */
        @Override
        public UserPresence getLeaves(int index) {
            return instance.getLeaves(index);
        }
        /**
         * The presences marked as having just left the match.
         * 
         *
         * <code>repeated .nakama.realtime.UserPresence leaves = 3;</code>
         */
        public Builder setLeaves(
                int index, UserPresence value) {
            copyOnWrite();
            instance.setLeaves(index, value);
            return this;
        }
        /**
         * The presences marked as having just left the match.
         * 
         *
         * <code>repeated .nakama.realtime.UserPresence leaves = 3;</code>
         */
        public Builder setLeaves(
                int index, UserPresence.Builder builderForValue) {
            copyOnWrite();
            instance.setLeaves(index, builderForValue.build());
            return this;
        }
        /**
         * The presences marked as having just left the match.
         * 
         *
         * <code>repeated .nakama.realtime.UserPresence leaves = 3;</code>
         */
        public Builder addLeaves(UserPresence value) {
            copyOnWrite();
            instance.addLeaves(value);
            return this;
        }
        /**
         * The presences marked as having just left the match.
         * 
         *
         * <code>repeated .nakama.realtime.UserPresence leaves = 3;</code>
         */
        public Builder addLeaves(
                int index, UserPresence value) {
            copyOnWrite();
            instance.addLeaves(index, value);
            return this;
        }
        /**
         * The presences marked as having just left the match.
         * 
         *
         * <code>repeated .nakama.realtime.UserPresence leaves = 3;</code>
         */
        public Builder addLeaves(
                UserPresence.Builder builderForValue) {
            copyOnWrite();
            instance.addLeaves(builderForValue.build());
            return this;
        }
        /**
         * The presences marked as having just left the match.
         * 
         *
         * <code>repeated .nakama.realtime.UserPresence leaves = 3;</code>
         */
        public Builder addLeaves(
                int index, UserPresence.Builder builderForValue) {
            copyOnWrite();
            instance.addLeaves(index, builderForValue.build());
            return this;
        }
        /**
         * The presences marked as having just left the match.
         * 
         *
         * <code>repeated .nakama.realtime.UserPresence leaves = 3;</code>
         */
        public Builder addAllLeaves(
                Iterable<? extends UserPresence> values) {
            copyOnWrite();
            instance.addAllLeaves(values);
            return this;
        }
        /**
         * The presences marked as having just left the match.
         * 
         *
         * <code>repeated .nakama.realtime.UserPresence leaves = 3;</code>
         */
        public Builder clearLeaves() {
            copyOnWrite();
            instance.clearLeaves();
            return this;
        }
        /**
         * The presences marked as having just left the match.
         * 
         *
         * <code>repeated .nakama.realtime.UserPresence leaves = 3;</code>
         */
        public Builder removeLeaves(int index) {
            copyOnWrite();
            instance.removeLeaves(index);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:com.synozo.nakama.rtapi.MatchPresenceEvent)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new MatchPresenceEvent();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                    "matchId_",
                    "joins_",
                    UserPresence.class,
                    "leaves_",
                    UserPresence.class,
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0002\u0000\u0001\u0208\u0002" +
                        "\u001b\u0003\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<MatchPresenceEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (MatchPresenceEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<MatchPresenceEvent>(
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


    // @@protoc_insertion_point(class_scope:com.synozo.nakama.rtapi.MatchPresenceEvent)
    private static final MatchPresenceEvent DEFAULT_INSTANCE;
    static {
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = new MatchPresenceEvent();
        GeneratedMessageLite.registerDefaultInstance(
                MatchPresenceEvent.class, DEFAULT_INSTANCE);
    }

    public static MatchPresenceEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<MatchPresenceEvent> PARSER;

    public static com.google.protobuf.Parser<MatchPresenceEvent> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
