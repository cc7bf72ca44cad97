package com.synozo.nakama.rtapi;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class StreamPresenceEvent extends
        GeneratedMessageLite<StreamPresenceEvent, StreamPresenceEvent.Builder> implements
        StreamPresenceEventOrBuilder {
  private StreamPresenceEvent() {
    joins_ = emptyProtobufList();
    leaves_ = emptyProtobufList();
  }
  public static final int STREAM_FIELD_NUMBER = 1;
  private Stream stream_;
  public boolean hasStream() {
    return stream_ != null;
  }
  public Stream getStream() {
    return stream_ == null ? Stream.getDefaultInstance() : stream_;
  }
  private void setStream(Stream value) {
    value.getClass();
  stream_ = value;
    
    }
  private void mergeStream(Stream value) {
    value.getClass();
  if (stream_ != null &&
        stream_ != Stream.getDefaultInstance()) {
      stream_ =
        Stream.newBuilder(stream_).mergeFrom(value).buildPartial();
    } else {
      stream_ = value;
    }
    
  }
  private void clearStream() {  stream_ = null;
    
  }

  public static final int JOINS_FIELD_NUMBER = 2;
  private Internal.ProtobufList<UserPresence> joins_;
  public List<UserPresence> getJoinsList() {
    return joins_;
  }
  public List<? extends UserPresenceOrBuilder> 
      getJoinsOrBuilderList() {
    return joins_;
  }
  public int getJoinsCount() {
    return joins_.size();
  }
  public UserPresence getJoins(int index) {
    return joins_.get(index);
  }
  public UserPresenceOrBuilder getJoinsOrBuilder(
      int index) {
    return joins_.get(index);
  }
  private void ensureJoinsIsMutable() {
    Internal.ProtobufList<UserPresence> tmp = joins_;
    if (!tmp.isModifiable()) {
      joins_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
   }
  private void setJoins(
      int index, UserPresence value) {
    value.getClass();
  ensureJoinsIsMutable();
    joins_.set(index, value);
  }
  private void addJoins(UserPresence value) {
    value.getClass();
  ensureJoinsIsMutable();
    joins_.add(value);
  }
  private void addJoins(
      int index, UserPresence value) {
    value.getClass();
  ensureJoinsIsMutable();
    joins_.add(index, value);
  }
  private void addAllJoins(
      Iterable<? extends UserPresence> values) {
    ensureJoinsIsMutable();
    AbstractMessageLite.addAll(
        values, joins_);
  }
  private void clearJoins() {
    joins_ = emptyProtobufList();
  }
  private void removeJoins(int index) {
    ensureJoinsIsMutable();
    joins_.remove(index);
  }

  public static final int LEAVES_FIELD_NUMBER = 3;
  private Internal.ProtobufList<UserPresence> leaves_;
  public List<UserPresence> getLeavesList() {
    return leaves_;
  }
  public List<? extends UserPresenceOrBuilder> 
      getLeavesOrBuilderList() {
    return leaves_;
  }
  public int getLeavesCount() {
    return leaves_.size();
  }
  public UserPresence getLeaves(int index) {
    return leaves_.get(index);
  }
  public UserPresenceOrBuilder getLeavesOrBuilder(
      int index) {
    return leaves_.get(index);
  }
  private void ensureLeavesIsMutable() {
    Internal.ProtobufList<UserPresence> tmp = leaves_;
    if (!tmp.isModifiable()) {
      leaves_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
   }
  private void setLeaves(
      int index, UserPresence value) {
    value.getClass();
  ensureLeavesIsMutable();
    leaves_.set(index, value);
  }
  private void addLeaves(UserPresence value) {
    value.getClass();
  ensureLeavesIsMutable();
    leaves_.add(value);
  }
  private void addLeaves(
      int index, UserPresence value) {
    value.getClass();
  ensureLeavesIsMutable();
    leaves_.add(index, value);
  }
  private void addAllLeaves(
      Iterable<? extends UserPresence> values) {
    ensureLeavesIsMutable();
    AbstractMessageLite.addAll(
        values, leaves_);
  }
  private void clearLeaves() {
    leaves_ = emptyProtobufList();
  }
  private void removeLeaves(int index) {
    ensureLeavesIsMutable();
    leaves_.remove(index);
  }

  public static StreamPresenceEvent parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static StreamPresenceEvent parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static StreamPresenceEvent parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static StreamPresenceEvent parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static StreamPresenceEvent parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static StreamPresenceEvent parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static StreamPresenceEvent parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static StreamPresenceEvent parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static StreamPresenceEvent parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static StreamPresenceEvent parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static StreamPresenceEvent parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static StreamPresenceEvent parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(StreamPresenceEvent prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        StreamPresenceEvent, Builder> implements
        StreamPresenceEventOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    public boolean hasStream() {
      return instance.hasStream();
    }
    public Stream getStream() {
      return instance.getStream();
    }
    public Builder setStream(Stream value) {
      copyOnWrite();
      instance.setStream(value);
      return this;
      }
    public Builder setStream(
        Stream.Builder builderForValue) {
      copyOnWrite();
      instance.setStream(builderForValue.build());
      return this;
    }
    public Builder mergeStream(Stream value) {
      copyOnWrite();
      instance.mergeStream(value);
      return this;
    }
    public Builder clearStream() {  copyOnWrite();
      instance.clearStream();
      return this;
    }

    public List<UserPresence> getJoinsList() {
      return Collections.unmodifiableList(
          instance.getJoinsList());
    }
    public int getJoinsCount() {
      return instance.getJoinsCount();
    }
    public UserPresence getJoins(int index) {
      return instance.getJoins(index);
    }
    public Builder setJoins(
        int index, UserPresence value) {
      copyOnWrite();
      instance.setJoins(index, value);
      return this;
    }
    public Builder setJoins(
        int index, UserPresence.Builder builderForValue) {
      copyOnWrite();
      instance.setJoins(index, builderForValue.build());
      return this;
    }
    public Builder addJoins(UserPresence value) {
      copyOnWrite();
      instance.addJoins(value);
      return this;
    }
    public Builder addJoins(
        int index, UserPresence value) {
      copyOnWrite();
      instance.addJoins(index, value);
      return this;
    }
    public Builder addJoins(
        UserPresence.Builder builderForValue) {
      copyOnWrite();
      instance.addJoins(builderForValue.build());
      return this;
    }
    public Builder addJoins(
        int index, UserPresence.Builder builderForValue) {
      copyOnWrite();
      instance.addJoins(index, builderForValue.build());
      return this;
    }
    public Builder addAllJoins(
        Iterable<? extends UserPresence> values) {
      copyOnWrite();
      instance.addAllJoins(values);
      return this;
    }
    public Builder clearJoins() {
      copyOnWrite();
      instance.clearJoins();
      return this;
    }
    public Builder removeJoins(int index) {
      copyOnWrite();
      instance.removeJoins(index);
      return this;
    }

    public List<UserPresence> getLeavesList() {
      return Collections.unmodifiableList(
          instance.getLeavesList());
    }
    public int getLeavesCount() {
      return instance.getLeavesCount();
    }
    public UserPresence getLeaves(int index) {
      return instance.getLeaves(index);
    }
    public Builder setLeaves(
        int index, UserPresence value) {
      copyOnWrite();
      instance.setLeaves(index, value);
      return this;
    }
    public Builder setLeaves(
        int index, UserPresence.Builder builderForValue) {
      copyOnWrite();
      instance.setLeaves(index, builderForValue.build());
      return this;
    }
    public Builder addLeaves(UserPresence value) {
      copyOnWrite();
      instance.addLeaves(value);
      return this;
    }
    public Builder addLeaves(
        int index, UserPresence value) {
      copyOnWrite();
      instance.addLeaves(index, value);
      return this;
    }
    public Builder addLeaves(
        UserPresence.Builder builderForValue) {
      copyOnWrite();
      instance.addLeaves(builderForValue.build());
      return this;
    }
    public Builder addLeaves(
        int index, UserPresence.Builder builderForValue) {
      copyOnWrite();
      instance.addLeaves(index, builderForValue.build());
      return this;
    }
    public Builder addAllLeaves(
        Iterable<? extends UserPresence> values) {
      copyOnWrite();
      instance.addAllLeaves(values);
      return this;
    }
    public Builder clearLeaves() {
      copyOnWrite();
      instance.clearLeaves();
      return this;
    }
    public Builder removeLeaves(int index) {
      copyOnWrite();
      instance.removeLeaves(index);
      return this;
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new StreamPresenceEvent();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "stream_",
            "joins_",
            UserPresence.class,
            "leaves_",
            UserPresence.class,
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0002\u0000\u0001\t\u0002\u001b\u0003" +
              "\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<StreamPresenceEvent> parser = PARSER;
        if (parser == null) {
          synchronized (StreamPresenceEvent.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<StreamPresenceEvent>(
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


  private static final StreamPresenceEvent DEFAULT_INSTANCE;
  static {
    StreamPresenceEvent defaultInstance = new StreamPresenceEvent();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      StreamPresenceEvent.class, defaultInstance);
  }

  public static StreamPresenceEvent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<StreamPresenceEvent> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private static volatile com.google.protobuf.Parser<StreamPresenceEvent> PARSER;

}
