/*
 * Stores the call client's data in one SQLite database, cacore.db, reached only through static
 * methods. Every read and write goes through db(), which opens the helper on
 * CACommonService.appContext and replaces it when that context changes, so appContext must be set
 * before the first call. The key/value tables (settings, profile) go through getValue and
 * putValue, where a missing key reads as "". The other tables get their own insert, update, query
 * and delete methods, many of them thin aliases. Methods that return a Cursor leave closing it to
 * the caller, while single-value reads close theirs themselves.
 */
package com.cacore.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.cacore.services.CACommonService;

/**
 * The call client's store, a static facade over one SQLite database opened on
 * CACommonService.appContext: settings and profile (key/value), contacts and chats.
 */
public class CallDatabase extends SQLiteOpenHelper {

    /**
     * The one open helper, shared by all static methods; null until db() first runs.
     */
    private static CallDatabase helper;
    /**
     * The context the helper was opened with, compared by reference in db() to detect a new
     * application context.
     */
    private final Context context;

    private CallDatabase(Context context) {
        // Version 1 of cacore.db; SQLiteOpenHelper runs onCreate only when the file does not exist
        // yet, so tables added there reach only devices without a cacore.db.
        super(context, "cacore.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // settings and profile hold one row per key, and the primary key lets putValue replace a
        // value in place.
        db.execSQL("CREATE TABLE settings (key TEXT PRIMARY KEY, value TEXT)");
        db.execSQL("CREATE TABLE profile (key TEXT PRIMARY KEY, value TEXT)");
        db.execSQL("CREATE TABLE contacts (contact_number TEXT PRIMARY KEY, contact_name TEXT, contact_picture TEXT)");
        db.execSQL("CREATE TABLE chats (chat_id TEXT PRIMARY KEY, destination_number TEXT, destination_groupid TEXT,"
                + " message TEXT, message_type INTEGER, isSender INTEGER, isGroupMessage INTEGER, status INTEGER, time INTEGER,"
                + " upload_file_path TEXT, download_file_path TEXT, chatfileautosendorrecv INTEGER, chatfiletransferid INTEGER)");
        // calllog has no primary key, so the same call id can be inserted more than once; rows are
        // found by calllog_callid or by calllog_time.
        db.execSQL("CREATE TABLE calllog (calllog_callid TEXT, calllog_name TEXT, calllog_number TEXT, calllog_dir TEXT,"
                + " calllog_time INTEGER, calllog_duration TEXT, calllog_info TEXT)");
        db.execSQL("CREATE TABLE sdp (callid TEXT PRIMARY KEY, sdp TEXT)");
        db.execSQL("CREATE TABLE groups (group_id TEXT PRIMARY KEY, group_name TEXT)");
        // One row per member of a group, linked to groups.group_id through cgroup_id.
        db.execSQL("CREATE TABLE groupcontacts (cgroup_id TEXT, groupcontact TEXT)");
        db.execSQL("CREATE TABLE channels (channel_id TEXT PRIMARY KEY, ChannelPicURL TEXT, LiveChannel TEXT, channelstreamid TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The database of the current application context, opened on first use. */
    private static synchronized SQLiteDatabase db() {
        // Reopens when appContext is no longer the very object the helper was built with, closing
        // the old helper first so its connection is released.
        if (helper == null || helper.context != CACommonService.appContext) {
            if (helper != null) {
                helper.close();
            }
            helper = new CallDatabase(CACommonService.appContext);
        }
        // getWritableDatabase opens the file, creating it on first use; later calls return the
        // connection that is already open.
        return helper.getWritableDatabase();
    }

    public static synchronized boolean isOpen() {
        // False before db() has ever run; otherwise it asks the current helper for its writable
        // database and checks that it is open.
        return helper != null && helper.getWritableDatabase().isOpen();
    }

    private static String getValue(String table, String key) {
        // The lookup is by primary key, so at most one row comes back; try-with-resources closes
        // the cursor.
        try (Cursor c = db().query(table, new String[]{"value"}, "key = ?", new String[]{key}, null, null, null)) {
            // A missing row and a stored null both give "", so callers cannot tell an unset key
            // from an empty value.
            return c.moveToFirst() && c.getString(0) != null ? c.getString(0) : "";
        }
    }

    private static void putValue(String table, String key, String value) {
        ContentValues v = new ContentValues();
        v.put("key", key);
        v.put("value", value);
        // CONFLICT_REPLACE removes any row with the same key before inserting, so one put both
        // adds and overwrites.
        db().insertWithOnConflict(table, null, v, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** A setting's value, "" when it was never set. */
    public static String getSettingValue(String key) {
        return getValue("settings", key);
    }

    /**
     * setSettingValue, saveSetting, putString and putInt all write the settings table through
     * putValue, and getSetting, getStringSetting and getMediaSetting read it like getSettingValue,
     * so each of them sees the keys the others wrote.
     */
    public static void setSettingValue(String key, String value) {
        putValue("settings", key, value);
    }

    public static void saveSetting(String key, String value) {
        putValue("settings", key, value);
    }

    public static String getSetting(String key) {
        return getValue("settings", key);
    }

    public static String getStringSetting(String key) {
        return getValue("settings", key);
    }

    /** A media preference (mediasettings_pref...), "" when unset. */
    public static String getMediaSetting(String key) {
        return getValue("settings", key);
    }

    public static void putString(String key, String value) {
        putValue("settings", key, value);
    }

    public static void putInt(String key, int value) {
        putValue("settings", key, String.valueOf(value));
    }

    /** A number setting, 0 when unset. */
    public static int getIntSetting(String key) {
        // putInt stores the decimal text, so putInt("k", 5) followed by getIntSetting("k") gives
        // 5.
        String value = getValue("settings", key);
        // An unset key ("") gives 0; stored text that is not an integer makes Integer.parseInt
        // throw NumberFormatException.
        return value.equals("") ? 0 : Integer.parseInt(value);
    }

    public static String getProfileValue(String key) {
        return getValue("profile", key);
    }

    public static void putProfileValue(String key, String value) {
        putValue("profile", key, value);
    }

    /** Adds a contact or renames the one with this number. */
    public static void putContact(String name, String number) {
        ContentValues v = new ContentValues();
        v.put("contact_name", name);
        // Tries an update first, so an existing row gets the new name and keeps its
        // contact_picture; the number is inserted only when no row matched, so each number is
        // stored at most once.
        if (db().update("contacts", v, "contact_number = ?", new String[]{number}) == 0) {
            v.put("contact_number", number);
            db().insert("contacts", null, v);
        }
    }

    /** The contacts with this number (contact_name, ...); the caller closes the cursor. */
    public static Cursor getContactByNumber(String number) {
        // Passing null as the column list returns every column, so callers read contact_name or
        // contact_picture by name.
        return db().query("contacts", null, "contact_number = ?", new String[]{number}, null, null, null);
    }

    public static Cursor getContactCursor(String number) {
        return getContactByNumber(number);
    }

    /** The picture of the contact with this number, "" when none. */
    public static String getContactPicture(String number) {
        try (Cursor c = getContactByNumber(number)) {
            // A number with no contact, or a contact with no picture, gives "".
            return c.moveToFirst() && c.getString(c.getColumnIndexOrThrow("contact_picture")) != null
                    ? c.getString(c.getColumnIndexOrThrow("contact_picture")) : "";
        }
    }

    /** A number (user id) that a call or chat can be addressed to. */
    public static boolean isValidNumber(String number) {
        // Accepts an optional leading + followed by one or more letters, digits, underscores,
        // dots, @ signs or hyphens. For example "+user.1@host" passes, while "", "a b" and null
        // fail.
        return number != null && number.matches("[+]?[\\w.@-]+");
    }

    // call log: one row a call, found by call id or by its start time

    public static void insertCallLog(String name, String number, String direction, long time, String duration, String info, String callId) {
        ContentValues v = new ContentValues();
        v.put("calllog_name", name);
        v.put("calllog_number", number);
        v.put("calllog_dir", direction);
        v.put("calllog_time", time);
        v.put("calllog_duration", duration);
        v.put("calllog_info", info);
        v.put("calllog_callid", callId);
        // Each call adds a new row; nothing here checks for an earlier row with the same call id.
        db().insert("calllog", null, v);
    }

    public static void insertCall(String name, String number, String direction, long time, String duration, String info, String callId) {
        insertCallLog(name, number, direction, time, duration, info, callId);
    }

    /** Sets a column of the call logged at this start time. */
    public static void updateCallLog(long time, String column, String value) {
        ContentValues v = new ContentValues();
        v.put(column, value);
        // Matches by start time, so every row logged at exactly that time changes; column is used
        // as a column name and must be one of the calllog columns.
        db().update("calllog", v, "calllog_time = ?", new String[]{String.valueOf(time)});
    }

    /** Marks a call (e.g. "FAILED_OUTGOING VIDEO CALL") with the time and duration. */
    public static void updateCallLogType(String callId, long time, String direction, int duration) {
        ContentValues v = new ContentValues();
        v.put("calllog_dir", direction);
        v.put("calllog_time", time);
        v.put("calllog_duration", String.valueOf(duration));
        // Changes every row with this call id, including its calllog_time, so a later
        // updateCallLog for the same call must pass the new time.
        db().update("calllog", v, "calllog_callid = ?", new String[]{callId});
    }

    public static void deleteCallLog(String callId) {
        db().delete("calllog", "calllog_callid = ?", new String[]{callId});
    }

    public static Cursor queryCallLog(String column, String value) {
        // column is placed into the where clause as text, so it must be a real calllog column;
        // rows come newest first by calllog_time.
        return db().query("calllog", null, column + " = ?", new String[]{value}, null, null, "calllog_time DESC");
    }

    public static Cursor queryByColumn(String column, String value) {
        return queryCallLog(column, value);
    }

    // the offer of an incoming call: "" until it arrives, "CallEnded" when the caller gave up first

    public static void putSdp(String callId, String sdp) {
        ContentValues v = new ContentValues();
        v.put("callid", callId);
        v.put("sdp", sdp);
        // Keeps one row per call id, so a later offer or the "CallEnded" marker overwrites the
        // earlier value.
        db().insertWithOnConflict("sdp", null, v, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public static String getSdp(String callId) {
        try (Cursor c = db().query("sdp", new String[]{"sdp"}, "callid = ?", new String[]{callId}, null, null, null)) {
            // A missing call id gives "", while a stored null comes back as null, because nothing
            // replaces it here as getValue does.
            return c.moveToFirst() ? c.getString(0) : "";
        }
    }

    // groups and channels

    public static Cursor queryGroups(String column, String value) {
        return db().query("groups", null, column + " = ?", new String[]{value}, null, null, null);
    }

    public static Cursor queryGroupContacts(String column, String value) {
        return db().query("groupcontacts", null, column + " = ?", new String[]{value}, null, null, null);
    }

    /** The members of a group. */
    public static Cursor queryContacts(String groupId) {
        return queryGroupContacts("cgroup_id", groupId);
    }

    /** Keeps a group that a message came from, with its members, when it is new. */
    public static void putGroup(String groupId, org.json.JSONArray members) throws org.json.JSONException {
        ContentValues v = new ContentValues();
        v.put("group_id", groupId);
        // The id doubles as the name, because no other name is supplied.
        v.put("group_name", groupId);
        // With CONFLICT_IGNORE, insert returns -1 when the group id already exists. Members are
        // therefore written only the first time a group is seen, and a later member list for that
        // group is not stored.
        if (db().insertWithOnConflict("groups", null, v, SQLiteDatabase.CONFLICT_IGNORE) == -1) {
            return;
        }
        for (int i = 0; i < members.length(); i++) {
            ContentValues member = new ContentValues();
            member.put("cgroup_id", groupId);
            // getString throws JSONException for an index with no value, and the group row and any
            // members inserted before it stay in place.
            member.put("groupcontact", members.getString(i));
            db().insert("groupcontacts", null, member);
        }
    }

    public static Cursor getChannel(String channelId) {
        return db().query("channels", null, "channel_id = ?", new String[]{channelId}, null, null, null);
    }

    public static void updateChannel(String channelId, String column, String value) {
        ContentValues v = new ContentValues();
        v.put(column, value);
        db().update("channels", v, "channel_id = ?", new String[]{channelId});
    }

    // chats: status 0 waits to be sent, 1 sent, 2 delivered, 5 read

    public static void insertChat(ContentValues chat) {
        // CONFLICT_REPLACE keys on chat_id, so saving a message again replaces the whole row; any
        // column absent from chat becomes null in the new row.
        db().insertWithOnConflict("chats", null, chat, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public static Cursor queryChats(String column, String value) {
        // Ordered by time ascending, oldest first, unlike the call log.
        return db().query("chats", null, column + " = ?", new String[]{value}, null, null, "time");
    }

    public static Cursor queryFiltered(String column, String value) {
        return queryChats(column, value);
    }

    public static Cursor queryById(String chatId) {
        return queryChats("chat_id", chatId);
    }

    public static Cursor queryMessagesByGroup(String groupId) {
        return queryChats("destination_groupid", groupId);
    }

    public static Cursor queryAllChats() {
        return db().query("chats", null, null, null, null, null, "time");
    }

    public static void updateChatText(String chatId, String column, String value) {
        ContentValues v = new ContentValues();
        v.put(column, value);
        // The value is stored as text; updateChatValue is the integer form, used for columns such
        // as status.
        db().update("chats", v, "chat_id = ?", new String[]{chatId});
    }

    public static void updateChatValue(String chatId, String column, int value) {
        ContentValues v = new ContentValues();
        v.put(column, value);
        db().update("chats", v, "chat_id = ?", new String[]{chatId});
    }

    public static void updateChatStatus(String chatId, int status) {
        // status takes the codes listed above, for example 2 on delivery and 5 once read.
        updateChatValue(chatId, "status", status);
    }

    /** Deletes a message of the conversation type given ("Contact" or "Group"). */
    public static boolean deleteChat(String chatId, String type) {
        // Any type other than "Group" matches rows with isGroupMessage 0. The result is true only
        // when a row was deleted, so an id passed with the wrong type gives false.
        return db().delete("chats", "chat_id = ? AND isGroupMessage = ?", new String[]{chatId, type.equals("Group") ? "1" : "0"}) > 0;
    }

    /** Chats whose given integer column holds value; the caller closes the cursor. */
    public static Cursor queryByStatus(String column, int value) {
        // The integer is bound as text, and rows come back in no set order; for example,
        // queryByStatus("status", 0) lists messages waiting to be sent.
        return db().query("chats", null, column + " = ?", new String[]{String.valueOf(value)}, null, null, null);
    }
}
