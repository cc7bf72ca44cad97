package com.synozo.nakama.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Int32Value;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ListNotificationsRequest extends
    GeneratedMessageLite<
        ListNotificationsRequest, ListNotificationsRequest.Builder> implements
    ListNotificationsRequestOrBuilder {
  private ListNotificationsRequest() {
    cacheableCursor_ = "";
  }
  public static final int LIMIT_FIELD_NUMBER = 1;
  private Int32Value limit_;
  /**
   * <pre>
   * Limit number of records to retrieve.
   * </pre>
   *
   * <code>.google.protobuf.Int32Value limit = 1;</code>
   */
  @java.lang.Override
  public boolean hasLimit() {
    return limit_ != null;
  }
  /**
   * <pre>
   * Limit number of records to retrieve.
   * </pre>
   *
   * <code>.google.protobuf.Int32Value limit = 1;</code>
   */
  @java.lang.Override
  public Int32Value getLimit() {
    return limit_ == null ? Int32Value.getDefaultInstance() : limit_;
  }
  /**
   * <pre>
   * Limit number of records to retrieve.
   * </pre>
   *
   * <code>.google.protobuf.Int32Value limit = 1;</code>
   */
  private void setLimit(Int32Value value) {
    if (value == null) {
      throw new NullPointerException();
    }
    limit_ = value;
    
  }
  /**
   * <pre>
   * Limit number of records to retrieve.
   * </pre>
   *
   * <code>.google.protobuf.Int32Value limit = 1;</code>
   */
  private void mergeLimit(Int32Value value) {
    if (value == null) {
      throw new NullPointerException();
    }
    if (limit_ != null &&
        limit_ != Int32Value.getDefaultInstance()) {
      limit_ =
        Int32Value.newBuilder(limit_).mergeFrom(value).buildPartial();
    } else {
      limit_ = value;
    }
    
  }
  /**
   * <pre>
   * Limit number of records to retrieve.
   * </pre>
   *
   * <code>.google.protobuf.Int32Value limit = 1;</code>
   */
  private void clearLimit() {  limit_ = null;
    
  }

  public static final int CACHEABLE_CURSOR_FIELD_NUMBER = 2;
  private String cacheableCursor_;
  /**
   * <code>string cacheable_cursor = 2;</code>
   */
  @java.lang.Override
  public String getCacheableCursor() {
    return cacheableCursor_;
  }
  /**
   * <code>string cacheable_cursor = 2;</code>
   */
  @java.lang.Override
  public ByteString
      getCacheableCursorBytes() {
    return ByteString.copyFromUtf8(cacheableCursor_);
  }
  /**
   * <code>string cacheable_cursor = 2;</code>
   */
  private void setCacheableCursor(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    cacheableCursor_ = value;
    
  }
  /**
   * <code>string cacheable_cursor = 2;</code>
   */
  private void clearCacheableCursor() {
    
    cacheableCursor_ = getDefaultInstance().getCacheableCursor();
  }
  /**
   * <code>string cacheable_cursor = 2;</code>
   */
  private void setCacheableCursorBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    cacheableCursor_ = value.toStringUtf8();
    
  }

  public static ListNotificationsRequest parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ListNotificationsRequest parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ListNotificationsRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ListNotificationsRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ListNotificationsRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ListNotificationsRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ListNotificationsRequest parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ListNotificationsRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ListNotificationsRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ListNotificationsRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ListNotificationsRequest parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ListNotificationsRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ListNotificationsRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ListNotificationsRequest, Builder> implements
      ListNotificationsRequestOrBuilder {
    // Construct using com.synozo.nakama.api.ListNotificationsRequest.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * Limit number of records to retrieve.
     * </pre>
     *
     * <code>.google.protobuf.Int32Value limit = 1;</code>
     */
    @java.lang.Override
    public boolean hasLimit() {
      return instance.hasLimit();
    }
    /**
     * <pre>
     * Limit number of records to retrieve.
     * </pre>
     *
     * <code>.google.protobuf.Int32Value limit = 1;</code>
     */
    @java.lang.Override
    public Int32Value getLimit() {
      return instance.getLimit();
    }
    /**
     * <pre>
     * Limit number of records to retrieve.
     * </pre>
     *
     * <code>.google.protobuf.Int32Value limit = 1;</code>
     */
    public Builder setLimit(Int32Value value) {
      copyOnWrite();
      instance.setLimit(value);
      return this;
      }
    /**
     * <pre>
     * Limit number of records to retrieve.
     * </pre>
     *
     * <code>.google.protobuf.Int32Value limit = 1;</code>
     */
    public Builder setLimit(
        Int32Value.Builder builderForValue) {
      copyOnWrite();
      instance.setLimit(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * Limit number of records to retrieve.
     * </pre>
     *
     * <code>.google.protobuf.Int32Value limit = 1;</code>
     */
    public Builder mergeLimit(Int32Value value) {
      copyOnWrite();
      instance.mergeLimit(value);
      return this;
    }
    /**
     * <pre>
     * Limit number of records to retrieve.
     * </pre>
     *
     * <code>.google.protobuf.Int32Value limit = 1;</code>
     */
    public Builder clearLimit() {  copyOnWrite();
      instance.clearLimit();
      return this;
    }

    /**
     * <code>string cacheable_cursor = 2;</code>
     */
    @java.lang.Override
    public String getCacheableCursor() {
      return instance.getCacheableCursor();
    }
    /**
     * <code>string cacheable_cursor = 2;</code>
     */
    @java.lang.Override
    public ByteString
        getCacheableCursorBytes() {
      return instance.getCacheableCursorBytes();
    }
    /**
     * <code>string cacheable_cursor = 2;</code>
     */
    public Builder setCacheableCursor(
        String value) {
      copyOnWrite();
      instance.setCacheableCursor(value);
      return this;
    }
    /**
     * <code>string cacheable_cursor = 2;</code>
     */
    public Builder clearCacheableCursor() {
      copyOnWrite();
      instance.clearCacheableCursor();
      return this;
    }
    /**
     * <code>string cacheable_cursor = 2;</code>
     */
    public Builder setCacheableCursorBytes(
        ByteString value) {
      copyOnWrite();
      instance.setCacheableCursorBytes(value);
      return this;
    }

  }
  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ListNotificationsRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "limit_",
            "cacheableCursor_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<ListNotificationsRequest> parser = PARSER;
        if (parser == null) {
          synchronized (ListNotificationsRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ListNotificationsRequest>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final ListNotificationsRequest DEFAULT_INSTANCE;
  static {
    ListNotificationsRequest defaultInstance = new ListNotificationsRequest();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
        ListNotificationsRequest.class, defaultInstance);
  }

  public static ListNotificationsRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ListNotificationsRequest> PARSER;

  public static com.google.protobuf.Parser<ListNotificationsRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
