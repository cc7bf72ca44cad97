package com.prinono.talke.fcm;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.prinono.talke.nakama.NakamaResource;

/**
 * The app's messaging service. While it runs, getInstance() returns it; its notificationHelper withdraws the
 * matchmaking ticket (NakamaResource) when the app comes back to the foreground.
 */
public class AppFireBaseMessagingService extends FirebaseMessagingService {
    private static AppFireBaseMessagingService instance;
    public NakamaResource notificationHelper;

    public static AppFireBaseMessagingService getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        notificationHelper = NakamaResource.INSTANCE;
    }

    @Override
    public void onDestroy() {
        instance = null;
        super.onDestroy();
    }
}
