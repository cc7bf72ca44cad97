/*
 * Loads a full-screen app-open ad and shows it when the app returns to the foreground. The
 * constructor registers the manager for activity callbacks, which keep currentActivity pointing at
 * the latest started or resumed activity, and for process lifecycle events. ON_CREATE triggers a
 * first load, and each ON_START schedules showAdIfAvailable on the main thread after a delay read
 * from remote config. A loaded ad is kept in appOpenAd until it is dismissed, and whenever an ad
 * cannot be shown the show path falls back to loading one.
 */
package com.prinono.talke.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    private Activity currentActivity;
    private AppOpenAd appOpenAd = null;
    private  AppOpenAd.AppOpenAdLoadCallback loadCallback;
    /**
     * Static, so the flag is shared by every instance; it turns true when an ad appears and false
     * only when one is dismissed.
     */
    private static boolean isShowingAd = false;
    private final com.prinono.talke.Application application;
    private FirebaseAuth auth;

    public AppOpenManager(com.prinono.talke.Application application) {
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

    }

    /**
     * Creates an ad request.
     */
    private AdRequest createAdRequest()
    {
        return new AdRequest.Builder().build();
    }


    public void loadAd() {
        // Do not load ad if there is an unused ad.
        if (isAdAvailable()) {
            return;
        }
        // An ad is requested only while Application.sdkReady is false and the remote-config flag
        // is true; otherwise loadAd does nothing.
        if(!com.prinono.talke.Application.sdkReady && FirebaseRemoteConfig.getInstance().getBoolean("AD_INTERSTISIAL_APP_LAUNCH_ENABLE")) {


            loadCallback =
                    new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public void onAppOpenAdLoaded(AppOpenAd ad) {
                            appOpenAd = ad;
                        }

                        @Override
                        public void onAppOpenAdFailedToLoad(LoadAdError loadAdError) {
                        }
                    };
            AdRequest request = createAdRequest();
            AppOpenAd.load(application, application.getOpenAdAdUnitId(), request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
        }
    }



    /**
     * Check if ad exists and can be shown.
     */
    public boolean isAdAvailable()
    {
        return (appOpenAd != null);
    }

    public boolean isUserSignedIn()
    {
        // FirebaseAuth is read on every call, so the check reflects whoever is signed in at the
        // moment of showing.
        auth = FirebaseAuth.getInstance();
        if(auth != null && auth.getCurrentUser() != null)
            return true;
        return false;
    }

    /**
     * Show the ad if one isn't already showing.
     */
    public void showAdIfAvailable() {
        // If the app open ad is already showing, do not show the ad again.
        if (!isShowingAd && isAdAvailable() && isUserSignedIn()) {

            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Set the reference to null so isAdAvailable() returns false.
                            appOpenAd = null;
                            isShowingAd = false;

                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {

                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            isShowingAd = true;
                        }
                    };

            // currentActivity is the activity last started or resumed, and is null if no activity
            // has been started or resumed since construction.
            appOpenAd.show(currentActivity, fullScreenContentCallback);

        }
        else
        {
            loadAd();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Both started and resumed update the reference so the ad goes over the activity now in
        // front.
        currentActivity = activity;
    }


    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        loadAd();
    }

    /**
     * LifecycleObserver method that shows the app open ad when the app moves to foreground.
     */

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // The remote-config long is cast to int milliseconds; a value of 3000 delays the show by
        // three seconds, and 0 posts it at once.
        int adWaitTime = (int)(FirebaseRemoteConfig.getInstance().getLong("APP_OPEN_AD_WAITING_TIME"));
        // The show always runs on the main looper, whichever thread delivered ON_START.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable()
        {
            @Override
            public void run() {
                showAdIfAvailable();
            }
        }, adWaitTime);

    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityDestroyed(Activity activity) {}


}
