package com.synozo.nakama.api;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;

public final class AccountGameCenter extends GeneratedMessageLite<AccountGameCenter, AccountGameCenter.Builder> implements AccountGameCenterOrBuilder {
  public static final int BUNDLE_ID_FIELD_NUMBER = 2;
  private static final AccountGameCenter DEFAULT_INSTANCE;
  public static final int PLAYER_ID_FIELD_NUMBER = 1;
  private static volatile Parser<AccountGameCenter> PARSER = null;
  public static final int PUBLIC_KEY_URL_FIELD_NUMBER = 6;
  public static final int SALT_FIELD_NUMBER = 4;
  public static final int SIGNATURE_FIELD_NUMBER = 5;
  public static final int TIMESTAMP_SECONDS_FIELD_NUMBER = 3;
  public static final int VARS_FIELD_NUMBER = 7;
  private String bundleId_ = "";
  private String playerId_ = "";
  private String publicKeyUrl_ = "";
  private String salt_ = "";
  private String signature_ = "";
  private long timestampSeconds_;
  private MapFieldLite<String, String> vars_ = MapFieldLite.emptyMapField();

  public static final class Builder extends GeneratedMessageLite.Builder<AccountGameCenter, Builder> implements AccountGameCenterOrBuilder {
    private Builder() {
      super(AccountGameCenter.DEFAULT_INSTANCE);
    }

    public String getPlayerId() {
      return ((AccountGameCenter) this.instance).getPlayerId();
    }

    public ByteString getPlayerIdBytes() {
      return ((AccountGameCenter) this.instance).getPlayerIdBytes();
    }

    public Builder setPlayerId(String value) {
      copyOnWrite();
      ((AccountGameCenter) this.instance).setPlayerId(value);
      return this;
    }

    public Builder clearPlayerId() {
      copyOnWrite();
      ((AccountGameCenter) this.instance).clearPlayerId();
      return this;
    }

    public Builder setPlayerIdBytes(ByteString value) {
      copyOnWrite();
      ((AccountGameCenter) this.instance).setPlayerIdBytes(value);
      return this;
    }

    public String getBundleId() {
      return ((AccountGameCenter) this.instance).getBundleId();
    }

    public ByteString getBundleIdBytes() {
      return ((AccountGameCenter) this.instance).getBundleIdBytes();
    }

    public Builder setBundleId(String value) {
      copyOnWrite();
      ((AccountGameCenter) this.instance).setBundleId(value);
      return this;
    }

    public Builder clearBundleId() {
      copyOnWrite();
      ((AccountGameCenter) this.instance).clearBundleId();
      return this;
    }

    public Builder setBundleIdBytes(ByteString value) {
      copyOnWrite();
      ((AccountGameCenter) this.instance).setBundleIdBytes(value);
      return this;
    }

    public long getTimestampSeconds() {
      return ((AccountGameCenter) this.instance).getTimestampSeconds();
    }

    public Builder setTimestampSeconds(long value) {
      copyOnWrite();
      ((AccountGameCenter) this.instance).setTimestampSeconds(value);
      return this;
    }

    public Builder clearTimestampSeconds() {
      copyOnWrite();
      ((AccountGameCenter) this.instance).clearTimestampSeconds();
      return this;
    }

    public String getSalt() {
      return ((AccountGameCenter) this.instance).getSalt();
    }

    public ByteString getSaltBytes() {
      return ((AccountGameCenter) this.instance).getSaltBytes();
    }

    public Builder setSalt(String value) {
      copyOnWrite();
      ((AccountGameCenter) this.instance).setSalt(value);
      return this;
    }

    public Builder clearSalt() {
      copyOnWrite();
      ((AccountGameCenter) this.instance).clearSalt();
      return this;
    }

    public Builder setSaltBytes(ByteString value) {
      copyOnWrite();
      ((AccountGameCenter) this.instance).setSaltBytes(value);
      return this;
    }

    public String getSignature() {
      return ((AccountGameCenter) this.instance).getSignature();
    }

    public ByteString getSignatureBytes() {
      return ((AccountGameCenter) this.instance).getSignatureBytes();
    }

    public Builder setSignature(String value) {
      copyOnWrite();
      ((AccountGameCenter) this.instance).setSignature(value);
      return this;
    }

    public Builder clearSignature() {
      copyOnWrite();
      ((AccountGameCenter) this.instance).clearSignature();
      return this;
    }

    public Builder setSignatureBytes(ByteString value) {
      copyOnWrite();
      ((AccountGameCenter) this.instance).setSignatureBytes(value);
      return this;
    }

