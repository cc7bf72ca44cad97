/*
 * Accessors for a group message: ids, name, description, language tag, metadata and avatar URL as
 * String and ByteString pairs, an open flag, two int counts, and create and update timestamps.
 */
package com.synozo.nakama.api;

public interface GroupOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    java.lang.String getId();
    com.google.protobuf.ByteString getIdBytes();

    java.lang.String getCreatorId();
    com.google.protobuf.ByteString getCreatorIdBytes();

    java.lang.String getName();
    com.google.protobuf.ByteString getNameBytes();

    java.lang.String getDescription();
    com.google.protobuf.ByteString getDescriptionBytes();

    java.lang.String getLangTag();
    com.google.protobuf.ByteString getLangTagBytes();

    java.lang.String getMetadata();
    com.google.protobuf.ByteString getMetadataBytes();

    java.lang.String getAvatarUrl();
    com.google.protobuf.ByteString getAvatarUrlBytes();

    /**
     * BoolValue wrapping lets hasOpen report an unset flag apart from false.
     */
    boolean hasOpen();
    com.google.protobuf.BoolValue getOpen();

    int getEdgeCount();

    int getMaxCount();

    boolean hasCreateTime();
    com.google.protobuf.Timestamp getCreateTime();

    boolean hasUpdateTime();
    com.google.protobuf.Timestamp getUpdateTime();
}
