/*
 * Exposes database reads as static calls that pass straight through to CallDatabase, returning its
 * cursors or setting values as they come. Each cursor is returned open, so the caller must close
 * it.
 */
package app.call.handler;

import android.database.Cursor;

import com.cacore.db.CallDatabase;
import app.common.config.AppConfig2;

public class CursorQueries {

    public static Cursor queryByColumnAndValue(String column, String value) {
        return CallDatabase.queryByColumn(column, value);
    }

    public static Cursor queryByChatId(String column, String chatId) {
        return CallDatabase.queryChats(column, chatId);
    }

    public static Cursor queryMessagesByGroup(String groupId) {
        return CallDatabase.queryMessagesByGroup(groupId);
    }

    public static Cursor queryAllChats() {
        return CallDatabase.queryAllChats();
    }

    public static Cursor queryContacts(String groupId) {
        return CallDatabase.queryContacts(groupId);
    }

    /**
     * The first argument reaches queryGroups in the column slot, where ChatFileTransfer passes
     * "group_id", and the second is the value matched.
     */
    public static Cursor queryByGroupId(String groupId, String value) {
        return CallDatabase.queryGroups(groupId, value);
    }

    public static String getStringSetting(String key) {
        return CallDatabase.getStringSetting(key);
    }

    public static boolean isLoggedIn() {
        String status = CallDatabase.getSettingValue("setings_loginstatus");
        boolean loggedIn = status.equals("1");
        // An expired session overrides a stored "1" and also writes "0" back, so later calls
        // report logged out even after the flag clears.
        if (AppConfig2.sessionExpired) {
            loggedIn = false;
            CallDatabase.setSettingValue("setings_loginstatus", "0");
        }
        return loggedIn;
    }

    public static Cursor queryFiltered(String column, String value) {
        return CallDatabase.queryFiltered(column, value);
    }

    public static Cursor queryById(String chatId) {
        return CallDatabase.queryById(chatId);
    }
}
