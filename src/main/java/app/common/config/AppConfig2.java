package app.common.config;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import app.core.model.IceCandidateRecord;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Process-wide state of the call client, shared by the application class, the session and the
 * signalling client.
 */
public class AppConfig2 {

    public static final Logger logger = LoggerFactory.getLogger("CallClient"), log = logger;

    /** Clock corrected by the offset that the server reports at login. */
    public static class ServerClock {
        public long offset;

        public long now() {
            return System.currentTimeMillis() + offset;
        }

        public long currentTimeMillis() {
            return now();
        }
    }

    public static final ServerClock clock = new ServerClock(), serverClock = clock, timeProvider = clock;

    // the logged-in user's number and the caller of the call being set up
    public static String userNumber = "";
    public static String dstNumber = "";
    // calls in progress: call id -> its manager, and their ids
    public static final Map<String, Object> callSessions = new ConcurrentHashMap<>();
    public static final List<String> activeCallIds = new CopyOnWriteArrayList<>();
    // remote candidates received before their call could take them
    public static final List<IceCandidateRecord> inCallIceCandidates = new CopyOnWriteArrayList<>(), incallIceCandidates = inCallIceCandidates;
    // call id -> RecordMode name, taken once when the call starts
    public static final Map<String, String> recordOptions = new ConcurrentHashMap<>(), callRecordModes = recordOptions;
    public static String currentStreamId = "";
    public static boolean candidatesPaused;
    // folders under external storage
    public static final String recordingsFolder = "Recordings", recordingFolder = recordingsFolder;
    public static final String audioDirectory = "Audios", videoDirectory = "Videos", documentDirectory = "Documents", mediaDirectory = "Media";

    // the stored brand pin, sent with every login and command
    public static String brandPin = "";
    // set when the server ends the session; isLoggedIn then reads logged out
    public static boolean sessionExpired;
    // foreground/background state kept by the application class
    public static boolean inForeground;
    public static boolean appForegroundStatus;
    public static int pendingRetries;
    public static int reconnectAttempts;
    // calls in progress and pending chats: while any is open the connection stays up in background
    public static int callCount;
    public static int chatCount;
    // work put off while in background, resumed on the next foreground (AppUtils.resumeSyncing)
    public static boolean needsRefresh;
    public static boolean needsSync;
}
