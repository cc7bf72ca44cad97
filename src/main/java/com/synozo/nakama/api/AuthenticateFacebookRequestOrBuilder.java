/*
 * Accessors for a Facebook sign-in request: account and username, plus create and sync flags
 * wrapped in BoolValue so the has-methods can tell unset from false.
 */
package com.synozo.nakama.api;

public interface AuthenticateFacebookRequestOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    boolean hasAccount();
    AccountFacebook getAccount();

    boolean hasCreate();
    com.google.protobuf.BoolValue getCreate();

    java.lang.String getUsername();
    com.google.protobuf.ByteString getUsernameBytes();

    boolean hasSync();
    com.google.protobuf.BoolValue getSync();
}
