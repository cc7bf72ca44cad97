package app.call.handler;

import android.content.Context;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;

import app.model.StringPair;
import app.model.UserProfile;
import app.call.model.ReceiverNames;
import app.common.Helpers.AppUtils;
import app.core.CallRouter;
import app.common.config.AppConfig2;
import com.cacore.db.CallDatabase;

/**
 * Every instance builds its own helpers; no state is shared between instances except through
 * AppConfig2 and the database.
 */
public class ClientSession {

    private AppUtils logger;
    private CallRouter messageStore;
    /** where the profile's receiver class names are kept, in UserProfile.getReceivers' order */
    private static final String[] RECEIVERS = {ReceiverNames.USER_JOINED, ReceiverNames.CALL_RECEIVER,
            ReceiverNames.CHAT_RECEIVER, ReceiverNames.GROUP_NOTIFICATION_RECEIVER, ReceiverNames.CALL_MISSED};

    public ClientSession() {
        logger       = new AppUtils();
        messageStore = new CallRouter();
    }

    /**
     * Store the call server's address, the brand pin and the project id, and connect; the result
     * is broadcast as CLIENT_INITIALIZATION_RESPONSE.
     */
    public void initialize(String server, String brandPin, StringPair projectId) {
        CallDatabase.setSettingValue("setings_server", server);
        CallDatabase.setSettingValue("setings_brandpin", brandPin);
        CallDatabase.setSettingValue(projectId.getFirst(), projectId.getSecond());
        messageStore.initialize();
    }

    /**
     * Log out of the call server; the stored account is forgotten.
     */
    public void logout() {
        messageStore.logout();
    }

    /**
     * Check whether the user is currently logged in.
     *
     * @return true if logged in
     */
    public static boolean isLoggedIn() {
        String status = CallDatabase.getSettingValue("setings_loginstatus");
        boolean loggedIn = status.equals("1");
        // An expired session overrides the stored flag and also writes "0" back, so later calls
        // read logged out even once the flag is cleared.
        if (AppConfig2.sessionExpired) {
            loggedIn = false;
            CallDatabase.setSettingValue("setings_loginstatus", "0");
        }
        return loggedIn;
    }

    /**
     * Get the client application version.
     *
     * @return version string
     */
    public static String getVersion() {
        return "1.4.2.5";
    }

    /**
     * Get the stored user profile.
     *
     * @return UserProfile or null on error
     */
    public UserProfile getUserProfile() {
        try {
            // The arguments are positional: user ID, first name, last name, email, mobile number,
            // country code, image.
            UserProfile profile = new UserProfile(
                    CallDatabase.getProfileValue(ReceiverNames.USER_ID),
                    CallDatabase.getProfileValue(ReceiverNames.FIRST_NAME),
                    CallDatabase.getProfileValue(ReceiverNames.LAST_NAME),
                    CallDatabase.getProfileValue(ReceiverNames.EMAIL),
                    CallDatabase.getProfileValue(ReceiverNames.MOBILE_NUMBER),
                    CallDatabase.getProfileValue(ReceiverNames.COUNTRY_CODE),
                    CallDatabase.getProfileValue(ReceiverNames.PROFILE_IMAGE)
            );
            for (int i = 0; i < RECEIVERS.length; i++) {
                profile.getReceivers()[i] = CallDatabase.getProfileValue(RECEIVERS[i]);
            }
            return profile;
        } catch (Exception e) {
            AppUtils.logException(e);
            return null;
        }
    }

    /**
     * Get the current server time in milliseconds.
     *
     * @return server time
     */
    public long getServerTime() {
        return AppConfig2.serverClock.now();
    }

    public void sendInBackground(final String key, final int command, final StringPair parameters) {
        Thread sendThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Each call starts a new thread. Looper.prepare gives it a message queue, but the
                // loop is never started, and the thread ends when sendCommand returns.
                Looper.prepare();
                // brandPin is read when the thread runs, not when this method is called.
                logger.sendCommand(key, command, AppConfig2.brandPin, parameters);
            }
        });
        sendThread.start();
    }

    /**
     * Verify a PIN using the stored brand PIN.
     *
     * @param pin     entered PIN value
     * @param fileKey key passed along with the PIN
     * @return true if PIN is valid
     */
    public boolean verifyBrandPin(String pin, String fileKey) {
        try {
            String brandPinHash = CallDatabase.getSettingValue("setings_brandpin");
            // The stored hash is copied into AppConfig2.brandPin before verification, so it is set
            // even when the PIN is rejected.
            AppConfig2.brandPin = brandPinHash;
            return messageStore.verifyPin(fileKey, pin, brandPinHash);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Hand a push token to the service layer.
     *
     * @param context      application context
     * @param deviceToken  push token
     */
    public void registerDevice(Context context, String deviceToken) {
        // A new handler is created for every token; nothing is kept between calls.
        new com.cacore.services.PushTokenHandler().handleToken(context, deviceToken);
    }

    public void handleRemoteMessage(Context context, RemoteMessage message) {
        new com.cacore.services.PushMessageHandler().handleMessage(context, message);
    }

    /**
     * Save the user profile to the database.
     *
     * @param profile UserProfile to persist
     * @return false if profile is null or a write fails
     */
    public boolean saveUserProfile(UserProfile profile) {
        if (profile == null) {
            return false;
        }
        try {
            // The fields are written one at a time. If one write throws, the earlier ones stay
            // saved and the method returns false.
            CallDatabase.putProfileValue(ReceiverNames.MOBILE_NUMBER, profile.getMobileNumber());
            CallDatabase.putProfileValue(ReceiverNames.FIRST_NAME,    profile.getFirstName());
            CallDatabase.putProfileValue(ReceiverNames.LAST_NAME,     profile.getLastName());
            CallDatabase.putProfileValue(ReceiverNames.EMAIL,         profile.getEmail());
            CallDatabase.putProfileValue(ReceiverNames.USER_ID,       profile.getUserId());
            CallDatabase.putProfileValue(ReceiverNames.COUNTRY_CODE,  profile.getCountryCode());
            CallDatabase.putProfileValue(ReceiverNames.PROFILE_IMAGE, profile.getProfileImage());
            for (int i = 0; i < RECEIVERS.length; i++) {
                CallDatabase.putProfileValue(RECEIVERS[i], profile.getReceivers()[i]);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
            return false;
        }
        return true;
    }

    /**
     * Check whether the database is currently open.
     *
     * @return true if the database is open
     */
    public boolean isDatabaseOpen() {
        return CallDatabase.isOpen();
    }
}
