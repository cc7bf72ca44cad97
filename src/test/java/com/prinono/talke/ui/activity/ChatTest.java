/*
 * Drives chat end to end under Robolectric against a VoxServer, with bob as a CallsTest.Peer
 * socket client. Alice is the app, reached through ChatActivity or HomeActivity screens or
 * directly through ChatFileTransfer. Before each test both users are registered and the server
 * address is put in the talke.voxServer property; login() then signs alice in through
 * ClientSession. open() records every screen, so the @After step can close them before it
 * disconnects, closes the server and resets Firebase and foreground state. Helpers read chat list
 * rows after idling the main looper and query CallDatabase for a message's stored status.
 */
package com.prinono.talke.ui.activity;

import static app.call.CallsTest.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cacore.db.CallDatabase;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.prinono.talke.Application;
import com.prinono.talke.binding.EmptyListBinding;
import com.prinono.talke.binding.UserItemBinding;
import com.prinono.talke.nakama.UserRepository;
import com.prinono.talke.vo.User;
import com.prinono.talke.vox.VoxConstants;
import com.talke.R;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;

import app.call.CallsTest;
import app.call.handler.ChatFileTransfer;
import app.call.handler.ClientSession;
import app.common.config.AppConfig2;
import app.core.CallRouter;
import app.core.TransferQueue;
import app.model.NumericEntry;
import app.model.StringLists;
import app.model.StringPair;
import voxserver.VoxServer;

