package app.call;

import static app.call.CallsTest.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.database.Cursor;
import android.os.Environment;
import android.os.Looper;

import com.cacore.db.CallDatabase;
import com.cacore.services.CACommonService;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.call.handler.ChatFileTransfer;
import app.call.handler.ClientSession;
import app.call.model.RecordAction;
import app.common.Helpers.AppUtils;
import app.core.CallRouter;
import app.core.TransferQueue;
import app.model.NumericEntry;
import app.model.StringLists;
import app.model.StringPair;
import voxserver.VoxServer;

/** Chats of alice (the app) with bob, another phone on the same stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatTest {
    VoxServer server;
    CallsTest.Peer bob;
    final ChatFileTransfer chat = new ChatFileTransfer();

    @Before
    public void loginBoth() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CACommonService.appContext = app;
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        server = new VoxServer(0, CallsTest.PIN);
        bob = new CallsTest.Peer(server.port(), "bob");
        login();
    }

    void login() throws Exception {
        ClientSession session = new ClientSession();
        session.initialize("127.0.0.1:" + server.port(), CallsTest.PIN, new StringPair("setings_projectid", "p1"));
        session.verifyBrandPin("alice", "secret");
        await(() -> ClientSession.isLoggedIn() && server.isOnline("alice"));
    }

    @After
    public void logoutBoth() throws Exception {
        new CallRouter().disconnect();
        bob.socket.cancel();
        server.close();
    }

    static int status(String chatId) {
        try (Cursor c = CallDatabase.queryById(chatId)) {
            return c.moveToFirst() ? c.getInt(c.getColumnIndexOrThrow("status")) : -1;
        }
    }

    static String lastChatId() {
        try (Cursor c = CallDatabase.queryAllChats()) {
            c.moveToLast();
            return c.getString(c.getColumnIndexOrThrow("chat_id"));
        }
    }

    /** The next message that bob is sent (his own sends' replies passed over). */
    JSONObject toBob() throws Exception {
        JSONObject m = bob.next("sendMessage");
        return m.getString("kind").equals("req") ? m : toBob();
    }

    void bobSends(String chatId, String to, String body, int type) throws Exception {
        bob.send(new JSONObject().put("method", "sendMessage").put("chatid", chatId).put("dst", to).put("message", body).put("type", type));
    }

    File file(int size) throws Exception {
        byte[] data = new byte[size];
        new Random(size).nextBytes(data);
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "report " + size + ".pdf");
        Files.write(f.toPath(), data);
        return f;
    }

    @Test
    public void aTextIsCutThenDeliveredAndRead() throws Exception {
        assertTrue(chat.sendText("bob", "x".repeat(16005), false));
        JSONObject got = toBob();
        assertEquals(16000, got.getString("message").length());
        assertEquals("alice", got.getString("srcnumber"));
        String id = got.getString("chatid");
        await(() -> status(id) == 2);
        bob.send(new JSONObject().put("method", "readReceipt").put("dst", "alice").put("chatid", id));
        await(() -> status(id) == 5);

        bobSends("b-1", "alice", "hi", 1);
        await(() -> status("b-1") == 2);
        assertEquals("alice", bob.next("messageDelivered").getString("number"));
        assertTrue(chat.sendReadReceipt("b-1"));
        assertEquals("alice", bob.next("readReceipt").getString("number"));
        assertEquals(5, status("b-1"));
        assertFalse(chat.sendReadReceipt(id));
    }

    @Test
    public void aContactCardAndALocation() throws Exception {
        assertTrue(chat.sendContact("bob", new StringLists("Ann", List.of("+100"), List.of("mobile")), false));
        JSONObject card = toBob();
        assertEquals(6, card.getInt("type"));
        bobSends("b-card", "alice", card.getString("message"), 6);
        await(() -> status("b-card") == 2);
        assertEquals("Ann", chat.getContact("b-card").getTitle());
        assertEquals(List.of("+100"), chat.getContact("b-card").getTags());

        assertTrue(chat.sendLocation("bob", new NumericEntry(51.5, -0.1, "London"), false));
        JSONObject place = toBob();
        bobSends("b-place", "alice", place.getString("message"), place.getInt("type"));
        await(() -> status("b-place") == 2);
        assertEquals(-0.1, chat.getLocation("b-place").getMaxValue(), 0);
        assertEquals("London", chat.getLocation("b-place").getLabel());
    }

    @Test
    public void aFileGoesUpByKeyAndComesDownWithTheSameBytes() throws Exception {
        File sent = file(150_000);
        assertTrue(chat.sendDocument("bob", sent.getPath(), false));
        JSONObject got = toBob();
        assertEquals(7, got.getInt("type"));
        String key = got.getString("message");
        assertTrue(key.endsWith("_report_150000.pdf"));
        await(() -> status(lastChatId()) == 2);

        // bob passes the key back: the app downloads it at once
        bobSends("b-file", "alice", key, 7);
        File received = new File(Environment.getExternalStorageDirectory(), "Documents/" + key);
        await(() -> received.length() == sent.length() && TransferQueue.getState("b-file") == null);
        assertArrayEquals(Files.readAllBytes(sent.toPath()), Files.readAllBytes(received.toPath()));
    }

    @Test
    public void pauseResumeAndCancelATransfer() throws Exception {
        assertTrue(chat.sendAudio("bob", file(70_000).getPath(), false));
        String id = lastChatId();
        assertTrue(new AppUtils().changeTransferState(id, RecordAction.PAUSE.ordinal(), "upload"));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(bob.inbox.poll(300, TimeUnit.MILLISECONDS));
        assertEquals(RecordAction.PAUSE, TransferQueue.getState(id));
        assertTrue(chat.resumeTransfer(id));
        assertEquals(4, toBob().getInt("type"));

        assertTrue(chat.sendVideo("bob", file(1000).getPath(), false));
        String cancelled = lastChatId();
        assertTrue(chat.cancelTransfer(cancelled));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(bob.inbox.poll(300, TimeUnit.MILLISECONDS));
        assertFalse(chat.resumeTransfer(cancelled));
    }

    @Test
    public void aDeletedMessageLeavesBothSides() throws Exception {
        chat.sendText("bob", "oops", false);
        String id = toBob().getString("chatid");
        assertTrue(chat.deleteMessages(List.of(id)));
        assertEquals(id, bob.next("deleteMessages").getJSONArray("chatids").getString(0));
        assertEquals(-1, status(id));

        bobSends("b-2", "alice", "mine", 1);
        await(() -> status("b-2") == 2);
        bob.send(new JSONObject().put("method", "deleteMessages").put("chatids", new JSONArray().put("b-2")));
        await(() -> status("b-2") == -1);
    }

    @Test
    public void aChatToAnOfflineUserArrivesWhenTheyLogIn() throws Exception {
        new CallRouter().disconnect();
        await(() -> !server.isOnline("alice"));
        bobSends("b-3", "alice", "while you were out", 1);
        Thread.sleep(200);
        assertTrue(bob.inbox.stream().noneMatch(m -> m.optString("method").equals("messageDelivered")));
        login();
        await(() -> status("b-3") == 2);
        assertEquals("b-3", bob.next("messageDelivered").getString("chatid"));
    }

    @Test
    public void aGroupMessageReachesTheOtherMembersAndTheReplyTheGroup() throws Exception {
        bob.send(new JSONObject().put("method", "sendMessage").put("chatid", "g-1").put("dst", "team").put("group", true)
                .put("members", new JSONArray(List.of("bob", "alice", "carol"))).put("message", "hello team").put("type", 1));
        await(() -> status("g-1") == 2);
        assertTrue(chat.sendText("team", "hi all", true));
        JSONObject reply = toBob();
        assertEquals("team", reply.getString("groupid"));
        assertEquals(3, reply.getJSONArray("members").length());
        assertFalse(chat.sendText("nobody", "hi", true));
    }
}
