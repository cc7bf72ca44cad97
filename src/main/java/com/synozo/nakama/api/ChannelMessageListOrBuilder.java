/*
 * One page of channel messages: the indexed message list plus next and previous cursors, each as a
 * String or ByteString.
 */
package com.synozo.nakama.api;

public interface ChannelMessageListOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    java.util.List<ChannelMessage> getMessagesList();
    ChannelMessage getMessages(int index);
    int getMessagesCount();

    java.lang.String getNextCursor();
    com.google.protobuf.ByteString getNextCursorBytes();

    java.lang.String getPrevCursor();
    com.google.protobuf.ByteString getPrevCursorBytes();
}
