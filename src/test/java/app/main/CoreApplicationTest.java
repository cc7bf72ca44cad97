/*
 * A Robolectric test that logs a client session into a local VoxServer, then moves a screen to the
 * background and back to check that the app drops and restores the connection and imports phone
 * contacts again. PhoneBook is registered under the contacts authority and serves rows from a
 * static list, and the test adds a row to that list between phases so only a fresh sync can pick
 * it up. await polls a condition while draining the main looper, and hasContact asks the call
 * database for one number.
 */
package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;

import com.cacore.db.CallDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.call.handler.ClientSession;
import app.model.StringPair;
import voxserver.VoxServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = CoreApplication.class)
public class CoreApplicationTest {

    /** The phone book: name and number rows. */
    public static class PhoneBook extends ContentProvider {
        /**
         * Static, so rows added here persist for the rest of the process; each row must hold as
         * many values as the projection the caller passes, or MatrixCursor.addRow rejects it.
         */
        static final List<Object[]> rows = new ArrayList<>();

        public boolean onCreate() { return true; }
        /**
         * Ignores the uri, selection, arguments and sort order and returns every stored row.
         */
        public Cursor query(Uri uri, String[] columns, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(columns);
            for (Object[] row : rows) c.addRow(row);
            return c;
        }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues v) { return null; }
        public int delete(Uri uri, String s, String[] a) { return 0; }
        public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Polls up to 250 times, 20 ms apart (about 5 s), running posted main-looper work on each
     * turn; the final assert fails the test if the condition never became true.
     */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    static boolean hasContact(String number) {
        // The cursor is closed by try-with-resources; exactly one row must match, so a duplicate
        // import of the same number fails the check.
        try (Cursor c = CallDatabase.getContactByNumber(number)) {
            return c.getCount() == 1;
        }
    }

    @Test
    public void backgroundDisconnectsAndTheReturnReconnectsAndResyncsContacts() throws Exception {
        // Port 0 is passed here, and the port actually in use is read back through port() when the
        // session connects.
        VoxServer server = new VoxServer(0, "brand");
        server.register("alice", "secret");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        // Contact queries against ContactsContract.AUTHORITY now reach PhoneBook instead of the
        // system provider.
        Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);
        PhoneBook.rows.add(new Object[]{"Ann", "111"});
        ClientSession session = new ClientSession();
        session.initialize("127.0.0.1:" + server.port(), "brand", new StringPair("setings_projectid", "p1"));
        session.verifyBrandPin("alice", "secret");
        await(ClientSession::isLoggedIn);

        // Driving the activity to resumed brings the app to the foreground, after which Ann's
        // number must be in the database.
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        assertTrue(hasContact("111"));

        // Pausing and stopping the only activity sends the app to the background, where the server
        // must see alice go offline.
        screen.pause().stop();
        await(() -> !server.isOnline("alice"));
        assertFalse(ClientSession.isLoggedIn());

        // Bob is added while the app is in the background, so only a resync after returning can
        // import 222.
        PhoneBook.rows.add(new Object[]{"Bob", "222"});
        screen.start().resume();
        await(() -> server.isOnline("alice") && ClientSession.isLoggedIn());
        assertTrue(hasContact("222"));
        assertEquals("1", CallDatabase.getSettingValue("setings_appforgroundstatus"));
        server.close();
    }
}
