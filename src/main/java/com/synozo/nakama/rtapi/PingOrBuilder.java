/*
 * Marker accessor interface for a ping message with no fields.
 */
package com.synozo.nakama.rtapi;

public interface PingOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {
}
