package com.synozo.nakama.api;

import com.google.protobuf.GeneratedMessageLite;

public final class AuthenticateFacebookInstantGameRequest extends GeneratedMessageLite<AuthenticateFacebookInstantGameRequest, AuthenticateFacebookInstantGameRequest.Builder> implements AuthenticateFacebookInstantGameRequestOrBuilder {
  private AuthenticateFacebookInstantGameRequest() {
    username_ = "";
  }

  public static final int ACCOUNT_FIELD_NUMBER = 1;
  private AccountFacebookInstantGame account_;
  /**
   * <pre>
   * Facebook Instant Account information.
   * </pre>
   *
   * <code>AccountFacebookInstantGame account = 1;</code>
   */
  @Override
  public boolean hasAccount() {
    return account_ != null;
  }
  /**
   * <pre>
   * Facebook Instant Account information.
   * </pre>
   *
   * <code>AccountFacebookInstantGame account = 1;</code>
   */
  @Override
  public AccountFacebookInstantGame getAccount() {
    return account_ == null ? AccountFacebookInstantGame.getDefaultInstance() : account_;
  }
  /**
   * <pre>
   * Facebook Instant Account information.
   * </pre>
   *
   * <code>AccountFacebookInstantGame account = 1;</code>
   */
  private void setAccount(AccountFacebookInstantGame value) {
    value.getClass();
  account_ = value;
    }
  /**
   * <pre>
   * Facebook Instant Account information.
   * </pre>
   *
   * <code>AccountFacebookInstantGame account = 1;</code>
   */
  private void mergeAccount(AccountFacebookInstantGame value) {
    value.getClass();
  if (account_ != null &&
        account_ != AccountFacebookInstantGame.getDefaultInstance()) {
      account_ =
        AccountFacebookInstantGame.newBuilder(account_).mergeFrom(value).buildPartial();
    } else {
      account_ = value;
    }
  }
  /**
   * <pre>
   * Facebook Instant Account information.
   * </pre>
   *
   * <code>AccountFacebookInstantGame account = 1;</code>
   */
  private void clearAccount() {  account_ = null;
  }

