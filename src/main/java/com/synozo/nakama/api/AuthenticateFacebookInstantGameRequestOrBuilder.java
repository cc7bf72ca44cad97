/*
 * Read accessors for a Facebook Instant Game sign-in request: the account message, a wrapped
 * create flag and a username.
 */
package com.synozo.nakama.api;

public interface AuthenticateFacebookInstantGameRequestOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    boolean hasAccount();
    AccountFacebookInstantGame getAccount();

    boolean hasCreate();
    com.google.protobuf.BoolValue getCreate();

    java.lang.String getUsername();
    com.google.protobuf.ByteString getUsernameBytes();
}
