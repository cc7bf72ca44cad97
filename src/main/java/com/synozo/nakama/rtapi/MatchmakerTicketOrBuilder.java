/*
 * Accessor for a matchmaker ticket string and its UTF-8 bytes.
 */
package com.synozo.nakama.rtapi;

public interface MatchmakerTicketOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    java.lang.String getTicket();
    com.google.protobuf.ByteString getTicketBytes();
}
