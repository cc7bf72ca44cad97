/*
 * Sets up process-wide services when the app process starts. It loads the native library that
 * supplies server names, keys and ad unit ids through the native getters, and builds the billing
 * object. In onCreate it sets remote config defaults, the Retrofit client for UserApi, analytics,
 * mobile ads and app-open ads. The static instance and analytics, and the apiService field, are
 * assigned in onCreate, so they stay null until it has run. The object registers itself for
 * activity lifecycle callbacks, so each activity created afterward gets its requested orientation
 * set.
 */
package com.prinono.talke;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.prinono.talke.ads.AdsManager;
import com.prinono.talke.api.UserApi;
import com.prinono.talke.util.AppBackgroundMonitor;
import com.prinono.talke.util.AppOpenManager;

import app.call.handler.ClientSession;
import app.main.CoreApplication;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.solovyev.android.checkout.Billing;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class Application extends CoreApplication implements android.app.Application.ActivityLifecycleCallbacks {

    static {
        // Runs when the class is loaded, before the constructor, so every native getter below can
        // resolve, including getLicenceKey used by billing; without it those calls throw
        // UnsatisfiedLinkError.
        System.loadLibrary("webrtc-lib");
    }


    public static final String TAG = Application.class.getSimpleName();
    /**
     * Static so other code can reach it through getAnalytics; null until onCreate assigns it.
     */
    private static FirebaseAnalytics analytics;
    /**
     * Assigned at the start of onCreate, so it is already non-null for everything onCreate starts
     * after that line.
     */
    public static Application instance;
    public static boolean sdkReady = false;
    /**
     * Built by initNetwork, so getApiService returns null before onCreate.
     */
    UserApi apiService;
    Gson gson;
    private boolean started = false, paused = false;
    private final Billing billing;

    /**
     * Runs before attachBaseContext and onCreate. The ClientSession is created but no reference is
     * kept. The billing configuration reads its key from the native getLicenceKey each time
     * getPublicKey is called, not once here.
     */
    public Application() {
        new ClientSession();
        billing = new Billing(this, new Billing.DefaultConfiguration() {
            @Override
            public String getPublicKey() {
                return Application.this.getLicenceKey();
            }
        });
    }


    public static FirebaseAnalytics getAnalytics() {
        return analytics;
    }

    /**
     * Registers in-app defaults and then starts a fetch; until a fetch succeeds and is activated,
     * reads of these keys return the values below. FirebaseApp is initialized first because
     * getInstance needs a default app.
     */
    private void initRemoteConfig() {
        FirebaseApp.initializeApp(this);
        final FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();


        Map<String, Object> remoteConfigDefaults = new HashMap<>();
        remoteConfigDefaults.put("force_update_required", false);
        remoteConfigDefaults.put("force_update_current_version", 60);
        remoteConfigDefaults.put("force_update_store_url", "https://play.google.com/store/apps/details?id=com.talke");
        remoteConfigDefaults.put("ADS", false);
        remoteConfigDefaults.put("MAX_ALLOWED_CALL_DURATION", 1_200_000);
        remoteConfigDefaults.put("MAX_ALLOWED_CALLING_DURATION", 60_000);
        remoteConfigDefaults.put("USER_LIST_EXPIRE_DURATION", 60_000);
        remoteConfigDefaults.put("MAX_USER_FETCH_LIMIT", 20);
        remoteConfigDefaults.put("ENABLE_GROUP_PUSH_NOTIFICATIONS", true);
        remoteConfigDefaults.put("ENABLE_VIDEO_AD_AFTER_CALL", false);
        // Evaluates to 60 * 60 * 3 = 10800.
        remoteConfigDefaults.put("LAST_LOGIN_UPDATE_DURATION", 60 * 60 * 3);
        remoteConfigDefaults.put("SEARCH_USERS_CASE_INSENSITIVE", false);


        remoteConfigDefaults.put("MAINTENANCE", false);
        remoteConfigDefaults.put("MAINTENANCE_MESSAGE", "The app is down for maintenance, please check back later.");
        remoteConfigDefaults.put("CONF_CALL_ACTIVE", true);

        remoteConfigDefaults.put("FIREBASE_ONE_TO_ONE_CALL_ACTIVE", true);

        remoteConfigDefaults.put("JSERVER", 1);


        //Nakama config

        remoteConfigDefaults.put("NAKAMA_SERVER", false);


        //lists
        remoteConfigDefaults.put("MATCHING_FILTERS", "General Talk,Competitive Exams,Interview Preparation");
        remoteConfigDefaults.put("SHOW_MATCHING_FILTERS", false);
        remoteConfigDefaults.put("ENABLE_MATCHING_WITH_NO_OF_FRIENDS", false);

        //native ads config

        remoteConfigDefaults.put("NATIVE_AD_EXIT", "MEDIUM");
        remoteConfigDefaults.put("NATIVE_AD_IN_FEED_FREQUENCY", 5);


        //AppLaunchAds
        remoteConfigDefaults.put("AD_INTERSTISIAL_APP_LAUNCH_ENABLE", true);
        remoteConfigDefaults.put("APP_LAUNCH_WAIT_TIME", 5000L);


        //call with ad
        remoteConfigDefaults.put("AFTER_CALL_AD_ID", "YOUR_AFTER_CALL_AD_UNIT_ID");

        //users
        remoteConfigDefaults.put("MAX_FRIENDS_FOR_LISTENER", 20);

        //open ad waiting time
        remoteConfigDefaults.put("APP_OPEN_AD_WAITING_TIME", 5000);

        //how to use url
        remoteConfigDefaults.put("HOW_TO_USE_URL", "https://www.youtube.com/watch?v=2eN5mHeN0tc");

        remoteConfig.setDefaults(remoteConfigDefaults);
        // The argument is the cache expiration in seconds, 6 * 3600 = 21600, so a cached fetch
        // younger than that is reused instead of asking the server. Fetched values take effect
        // only through activateFetched; when the task fails, the previously active or default
        // values stay in force.
        remoteConfig.fetch(6 * 3600).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {
                if (task.isSuccessful()) {
                    remoteConfig.activateFetched();
                }
            }
        });
    }

    /**
     * Builds the one UserApi proxy against the host returned by the native getVoxServer; Retrofit
     * requires the base URL to end with a slash, hence the trailing slash.
     */
    private void initNetwork() {
        gson = new GsonBuilder().create();

        final HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // Full request and response bodies are logged only when the installed app is debuggable;
        // otherwise logging is off.
        httpLoggingInterceptor.setLevel((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0
                ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        // A pool allowing zero idle connections keeps none open for reuse after a call finishes,
        // whatever the keep-alive duration.
        httpClient.connectTimeout(5, TimeUnit.MINUTES)
                .writeTimeout(5, TimeUnit.MINUTES)
                .readTimeout(5, TimeUnit.MINUTES)
                .addInterceptor(httpLoggingInterceptor)
                .connectionPool(new ConnectionPool(0, 300000L, TimeUnit.SECONDS));

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // Converter order matters: Retrofit uses the first factory that accepts a type, so String
        // and primitive bodies go through the scalars converter and every other type through Gson.
        retrofitBuilder
                .client(httpClient.build())
                .baseUrl("https://" + getVoxServer() + "/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson));

        apiService = retrofitBuilder.build().create(UserApi.class);
    }

    /**
     * Passes the native app id and the lobby and chat-history ad unit ids to AdsManager; onCreate
     * calls it only after MobileAds.initialize and setRequestConfiguration.
     */
    private void initAds(){
        AdsManager.INSTANCE.initialize(this, getGGAppID(), getGGAdUnitAtLobby(), getGGAdUnitAtChatHistory());
    }

    public UserApi getApiService() {
        return apiService;
    }

    /**
     * Installs the secondary dex files right after the base context is attached and before
     * onCreate, so classes in them can load during onCreate.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    public Billing getBilling() {
        return billing;
    }

    public boolean getPaused() {
        return paused;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public boolean getStarted() {
        return started;
    }

    public void setStarted(boolean started) {
        this.started = started;
    }

    /**
     * Called for each activity created after onCreate registers this object as the lifecycle
     * callback.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.O) {
            // Leave orientation unspecified on Android 8.0
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            // Turn off orientation (prevent rotation)
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The result is discarded; the call only makes the default preferences load early.
        PreferenceManager.getDefaultSharedPreferences(this);

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        initRemoteConfig();

        initNetwork();

        this.registerActivityLifecycleCallbacks(this);
        analytics = FirebaseAnalytics.getInstance(this);

        MobileAds.initialize(this);
        // Ad requests from the listed device ids are served as test ads.
        RequestConfiguration requestConfiguration
                = new RequestConfiguration.Builder()
                .setTestDeviceIds(Arrays.asList("146772E49EBCC6EF6F7FA4ADD176EEA6", "C10147103352BCC2DA91E6840B5E6582", "550A46393AB51F81A834D0D4D1189649"))
                .build();
        MobileAds.setRequestConfiguration(requestConfiguration);

        initAds();

        AppBackgroundMonitor.getInstance().setObserving(true);

        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);

        // The new AppOpenManager is given this application and is not stored here.
        new AppOpenManager(this);
    }

    @Override
    public void onTerminate(){
        super.onTerminate();
    }


    public void onNetworkStateChanged(boolean isConnected) {

    }

    /**
     * Implemented in the native library loaded by the static block. getVoxServer supplies the host
     * of the Retrofit base URL and getLicenceKey the billing public key. getGGAppID and the two
     * GGAdUnit getters feed initAds.
     */
    public native String getVoxAuthToken();

    public native String getVoxServer();

    public native String getVoxPiD();

    public native String getLicenceKey();

    public native String getRAK();

    public native String getGGAppID();

    public native String getGoogleWebClientKey();

    public native String getInterstitialAppLaunchAdUnitId();

    public native String getNativeAdUnit();

    public native String getNativeAdUnitAtChatHistory();

    public native String getNativeAdUnitAtAppExit();

    public native String getOpenAdAdUnitId();

    public native String getGGAdUnitAtChatHistory();

    public native String getGGAdUnitAtLobby();

    public native String getNakamaKey();

    public native String getNakamaHost();



}
