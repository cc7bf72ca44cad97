/*
 * Read-only view shared by AccountFacebookInstantGame and its Builder: the signed player info, as
 * a String or its UTF-8 ByteString, and a string-to-string vars map.
 */
package com.synozo.nakama.api;

public interface AccountFacebookInstantGameOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    java.lang.String getSignedPlayerInfo();
    com.google.protobuf.ByteString getSignedPlayerInfoBytes();

    int getVarsCount();
    boolean containsVars(
            java.lang.String key);
    /**
     * Same unmodifiable view as getVarsMap.
     */
    @java.lang.Deprecated
    java.util.Map<java.lang.String, java.lang.String> getVars();
    java.util.Map<java.lang.String, java.lang.String> getVarsMap();
    java.lang.String getVarsOrDefault(
            java.lang.String key,
            java.lang.String defaultValue);
    /**
     * In the shown implementations, this throws IllegalArgumentException when the key is absent
     * and fails on a null key.
     */
    java.lang.String getVarsOrThrow(
            java.lang.String key);
}