    public String getPublicKeyUrl() {
      return ((AccountGameCenter) this.instance).getPublicKeyUrl();
    }

    public ByteString getPublicKeyUrlBytes() {
      return ((AccountGameCenter) this.instance).getPublicKeyUrlBytes();
    }

    public Builder setPublicKeyUrl(String value) {
      copyOnWrite();
      ((AccountGameCenter) this.instance).setPublicKeyUrl(value);
      return this;
    }

    public Builder clearPublicKeyUrl() {
      copyOnWrite();
      ((AccountGameCenter) this.instance).clearPublicKeyUrl();
      return this;
    }

    public Builder setPublicKeyUrlBytes(ByteString value) {
      copyOnWrite();
      ((AccountGameCenter) this.instance).setPublicKeyUrlBytes(value);
      return this;
    }

    public int getVarsCount() {
      return ((AccountGameCenter) this.instance).getVarsMap().size();
    }

    public boolean containsVars(String key) {
      if (key != null) {
        return ((AccountGameCenter) this.instance).getVarsMap().containsKey(key);
      }
      throw new NullPointerException();
    }

    @Deprecated
    public Map<String, String> getVars() {
      return getVarsMap();
    }

    public Map<String, String> getVarsMap() {
      return Collections.unmodifiableMap(((AccountGameCenter) this.instance).getVarsMap());
    }

    public String getVarsOrDefault(String key, String defaultValue) {
      if (key != null) {
        Map<String, String> map = ((AccountGameCenter) this.instance).getVarsMap();
        return map.containsKey(key) ? map.get(key) : defaultValue;
      } else {
        throw new NullPointerException();
      }
    }

    public String getVarsOrThrow(String key) {
      if (key != null) {
        Map<String, String> map = ((AccountGameCenter) this.instance).getVarsMap();
        if (map.containsKey(key)) {
          return map.get(key);
        }
        throw new IllegalArgumentException();
      }
      throw new NullPointerException();
    }

    public Builder clearVars() {
      copyOnWrite();
      ((AccountGameCenter) this.instance).getMutableVarsMap().clear();
      return this;
    }

    public Builder removeVars(String key) {
      if (key != null) {
        copyOnWrite();
        ((AccountGameCenter) this.instance).getMutableVarsMap().remove(key);
        return this;
      }
      throw new NullPointerException();
    }

    public Builder putVars(String key, String value) {
      if (key == null) {
        throw new NullPointerException();
      } else if (value != null) {
        copyOnWrite();
        ((AccountGameCenter) this.instance).getMutableVarsMap().put(key, value);
        return this;
      } else {
        throw new NullPointerException();
      }
    }

    public Builder putAllVars(Map<String, String> values) {
      copyOnWrite();
      ((AccountGameCenter) this.instance).getMutableVarsMap().putAll(values);
      return this;
    }
  }

  private static final class VarsDefaultEntryHolder {
    static final MapEntryLite<String, String> defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
  }

  private AccountGameCenter() {
  }

  public String getPlayerId() {
    return this.playerId_;
  }

  public ByteString getPlayerIdBytes() {
    return ByteString.copyFromUtf8(this.playerId_);
  }

  private void setPlayerId(String value) {
    if (value != null) {
      this.playerId_ = value;
      return;
    }
    throw new NullPointerException();
  }

  private void setPlayerIdBytes(ByteString value) {
    if (value != null) {
      checkByteStringIsUtf8(value);
      this.playerId_ = value.toStringUtf8();
      return;
    }
    throw new NullPointerException();
  }

  public String getBundleId() {
    return this.bundleId_;
  }

  public ByteString getBundleIdBytes() {
    return ByteString.copyFromUtf8(this.bundleId_);
  }

  private void setBundleId(String value) {
    if (value != null) {
      this.bundleId_ = value;
      return;
    }
    throw new NullPointerException();
  }

  private void setBundleIdBytes(ByteString value) {
    if (value != null) {
      checkByteStringIsUtf8(value);
      this.bundleId_ = value.toStringUtf8();
      return;
    }
    throw new NullPointerException();
  }

  public long getTimestampSeconds() {
    return this.timestampSeconds_;
  }

  private void setTimestampSeconds(long value) {
    this.timestampSeconds_ = value;
  }

  private void clearTimestampSeconds() {
    this.timestampSeconds_ = 0;
  }

  public String getSalt() {
    return this.salt_;
  }

  public ByteString getSaltBytes() {
    return ByteString.copyFromUtf8(this.salt_);
  }

