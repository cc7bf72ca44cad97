/*
 * Copies the phone book's numbers into CallDatabase's contacts table and refreshes that copy when
 * the contacts provider reports a change. contactObserver runs on the main looper. In the
 * foreground it calls syncContacts at once; otherwise it only sets AppConfig2.needsSync.
 * syncContacts always ends with a CONTACTS_UPDATED local broadcast.
 */
package com.cacore.receivers;

import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cacore.db.CallDatabase;

import app.call.model.EventNames;
import app.common.config.AppConfig2;

/**
 * Copies the phone book's numbers into the call client's contacts and keeps them in step through
 * contactObserver (a change seen in background is synced on the next foreground).
 */
public class ContactSyncReceiver {

    private final Context context;

    public final ContentObserver contactObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {
        @Override
        public void onChange(boolean selfChange) {
            if (AppConfig2.inForeground) {
                syncContacts();
            } else {
                AppConfig2.needsSync = true;
            }
        }
    };

    public ContactSyncReceiver(Context context) {
        this.context = context;
    }

    public void syncContacts() {
        String[] columns = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER};
        try (Cursor c = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, columns, null, null, null)) {
            int count = 0;
            // A null cursor is allowed: the loop is skipped, try-with-resources does not try to
            // close it, and 0 is logged.
            while (c != null && c.moveToNext()) {
                // Rows without a number are skipped, and a null name is stored as "". A number
                // that appears twice ends up with its later row's name, because putContact
                // renames.
                if (c.getString(1) != null) {
                    CallDatabase.putContact(c.getString(0) == null ? "" : c.getString(0), c.getString(1));
                    count++;
                }
            }
            AppConfig2.logger.info("contacts synced:" + count);
        }
        // Sent after every sync, even one that found no rows.
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(EventNames.CONTACTS_UPDATED));
    }
}
