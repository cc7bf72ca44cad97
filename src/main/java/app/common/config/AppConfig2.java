package app.common.config;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Process-wide state of the call client, shared by the application class, the session and the
 * signalling client.
 */
public class AppConfig2 {

    public static Logger logger = LoggerFactory.getLogger("CallClient");

    /** Clock corrected by the offset that the server reports at login. */
    public static class ServerClock {
        public long offset;

        public long now() {
            return System.currentTimeMillis() + offset;
        }
    }

    public static ServerClock serverClock = new ServerClock();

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