  public static final int USERNAME_FIELD_NUMBER = 3;
  private String username_;
  /**
   * <pre>
   * Username for the account.
   * </pre>
   *
   * <code>string username = 3;</code>
   */
  @Override
  public String getUsername() {
    return username_;
  }
  /**
   * <pre>
   * Username for the account.
   * </pre>
   *
   * <code>string username = 3;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getUsernameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(username_);
  }
  /**
   * <pre>
   * Username for the account.
   * </pre>
   *
   * <code>string username = 3;</code>
   */
  private void setUsername(
      String value) {
    value.getClass();
  username_ = value;
    }
  /**
   * <pre>
   * Username for the account.
   * </pre>
   *
   * <code>string username = 3;</code>
   */
  private void clearUsername() {
    username_ = getDefaultInstance().getUsername();
  }
  /**
   * <pre>
   * Username for the account.
   * </pre>
   *
   * <code>string username = 3;</code>
   */
  private void setUsernameBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    username_ = value.toStringUtf8();
  }

  public static final int CREATE_FIELD_NUMBER = 2;
  private com.google.protobuf.BoolValue create_;
  /**
   * <pre>
   * Set to "true" to create a new account if one does not exist.
   * </pre>
   *
   * <code>.google.protobuf.BoolValue create = 2;</code>
   */
  @Override
  public boolean hasCreate() {
    return create_ != null;
  }
  /**
   * <pre>
   * Set to "true" to create a new account if one does not exist.
   * </pre>
   *
   * <code>.google.protobuf.BoolValue create = 2;</code>
   */
  @Override
  public com.google.protobuf.BoolValue getCreate() {
    return create_ == null ? com.google.protobuf.BoolValue.getDefaultInstance() : create_;
  }
  /**
   * <pre>
   * Set to "true" to create a new account if one does not exist.
   * </pre>
   *
   * <code>.google.protobuf.BoolValue create = 2;</code>
   */
  private void setCreate(com.google.protobuf.BoolValue value) {
    value.getClass();
  create_ = value;
    }
  /**
   * <pre>
   * Set to "true" to create a new account if one does not exist.
   * </pre>
   *
   * <code>.google.protobuf.BoolValue create = 2;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeCreate(com.google.protobuf.BoolValue value) {
    value.getClass();
  if (create_ != null &&
        create_ != com.google.protobuf.BoolValue.getDefaultInstance()) {
      create_ =
        com.google.protobuf.BoolValue.newBuilder(create_).mergeFrom(value).buildPartial();
    } else {
      create_ = value;
    }
  }
  /**
   * <pre>
   * Set to "true" to create a new account if one does not exist.
   * </pre>
   *
   * <code>.google.protobuf.BoolValue create = 2;</code>
   */
  private void clearCreate() {  create_ = null;
  }

  public static AuthenticateFacebookInstantGameRequest parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static AuthenticateFacebookInstantGameRequest parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AuthenticateFacebookInstantGameRequest parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static AuthenticateFacebookInstantGameRequest parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AuthenticateFacebookInstantGameRequest parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static AuthenticateFacebookInstantGameRequest parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AuthenticateFacebookInstantGameRequest parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static AuthenticateFacebookInstantGameRequest parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AuthenticateFacebookInstantGameRequest parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static AuthenticateFacebookInstantGameRequest parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AuthenticateFacebookInstantGameRequest parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static AuthenticateFacebookInstantGameRequest parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(AuthenticateFacebookInstantGameRequest prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        AuthenticateFacebookInstantGameRequest, Builder> implements
      AuthenticateFacebookInstantGameRequestOrBuilder {
    // Construct using com.synozo.nakama.api.AuthenticateFacebookInstantGameRequest.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * Facebook Instant Account information.
     * </pre>
     *
     * <code>AccountFacebookInstantGame account = 1;</code>
     */
    @Override
    public boolean hasAccount() {
      return instance.hasAccount();
    }
    /**
     * <pre>
     * Facebook Instant Account information.
     * </pre>
     *
     * <code>AccountFacebookInstantGame account = 1;</code>
     */
    @Override
    public AccountFacebookInstantGame getAccount() {
      return instance.getAccount();
    }
    /**
     * <pre>
     * Facebook Instant Account information.
     * </pre>
     *
     * <code>AccountFacebookInstantGame account = 1;</code>
     */
    public Builder setAccount(AccountFacebookInstantGame value) {
      copyOnWrite();
      instance.setAccount(value);
      return this;
      }
    /**
     * <pre>
     * Facebook Instant Account information.
     * </pre>
     *
     * <code>AccountFacebookInstantGame account = 1;</code>
     */
    public Builder setAccount(
        AccountFacebookInstantGame.Builder builderForValue) {
      copyOnWrite();
      instance.setAccount(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * Facebook Instant Account information.
     * </pre>
     *
     * <code>AccountFacebookInstantGame account = 1;</code>
     */
    public Builder mergeAccount(AccountFacebookInstantGame value) {
      copyOnWrite();
      instance.mergeAccount(value);
      return this;
    }
    /**
     * <pre>
     * Facebook Instant Account information.
     * </pre>
     *
     * <code>AccountFacebookInstantGame account = 1;</code>
     */
    public Builder clearAccount() {  copyOnWrite();
      instance.clearAccount();
      return this;
    }

    /**
     * <pre>
     * Username for the account.
     * </pre>
     *
     * <code>string username = 3;</code>
     */
    @Override
    public String getUsername() {
      return instance.getUsername();
    }
    /**
     * <pre>
     * Username for the account.
     * </pre>
     *
     * <code>string username = 3;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getUsernameBytes() {
      return instance.getUsernameBytes();
    }
    /**
     * <pre>
     * Username for the account.
     * </pre>
     *
     * <code>string username = 3;</code>
     */
    public Builder setUsername(
        String value) {
      copyOnWrite();
      instance.setUsername(value);
      return this;
    }
    /**
     * <pre>
     * Username for the account.
     * </pre>
     *
     * <code>string username = 3;</code>
     */
    public Builder clearUsername() {
      copyOnWrite();
      instance.clearUsername();
      return this;
    }
    /**
     * <pre>
     * Username for the account.
     * </pre>
     *
     * <code>string username = 3;</code>
     */
    public Builder setUsernameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setUsernameBytes(value);
      return this;
    }

    /**
     * <pre>
     * Set to "true" to create a new account if one does not exist.
     * </pre>
     *
     * <code>.google.protobuf.BoolValue create = 2;</code>
     */
    @Override
    public boolean hasCreate() {
      return instance.hasCreate();
    }
    /**
     * <pre>
     * Set to "true" to create a new account if one does not exist.
     * </pre>
     *
     * <code>.google.protobuf.BoolValue create = 2;</code>
     */
    @Override
    public com.google.protobuf.BoolValue getCreate() {
      return instance.getCreate();
    }
    /**
     * <pre>
     * Set to "true" to create a new account if one does not exist.
     * </pre>
     *
     * <code>.google.protobuf.BoolValue create = 2;</code>
     */
    public Builder setCreate(com.google.protobuf.BoolValue value) {
      copyOnWrite();
      instance.setCreate(value);
      return this;
      }
    /**
     * <pre>
     * Set to "true" to create a new account if one does not exist.
     * </pre>
     *
     * <code>.google.protobuf.BoolValue create = 2;</code>
     */
    public Builder setCreate(
        com.google.protobuf.BoolValue.Builder builderForValue) {
      copyOnWrite();
      instance.setCreate(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * Set to "true" to create a new account if one does not exist.
     * </pre>
     *
     * <code>.google.protobuf.BoolValue create = 2;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    public Builder mergeCreate(com.google.protobuf.BoolValue value) {
      copyOnWrite();
      instance.mergeCreate(value);
      return this;
    }
    /**
     * <pre>
     * Set to "true" to create a new account if one does not exist.
     * </pre>
     *
     * <code>.google.protobuf.BoolValue create = 2;</code>
     */
    public Builder clearCreate() {  copyOnWrite();
      instance.clearCreate();
      return this;
    }
  }
  @SuppressWarnings("unchecked")
  @Override
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new AuthenticateFacebookInstantGameRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = {"account_", "create_", "username_"};
        return newMessageInfo(DEFAULT_INSTANCE,
            "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\t\u0002\t\u0003\u0208", objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<AuthenticateFacebookInstantGameRequest> parser = PARSER;
        if (parser == null) {
          synchronized (AuthenticateFacebookInstantGameRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<AuthenticateFacebookInstantGameRequest>(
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


  private static final AuthenticateFacebookInstantGameRequest DEFAULT_INSTANCE;
  static {
    AuthenticateFacebookInstantGameRequest defaultInstance = new AuthenticateFacebookInstantGameRequest();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      AuthenticateFacebookInstantGameRequest.class, defaultInstance);
  }

  public static AuthenticateFacebookInstantGameRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<AuthenticateFacebookInstantGameRequest> PARSER;

  public static com.google.protobuf.Parser<AuthenticateFacebookInstantGameRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
