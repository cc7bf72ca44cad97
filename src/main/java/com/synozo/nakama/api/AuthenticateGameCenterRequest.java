package com.synozo.nakama.api;

import com.google.protobuf.BoolValue;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class AuthenticateGameCenterRequest extends
        com.google.protobuf.GeneratedMessageLite<
                AuthenticateGameCenterRequest, AuthenticateGameCenterRequest.Builder> implements
        AuthenticateGameCenterRequestOrBuilder {
    private AuthenticateGameCenterRequest() {
        username_ = "";
    }

    public static final int ACCOUNT_FIELD_NUMBER = 1;
    private AccountGameCenter account_;

    /**
     * <pre>
     * The Game Center account details.
     * </pre>
     */
    @java.lang.Override
    public AccountGameCenter getAccount() {
        return account_ == null ? AccountGameCenter.getDefaultInstance() : account_;
    }

    /**
     * <pre>
     * The Game Center account details.
     * </pre>
     */
    private void setAccount(AccountGameCenter value) {
        value.getClass();
        account_ = value;
        
    }

    /**
     * <pre>
     * The Game Center account details.
     * </pre>
     */
    private void mergeAccount(AccountGameCenter value) {
        value.getClass();
        if (account_ != null &&
                account_ != AccountGameCenter.getDefaultInstance()) {
            account_ =
                    AccountGameCenter.newBuilder(account_).mergeFrom(value).buildPartial();
        } else {
            account_ = value;
        }
        
    }

    /**
     * <pre>
     * The Game Center account details.
     * </pre>
     */
    private void clearAccount() {
        account_ = null;
        
    }

    /**
     * <pre>
     * The Game Center account details.
     * </pre>
     */
    @java.lang.Override
    public boolean hasAccount() {
        return account_ != null;
    }

    public static final int CREATE_FIELD_NUMBER = 2;
    private BoolValue create_;

    @java.lang.Override
    public BoolValue getCreate() {
        return create_ == null ? BoolValue.getDefaultInstance() : create_;
    }

    private void setCreate(BoolValue value) {
        value.getClass();
        create_ = value;
        
    }

    private void mergeCreate(BoolValue value) {
        value.getClass();
        if (create_ != null &&
                create_ != BoolValue.getDefaultInstance()) {
            create_ =
                    BoolValue.newBuilder(create_).mergeFrom(value).buildPartial();
        } else {
            create_ = value;
        }
        
    }

    private void clearCreate() {
        create_ = null;
        
    }

    @java.lang.Override
    public boolean hasCreate() {
        return create_ != null;
    }

    public static final int USERNAME_FIELD_NUMBER = 3;
    private String username_;

    @java.lang.Override
    public String getUsername() {
        return username_;
    }

    @java.lang.Override
    public ByteString
    getUsernameBytes() {
        return ByteString.copyFromUtf8(username_);
    }

    private void setUsername(
            String value) {
        value.getClass();
        username_ = value;
        
    }

    private void clearUsername() {
        
        username_ = getDefaultInstance().getUsername();
    }

    private void setUsernameBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        username_ = value.toStringUtf8();
        
    }

    public static AuthenticateGameCenterRequest parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static AuthenticateGameCenterRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AuthenticateGameCenterRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static AuthenticateGameCenterRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AuthenticateGameCenterRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static AuthenticateGameCenterRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AuthenticateGameCenterRequest parseFrom(InputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static AuthenticateGameCenterRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AuthenticateGameCenterRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AuthenticateGameCenterRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AuthenticateGameCenterRequest parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static AuthenticateGameCenterRequest parseFrom(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(AuthenticateGameCenterRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    AuthenticateGameCenterRequest, Builder> implements
            AuthenticateGameCenterRequestOrBuilder {
        // Construct using com.synozo.nakama.api.AuthenticateGameCenterRequest.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * The Game Center account details.
         * </pre>
         */
        @java.lang.Override
        public AccountGameCenter getAccount() {
            return instance.getAccount();
        }

        /**
         * <pre>
         * The Game Center account details.
         * </pre>
         */
        public Builder setAccount(AccountGameCenter value) {
            copyOnWrite();
            instance.setAccount(value);
            return this;
        }

        /**
         * <pre>
         * The Game Center account details.
         * </pre>
         */
        public Builder setAccount(
                AccountGameCenter.Builder builderForValue) {
            copyOnWrite();
            instance.setAccount(builderForValue.build());
            return this;
        }

        /**
         * <pre>
         * The Game Center account details.
         * </pre>
         */
        public Builder mergeAccount(AccountGameCenter value) {
            copyOnWrite();
            instance.mergeAccount(value);
            return this;
        }

        /**
         * <pre>
         * The Game Center account details.
         * </pre>
         */
        public Builder clearAccount() {
            copyOnWrite();
            instance.clearAccount();
            return this;
        }

        /**
         * <pre>
         * The Game Center account details.
         * </pre>
         */
        @java.lang.Override
        public boolean hasAccount() {
            return instance.hasAccount();
        }


        @java.lang.Override
        public BoolValue getCreate() {
            return instance.getCreate();
        }

        public Builder setCreate(BoolValue value) {
            copyOnWrite();
            instance.setCreate(value);
            return this;
        }

        public Builder setCreate(
                BoolValue.Builder builderForValue) {
            copyOnWrite();
            instance.setCreate(builderForValue.build());
            return this;
        }

        public Builder mergeCreate(BoolValue value) {
            copyOnWrite();
            instance.mergeCreate(value);
            return this;
        }

        public Builder clearCreate() {
            copyOnWrite();
            instance.clearCreate();
            return this;
        }

        @java.lang.Override
        public boolean hasCreate() {
            return instance.hasCreate();
        }


        @java.lang.Override
        public String getUsername() {
            return instance.getUsername();
        }

        @java.lang.Override
        public ByteString
        getUsernameBytes() {
            return instance.getUsernameBytes();
        }

        public Builder setUsername(
                String value) {
            copyOnWrite();
            instance.setUsername(value);
            return this;
        }

        public Builder clearUsername() {
            copyOnWrite();
            instance.clearUsername();
            return this;
        }

        public Builder setUsernameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setUsernameBytes(value);
            return this;
        }
    }

    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new AuthenticateGameCenterRequest();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "account_",
                        "create_",
                        "username_",
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002\t" +
                                "\u0003\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<AuthenticateGameCenterRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (AuthenticateGameCenterRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<AuthenticateGameCenterRequest>(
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


    private static final AuthenticateGameCenterRequest DEFAULT_INSTANCE;

    static {
        AuthenticateGameCenterRequest defaultInstance = new AuthenticateGameCenterRequest();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                AuthenticateGameCenterRequest.class, defaultInstance);
    }

    public static AuthenticateGameCenterRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<AuthenticateGameCenterRequest> PARSER;

    public static com.google.protobuf.Parser<AuthenticateGameCenterRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
