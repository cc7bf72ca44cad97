/*
 * Accessors for a batch of api Notification messages, read as a whole list or by an index below
 * the count.
 */
package com.synozo.nakama.rtapi;

public interface NotificationsOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    java.util.List<com.synozo.nakama.api.Notification> getNotificationsList();
    com.synozo.nakama.api.Notification getNotifications(int index);
    int getNotificationsCount();
}
