package com.synozo.nakama.rtapi;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.synozo.nakama.api.Notification;
import com.synozo.nakama.api.NotificationOrBuilder;

import java.io.IOException;
import java.io.InputStream;

/**
 * A collection of notifications.
 */
public final class Notifications extends
        GeneratedMessageLite<Notifications, Notifications.Builder> implements
        NotificationsOrBuilder {
    /**
     * <code>repeated .nakama.api.Notification notifications = 1;</code>
     */
    public static final int NOTIFICATIONS_FIELD_NUMBER = 1;
    private static final Notifications DEFAULT_INSTANCE;
    private static volatile Parser<Notifications> PARSER;
    /**
     * <code>repeated .nakama.api.Notification notifications = 1;</code>
     */
    private Internal.ProtobufList<Notification> notifications_;

    static {
        DEFAULT_INSTANCE = new Notifications();
        GeneratedMessageLite.registerDefaultInstance(Notifications.class, DEFAULT_INSTANCE);
    }

    private Notifications() {
        this.notifications_ = emptyProtobufList();
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<Notifications, Notifications.Builder> implements
            NotificationsOrBuilder {
        // Construct using Notifications.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @java.lang.Override
        public java.util.List<Notification> getNotificationsList() {
            return java.util.Collections.unmodifiableList(
                    this.instance.getNotificationsList()
            );
        }

        @java.lang.Override
        public int getNotificationsCount() {
            return this.instance.getNotificationsCount();
        }

        @java.lang.Override
        public Notification getNotifications(int index) {
            return this.instance.getNotifications(
                    index
            );
        }

        public Builder setNotifications(
                int index,
                Notification value
        ) {
            copyOnWrite();
            this.instance.setNotifications(
                    index,
                    value
            );
            return this;
        }

        public Builder setNotifications(
                int index,
                Notification.Builder builderForValue
        ) {
            copyOnWrite();
            this.instance.setNotifications(
                    index,
                    builderForValue.build()
            );
            return this;
        }

        public Builder addNotifications(
                Notification value
        ) {
            copyOnWrite();
            this.instance.addNotifications(value);
            return this;
        }

        public Builder addNotifications(
                int index,
                Notification value
        ) {
            copyOnWrite();
            this.instance.addNotifications(
                    index,
                    value
            );
            return this;
        }

        public Builder addNotifications(
                Notification.Builder builderForValue
        ) {
            copyOnWrite();
            this.instance.addNotifications(builderForValue.build());
            return this;
        }

        public Builder addNotifications(
                int index,
                Notification.Builder builderForValue
        ) {
            copyOnWrite();
            this.instance.addNotifications(
                    index,
                    builderForValue.build()
            );
            return this;
        }

        public Builder addAllNotifications(
                Iterable<? extends Notification> values
        ) {
            copyOnWrite();
            this.instance.addAllNotifications(
                    values
            );
            return this;
        }

        public Builder clearNotifications() {
            copyOnWrite();
            this.instance.clearNotifications();
            return this;
        }

        public Builder removeNotifications(
                int index
        ) {
            copyOnWrite();
            this.instance.removeNotifications(index);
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
                return new Notifications();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "notifications_",
                        Notification.class,
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001B";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<Notifications> parser = PARSER;
                if (parser == null) {
                    synchronized (Notifications.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser =
                                            new DefaultInstanceBasedParser<Notifications>(DEFAULT_INSTANCE);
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
     * <code>repeated .nakama.api.Notification notifications = 1;</code>
     */
    @java.lang.Override
    public java.util.List<Notification> getNotificationsList() {
        return this.notifications_;
    }

    public java.util.List<? extends NotificationOrBuilder>
    getNotificationsOrBuilderList() {
        return this.notifications_;
    }

    /**
     * <code>repeated .nakama.api.Notification notifications = 1;</code>
     */
    @java.lang.Override
    public int getNotificationsCount() {
        return this.notifications_.size();
    }

    /**
     * <code>repeated .nakama.api.Notification notifications = 1;</code>
     */
    @java.lang.Override
    public Notification getNotifications(int index) {
        return this.notifications_.get(index);
    }

    public NotificationOrBuilder getNotificationsOrBuilder(
            int index) {
        return this.notifications_.get(index);
    }

    private void ensureNotificationsIsMutable() {
        Internal.ProtobufList<Notification> tmp = this.notifications_;
        if (!tmp.isModifiable()) {
            this.notifications_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <code>repeated .nakama.api.Notification notifications = 1;</code>
     */
    private void setNotifications(
            int index, Notification value) {
        value.getClass();
        ensureNotificationsIsMutable();
        this.notifications_.set(index, value);
    }

    /**
     * <code>repeated .nakama.api.Notification notifications = 1;</code>
     */
    private void addNotifications(Notification value) {
        value.getClass();
        ensureNotificationsIsMutable();
        this.notifications_.add(value);
    }

    /**
     * <code>repeated .nakama.api.Notification notifications = 1;</code>
     */
    private void addNotifications(
            int index, Notification value) {
        value.getClass();
        ensureNotificationsIsMutable();
        this.notifications_.add(index, value);
    }

    /**
     * <code>repeated .nakama.api.Notification notifications = 1;</code>
     */
    private void addAllNotifications(
            Iterable<? extends Notification> values) {
        ensureNotificationsIsMutable();
        AbstractMessageLite.addAll(
                values, this.notifications_);
    }

    /**
     * <code>repeated .nakama.api.Notification notifications = 1;</code>
     */
    private void clearNotifications() {
        this.notifications_ = emptyProtobufList();
    }

    /**
     * <code>repeated .nakama.api.Notification notifications = 1;</code>
     */
    private void removeNotifications(int index) {
        ensureNotificationsIsMutable();
        this.notifications_.remove(index);
    }

    public static Notifications
    parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static Notifications
    parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Notifications
    parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static Notifications
    parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Notifications parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static Notifications
    parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Notifications
    parseFrom(
            InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static Notifications
    parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Notifications parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Notifications parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Notifications
    parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static Notifications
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

    public static Builder newBuilder(Notifications prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Notifications getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Notifications> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
