/*
 * Marker accessor interface for a match creation message with no fields.
 */
package com.synozo.nakama.rtapi;

public interface MatchCreateOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {
}
