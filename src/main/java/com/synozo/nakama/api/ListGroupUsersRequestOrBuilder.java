/*
 * Getters for a request that lists a group's users by groupId, with optional Int32Value limit and
 * state filters checked through their has methods, plus a paging cursor.
 */
package com.synozo.nakama.api;

public interface ListGroupUsersRequestOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    java.lang.String getGroupId();
    com.google.protobuf.ByteString getGroupIdBytes();

    boolean hasLimit();
    com.google.protobuf.Int32Value getLimit();

    boolean hasState();
    com.google.protobuf.Int32Value getState();

    java.lang.String getCursor();
    com.google.protobuf.ByteString getCursorBytes();
}
