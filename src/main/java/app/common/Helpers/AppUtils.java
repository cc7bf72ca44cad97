package app.common.Helpers;

import com.cacore.receivers.ContactSyncReceiver;
import com.cacore.services.CACommonService;

import app.common.config.AppConfig2;
import app.common.net.ConnectionManager;
import app.core.CallRouter;
import app.model.StringPair;

/**
 * Helpers of the call client.
 */
public class AppUtils {

    public static void logException(Exception ex) {
        AppConfig2.logger.warn("call client error", ex);
    }

    /** Runs the work put off while in background: the contact sync and a fresh login. */
    public static void resumeSyncing() {
        if (AppConfig2.needsSync) {
            AppConfig2.needsSync = false;
            new ContactSyncReceiver(CACommonService.appContext).syncContacts();
        }
        if (AppConfig2.needsRefresh) {
            AppConfig2.needsRefresh = false;
            ConnectionManager manager = new ConnectionManager();
            manager.disconnect();
            manager.connect();
        }
    }

    /** Sends a command to the call server; its reply is broadcast as key + "Res" + result. */
    public boolean sendCommand(String key, int command, String brandPin, StringPair parameters) {
        return CallRouter.send(CallRouter.message(key).put("command", command).put("brandpin", brandPin)
                .put(parameters.getFirst(), parameters.getSecond()));
    }
}
