package com.synozo.nakama.api;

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

public final class GroupList extends GeneratedMessageLite<GroupList, GroupList.Builder> implements GroupListOrBuilder {
   private static final GroupList DEFAULT_INSTANCE;
   public static final int GROUPS_FIELD_NUMBER = 1;
   public static final int CURSOR_FIELD_NUMBER = 2;
   private static volatile Parser<GroupList> PARSER;
   private Internal.ProtobufList<Group> groups_;
   private String cursor_;

   private GroupList() {
      this.groups_ = GeneratedMessageLite.emptyProtobufList();
      this.cursor_ = "";
   }

   public List<Group> getGroupsList() {
      return this.groups_;
   }

   public List<? extends GroupOrBuilder> getGroupsOrBuilderList() {
      return this.groups_;
   }

   public int getGroupsCount() {
      return this.groups_.size();
   }

   public Group getGroups(int index) {
      return this.groups_.get(index);
   }

   public GroupOrBuilder getGroupsOrBuilder(int index) {
      return this.groups_.get(index);
   }

   private void ensureGroupsIsMutable() {
      if (!this.groups_.isModifiable()) {
         this.groups_ = GeneratedMessageLite.mutableCopy(this.groups_);
      }

   }

   private void setGroups(int index, Group value) {
      value.getClass();
      this.ensureGroupsIsMutable();
      this.groups_.set(index, value);
   }

   private void addGroups(Group value) {
      value.getClass();
      this.ensureGroupsIsMutable();
      this.groups_.add(value);
   }

   private void addGroups(int index, Group value) {
      value.getClass();
      this.ensureGroupsIsMutable();
      this.groups_.add(index, value);
   }

   private void addAllGroups(Iterable<? extends Group> values) {
      this.ensureGroupsIsMutable();
      AbstractMessageLite.addAll(values, this.groups_);
   }

   private void clearGroups() {
      this.groups_ = GeneratedMessageLite.emptyProtobufList();
   }

   private void removeGroups(int index) {
      this.ensureGroupsIsMutable();
      this.groups_.remove(index);
   }

   public String getCursor() {
      return this.cursor_;
   }

   public ByteString getCursorBytes() {
      return ByteString.copyFromUtf8(this.cursor_);
   }

   private void setCursor(String value) {
      value.getClass();
      this.cursor_ = value;
   }

   private void clearCursor() {
      this.cursor_ = getDefaultInstance().getCursor();
   }

   private void setCursorBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.cursor_ = value.toStringUtf8();
   }

   public static GroupList parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static GroupList parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static GroupList parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static GroupList parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static GroupList parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static GroupList parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static GroupList parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static GroupList parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static GroupList parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static GroupList parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static GroupList parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static GroupList parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Builder newBuilder() {
      return (Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static Builder newBuilder(GroupList prototype) {
      return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static GroupList getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<GroupList> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new GroupList();
         case NEW_BUILDER:
            return new Builder();
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"groups_", Group.class, "cursor_"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002Ȉ", objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser<GroupList> parser = PARSER;
            if (parser == null) {
               synchronized(GroupList.class) {
                  parser = PARSER;
                  if (parser == null) {
                     PARSER = parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  }
               }
            }

            return parser;
         case GET_MEMOIZED_IS_INITIALIZED:
            return (byte)1;
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
         default:
            throw new UnsupportedOperationException();
      }
   }

   static {
      DEFAULT_INSTANCE = new GroupList();
      GeneratedMessageLite.registerDefaultInstance(GroupList.class, DEFAULT_INSTANCE);
   }

   public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<GroupList, Builder> implements GroupListOrBuilder {
      private Builder() {
         super(GroupList.DEFAULT_INSTANCE);
      }

      public List<Group> getGroupsList() {
         return Collections.unmodifiableList(((GroupList)this.instance).getGroupsList());
      }

      public int getGroupsCount() {
         return ((GroupList)this.instance).getGroupsCount();
      }

      public Group getGroups(int index) {
         return ((GroupList)this.instance).getGroups(index);
      }

      public Builder setGroups(int index, Group value) {
         this.copyOnWrite();
         ((GroupList)this.instance).setGroups(index, value);
         return this;
      }

      public Builder setGroups(int index, Group.Builder builderForValue) {
         this.copyOnWrite();
         ((GroupList)this.instance).setGroups(index, builderForValue.build());
         return this;
      }

      public Builder addGroups(Group value) {
         this.copyOnWrite();
         ((GroupList)this.instance).addGroups(value);
         return this;
      }

      public Builder addGroups(int index, Group value) {
         this.copyOnWrite();
         ((GroupList)this.instance).addGroups(index, value);
         return this;
      }

      public Builder addGroups(Group.Builder builderForValue) {
         this.copyOnWrite();
         ((GroupList)this.instance).addGroups(builderForValue.build());
         return this;
      }

      public Builder addGroups(int index, Group.Builder builderForValue) {
         this.copyOnWrite();
         ((GroupList)this.instance).addGroups(index, builderForValue.build());
         return this;
      }

      public Builder addAllGroups(Iterable<? extends Group> values) {
         this.copyOnWrite();
         ((GroupList)this.instance).addAllGroups(values);
         return this;
      }

      public Builder clearGroups() {
         this.copyOnWrite();
         ((GroupList)this.instance).clearGroups();
         return this;
      }

      public Builder removeGroups(int index) {
         this.copyOnWrite();
         ((GroupList)this.instance).removeGroups(index);
         return this;
      }

      public String getCursor() {
         return ((GroupList)this.instance).getCursor();
      }

      public ByteString getCursorBytes() {
         return ((GroupList)this.instance).getCursorBytes();
      }

      public Builder setCursor(String value) {
         this.copyOnWrite();
         ((GroupList)this.instance).setCursor(value);
         return this;
      }

      public Builder clearCursor() {
         this.copyOnWrite();
         ((GroupList)this.instance).clearCursor();
         return this;
      }

      public Builder setCursorBytes(ByteString value) {
         this.copyOnWrite();
         ((GroupList)this.instance).setCursorBytes(value);
         return this;
      }
   }
}
