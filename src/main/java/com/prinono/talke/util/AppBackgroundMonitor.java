/*
 * Tracks whether the whole app process is in the foreground and switches remote connections to
 * match. The single shared instance is added to or removed from the process lifecycle through
 * setObserving. On stop it marks the app backgrounded and takes Firebase Realtime Database, the
 * user repository and the Nakama resource offline. On start it brings the first two back online
 * and then removes a notification ticket.
 */
package com.prinono.talke.util;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.firebase.database.FirebaseDatabase;
import com.prinono.talke.fcm.AppFireBaseMessagingService;
import com.prinono.talke.nakama.NakamaResource;
import com.prinono.talke.nakama.UserRepository;

public class AppBackgroundMonitor implements LifecycleObserver {

    public static final AppBackgroundMonitor instance = new AppBackgroundMonitor();

    public static AppBackgroundMonitor getInstance()
    {
        return instance;
    }

    private boolean observing = false;

    /**
     * Starts true, so the app counts as backgrounded until the first ON_START arrives, and stays
     * so while not observing.
     */
    private boolean inBackground = true;

    public boolean isInBackground()
    {
        return inBackground;
    }

    public void setObserving(boolean observing) {
        // A repeated call with the same value returns early, so the observer is never added twice
        // or removed when it was not added.
        if(observing == this.observing)
        {
           return;
        }
        this.observing = observing;
        if(observing)
        {
            ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        }
        else
          ProcessLifecycleOwner.get().getLifecycle().removeObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onAppBackground() {
        inBackground = true;

        try {
            FirebaseDatabase.getInstance().goOffline();
            UserRepository.getInstance().updateTimeStamp();
            UserRepository.getInstance().goOffline();
            // An exception in any step skips the remaining offline steps and only prints a stack
            // trace; inBackground is already true by then.
            NakamaResource.INSTANCE.goOffline();

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onAppForeground() {
        inBackground = false;


        try {
            FirebaseDatabase.getInstance().goOnline();
            UserRepository.getInstance().goOnline();

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try {
            // Both the service instance and its notificationHelper are checked for null first;
            // this block has its own try, so a failure here does not undo the reconnection above.
            if (AppFireBaseMessagingService.getInstance() != null && AppFireBaseMessagingService.getInstance().notificationHelper != null) {
                AppFireBaseMessagingService.getInstance().notificationHelper.removeTicket();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

}
