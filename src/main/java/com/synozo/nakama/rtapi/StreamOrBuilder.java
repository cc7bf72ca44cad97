/*
 * Getters that both a protobuf lite message and its builder offer: an integer mode, and subject,
 * subcontext and label, each as a String or a ByteString.
 */
package com.synozo.nakama.rtapi;

public interface StreamOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    int getMode();

    java.lang.String getSubject();
    com.google.protobuf.ByteString getSubjectBytes();

    java.lang.String getSubcontext();
    com.google.protobuf.ByteString getSubcontextBytes();

    java.lang.String getLabel();
    com.google.protobuf.ByteString getLabelBytes();
}
