/*
 * Accessors for a Game Center sign-in request: the account, a BoolValue create flag with a
 * presence check, and the username.
 */
package com.synozo.nakama.api;

public interface AuthenticateGameCenterRequestOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    boolean hasAccount();
    AccountGameCenter getAccount();

    boolean hasCreate();
    com.google.protobuf.BoolValue getCreate();

    java.lang.String getUsername();
    com.google.protobuf.ByteString getUsernameBytes();
}
