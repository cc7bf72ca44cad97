package com.synozo.nakama.rtapi;

import java.util.Map;

public final class MatchmakerMatched extends
        com.google.protobuf.GeneratedMessageLite<
                MatchmakerMatched, MatchmakerMatched.Builder> implements
        MatchmakerMatchedOrBuilder {
    private MatchmakerMatched() {}
    public interface MatchmakerUserOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <pre>
         * The presence information for the user.
         * </pre>
         *
         * <code>.nakama.realtime.UserPresence presence = 1 [json_name = "presence"];</code>
         */
        UserPresence getPresence();
        /**
         * <pre>
         * The presence information for the user.
         * </pre>
         *
         * <code>.nakama.realtime.UserPresence presence = 1 [json_name = "presence"];</code>
         */
        boolean hasPresence();

        /**
         * <pre>
         * Any string properties for the user.
         * </pre>
         *
         * <code>map&lt;string, string&gt; string_properties = 5 [json_name = "stringProperties"];</code>
         */
        int getStringPropertiesCount();
        /**
         * <pre>
         * Any string properties for the user.
         * </pre>
         *
         * <code>map&lt;string, string&gt; string_properties = 5 [json_name = "stringProperties"];</code>
         */
        boolean containsStringProperties(
                String key);
        /**
         * Use {@link #getStringPropertiesMap()} instead.
         */
        @Deprecated
        java.util.Map<String, String>
        getStringProperties();
        /**
         * <pre>
         * Any string properties for the user.
         * </pre>
         *
         * <code>map&lt;string, string&gt; string_properties = 5 [json_name = "stringProperties"];</code>
         */
        java.util.Map<String, String>
        getStringPropertiesMap();
        /**
         * <pre>
         * Any string properties for the user.
         * </pre>
         *
         * <code>map&lt;string, string&gt; string_properties = 5 [json_name = "stringProperties"];</code>
         */
        String getStringPropertiesOrDefault(
                String key,
                String defaultValue);
        /**
         * <pre>
         * Any string properties for the user.
         * </pre>
         *
         * <code>map&lt;string, string&gt; string_properties = 5 [json_name = "stringProperties"];</code>
         */
        String getStringPropertiesOrThrow(
                String key);

        /**
         * <pre>
         * Any numeric properties for the user.
         * </pre>
         *
         * <code>map&lt;string, double&gt; numeric_properties = 6 [json_name = "numericProperties"];</code>
         */
        int getNumericPropertiesCount();
        /**
         * <pre>
         * Any numeric properties for the user.
         * </pre>
         *
         * <code>map&lt;string, double&gt; numeric_properties = 6 [json_name = "numericProperties"];</code>
         */
        boolean containsNumericProperties(
                String key);
        /**
         * Use {@link #getNumericPropertiesMap()} instead.
         */
        @Deprecated
        java.util.Map<String, Double>
        getNumericProperties();
        /**
         * <pre>
         * Any numeric properties for the user.
         * </pre>
         *
         * <code>map&lt;string, double&gt; numeric_properties = 6 [json_name = "numericProperties"];</code>
         */
        java.util.Map<String, Double>
        getNumericPropertiesMap();
        /**
         * <pre>
         * Any numeric properties for the user.
         * </pre>
         *
         * <code>map&lt;string, double&gt; numeric_properties = 6 [json_name = "numericProperties"];</code>
         */
        double getNumericPropertiesOrDefault(
                String key,
                double defaultValue);
        /**
         * <pre>
         * Any numeric properties for the user.
         * </pre>
         *
         * <code>map&lt;string, double&gt; numeric_properties = 6 [json_name = "numericProperties"];</code>
         */
        double getNumericPropertiesOrThrow(
                String key);
    }
    /**
     * <pre>
     * A user relevant to the match.
     * </pre>
     *
     * Protobuf type {@code com.synozo.nakama.rtapi.MatchmakerMatched.MatchmakerUser}
     */
    public static final class MatchmakerUser extends
            com.google.protobuf.GeneratedMessageLite<
                    MatchmakerUser, MatchmakerUser.Builder> implements
            MatchmakerUserOrBuilder {
        private MatchmakerUser() {
            numericProperties_ = com.google.protobuf.MapFieldLite.emptyMapField();
            stringProperties_ = com.google.protobuf.MapFieldLite.emptyMapField();
        }
        public static final int PRESENCE_FIELD_NUMBER = 1;
        private UserPresence presence_;
        /**
         * <pre>
         * The presence information for the user.
         * </pre>
         *
         * <code>.nakama.realtime.UserPresence presence = 1 [json_name = "presence"];</code>
         */
        @Override
        public boolean hasPresence() {
            return presence_ != null;
        }
        /**
         * <pre>
         * The presence information for the user.
         * </pre>
         *
         * <code>.nakama.realtime.UserPresence presence = 1 [json_name = "presence"];</code>
         */
        @Override
        public UserPresence getPresence() {
            return presence_ == null ? UserPresence.getDefaultInstance() : presence_;
        }
        /**
         * <pre>
         * The presence information for the user.
         * </pre>
         *
         * <code>.nakama.realtime.UserPresence presence = 1 [json_name = "presence"];</code>
         */
        private void setPresence(UserPresence value) {
            value.getClass();
            presence_ = value;

        }
        /**
         * <pre>
         * The presence information for the user.
         * </pre>
         *
         * <code>.nakama.realtime.UserPresence presence = 1 [json_name = "presence"];</code>
         */
        @SuppressWarnings("ReferenceEquality")
        private void mergePresence(UserPresence value) {
            value.getClass();
            if (presence_ != null &&
                    presence_ != UserPresence.getDefaultInstance()) {
                presence_ =
                        UserPresence.newBuilder(presence_).mergeFrom(value).buildPartial();
            } else {
                presence_ = value;
            }

        }
        /**
         * <pre>
         * The presence information for the user.
         * </pre>
         *
         * <code>.nakama.realtime.UserPresence presence = 1 [json_name = "presence"];</code>
         */
        private void clearPresence() {  presence_ = null;

        }

        public static final int STRING_PROPERTIES_FIELD_NUMBER = 5;
        private static final class StringPropertiesDefaultEntryHolder {
            static final com.google.protobuf.MapEntryLite<
                    String, String> defaultEntry =
                    com.google.protobuf.MapEntryLite
                            .<String, String>newDefaultInstance(
                                    com.google.protobuf.WireFormat.FieldType.STRING,
                                    "",
                                    com.google.protobuf.WireFormat.FieldType.STRING,
                                    "");
        }
        private com.google.protobuf.MapFieldLite<
                String, String> stringProperties_;
        private com.google.protobuf.MapFieldLite<String, String>
        internalGetStringProperties() {
            return stringProperties_;
        }
        private com.google.protobuf.MapFieldLite<String, String>
        internalGetMutableStringProperties() {
            if (!stringProperties_.isMutable()) {
                stringProperties_ = stringProperties_.mutableCopy();
            }
            return stringProperties_;
        }
        @Override

        public int getStringPropertiesCount() {
            return internalGetStringProperties().size();
        }
        /**
         * <pre>
         * Any string properties for the user.
         * </pre>
         *
         * <code>map&lt;string, string&gt; string_properties = 5 [json_name = "stringProperties"];</code>
         */
        @Override

        public boolean containsStringProperties(
                String key) {
            key.getClass();
            return internalGetStringProperties().containsKey(key);
        }
        /**
         * Use {@link #getStringPropertiesMap()} instead.
         */
        @Override
        @Deprecated
        public java.util.Map<String, String> getStringProperties() {
            return getStringPropertiesMap();
        }
        /**
         * <pre>
         * Any string properties for the user.
         * </pre>
         *
         * <code>map&lt;string, string&gt; string_properties = 5 [json_name = "stringProperties"];</code>
         */
        @Override

        public java.util.Map<String, String> getStringPropertiesMap() {
            return java.util.Collections.unmodifiableMap(
                    internalGetStringProperties());
        }
        /**
         * <pre>
         * Any string properties for the user.
         * </pre>
         *
         * <code>map&lt;string, string&gt; string_properties = 5 [json_name = "stringProperties"];</code>
         */
        @Override

        public String getStringPropertiesOrDefault(
                String key,
                String defaultValue) {
            key.getClass();
            com.google.protobuf.MapFieldLite<String, String> map =
                    internalGetStringProperties();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }
        /**
         * <pre>
         * Any string properties for the user.
         * </pre>
         *
         * <code>map&lt;string, string&gt; string_properties = 5 [json_name = "stringProperties"];</code>
         */
        @Override

        public String getStringPropertiesOrThrow(
                String key) {
            key.getClass();
            com.google.protobuf.MapFieldLite<String, String> map =
                    internalGetStringProperties();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        private Map<String, String>
        getMutableStringPropertiesMap() {
            return internalGetMutableStringProperties();
        }

        public static final int NUMERIC_PROPERTIES_FIELD_NUMBER = 6;
        private static final class NumericPropertiesDefaultEntryHolder {
            static final com.google.protobuf.MapEntryLite<
                    String, Double> defaultEntry =
                    com.google.protobuf.MapEntryLite
                            .<String, Double>newDefaultInstance(
                                    com.google.protobuf.WireFormat.FieldType.STRING,
                                    "",
                                    com.google.protobuf.WireFormat.FieldType.DOUBLE,
                                    Double.valueOf(0D));
        }
        private com.google.protobuf.MapFieldLite<
                String, Double> numericProperties_;
        private com.google.protobuf.MapFieldLite<String, Double>
        internalGetNumericProperties() {
            return numericProperties_;
        }
        private com.google.protobuf.MapFieldLite<String, Double>
        internalGetMutableNumericProperties() {
            if (!numericProperties_.isMutable()) {
                numericProperties_ = numericProperties_.mutableCopy();
            }
            return numericProperties_;
        }
        @Override

        public int getNumericPropertiesCount() {
            return internalGetNumericProperties().size();
        }
        /**
         * <pre>
         * Any numeric properties for the user.
         * </pre>
         *
         * <code>map&lt;string, double&gt; numeric_properties = 6 [json_name = "numericProperties"];</code>
         */
        @Override

        public boolean containsNumericProperties(
                String key) {
            key.getClass();
            return internalGetNumericProperties().containsKey(key);
        }
        /**
         * Use {@link #getNumericPropertiesMap()} instead.
         */
        @Override
        @Deprecated
        public java.util.Map<String, Double> getNumericProperties() {
            return getNumericPropertiesMap();
        }
        /**
         * <pre>
         * Any numeric properties for the user.
         * </pre>
         *
         * <code>map&lt;string, double&gt; numeric_properties = 6 [json_name = "numericProperties"];</code>
         */
        @Override

        public java.util.Map<String, Double> getNumericPropertiesMap() {
            return java.util.Collections.unmodifiableMap(
                    internalGetNumericProperties());
        }
        /**
         * <pre>
         * Any numeric properties for the user.
         * </pre>
         *
         * <code>map&lt;string, double&gt; numeric_properties = 6 [json_name = "numericProperties"];</code>
         */
        @Override

        public double getNumericPropertiesOrDefault(
                String key,
                double defaultValue) {
            key.getClass();
            com.google.protobuf.MapFieldLite<String, Double> map =
                    internalGetNumericProperties();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }
        /**
         * <pre>
         * Any numeric properties for the user.
         * </pre>
         *
         * <code>map&lt;string, double&gt; numeric_properties = 6 [json_name = "numericProperties"];</code>
         */
        @Override

        public double getNumericPropertiesOrThrow(
                String key) {
            key.getClass();
            com.google.protobuf.MapFieldLite<String, Double> map =
                    internalGetNumericProperties();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        private Map<String, Double>
        getMutableNumericPropertiesMap() {
            return internalGetMutableNumericProperties();
        }

        public static MatchmakerUser parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static MatchmakerUser parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static MatchmakerUser parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static MatchmakerUser parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static MatchmakerUser parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static MatchmakerUser parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static MatchmakerUser parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static MatchmakerUser parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static MatchmakerUser parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static MatchmakerUser parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static MatchmakerUser parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static MatchmakerUser parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(MatchmakerUser prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * <pre>
         * A user relevant to the match.
         * </pre>
         *
         * Protobuf type {@code com.synozo.nakama.rtapi.MatchmakerMatched.MatchmakerUser}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        MatchmakerUser, Builder> implements
                MatchmakerUserOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             * The presence information for the user.
             * </pre>
             *
             * <code>.nakama.realtime.UserPresence presence = 1 [json_name = "presence"];</code>
             */
            @Override
            public boolean hasPresence() {
                return instance.hasPresence();
            }
            /**
             * <pre>
             * The presence information for the user.
             * </pre>
             *
             * <code>.nakama.realtime.UserPresence presence = 1 [json_name = "presence"];</code>
             */
            @Override
            public UserPresence getPresence() {
                return instance.getPresence();
            }
            /**
             * <pre>
             * The presence information for the user.
             * </pre>
             *
             * <code>.nakama.realtime.UserPresence presence = 1 [json_name = "presence"];</code>
             */
            public Builder setPresence(UserPresence value) {
                copyOnWrite();
                instance.setPresence(value);
                return this;
            }
            /**
             * <pre>
             * The presence information for the user.
             * </pre>
             *
             * <code>.nakama.realtime.UserPresence presence = 1 [json_name = "presence"];</code>
             */
            public Builder setPresence(
                    UserPresence.Builder builderForValue) {
                copyOnWrite();
                instance.setPresence(builderForValue.build());
                return this;
            }
            /**
             * <pre>
             * The presence information for the user.
             * </pre>
             *
             * <code>.nakama.realtime.UserPresence presence = 1 [json_name = "presence"];</code>
             */
            public Builder mergePresence(UserPresence value) {
                copyOnWrite();
                instance.mergePresence(value);
                return this;
            }
            /**
             * <pre>
             * The presence information for the user.
             * </pre>
             *
             * <code>.nakama.realtime.UserPresence presence = 1 [json_name = "presence"];</code>
             */
            public Builder clearPresence() { copyOnWrite();
                instance.clearPresence();
                return this;
            }

            /**
             * <pre>
             * Any string properties for the user.
             * </pre>
             *
             * <code>map&lt;string, string&gt; string_properties = 5 [json_name = "stringProperties"];</code>
             */
            @Override
            public int getStringPropertiesCount() {
                return instance.getStringPropertiesMap().size();
            }
            /**
             * <pre>
             * Any string properties for the user.
             * </pre>
             *
             * <code>map&lt;string, string&gt; string_properties = 5 [json_name = "stringProperties"];</code>
             */
            @Override

            public boolean containsStringProperties(
                    String key) {
                key.getClass();
                return instance.getStringPropertiesMap().containsKey(key);
            }
            /**
             * Use {@link #getStringPropertiesMap()} instead.
             */
            @Override
            @Deprecated
            public java.util.Map<String, String> getStringProperties() {
                return getStringPropertiesMap();
            }
            /**
             * <pre>
             * Any string properties for the user.
             * </pre>
             *
             * <code>map&lt;string, string&gt; string_properties = 5 [json_name = "stringProperties"];</code>
             */
            @Override

            public java.util.Map<String, String> getStringPropertiesMap() {
                return java.util.Collections.unmodifiableMap(
                        instance.getStringPropertiesMap());
            }
            /**
             * <pre>
             * Any string properties for the user.
             * </pre>
             *
             * <code>map&lt;string, string&gt; string_properties = 5 [json_name = "stringProperties"];</code>
             */
            @Override

            public String getStringPropertiesOrDefault(
                    String key,
                    String defaultValue) {
                key.getClass();
                java.util.Map<String, String> map =
                        instance.getStringPropertiesMap();
                return map.containsKey(key) ? map.get(key) : defaultValue;
            }
            /**
             * <pre>
             * Any string properties for the user.
             * </pre>
             *
             * <code>map&lt;string, string&gt; string_properties = 5 [json_name = "stringProperties"];</code>
             */
            @Override

            public String getStringPropertiesOrThrow(
                    String key) {
                key.getClass();
                java.util.Map<String, String> map =
                        instance.getStringPropertiesMap();
                if (!map.containsKey(key)) {
                    throw new IllegalArgumentException();
                }
                return map.get(key);
            }

            public Builder clearStringProperties() {
                copyOnWrite();
                instance.getMutableStringPropertiesMap().clear();
                return this;
            }
            /**
             * <pre>
             * Any string properties for the user.
             * </pre>
             *
             * <code>map&lt;string, string&gt; string_properties = 5 [json_name = "stringProperties"];</code>
             */
            public Builder removeStringProperties(
                    String key) {
                key.getClass();
                copyOnWrite();
                instance.getMutableStringPropertiesMap().remove(key);
                return this;
            }
            /**
             * <pre>
             * Any string properties for the user.
             * </pre>
             *
             * <code>map&lt;string, string&gt; string_properties = 5 [json_name = "stringProperties"];</code>
             */
            public Builder putStringProperties(
                    String key,
                    String value) {
                key.getClass();
                value.getClass();
                copyOnWrite();
                instance.getMutableStringPropertiesMap().put(key, value);
                return this;
            }
            /**
             * <pre>
             * Any string properties for the user.
             * </pre>
             *
             * <code>map&lt;string, string&gt; string_properties = 5 [json_name = "stringProperties"];</code>
             */
            public Builder putAllStringProperties(
                    java.util.Map<String, String> values) {
                copyOnWrite();
                instance.getMutableStringPropertiesMap().putAll(values);
                return this;
            }

            /**
             * <pre>
             * Any numeric properties for the user.
             * </pre>
             *
             * <code>map&lt;string, double&gt; numeric_properties = 6 [json_name = "numericProperties"];</code>
             */
            @Override
            public int getNumericPropertiesCount() {
                return instance.getNumericPropertiesMap().size();
            }
            /**
             * <pre>
             * Any numeric properties for the user.
             * </pre>
             *
             * <code>map&lt;string, double&gt; numeric_properties = 6 [json_name = "numericProperties"];</code>
             */
            @Override

            public boolean containsNumericProperties(
                    String key) {
                key.getClass();
                return instance.getNumericPropertiesMap().containsKey(key);
            }
            /**
             * Use {@link #getNumericPropertiesMap()} instead.
             */
            @Override
            @Deprecated
            public java.util.Map<String, Double> getNumericProperties() {
                return getNumericPropertiesMap();
            }
            /**
             * <pre>
             * Any numeric properties for the user.
             * </pre>
             *
             * <code>map&lt;string, double&gt; numeric_properties = 6 [json_name = "numericProperties"];</code>
             */
            @Override

            public java.util.Map<String, Double> getNumericPropertiesMap() {
                return java.util.Collections.unmodifiableMap(
                        instance.getNumericPropertiesMap());
            }
            /**
             * <pre>
             * Any numeric properties for the user.
             * </pre>
             *
             * <code>map&lt;string, double&gt; numeric_properties = 6 [json_name = "numericProperties"];</code>
             */
            @Override

            public double getNumericPropertiesOrDefault(
                    String key,
                    double defaultValue) {
                key.getClass();
                java.util.Map<String, Double> map =
                        instance.getNumericPropertiesMap();
                return map.containsKey(key) ? map.get(key) : defaultValue;
            }
            /**
             * <pre>
             * Any numeric properties for the user.
             * </pre>
             *
             * <code>map&lt;string, double&gt; numeric_properties = 6 [json_name = "numericProperties"];</code>
             */
            @Override

            public double getNumericPropertiesOrThrow(
                    String key) {
                key.getClass();
                java.util.Map<String, Double> map =
                        instance.getNumericPropertiesMap();
                if (!map.containsKey(key)) {
                    throw new IllegalArgumentException();
                }
                return map.get(key);
            }

            public Builder clearNumericProperties() {
                copyOnWrite();
                instance.getMutableNumericPropertiesMap().clear();
                return this;
            }
            /**
             * <pre>
             * Any numeric properties for the user.
             * </pre>
             *
             * <code>map&lt;string, double&gt; numeric_properties = 6 [json_name = "numericProperties"];</code>
             */
            public Builder removeNumericProperties(
                    String key) {
                key.getClass();
                copyOnWrite();
                instance.getMutableNumericPropertiesMap().remove(key);
                return this;
            }
            /**
             * <pre>
             * Any numeric properties for the user.
             * </pre>
             *
             * <code>map&lt;string, double&gt; numeric_properties = 6 [json_name = "numericProperties"];</code>
             */
            public Builder putNumericProperties(
                    String key,
                    double value) {
                key.getClass();
                copyOnWrite();
                instance.getMutableNumericPropertiesMap().put(key, value);
                return this;
            }
            /**
             * <pre>
             * Any numeric properties for the user.
             * </pre>
             *
             * <code>map&lt;string, double&gt; numeric_properties = 6 [json_name = "numericProperties"];</code>
             */
            public Builder putAllNumericProperties(
                    java.util.Map<String, Double> values) {
                copyOnWrite();
                instance.getMutableNumericPropertiesMap().putAll(values);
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
                    return new MatchmakerUser();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "presence_",
                            "stringProperties_",
                            StringPropertiesDefaultEntryHolder.defaultEntry,
                            "numericProperties_",
                            NumericPropertiesDefaultEntryHolder.defaultEntry,
                    };
                    String info =
                            "\u0000\u0003\u0000\u0000\u0001\u0006\u0003\u0002\u0000\u0000\u0001\t\u0005" +
                                    "2\u00062";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<MatchmakerUser> parser = PARSER;
                    if (parser == null) {
                        synchronized (MatchmakerUser.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<MatchmakerUser>(DEFAULT_INSTANCE);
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


        private static final MatchmakerUser DEFAULT_INSTANCE;
        static {
            // New instances are implicitly immutable so no need to make
            // immutable.
            DEFAULT_INSTANCE = new MatchmakerUser();
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    MatchmakerUser.class, DEFAULT_INSTANCE);
        }

        public static MatchmakerUser getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<MatchmakerUser> PARSER;

        public static com.google.protobuf.Parser<MatchmakerUser> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
    /**
     * <pre>
     * The matched users.
     * </pre>
     *
     * <code>repeated .nakama.realtime.MatchmakerMatched.MatchmakerUser users = 4 [json_name = "users"];</code>
     */
    @Override
    public java.util.List<MatchmakerUser> getUsersList() {
        return users_;
    }
    /**
     * <pre>
     * The matched users.
     * </pre>
     *
     * <code>repeated .nakama.realtime.MatchmakerMatched.MatchmakerUser users = 4 [json_name = "users"];</code>
     */
    public java.util.List<? extends MatchmakerUserOrBuilder>
    getUsersOrBuilderList() {
        return users_;
    }
    /**
     * <pre>
     * The matched users.
     * </pre>
     *
     * <code>repeated .nakama.realtime.MatchmakerMatched.MatchmakerUser users = 4 [json_name = "users"];</code>
     */
    @Override
    public int getUsersCount() {
        return users_.size();
    }
    /**
     * <pre>
     * The matched users.
     * </pre>
     *
     * <code>repeated .nakama.realtime.MatchmakerMatched.MatchmakerUser users = 4 [json_name = "users"];</code>
     */
    @Override
    public MatchmakerUser getUsers(int index) {
        return users_.get(index);
    }
    /**
     * <pre>
     * The matched users.
     * </pre>
     *
     * <code>repeated .nakama.realtime.MatchmakerMatched.MatchmakerUser users = 4 [json_name = "users"];</code>
     */
    public MatchmakerUserOrBuilder getUsersOrBuilder(
            int index) {
        return users_.get(index);
    }
    private void ensureUsersIsMutable() {
        com.google.protobuf.Internal.ProtobufList<MatchmakerUser> tmp = users_;
        if (!tmp.isModifiable()) {
            users_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }
    /**
     * <pre>
     * The matched users.
     * </pre>
     *
     * <code>repeated .nakama.realtime.MatchmakerMatched.MatchmakerUser users = 4 [json_name = "users"];</code>
     */
    private void setUsers(
            int index, MatchmakerUser value) {
        value.getClass();
        ensureUsersIsMutable();
        users_.set(index, value);
    }
    /**
     * <pre>
     * The matched users.
     * </pre>
     *
     * <code>repeated .nakama.realtime.MatchmakerMatched.MatchmakerUser users = 4 [json_name = "users"];</code>
     */
    private void addUsers(MatchmakerUser value) {
        value.getClass();
        ensureUsersIsMutable();
        users_.add(value);
    }
    /**
     * <pre>
     * The matched users.
     * </pre>
     *
     * <code>repeated .nakama.realtime.MatchmakerMatched.MatchmakerUser users = 4 [json_name = "users"];</code>
     */
    private void addUsers(
            int index, MatchmakerUser value) {
        value.getClass();
        ensureUsersIsMutable();
        users_.add(index, value);
    }
    /**
     * <pre>
     * The matched users.
     * </pre>
     *
     * <code>repeated .nakama.realtime.MatchmakerMatched.MatchmakerUser users = 4 [json_name = "users"];</code>
     */
    private void addAllUsers(
            Iterable<? extends MatchmakerUser> values) {
        ensureUsersIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, users_);
    }
    /**
     * <pre>
     * The matched users.
     * </pre>
     *
     * <code>repeated .nakama.realtime.MatchmakerMatched.MatchmakerUser users = 4 [json_name = "users"];</code>
     */
    private void clearUsers() {
        users_ = emptyProtobufList();
    }
    /**
     * <pre>
     * The matched users.
     * </pre>
     *
     * <code>repeated .nakama.realtime.MatchmakerMatched.MatchmakerUser users = 4 [json_name = "users"];</code>
     */
    private void removeUsers(int index) {
        ensureUsersIsMutable();
        users_.remove(index);
    }


    private int idCase_ = 0;
    private Object id_;
    public enum IdCase {
        MATCH_ID(2),
        TOKEN(3),
        ID_NOT_SET(0);
        private final int value;
        private IdCase(int value) {
            this.value = value;
        }
        public static IdCase forNumber(int value) {
            switch (value) {
                case 2: return MATCH_ID;
                case 3: return TOKEN;
                case 0: return ID_NOT_SET;
                default: return null;
            }
        }
        @Deprecated
        public static IdCase valueOf(int value) {
            return forNumber(value);
        }
        public int getNumber() {
            return this.value;
        }
    };

    @Override
    public IdCase
    getIdCase() {
        return IdCase.forNumber(
                idCase_);
    }

    private void clearId() {
        idCase_ = 0;
        id_ = null;
    }

    public static final int SELF_FIELD_NUMBER = 5;
    private MatchmakerUser self_;
    /**
     * <pre>
     * The user presence and properties for self.
     * </pre>
     *
     * <code>.nakama.realtime.MatchmakerMatched.MatchmakerUser self = 5 [json_name = "self"];</code>
     */
    @Override
    public boolean hasSelf() {
        return self_ != null;
    }
    /**
     * <pre>
     * The user presence and properties for self.
     * </pre>
     *
     * <code>.nakama.realtime.MatchmakerMatched.MatchmakerUser self = 5 [json_name = "self"];</code>
     */
    @Override
    public MatchmakerUser getSelf() {
        return self_ == null ? MatchmakerUser.getDefaultInstance() : self_;
    }
    /**
     * <pre>
     * The user presence and properties for self.
     * </pre>
     *
     * <code>.nakama.realtime.MatchmakerMatched.MatchmakerUser self = 5 [json_name = "self"];</code>
     */
    private void setSelf(MatchmakerUser value) {
        value.getClass();
        self_ = value;

    }
    /**
     * <pre>
     * The user presence and properties for self.
     * </pre>
     *
     * <code>.nakama.realtime.MatchmakerMatched.MatchmakerUser self = 5 [json_name = "self"];</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeSelf(MatchmakerUser value) {
        value.getClass();
        if (self_ != null &&
                self_ != MatchmakerUser.getDefaultInstance()) {
            self_ =
                    MatchmakerUser.newBuilder(self_).mergeFrom(value).buildPartial();
        } else {
            self_ = value;
        }

    }
    /**
     * <pre>
     * The user presence and properties for self.
     * </pre>
     *
     * <code>.nakama.realtime.MatchmakerMatched.MatchmakerUser self = 5 [json_name = "self"];</code>
     */
    private void clearSelf() {  self_ = null;

    }

    public static final int TICKET_FIELD_NUMBER = 1;
    private String ticket_ = "";
    /**
     * <pre>
     * The matchmaking ticket that the response is for.
     * </pre>
     *
     * <code>string ticket = 1 [json_name = "ticket"];</code>
     */
    @Override
    public String getTicket() {
        return ticket_;
    }
    /**
     * <pre>
     * The matchmaking ticket that the response is for.
     * </pre>
     *
     * <code>string ticket = 1 [json_name = "ticket"];</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getTicketBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(ticket_);
    }
    /**
     * <pre>
     * The matchmaking ticket that the response is for.
     * </pre>
     *
     * <code>string ticket = 1 [json_name = "ticket"];</code>
     */
    private void setTicket(
            String value) {
        value.getClass();

        ticket_ = value;
    }
    /**
     * <pre>
     * The matchmaking ticket that the response is for.
     * </pre>
     *
     * <code>string ticket = 1 [json_name = "ticket"];</code>
     */
    private void clearTicket() {

        ticket_ = getDefaultInstance().getTicket();
    }
    /**
     * <pre>
     * The matchmaking ticket that the response is for.
     * </pre>
     *
     * <code>string ticket = 1 [json_name = "ticket"];</code>
     */
    private void setTicketBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        ticket_ = value.toStringUtf8();

    }

    public static final int MATCH_ID_FIELD_NUMBER = 2;
    /**
     * <pre>
     * The relayed match identifier.
     * </pre>
     *
     * <code>string match_id = 2 [json_name = "matchId"];</code>
     */
    @Override
    public String getMatchId() {
        return idCase_ == 2 ? (String) id_ : "";
    }
    /**
     * <pre>
     * The relayed match identifier.
     * </pre>
     *
     * <code>string match_id = 2 [json_name = "matchId"];</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getMatchIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(
                idCase_ == 2 ? (String) id_ : "");
    }
    /**
     * <pre>
     * The relayed match identifier.
     * </pre>
     *
     * <code>string match_id = 2 [json_name = "matchId"];</code>
     */
    private void setMatchId(
            String value) {
        value.getClass();
        idCase_ = 2;
        id_ = value;
    }
    /**
     * <pre>
     * The relayed match identifier.
     * </pre>
     *
     * <code>string match_id = 2 [json_name = "matchId"];</code>
     */
    private void clearMatchId() {
        if (idCase_ == 2) {
            idCase_ = 0;
            id_ = null;
        }
    }
    /**
     * <pre>
     * The relayed match identifier.
     * </pre>
     *
     * <code>string match_id = 2 [json_name = "matchId"];</code>
     */
    private void setMatchIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        idCase_ = 2;
        id_ = value.toStringUtf8();

    }

    public static final int TOKEN_FIELD_NUMBER = 3;
    /**
     * <pre>
     * The authoritative match identifier.
     * </pre>
     *
     * <code>string token = 3 [json_name = "token"];</code>
     */
    @Override
    public String getToken() {
        return idCase_ == 3 ? (String) id_ : "";
    }
    /**
     * <pre>
     * The authoritative match identifier.
     * </pre>
     *
     * <code>string token = 3 [json_name = "token"];</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getTokenBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(
                idCase_ == 3 ? (String) id_ : "");
    }
    /**
     * <pre>
     * The authoritative match identifier.
     * </pre>
     *
     * <code>string token = 3 [json_name = "token"];</code>
     */
    private void setToken(
            String value) {
        value.getClass();
        idCase_ = 3;
        id_ = value;
    }
    /**
     * <pre>
     * The authoritative match identifier.
     * </pre>
     *
     * <code>string token = 3 [json_name = "token"];</code>
     */
    private void clearToken() {
        if (idCase_ == 3) {
            idCase_ = 0;
            id_ = null;
        }
    }
    /**
     * <pre>
     * The authoritative match identifier.
     * </pre>
     *
     * <code>string token = 3 [json_name = "token"];</code>
     */
    private void setTokenBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        idCase_ = 3;
        id_ = value.toStringUtf8();

    }

    public static final int USERS_FIELD_NUMBER = 4;
    private com.google.protobuf.Internal.ProtobufList<MatchmakerUser> users_ = emptyProtobufList();

    public static MatchmakerMatched parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static MatchmakerMatched parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MatchmakerMatched parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static MatchmakerMatched parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MatchmakerMatched parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static MatchmakerMatched parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MatchmakerMatched parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static MatchmakerMatched parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MatchmakerMatched parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static MatchmakerMatched parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MatchmakerMatched parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static MatchmakerMatched parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(MatchmakerMatched prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code com.synozo.nakama.rtapi.MatchmakerMatched}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    MatchmakerMatched, Builder> implements
            MatchmakerMatchedOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public IdCase
        getIdCase() {
            return instance.getIdCase();
        }

        public Builder clearId() {
            copyOnWrite();
            instance.clearId();
            return this;
        }


        /**
         * <pre>
         * The user presence and properties for self.
         * </pre>
         *
         * <code>.nakama.realtime.MatchmakerMatched.MatchmakerUser self = 5 [json_name = "self"];</code>
         */
        @Override
        public MatchmakerUser getSelf() {
            return instance.getSelf();
        }
        /**
         * <pre>
         * The user presence and properties for self.
         * </pre>
         *
         * <code>.nakama.realtime.MatchmakerMatched.MatchmakerUser self = 5 [json_name = "self"];</code>
         */
        public Builder setSelf(MatchmakerUser value) {
            copyOnWrite();
            instance.setSelf(value);
            return this;
        }
        /**
         * <pre>
         * The user presence and properties for self.
         * </pre>
         *
         * <code>.nakama.realtime.MatchmakerMatched.MatchmakerUser self = 5 [json_name = "self"];</code>
         */
        public Builder setSelf(
                MatchmakerUser.Builder builderForValue) {
            copyOnWrite();
            instance.setSelf(builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * The user presence and properties for self.
         * </pre>
         *
         * <code>.nakama.realtime.MatchmakerMatched.MatchmakerUser self = 5 [json_name = "self"];</code>
         */
        public Builder mergeSelf(MatchmakerUser value) {
            copyOnWrite();
            instance.mergeSelf(value);
            return this;
        }
        /**
         * <pre>
         * The user presence and properties for self.
         * </pre>
         *
         * <code>.nakama.realtime.MatchmakerMatched.MatchmakerUser self = 5 [json_name = "self"];</code>
         */
        public Builder clearSelf() { copyOnWrite();
            instance.clearSelf();
            return this;
        }
        @Override
        public boolean hasSelf() {
            return instance.hasSelf();
        }

        /**
         * <pre>
         * The matchmaking ticket that the response is for.
         * </pre>
         *
         * <code>string ticket = 1 [json_name = "ticket"];</code>
         */
        @Override
        public String getTicket() {
            return instance.getTicket();
        }
        /**
         * <pre>
         * The matchmaking ticket that the response is for.
         * </pre>
         *
         * <code>string ticket = 1 [json_name = "ticket"];</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getTicketBytes() {
            return instance.getTicketBytes();
        }
        /**
         * <pre>
         * The matchmaking ticket that the response is for.
         * </pre>
         *
         * <code>string ticket = 1 [json_name = "ticket"];</code>
         */
        public Builder setTicket(
                String value) {
            copyOnWrite();
            instance.setTicket(value);
            return this;
        }
        /**
         * <pre>
         * The matchmaking ticket that the response is for.
         * </pre>
         *
         * <code>string ticket = 1 [json_name = "ticket"];</code>
         */
        public Builder clearTicket() {
            copyOnWrite();
            instance.clearTicket();
            return this;
        }
        /**
         * <pre>
         * The matchmaking ticket that the response is for.
         * </pre>
         *
         * <code>string ticket = 1 [json_name = "ticket"];</code>
         */
        public Builder setTicketBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setTicketBytes(value);
            return this;
        }

        /**
         * <pre>
         * The relayed match identifier.
         * </pre>
         *
         * <code>string match_id = 2 [json_name = "matchId"];</code>
         */
        @Override
        public String getMatchId() {
            return instance.getMatchId();
        }
        /**
         * <pre>
         * The relayed match identifier.
         * </pre>
         *
         * <code>string match_id = 2 [json_name = "matchId"];</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getMatchIdBytes() {
            return instance.getMatchIdBytes();
        }
        /**
         * <pre>
         * The relayed match identifier.
         * </pre>
         *
         * <code>string match_id = 2 [json_name = "matchId"];</code>
         */
        public Builder setMatchId(
                String value) {
            copyOnWrite();
            instance.setMatchId(value);
            return this;
        }
        /**
         * <pre>
         * The relayed match identifier.
         * </pre>
         *
         * <code>string match_id = 2 [json_name = "matchId"];</code>
         */
        public Builder clearMatchId() {
            copyOnWrite();
            instance.clearMatchId();
            return this;
        }
        /**
         * <pre>
         * The relayed match identifier.
         * </pre>
         *
         * <code>string match_id = 2 [json_name = "matchId"];</code>
         */
        public Builder setMatchIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setMatchIdBytes(value);
            return this;
        }

        /**
         * <pre>
         * The authoritative match identifier.
         * </pre>
         *
         * <code>string token = 3 [json_name = "token"];</code>
         */
        @Override
        public String getToken() {
            return instance.getToken();
        }
        /**
         * <pre>
         * The authoritative match identifier.
         * </pre>
         *
         * <code>string token = 3 [json_name = "token"];</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getTokenBytes() {
            return instance.getTokenBytes();
        }
        /**
         * <pre>
         * The authoritative match identifier.
         * </pre>
         *
         * <code>string token = 3 [json_name = "token"];</code>
         */
        public Builder setToken(
                String value) {
            copyOnWrite();
            instance.setToken(value);
            return this;
        }
        /**
         * <pre>
         * The authoritative match identifier.
         * </pre>
         *
         * <code>string token = 3 [json_name = "token"];</code>
         */
        public Builder clearToken() {
            copyOnWrite();
            instance.clearToken();
            return this;
        }
        /**
         * <pre>
         * The authoritative match identifier.
         * </pre>
         *
         * <code>string token = 3 [json_name = "token"];</code>
         */
        public Builder setTokenBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setTokenBytes(value);
            return this;
        }

        /**
         * <pre>
         * The matched users.
         * </pre>
         *
         * <code>repeated .nakama.realtime.MatchmakerMatched.MatchmakerUser users = 4 [json_name = "users"];</code>
         */
        @Override
        public java.util.List<MatchmakerUser> getUsersList() {
            return java.util.Collections.unmodifiableList(
                    instance.getUsersList());
        }
        /**
         * <pre>
         * The matched users.
         * </pre>
         *
         * <code>repeated .nakama.realtime.MatchmakerMatched.MatchmakerUser users = 4 [json_name = "users"];</code>
         */
        @Override
        public int getUsersCount() {
            return instance.getUsersCount();
        }/**
         * <pre>
         * The matched users.
         * </pre>
         *
         * <code>repeated .nakama.realtime.MatchmakerMatched.MatchmakerUser users = 4 [json_name = "users"];</code>
         */
        @Override
        public MatchmakerUser getUsers(int index) {
            return instance.getUsers(index);
        }
        /**
         * <pre>
         * The matched users.
         * </pre>
         *
         * <code>repeated .nakama.realtime.MatchmakerMatched.MatchmakerUser users = 4 [json_name = "users"];</code>
         */
        public Builder setUsers(
                int index, MatchmakerUser value) {
            copyOnWrite();
            instance.setUsers(index, value);
            return this;
        }
        /**
         * <pre>
         * The matched users.
         * </pre>
         *
         * <code>repeated .nakama.realtime.MatchmakerMatched.MatchmakerUser users = 4 [json_name = "users"];</code>
         */
        public Builder setUsers(
                int index, MatchmakerUser.Builder builderForValue) {
            copyOnWrite();
            instance.setUsers(index, builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * The matched users.
         * </pre>
         *
         * <code>repeated .nakama.realtime.MatchmakerMatched.MatchmakerUser users = 4 [json_name = "users"];</code>
         */
        public Builder addUsers(MatchmakerUser value) {
            copyOnWrite();
            instance.addUsers(value);
            return this;
        }
        /**
         * <pre>
         * The matched users.
         * </pre>
         *
         * <code>repeated .nakama.realtime.MatchmakerMatched.MatchmakerUser users = 4 [json_name = "users"];</code>
         */
        public Builder addUsers(
                int index, MatchmakerUser value) {
            copyOnWrite();
            instance.addUsers(index, value);
            return this;
        }
        /**
         * <pre>
         * The matched users.
         * </pre>
         *
         * <code>repeated .nakama.realtime.MatchmakerMatched.MatchmakerUser users = 4 [json_name = "users"];</code>
         */
        public Builder addUsers(
                MatchmakerUser.Builder builderForValue) {
            copyOnWrite();
            instance.addUsers(builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * The matched users.
         * </pre>
         *
         * <code>repeated .nakama.realtime.MatchmakerMatched.MatchmakerUser users = 4 [json_name = "users"];</code>
         */
        public Builder addUsers(
                int index, MatchmakerUser.Builder builderForValue) {
            copyOnWrite();
            instance.addUsers(index, builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * The matched users.
         * </pre>
         *
         * <code>repeated .nakama.realtime.MatchmakerMatched.MatchmakerUser users = 4 [json_name = "users"];</code>
         */
        public Builder addAllUsers(
                Iterable<? extends MatchmakerUser> values) {
            copyOnWrite();
            instance.addAllUsers(values);
            return this;
        }
        /**
         * <pre>
         * The matched users.
         * </pre>
         *
         * <code>repeated .nakama.realtime.MatchmakerMatched.MatchmakerUser users = 4 [json_name = "users"];</code>
         */
        public Builder clearUsers() {
            copyOnWrite();
            instance.clearUsers();
            return this;
        }
        /**
         * <pre>
         * The matched users.
         * </pre>
         *
         * <code>repeated .nakama.realtime.MatchmakerMatched.MatchmakerUser users = 4 [json_name = "users"];</code>
         */
        public Builder removeUsers(int index) {
            copyOnWrite();
            instance.removeUsers(index);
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
                return new MatchmakerMatched();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "id_",
                        "idCase_",
                        "ticket_",
                        "users_",
                        MatchmakerUser.class,
                        "self_"
                };
                String info =
                        "\u0000\u0005\u0001\u0000\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u0208\u0002\u023b" +
                                "\u0000\u0003\u023b\u0000\u0004\u001b\u0005\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<MatchmakerMatched> parser = PARSER;
                if (parser == null) {
                    synchronized (MatchmakerMatched.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<MatchmakerMatched>(DEFAULT_INSTANCE);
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


    private static final MatchmakerMatched DEFAULT_INSTANCE;
    static {
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = new MatchmakerMatched();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                MatchmakerMatched.class, DEFAULT_INSTANCE);
    }

    public static MatchmakerMatched getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<MatchmakerMatched> PARSER;

    public static com.google.protobuf.Parser<MatchmakerMatched> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
