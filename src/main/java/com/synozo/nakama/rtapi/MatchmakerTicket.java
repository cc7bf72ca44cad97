package com.synozo.nakama.rtapi;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

/**
 * A matchmaking ticket.
 */
public final class MatchmakerTicket extends
        GeneratedMessageLite<MatchmakerTicket, MatchmakerTicket.Builder> implements
        MatchmakerTicketOrBuilder {
    /**
     * The ticket ID for the matchmaking ticket.
     * <p/>
     * <code>string ticket = 1;</code>
     */
    private String ticket_;

    /**
     * <code>string ticket = 1;</code>
     */
    public static final int TICKET_FIELD_NUMBER = 1;
    private static final MatchmakerTicket DEFAULT_INSTANCE;
    private static volatile Parser<MatchmakerTicket> PARSER;

    static {
        DEFAULT_INSTANCE = new MatchmakerTicket();
        GeneratedMessageLite.registerDefaultInstance(MatchmakerTicket.class, DEFAULT_INSTANCE);
    }

    private MatchmakerTicket() {
        ticket_ = "";
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<MatchmakerTicket, MatchmakerTicket.Builder> implements
            MatchmakerTicketOrBuilder {
        // Construct using MatchmakerTicket.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * The ticket ID for the matchmaking ticket.
         * <p/>
         * <code>string ticket = 1;</code>
         *
         * @return The ticket.
         */
        @java.lang.Override
        public String getTicket() {
            return instance.getTicket();
        }

        /**
         * The ticket ID for the matchmaking ticket.
         * <p/>
         * <code>string ticket = 1;</code>
         *
         * @param value The ticket to set.
         * @return This builder for chaining.
         */
        public Builder setTicket(String value) {
            copyOnWrite();
            instance.setTicket(value);
            return this;
        }

        /**
         * The ticket ID for the matchmaking ticket.
         * <p/>
         * <code>string ticket = 1;</code>
         *
         * @return The bytes for ticket.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getTicketBytes() {
            return instance.getTicketBytes();
        }

        /**
         * The ticket ID for the matchmaking ticket.
         * <p/>
         * <code>string ticket = 1;</code>
         *
         * @param value The bytes for ticket to set.
         * @return This builder for chaining.
         */
        public Builder setTicketBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setTicketBytes(value);
            return this;
        }

        public Builder clearTicket() {
            copyOnWrite();
            instance.clearTicket();
            return this;
        }
    }

    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new MatchmakerTicket();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "ticket_",
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<MatchmakerTicket> parser = PARSER;
                if (parser == null) {
                    synchronized (MatchmakerTicket.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser =
                                            new DefaultInstanceBasedParser<MatchmakerTicket>(DEFAULT_INSTANCE);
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

    /**
     * The ticket ID for the matchmaking ticket.
     * <p/>
     * <code>string ticket = 1;</code>
     *
     * @return The ticket.
     */
    @java.lang.Override
    public String getTicket() {
        return ticket_;
    }

    /**
     * The ticket ID for the matchmaking ticket.
     * <p/>
     * <code>string ticket = 1;</code>
     *
     * @return The bytes for ticket.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getTicketBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(ticket_);
    }

    /**
     * The ticket ID for the matchmaking ticket.
     * <p/>
     * <code>string ticket = 1;</code>
     *
     * @param value The ticket to set.
     */
    private void setTicket(
            String value) {
        value.getClass();

        ticket_ = value;
    }

    /**
     * The ticket ID for the matchmaking ticket.
     * <p/>
     * <code>string ticket = 1;</code>
     *
     * @param value The bytes for ticket to set.
     */
    private void setTicketBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ticket_ = value.toStringUtf8();

    }

    /**
     * The ticket ID for the matchmaking ticket.
     * <p/>
     * <code>string ticket = 1;</code>
     */
    private void clearTicket() {

        ticket_ = getDefaultInstance().getTicket();
    }

    public static MatchmakerTicket
    parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static MatchmakerTicket
    parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MatchmakerTicket
    parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static MatchmakerTicket
    parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MatchmakerTicket parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static MatchmakerTicket
    parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MatchmakerTicket
    parseFrom(
            InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static MatchmakerTicket
    parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MatchmakerTicket parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static MatchmakerTicket parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MatchmakerTicket
    parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static MatchmakerTicket
    parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(MatchmakerTicket prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static MatchmakerTicket getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<MatchmakerTicket> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