/** Chats of alice (the app, on its chat screen or through its chat client) with bob, another phone on the same stand-in server. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ChatTest {
    VoxServer server;
    CallsTest.Peer bob;
    /**
     * Used directly, with no screen, by the tests that send contact cards, locations, documents
     * and group texts.
     */
    final ChatFileTransfer chat = new ChatFileTransfer();
    /**
     * Filled only by open(); logoutBoth pauses, stops and destroys each entry in that order.
     */
    final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void loginBoth() throws Exception {
        // Port 0 is passed and the actual port read back with server.port(), both for the property
        // and for bob's connection.
        server = new VoxServer(0, VoxConstants.CLIENT_KEY);
        server.register("bob", "pw");
        server.register("alice", "secret");
        // Set before any login and cleared in logoutBoth, so a later test never sees this port.
        System.setProperty("talke.voxServer", "127.0.0.1:" + server.port());
        // Granted for every test before any screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        bob = new CallsTest.Peer(server.port(), "bob");
    }

    /** Logs alice in to the call server as HomeFragment does. */
    void login() throws Exception {
        Application app = (Application) RuntimeEnvironment.getApplication();
        // The session is initialised with the app's server address, client key and PiD pair, then
        // a second ClientSession instance logs alice in.
        new ClientSession().initialize(app.getVoxServer(), VoxConstants.CLIENT_KEY, new StringPair(VoxConstants.PID_KEY, app.getVoxPiD()));
        new ClientSession().verifyBrandPin("alice", "secret");
        // Blocks until the static login flag and the server both report alice online, so nothing
        // is sent before the server knows her.
        await(() -> ClientSession.isLoggedIn() && server.isOnline("alice"));
    }

    /** A screen shown until the test ends (then closed, its receivers with it). */
    <T extends Activity> T open(ActivityController<T> screen) {
        screens.add(screen);
        // setup() takes the activity through create, start, postCreate, resume and visible before
        // it is returned.
        return screen.setup().get();
    }

    @After
    public void logoutBoth() throws Exception {
        for (ActivityController<?> screen : screens) {
            // Screens are torn down first, then the router disconnects, bob's socket is cancelled
            // and the server closes.
            screen.pause().stop().destroy();
        }
        new CallRouter().disconnect();
        bob.socket.cancel();
        server.close();
        System.clearProperty("talke.voxServer");
        AppConfig2.inForeground = false; // as in a new process
        FirebaseAuth.getInstance().signOut();
        FirebaseFirestore.reset();
        UserRepository.getInstance(); // signed out: the next sign-in starts a fresh repository
    }

    /**
     * Returns the status column of the first row for the id, or -1 when no row exists, so an await
     * on a status keeps polling until the message is stored.
     */
    static int status(String chatId) {
        try (Cursor c = CallDatabase.queryById(chatId)) {
            return c.moveToFirst() ? c.getInt(c.getColumnIndexOrThrow("status")) : -1;
        }
    }

    /**
     * Assumes at least one chat is stored: moveToLast's result is not checked before getString.
     */
    static String lastChatId() {
        try (Cursor c = CallDatabase.queryAllChats()) {
            c.moveToLast();
            return c.getString(c.getColumnIndexOrThrow("chat_id"));
        }
    }

    /** The next message that bob is sent (his own sends' replies passed over). */
    JSONObject toBob() throws Exception {
        // bob.next waits for his next sendMessage frame; any frame whose kind is not req makes it
        // recurse, so this returns only an incoming request.
        JSONObject m = bob.next("sendMessage");
        return m.getString("kind").equals("req") ? m : toBob();
    }

    void bobSends(String chatId, String to, String body, int type) throws Exception {
        // The test picks the chat id, so status() and the assertions can look the message up by it
        // later.
        bob.send(new JSONObject().put("method", "sendMessage").put("chatid", chatId).put("dst", to).put("message", body).put("type", type));
    }

    File file(int size) throws Exception {
        // Random is seeded with the size, so a given size always yields the same bytes; 150000
        // gives "report 150000.pdf", the name the rows and the upload key are matched against.
        byte[] data = new byte[size];
        new Random(size).nextBytes(data);
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "report " + size + ".pdf");
        Files.write(f.toPath(), data);
        return f;
    }

    /** The chat screen with bob as FriendsFragment's chat button opens it. */
    ChatActivity openChatWithBob() {
        User user = new User();
        user.firebaseId = "bob";
        user.firstName = "Bob";
        // The screen is built from IS_GROUP false and a User with only firebaseId and firstName
        // set.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("IS_GROUP", false).putExtra("userData", user);
        return open(Robolectric.buildActivity(ChatActivity.class, intent));
    }

    /** The rows of an activity's chat list as it stands (laid out now, the app not run). */
    static List<TextView> rowViews(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.chat_layout);
        // Measures with EXACTLY specs at the list's current size and lays it out at its current
        // bounds, so RecyclerView binds its visible children without running the looper; each
        // child is cast to TextView.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        List<TextView> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add((TextView) list.getChildAt(i));
        }
        return rows;
    }

    /** The rows' texts after the app has run. */
    static List<String> rows(Activity screen) {
        // Idling the main looper first lets posted adapter updates land before the rows are read.
        shadowOf(Looper.getMainLooper()).idle();
        return rowViews(screen).stream().map(r -> r.getText().toString()).collect(Collectors.toList());
    }

    static View row(Activity screen, String text) {
        // Matches by prefix so a row is found whatever status suffix it shows; orElseThrow throws
        // NoSuchElementException when no row matches.
        return rowViews(screen).stream().filter(r -> r.getText().toString().startsWith(text)).findFirst().orElseThrow();
    }

    @Test
    public void aTextIsCutShownInBothListsThenDeliveredAndRead() throws Exception {
        login();
        ChatActivity screen = openChatWithBob();
        ((EditText) screen.findViewById(R.id.chat_edittext)).setText("x".repeat(16005));
        screen.findViewById(R.id.chat_send).performClick();
        JSONObject got = toBob();
        assertEquals(16000, got.getString("message").length());
        assertEquals("alice", got.getString("srcnumber"));
        await(() -> rows(screen).equals(List.of("x".repeat(16000) + " · delivered")));
        row(screen, "x").performLongClick();
        screen.findViewById(R.id.chatcopy).performClick(); // the text alone, not its status
        assertEquals("x".repeat(16000), screen.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        // A readReceipt from bob for the same chatid must turn the row's suffix to read.
        bob.send(new JSONObject().put("method", "readReceipt").put("dst", "alice").put("chatid", got.getString("chatid")));
        await(() -> rows(screen).get(0).endsWith(" · read"));

        // An incoming text must appear in the list, and bob must then get a messageDelivered
        // carrying b-1 and a readReceipt whose number is alice.
        bobSends("b-1", "alice", "hi alice", 1);
        await(() -> rows(screen).contains("hi alice"));
        assertEquals("b-1", bob.next("messageDelivered").getString("chatid"));
        assertEquals("alice", bob.next("readReceipt").getString("number"));
    }

    @Test
    public void pauseResumeAndCancelATransfer() throws Exception {
        login();
        ChatActivity screen = openChatWithBob();
        screen.findViewById(R.id.chat_attachments).performClick();
        screen.findViewById(R.id.documents_attachment_menu).performClick();
        // The documents menu must start a GET_CONTENT picker for a result; the test answers it
        // with a file URI for 150000 bytes.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File file = file(150_000);
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // Tapping the row while it says tap to pause pauses the upload, so nothing may reach bob
        // within 300 ms.
        row(screen, "report 150000.pdf · tap to pause").performClick();
        assertEquals("report 150000.pdf · paused, tap to resume", rows(screen).get(0));
        assertNull(bob.inbox.poll(300, TimeUnit.MILLISECONDS));
        // A second tap resumes: the next request to bob must have type 7 and the row must end up
        // delivered.
        row(screen, "report 150000.pdf").performClick();
        assertEquals(7, toBob().getInt("type"));
        await(() -> rows(screen).get(0).equals("report 150000.pdf · delivered"));

        // A second pick through the audio menu sends a 1000-byte file; a long click shows the
        // options bar, and delete removes that row, leaving one row and nothing sent to bob.
        screen.findViewById(R.id.audio_attachment_menu).performClick();
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(file(1000))));
        assertTrue(row(screen, "report 1000.pdf · tap to pause").performLongClick());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.chatoptions).getVisibility());
        screen.findViewById(R.id.chatdelete).performClick();
        assertEquals(1, rows(screen).size());
        assertNull(bob.inbox.poll(300, TimeUnit.MILLISECONDS));
    }

    @Test
    public void aDeletedMessageLeavesBothSides() throws Exception {
        login();
        ChatActivity screen = openChatWithBob();
        ((EditText) screen.findViewById(R.id.chat_edittext)).setText("oops");
        screen.findViewById(R.id.chat_send).performClick();
        String id = toBob().getString("chatid");
        row(screen, "oops").performLongClick();
        screen.findViewById(R.id.chatdelete).performClick();
        // Deleting a sent message must send bob deleteMessages with its chatid first in chatids,
        // and must empty the list.
        assertEquals(id, bob.next("deleteMessages").getJSONArray("chatids").getString(0));
        assertEquals(List.of(), rows(screen));

        bobSends("b-2", "alice", "mine", 1);
        await(() -> rows(screen).contains("mine"));
        // The reverse direction: bob's deleteMessages naming b-2 must remove that row from alice's
        // screen.
        bob.send(new JSONObject().put("method", "deleteMessages").put("chatids", new JSONArray().put("b-2")));
        await(() -> rows(screen).isEmpty());
    }

    @Test
    public void aContactCardAndALocation() throws Exception {
        login();
        // bob echoes the card's body back with type 6 as b-card; once it is stored with status 2,
        // the parsed card must give back the title and tags that went out.
        assertTrue(chat.sendContact("bob", new StringLists("Ann", List.of("+100"), List.of("mobile")), false));
        JSONObject card = toBob();
        assertEquals(6, card.getInt("type"));
        bobSends("b-card", "alice", card.getString("message"), 6);
        await(() -> status("b-card") == 2);
        assertEquals("Ann", chat.getContact("b-card").getTitle());
        assertEquals(List.of("+100"), chat.getContact("b-card").getTags());

        // Same round trip for a location: getMaxValue returns the longitude sent, -0.1, and
        // getLabel the name.
        assertTrue(chat.sendLocation("bob", new NumericEntry(51.5, -0.1, "London"), false));
        JSONObject place = toBob();
        bobSends("b-place", "alice", place.getString("message"), place.getInt("type"));
        await(() -> status("b-place") == 2);
        assertEquals(-0.1, chat.getLocation("b-place").getMaxValue(), 0);
        assertEquals("London", chat.getLocation("b-place").getLabel());
    }

    @Test
    public void aLocationSentAsTheScreenComesBackFromThePermissionDialogReachesBob() throws Exception {
        login();
        ChatActivity screen = openChatWithBob();
        ActivityController<?> controller = screens.get(0);
        screen.findViewById(R.id.location_attachment_menu).performClick(); // asks for the permission
        controller.pause(); // behind the permission dialog: no pending chat, so the app disconnects
        await(() -> !server.isOnline("alice"));
        // While paused, the location permission is granted and a last known GPS fix is set; the
        // permission result then arrives before resume.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(51.5);
        here.setLongitude(-0.1);
        shadowOf((LocationManager) screen.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        screen.onRequestPermissionsResult(2, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{0}); // allowed
        // After resume, with alice offline since the pause, the location must still reach bob with
        // type 9 and its row end delivered.
        controller.resume();
        assertEquals(9, toBob().getInt("type"));
        await(() -> rows(screen).get(0).endsWith(" · delivered"));
    }

    @Test
    public void aTextSentAfterALoginLeftUnansweredOnAClosedConnectionReachesBob() throws Exception {
        login();
        openChatWithBob();
        ActivityController<?> controller = screens.get(0);
        controller.pause().resume().pause(); // back and away again before the server answers the login
        // Waits 300 ms with the screen paused, then resumes it; a text sent afterwards must still
        // reach bob.
        Thread.sleep(300);
        ChatActivity screen = (ChatActivity) controller.resume().get();
        ((EditText) screen.findViewById(R.id.chat_edittext)).setText("still there?");
        screen.findViewById(R.id.chat_send).performClick();
        assertEquals("still there?", toBob().getString("message"));
    }

    @Test
    public void aFileGoesUpByKeyAndComesDownWithTheSameBytes() throws Exception {
        login();
        File sent = file(150_000);
        assertTrue(chat.sendDocument("bob", sent.getPath(), false));
        JSONObject got = toBob();
        assertEquals(7, got.getInt("type"));
        // The message body is the upload key; it must end with the file name, spaces turned into
        // underscores, as _report_150000.pdf.
        String key = got.getString("message");
        assertTrue(key.endsWith("_report_150000.pdf"));
        // Waits on the newest stored chat, the one this send created.
        await(() -> status(lastChatId()) == 2);

        // bob passes the key back: the app downloads it at once
        bobSends("b-file", "alice", key, 7);
        // The download lands in Documents under external storage, named by the key; the wait ends
        // when the sizes match and TransferQueue holds no state for b-file, and then the bytes
        // must be equal.
        File received = new File(Environment.getExternalStorageDirectory(), "Documents/" + key);
        await(() -> received.length() == sent.length() && TransferQueue.getState("b-file") == null);
        assertArrayEquals(Files.readAllBytes(sent.toPath()), Files.readAllBytes(received.toPath()));
    }

    @Test
    public void aChatToAnOfflineUserArrivesWhenTheyLogIn() throws Exception {
        // bob sends before alice logs in; after 200 ms no messageDelivered may be in his inbox,
        // and after login the message must reach status 2 and the delivery report follow.
        bobSends("b-3", "alice", "while you were out", 1);
        Thread.sleep(200);
        assertTrue(bob.inbox.stream().noneMatch(m -> m.optString("method").equals("messageDelivered")));
        login();
        await(() -> status("b-3") == 2);
        assertEquals("b-3", bob.next("messageDelivered").getString("chatid"));
    }

    @Test
    public void friendsAndTheChatsTabOpenConversations() throws Exception {
        // Signs in through LoginActivity, then writes Firestore user documents for bob and the
        // signed-in user, each listing the other in friends with value 2, before home opens with
        // the sign-in intent.
        LoginActivityTest.signInAs("ann@example.com");
        LoginActivity login = LoginActivityTest.start();
        LoginActivityTest.wait(5);
        Intent signedIn = LoginActivityTest.clickSignIn(login).getNextStartedActivity();
        String ann = FirebaseAuth.getInstance().getUid();
        Map<String, Object> bobRay = Map.of("firebaseId", "bob", "firstName", "Bob", "lastName", "Ray", "friends", Map.of(ann, 2));
        FirebaseFirestore.getInstance().collection("all_users").document("bob").set(bobRay);
        FirebaseFirestore.getInstance().collection("all_users").document(ann)
                .set(Map.of("firebaseId", ann, "firstName", "Ann", "lastName", "Lee", "friends", Map.of("bob", 2)));
        HomeActivity home = open(Robolectric.buildActivity(HomeActivity.class, signedIn));
        await(() -> server.isOnline(ann)); // registered and logged in by the home tab

        // the friends tab's chat button
        RecyclerView friends = ((EmptyListBinding) DataBindingUtil.getBinding(home.getSupportFragmentManager().getFragments().get(1).getView())).recyclerView;
        await(() -> friends.getChildCount() == 1);
        ((UserItemBinding) DataBindingUtil.getBinding(friends.getChildAt(0))).chatButton.performClick();
        Intent chat = shadowOf(home).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("bob", ((User) chat.getParcelableExtra("userData")).firebaseId);

        // the chats tab: a conversation with bob and one in a group, newest first
        bobSends("b-1", ann, "hello Ann", 1);
        // A group message to team with both users as members; on the third tab the list must show
        // the group first and then bob, each row as name, newline and last message.
        bob.send(new JSONObject().put("method", "sendMessage").put("chatid", "g-1").put("dst", "team").put("group", true)
                .put("members", new JSONArray(List.of("bob", ann))).put("message", "hi team").put("type", 1));
        ViewPager tabs = home.findViewById(R.id.viewPager);
        tabs.setCurrentItem(2);
        await(() -> rows(home).equals(List.of("team\nhi team", "Bob Ray\nhello Ann")));
        row(home, "Bob Ray").performClick();
        chat = shadowOf(home).getNextStartedActivity();
        assertEquals("bob", ((User) chat.getParcelableExtra("userData")).firebaseId);
        // The default passed is true, so this passes only if the extra is present and false.
        assertFalse(chat.getBooleanExtra("IS_GROUP", true));
        // The new-chat button must switch the pager to index 1.
        home.findViewById(R.id.newchat).performClick();
        assertEquals(1, tabs.getCurrentItem());
    }

    @Test
    public void aGroupMessageReachesTheOtherMembersAndTheReplyTheGroup() throws Exception {
        login();
        // bob's group message lists three members; once g-1 is stored with status 2, alice's group
        // text to team must carry groupid team and all three members, and a group text to nobody
        // must return false.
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
