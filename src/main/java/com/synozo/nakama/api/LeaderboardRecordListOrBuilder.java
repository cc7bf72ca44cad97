/*
 * Read-only view of one page of LeaderboardRecord results: a records list, a separate ownerRecords
 * list, and string cursors for fetching the next and previous pages.
 */
package com.synozo.nakama.api;

public interface LeaderboardRecordListOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    java.util.List<LeaderboardRecord> getRecordsList();
    LeaderboardRecord getRecords(int index);
    int getRecordsCount();

    java.util.List<LeaderboardRecord> getOwnerRecordsList();
    LeaderboardRecord getOwnerRecords(int index);
    int getOwnerRecordsCount();

    java.lang.String getNextCursor();
    com.google.protobuf.ByteString getNextCursorBytes();

    java.lang.String getPrevCursor();
    com.google.protobuf.ByteString getPrevCursorBytes();
}
