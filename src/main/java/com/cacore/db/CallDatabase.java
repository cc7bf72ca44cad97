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

    private static CallDatabase helper;
    private final Context context;

    private CallDatabase(Context context) {
        super(context, "cacore.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE settings (key TEXT PRIMARY KEY, value TEXT)");
        db.execSQL("CREATE TABLE profile (key TEXT PRIMARY KEY, value TEXT)");
        db.execSQL("CREATE TABLE contacts (contact_number TEXT PRIMARY KEY, contact_name TEXT, contact_picture TEXT)");
        db.execSQL("CREATE TABLE chats (chat_id TEXT PRIMARY KEY, destination_number TEXT, destination_groupid TEXT,"
                + " message TEXT, message_type INTEGER, isSender INTEGER, isGroupMessage INTEGER, status INTEGER, time INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The database of the current application context, opened on first use. */
    private static synchronized SQLiteDatabase db() {
        if (helper == null || helper.context != CACommonService.appContext) {
            helper = new CallDatabase(CACommonService.appContext);
        }
        return helper.getWritableDatabase();
    }

    public static synchronized boolean isOpen() {
        return helper != null && helper.getWritableDatabase().isOpen();
    }

    private static String getValue(String table, String key) {
        try (Cursor c = db().query(table, new String[]{"value"}, "key = ?", new String[]{key}, null, null, null)) {
            return c.moveToFirst() && c.getString(0) != null ? c.getString(0) : "";
        }
    }

    private static void putValue(String table, String key, String value) {
        ContentValues v = new ContentValues();
        v.put("key", key);
        v.put("value", value);
        db().insertWithOnConflict(table, null, v, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** A setting's value, "" when it was never set. */
    public static String getSettingValue(String key) {
        return getValue("settings", key);
    }

    public static void setSettingValue(String key, String value) {
        putValue("settings", key, value);
    }

    public static void saveSetting(String key, String value) {
        putValue("settings", key, value);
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
        if (db().update("contacts", v, "contact_number = ?", new String[]{number}) == 0) {
            v.put("contact_number", number);
            db().insert("contacts", null, v);
        }
    }

    /** The contacts with this number (contact_name, ...); the caller closes the cursor. */
    public static Cursor getContactByNumber(String number) {
        return db().query("contacts", null, "contact_number = ?", new String[]{number}, null, null, null);
    }

    /** Chats whose given integer column holds value; the caller closes the cursor. */
    public static Cursor queryByStatus(String column, int value) {
        return db().query("chats", null, column + " = ?", new String[]{String.valueOf(value)}, null, null, null);
    }
}
