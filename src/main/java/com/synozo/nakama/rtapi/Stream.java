package com.synozo.nakama.rtapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

public final class Stream extends
        GeneratedMessageLite<Stream, Stream.Builder> implements
        StreamOrBuilder {
    private Stream() {
        subject_ = "";
        subcontext_ = "";
        label_ = "";
    }

    public static final int MODE_FIELD_NUMBER = 1;
    private int mode_;

    /**
     * <code>int32 mode = 1;</code>
     */
    @java.lang.Override
    public int getMode() {
        return mode_;
    }

    private void setMode(int value) {
        mode_ = value;
    }

    private void clearMode() {
        mode_ = 0;
    }

    public static final int SUBJECT_FIELD_NUMBER = 2;
    private String subject_;

    /**
     * <code>string subject = 2;</code>
     */
    @java.lang.Override
    public String getSubject() {
        return subject_;
    }

    /**
     * <code>string subject = 2;</code>
     */
    @java.lang.Override
    public ByteString getSubjectBytes() {
        return ByteString.copyFromUtf8(subject_);
    }

    private void setSubject(String value) {
        value.getClass();
        subject_ = value;
    }

    private void clearSubject() {
        subject_ = getDefaultInstance().getSubject();
    }

    private void setSubjectBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        subject_ = value.toStringUtf8();
    }

    public static final int SUBCONTEXT_FIELD_NUMBER = 3;
    private String subcontext_;

    /**
     * <code>string subcontext = 3;</code>
     */
    @java.lang.Override
    public String getSubcontext() {
        return subcontext_;
    }

    /**
     * <code>string subcontext = 3;</code>
     */
    @java.lang.Override
    public ByteString getSubcontextBytes() {
        return ByteString.copyFromUtf8(subcontext_);
    }

    private void setSubcontext(String value) {
        value.getClass();
        subcontext_ = value;
    }

    private void clearSubcontext() {
        subcontext_ = getDefaultInstance().getSubcontext();
    }

    private void setSubcontextBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        subcontext_ = value.toStringUtf8();
    }

    public static final int LABEL_FIELD_NUMBER = 4;
    private String label_;

    /**
     * <code>string label = 4;</code>
     */
    @java.lang.Override
    public String getLabel() {
        return label_;
    }

    /**
     * <code>string label = 4;</code>
     */
    @java.lang.Override
    public ByteString getLabelBytes() {
        return ByteString.copyFromUtf8(label_);
    }

    private void setLabel(String value) {
        value.getClass();
        label_ = value;
    }

    private void clearLabel() {
        label_ = getDefaultInstance().getLabel();
    }

    private void setLabelBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        label_ = value.toStringUtf8();
    }

    public static Stream parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Stream prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<Stream, Builder> implements
            StreamOrBuilder {
        // Construct using Stream.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @java.lang.Override
        public int getMode() {
            return instance.getMode();
        }

        public Builder setMode(int value) {
            copyOnWrite();
            instance.setMode(value);
            return this;
        }

        public Builder clearMode() {
            copyOnWrite();
            instance.clearMode();
            return this;
        }

        @java.lang.Override
        public String getSubject() {
            return instance.getSubject();
        }

        @java.lang.Override
        public ByteString getSubjectBytes() {
            return instance.getSubjectBytes();
        }

        public Builder setSubject(String value) {
            copyOnWrite();
            instance.setSubject(value);
            return this;
        }

        public Builder clearSubject() {
            copyOnWrite();
            instance.clearSubject();
            return this;
        }

        public Builder setSubjectBytes(ByteString value) {
            copyOnWrite();
            instance.setSubjectBytes(value);
            return this;
        }

        @java.lang.Override
        public String getSubcontext() {
            return instance.getSubcontext();
        }

        @java.lang.Override
        public ByteString getSubcontextBytes() {
            return instance.getSubcontextBytes();
        }

        public Builder setSubcontext(String value) {
            copyOnWrite();
            instance.setSubcontext(value);
            return this;
        }

        public Builder clearSubcontext() {
            copyOnWrite();
            instance.clearSubcontext();
            return this;
        }

        public Builder setSubcontextBytes(ByteString value) {
            copyOnWrite();
            instance.setSubcontextBytes(value);
            return this;
        }

        @java.lang.Override
        public String getLabel() {
            return instance.getLabel();
        }

        @java.lang.Override
        public ByteString getLabelBytes() {
            return instance.getLabelBytes();
        }

        public Builder setLabel(String value) {
            copyOnWrite();
            instance.setLabel(value);
            return this;
        }

        public Builder clearLabel() {
            copyOnWrite();
            instance.clearLabel();
            return this;
        }

        public Builder setLabelBytes(ByteString value) {
            copyOnWrite();
            instance.setLabelBytes(value);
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
                return new Stream();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "mode_",
                        "subject_",
                        "subcontext_",
                        "label_",
                };
                String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0004\u0002\u0208" +
                                "\u0003\u0208\u0004\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<Stream> parser = PARSER;
                if (parser == null) {
                    synchronized (Stream.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<Stream>(DEFAULT_INSTANCE);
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

    private static final Stream DEFAULT_INSTANCE;

    static {
        Stream defaultInstance = new Stream();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                Stream.class, defaultInstance);
    }

    public static Stream getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Stream> PARSER;

    public static Parser<Stream> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
