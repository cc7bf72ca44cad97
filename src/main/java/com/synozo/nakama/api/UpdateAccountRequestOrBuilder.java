/*
 * Accessors for an account update request in which every field is an optional StringValue; each
 * has method tells whether that field was supplied, separating an omitted field from an empty
 * string.
 */
package com.synozo.nakama.api;

public interface UpdateAccountRequestOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    boolean hasUsername();
    com.google.protobuf.StringValue getUsername();

    boolean hasDisplayName();
    com.google.protobuf.StringValue getDisplayName();

    boolean hasAvatarUrl();
    com.google.protobuf.StringValue getAvatarUrl();

    boolean hasLangTag();
    com.google.protobuf.StringValue getLangTag();

    boolean hasLocation();
    com.google.protobuf.StringValue getLocation();

    boolean hasTimezone();
    com.google.protobuf.StringValue getTimezone();
}
