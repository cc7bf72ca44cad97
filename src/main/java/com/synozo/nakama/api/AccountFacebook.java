package com.synozo.nakama.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.util.Collections;
import java.util.Map;

public final class AccountFacebook extends
        GeneratedMessageLite<AccountFacebook, AccountFacebook.Builder> implements
        AccountFacebookOrBuilder {
    private AccountFacebook() {
        token_ = "";
    }

    public static final int TOKEN_FIELD_NUMBER = 1;
    private String token_;

    /**
     * <code>string token = 1;</code>
     */
    @java.lang.Override
    public String getToken() {
        return token_;
    }

    /**
     * <code>string token = 1;</code>
     */
    @java.lang.Override
    public ByteString getTokenBytes() {
        return ByteString.copyFromUtf8(token_);
    }

    private void setToken(String value) {
        value.getClass();
        token_ = value;
    }

    private void clearToken() {
        token_ = getDefaultInstance().getToken();
    }

    private void setTokenBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        token_ = value.toStringUtf8();
    }

    public static final int VARS_FIELD_NUMBER = 2;

    private static final class VarsDefaultEntryHolder {
        static final MapEntryLite<String, String> defaultEntry =
                MapEntryLite.newDefaultInstance(
                        WireFormat.FieldType.STRING, "",
                        WireFormat.FieldType.STRING, "");
    }

    private MapFieldLite<String, String> vars_ = MapFieldLite.emptyMapField();

    private MapFieldLite<String, String> internalGetVars() {
        return vars_;
    }

    private MapFieldLite<String, String> internalGetMutableVars() {
        if (!vars_.isMutable()) {
            vars_ = vars_.mutableCopy();
        }
        return vars_;
    }

    /**
     * <code>map&lt;string, string&gt; vars = 2;</code>
     */
    @java.lang.Override
    public int getVarsCount() {
        return internalGetVars().size();
    }

    /**
     * <code>map&lt;string, string&gt; vars = 2;</code>
     */
    @java.lang.Override
    public boolean containsVars(String key) {
        key.getClass();
        return internalGetVars().containsKey(key);
    }

    /**
     * Use {@link #getVarsMap()} instead.
     */
    @java.lang.Override
    @java.lang.Deprecated
    public Map<String, String> getVars() {
        return getVarsMap();
    }

    /**
     * <code>map&lt;string, string&gt; vars = 2;</code>
     */
    @java.lang.Override
    public Map<String, String> getVarsMap() {
        return Collections.unmodifiableMap(internalGetVars());
    }

    /**
     * <code>map&lt;string, string&gt; vars = 2;</code>
     */
    @java.lang.Override
    public String getVarsOrDefault(String key, String defaultValue) {
        key.getClass();
        Map<String, String> map = internalGetVars();
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    /**
     * <code>map&lt;string, string&gt; vars = 2;</code>
     */
    @java.lang.Override
    public String getVarsOrThrow(String key) {
        key.getClass();
        Map<String, String> map = internalGetVars();
        if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    private Map<String, String> getMutableVarsMap() {
        return internalGetMutableVars();
    }

    public static AccountFacebook parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(AccountFacebook prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<AccountFacebook, Builder> implements
            AccountFacebookOrBuilder {
        // Construct using AccountFacebook.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @java.lang.Override
        public String getToken() {
            return instance.getToken();
        }

        @java.lang.Override
        public ByteString getTokenBytes() {
            return instance.getTokenBytes();
        }

        public Builder setToken(String value) {
            copyOnWrite();
            instance.setToken(value);
            return this;
        }

        public Builder clearToken() {
            copyOnWrite();
            instance.clearToken();
            return this;
        }

        public Builder setTokenBytes(ByteString value) {
            copyOnWrite();
            instance.setTokenBytes(value);
            return this;
        }

        @java.lang.Override
        public int getVarsCount() {
            return instance.getVarsMap().size();
        }

        @java.lang.Override
        public boolean containsVars(String key) {
            key.getClass();
            return instance.getVarsMap().containsKey(key);
        }

        public Builder clearVars() {
            copyOnWrite();
            instance.getMutableVarsMap().clear();
            return this;
        }

        public Builder removeVars(String key) {
            key.getClass();
            copyOnWrite();
            instance.getMutableVarsMap().remove(key);
            return this;
        }

        /**
         * Use {@link #getVarsMap()} instead.
         */
        @java.lang.Override
        @java.lang.Deprecated
        public Map<String, String> getVars() {
            return getVarsMap();
        }

        @java.lang.Override
        public Map<String, String> getVarsMap() {
            return Collections.unmodifiableMap(instance.getVarsMap());
        }

        @java.lang.Override
        public String getVarsOrDefault(String key, String defaultValue) {
            key.getClass();
            Map<String, String> map = instance.getVarsMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        @java.lang.Override
        public String getVarsOrThrow(String key) {
            key.getClass();
            Map<String, String> map = instance.getVarsMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        public Builder putVars(String key, String value) {
            key.getClass();
            value.getClass();
            copyOnWrite();
            instance.getMutableVarsMap().put(key, value);
            return this;
        }

        public Builder putAllVars(Map<String, String> values) {
            copyOnWrite();
            instance.getMutableVarsMap().putAll(values);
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
                return new AccountFacebook();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "token_",
                        "vars_",
                        VarsDefaultEntryHolder.defaultEntry,
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0001\u0000\u0000\u0001\u0208\u00022";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<AccountFacebook> parser = PARSER;
                if (parser == null) {
                    synchronized (AccountFacebook.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<AccountFacebook>(DEFAULT_INSTANCE);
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

    private static final AccountFacebook DEFAULT_INSTANCE;

    static {
        AccountFacebook defaultInstance = new AccountFacebook();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                AccountFacebook.class, defaultInstance);
    }

    public static AccountFacebook getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<AccountFacebook> PARSER;

    public static Parser<AccountFacebook> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
