package app.common.net;

import com.cacore.db.CallDatabase;

import app.call.handler.ClientSession;
import app.core.CallRouter;

/**
 * Keeps the call server connection in step with the app: connect logs in again with the stored
 * account when the session is gone, disconnect closes it (the server then takes the user offline).
 */
public class ConnectionManager {

    public void connect() {
        String user = CallDatabase.getSettingValue("setings_phoneNumber");
        String password = CallDatabase.getSettingValue("setings_password");
        if (!user.equals("") && !password.equals("") && !ClientSession.isLoggedIn()) {
            new ClientSession().verifyBrandPin(user, password);
        }
    }

    public void disconnect() {
        new CallRouter().disconnect();
    }
}
