/*
 * Accessors for a notifications listing request: an optional Int32Value limit and a
 * cacheableCursor string with its UTF-8 bytes.
 */
package com.synozo.nakama.api;

public interface ListNotificationsRequestOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    boolean hasLimit();
    com.google.protobuf.Int32Value getLimit();

    java.lang.String getCacheableCursor();
    com.google.protobuf.ByteString getCacheableCursorBytes();
}
