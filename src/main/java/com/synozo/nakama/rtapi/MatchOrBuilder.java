/*
 * Accessors for a match: matchId, an authoritative flag, an optional StringValue label checked
 * through hasLabel, an int size, a UserPresence list and a single self presence.
 */
package com.synozo.nakama.rtapi;

public interface MatchOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    java.lang.String getMatchId();
    com.google.protobuf.ByteString getMatchIdBytes();

    boolean getAuthoritative();

    boolean hasLabel();
    com.google.protobuf.StringValue getLabel();

    int getSize();

    java.util.List<UserPresence> getPresencesList();
    UserPresence getPresences(int index);
    int getPresencesCount();

    boolean hasSelf();
    UserPresence getSelf();
}
