/*
 * Read accessors for a Game Center account message and its builder. They cover the player and
 * bundle ids, salt, signature and public key URL, each as a String and a ByteString form, plus a
 * seconds timestamp and a string vars map.
 */
package com.synozo.nakama.api;

public interface AccountGameCenterOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    java.lang.String getPlayerId();
    com.google.protobuf.ByteString getPlayerIdBytes();

    java.lang.String getBundleId();
    com.google.protobuf.ByteString getBundleIdBytes();

    /**
     * This is a plain long with no has-method, so an unset value reads as 0.
     */
    long getTimestampSeconds();

    java.lang.String getSalt();
    com.google.protobuf.ByteString getSaltBytes();

    java.lang.String getSignature();
    com.google.protobuf.ByteString getSignatureBytes();

    java.lang.String getPublicKeyUrl();
    com.google.protobuf.ByteString getPublicKeyUrlBytes();

    int getVarsCount();
    boolean containsVars(
            java.lang.String key);
    @java.lang.Deprecated
    java.util.Map<java.lang.String, java.lang.String> getVars();
    java.util.Map<java.lang.String, java.lang.String> getVarsMap();
    java.lang.String getVarsOrDefault(
            java.lang.String key,
            java.lang.String defaultValue);
    java.lang.String getVarsOrThrow(
            java.lang.String key);
}
