/*
 * A page of groups with one cursor, in String and ByteString forms.
 */
package com.synozo.nakama.api;

public interface GroupListOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    java.util.List<Group> getGroupsList();
    Group getGroups(int index);
    int getGroupsCount();

    java.lang.String getCursor();
    com.google.protobuf.ByteString getCursorBytes();
}