  private void setSalt(String value) {
    if (value != null) {
      this.salt_ = value;
      return;
    }
    throw new NullPointerException();
  }

  private void setSaltBytes(ByteString value) {
    if (value != null) {
      checkByteStringIsUtf8(value);
      this.salt_ = value.toStringUtf8();
      return;
    }
    throw new NullPointerException();
  }

  public String getSignature() {
    return this.signature_;
  }

  public ByteString getSignatureBytes() {
    return ByteString.copyFromUtf8(this.signature_);
  }

  private void setSignature(String value) {
    if (value != null) {
      this.signature_ = value;
      return;
    }
    throw new NullPointerException();
  }

  private void setSignatureBytes(ByteString value) {
    if (value != null) {
      checkByteStringIsUtf8(value);
      this.signature_ = value.toStringUtf8();
      return;
    }
    throw new NullPointerException();
  }

  public String getPublicKeyUrl() {
    return this.publicKeyUrl_;
  }

  public ByteString getPublicKeyUrlBytes() {
    return ByteString.copyFromUtf8(this.publicKeyUrl_);
  }

  private void setPublicKeyUrl(String value) {
    if (value != null) {
      this.publicKeyUrl_ = value;
      return;
    }
    throw new NullPointerException();
  }

  private void setPublicKeyUrlBytes(ByteString value) {
    if (value != null) {
      checkByteStringIsUtf8(value);
      this.publicKeyUrl_ = value.toStringUtf8();
      return;
    }
    throw new NullPointerException();
  }

  public int getVarsCount() {
    return internalGetVars().size();
  }

  public boolean containsVars(String key) {
    if (key != null) {
      return internalGetVars().containsKey(key);
    }
    throw new NullPointerException();
  }

  @Deprecated
  public Map<String, String> getVars() {
    return getVarsMap();
  }

  public Map<String, String> getVarsMap() {
    return Collections.unmodifiableMap(internalGetVars());
  }

  public String getVarsOrDefault(String key, String defaultValue) {
    if (key != null) {
      MapFieldLite<String, String> map = internalGetVars();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    } else {
      throw new NullPointerException();
    }
  }

  public String getVarsOrThrow(String key) {
    if (key != null) {
      MapFieldLite<String, String> map = internalGetVars();
      if (map.containsKey(key)) {
        return map.get(key);
      }
      throw new IllegalArgumentException();
    }
    throw new NullPointerException();
  }

  private MapFieldLite<String, String> internalGetVars() {
    return this.vars_;
  }

  private MapFieldLite<String, String> internalGetMutableVars() {
    if (!this.vars_.isMutable()) {
      this.vars_ = this.vars_.mutableCopy();
    }
    return this.vars_;
  }

  private Map<String, String> getMutableVarsMap() {
    return internalGetMutableVars();
  }

  private void clearPlayerId() {
    this.playerId_ = getDefaultInstance().getPlayerId();
  }

  private void clearBundleId() {
    this.bundleId_ = getDefaultInstance().getBundleId();
  }

  private void clearSalt() {
    this.salt_ = getDefaultInstance().getSalt();
  }

  private void clearSignature() {
    this.signature_ = getDefaultInstance().getSignature();
  }

  private void clearPublicKeyUrl() {
    this.publicKeyUrl_ = getDefaultInstance().getPublicKeyUrl();
  }

  public static AccountGameCenter parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static AccountGameCenter parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static AccountGameCenter parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static AccountGameCenter parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static AccountGameCenter parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static AccountGameCenter parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static AccountGameCenter parseFrom(InputStream input) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static AccountGameCenter parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static AccountGameCenter parseDelimitedFrom(InputStream input) throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static AccountGameCenter parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static AccountGameCenter parseFrom(CodedInputStream input) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static AccountGameCenter parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(AccountGameCenter prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new AccountGameCenter();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0001\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003\u0002\u0004Ȉ\u0005Ȉ\u0006Ȉ\u00072", new Object[]{"playerId_", "bundleId_", "timestampSeconds_", "salt_", "signature_", "publicKeyUrl_", "vars_", VarsDefaultEntryHolder.defaultEntry});
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        Parser<AccountGameCenter> parser = PARSER;
        if (parser == null) {
          synchronized (AccountGameCenter.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
        return Byte.valueOf((byte) 1);
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }

  static {
    AccountGameCenter defaultInstance = new AccountGameCenter();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(AccountGameCenter.class, defaultInstance);
  }

  public static AccountGameCenter getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<AccountGameCenter> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
