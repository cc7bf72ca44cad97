/*
 * Application-wide setup and foreground/background tracking for a calling app. At start it loads a
 * native library and registers a connectivity receiver. It then hooks the activity lifecycle, with
 * two separate mechanisms. A started/stopped counter marks the app as backgrounded; the next start
 * after that re-checks contacts, either syncing and re-registering a contacts observer or
 * broadcasting a READ_CONTACTS permission request. The resume/pause callbacks connect and
 * disconnect the shared ConnectionManager, and mirror the foreground state into AppConfig2 static
 * fields and a stored setting.
 */
package app.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.cacore.db.CallDatabase;
import com.cacore.receivers.ContactSyncReceiver;
import com.cacore.receivers.NWMonitor;
import com.cacore.services.CACommonService;

import app.call.model.EventNames;
import app.call.handler.ClientSession;
import app.common.Helpers.AppUtils;
import app.common.net.ConnectionManager;
import app.common.config.AppConfig2;

import org.slf4j.Logger;

public class CoreApplication extends MultiDexApplication {
    // number of started activities, used to tell foreground from background
    private static int activityCount;
    // set when the app goes to background; the next foreground start re-checks contacts
    private static boolean contactSyncPending = true;
    /**
     * Shared by the resume and pause callbacks, so every activity transition connects or
     * disconnects this one instance.
     */
    private ConnectionManager connectionManager;
    /**
     * Matches the system connectivity-change broadcast action; used only for registering
     * networkMonitor in onCreate.
     */
    private IntentFilter connectivityFilter;
    private NWMonitor networkMonitor;


    /**
     * Runs before onCreate, so these objects exist once per process before any receiver
     * registration.
     */
    public CoreApplication() {
        this.connectionManager = new ConnectionManager();
        this.networkMonitor = new NWMonitor();
        this.connectivityFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
    }

    /**
     * Installs the secondary dex files as soon as the base context is attached, before onCreate or
     * other app classes run.
     */
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    public void onCreate() {
        super.onCreate();
        // Created outside the try so the lifecycle callbacks can capture it; this single instance
        // and its contactObserver are reused on every later foreground start.
        final ContactSyncReceiver ccsr = new ContactSyncReceiver(getApplicationContext());
        try {
            // Sets the shared static context first, since later code such as the permission
            // broadcast reads it from CACommonService.
            CACommonService.appContext = getApplicationContext();
            AppConfig2.logger.info("APP: APP onCreate called");
            System.loadLibrary("jingle_peerconnection_so");
            AppConfig2.logger.info("APP: loadLibrary done");
            // Unregistering first keeps the monitor from being registered twice; for a receiver
            // that was never registered this throws, and that exception is swallowed.
            try {
                unregisterReceiver(this.networkMonitor);
            } catch (Exception ignored) {
            }
            registerReceiver(this.networkMonitor, this.connectivityFilter);
            AppConfig2.logger.info("APP: NWMonitor registration done");
            AppConfig2.logger.info("lib version:" + ClientSession.getVersion());
        } catch (Exception x) {
            x.printStackTrace();
        }
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            public void onActivityStopped(Activity arg0) {
                // Example: A starts (1), A opens B and B starts (2), A stops (1); the count never
                // reaches 0, so this is not treated as a background transition.
                CoreApplication.activityCount--;
                AppConfig2.logger.info("APP: activity count onActivityStopped:" + CoreApplication.activityCount);
                if (CoreApplication.activityCount <= 0) {
                    AppConfig2.logger.info("APP: app is in background");
                    // Arms the contacts re-check for the next start.
                    CoreApplication.contactSyncPending = true;
                    AppConfig2.pendingRetries = 0;
                }
            }

            public void onActivityStarted(Activity arg0) {
                CoreApplication.activityCount++;
                AppConfig2.logger.info("APP: activity count onActivityStarted:" + CoreApplication.activityCount);
                if (CoreApplication.activityCount >= 1) {
                    AppConfig2.logger.info("APP: app is in foreground");
                    // contactSyncPending starts true, so this runs on the first start after launch
                    // and then once after each return from background.
                    if (CoreApplication.contactSyncPending) {
                        AppConfig2.logger.info("APP: app brought foreground from background");
                        // Cleared before the work, so a failure below is not retried until the app
                        // goes to background again.
                        CoreApplication.contactSyncPending = false;
                        try {
                            // A result of 0 is PackageManager.PERMISSION_GRANTED.
                            if (ContextCompat.checkSelfPermission(CoreApplication.this.getApplicationContext(), "android.permission.READ_CONTACTS") == 0) {
                                AppConfig2.logger.info("APP: contact sync check");
                                ccsr.syncContacts();
                                try {
                                    // Removing the old registration first keeps the same observer
                                    // from being registered once per foreground cycle.
                                    if (ccsr.contactObserver != null) {
                                        CoreApplication.this.getApplicationContext().getContentResolver().unregisterContentObserver(ccsr.contactObserver);
                                    }
                                } catch (Exception exc) {
                                    exc.printStackTrace();
                                }
                                // With notifyForDescendants set to true, changes under any
                                // individual contact URI below CONTENT_URI also notify the
                                // observer.
                                CoreApplication.this.getApplicationContext().getContentResolver().registerContentObserver(ContactsContract.Contacts.CONTENT_URI, true, ccsr.contactObserver);
                                AppConfig2.logger.info("APP: ContactsListener initiated");
                                // Returning here skips the permission-request broadcast, which is
                                // only reached when the permission is not granted.
                                return;
                            }
                            AppConfig2.logger.info("APP: ContactsListener permission denied");
                            AppConfig2.logger.info("Permission missing: READ_CONTACTS");
                            // ask the UI to request the missing permission
                            Intent intent = new Intent();
                            intent.setAction(EventNames.CLIENT_PERMISSION_NEEDED);
                            intent.putExtra("neededpermission", "READ_CONTACTS");
                            LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(intent);
                        } catch (Exception ee) {
                            ee.printStackTrace();
                        }
                    }
                }
            }

            public void onActivitySaveInstanceState(Activity arg0, Bundle arg1) {
            }

            // Runs on every activity resume, including switches between the app's own activities,
            // so connect() can follow a disconnect() from the previous activity's pause.
            public void onActivityResumed(Activity arg0) {
                try {
                    AppConfig2.inForeground = true;
                    AppConfig2.reconnectAttempts = 0;
                    AppConfig2.logger.info("APP: app is in foreground calls count:" + AppConfig2.callCount);
                    CACommonService.appContext = CoreApplication.this.getApplicationContext();
                    CoreApplication.this.connectionManager.connect();
                    AppConfig2.appForegroundStatus = true;
                    CallDatabase.saveSetting("setings_appforgroundstatus", "1");
                    // Sync resumes when either flag is set.
                    if (AppConfig2.needsRefresh || AppConfig2.needsSync) {
                        AppUtils.resumeSyncing();
                    }
                } catch (Exception ex) {
                    AppUtils.logException(ex);
                }
            }

            public void onActivityPaused(Activity arg0) {
                try {
                    String str;
                    AppConfig2.inForeground = false;
                    // Counts the rows whose status column is 0 and stores that count as chatCount;
                    // the cursor is closed as soon as it has been counted.
                    Cursor cur = CallDatabase.queryByStatus("status", 0);
                    AppConfig2.chatCount = cur.getCount();
                    cur.close();
                    AppConfig2.logger.info("APP: app is in background calls count:" + AppConfig2.callCount);
                    AppConfig2.logger.info("APP: app is in background chats count:" + AppConfig2.chatCount);
                    CACommonService.appContext = CoreApplication.this.getApplicationContext();
                    // stay connected while calls or unread chats are pending
                    if (AppConfig2.callCount > 0 || AppConfig2.chatCount > 0) {
                        AppConfig2.logger.info("APP: app is in background but not disconnecting");
                        // Returning early leaves appForegroundStatus true and the stored setting
                        // at "1".
                        return;
                    }
                    // Disconnects before the flag and the stored setting are switched to
                    // background.
                    CoreApplication.this.connectionManager.disconnect();
                    AppConfig2.appForegroundStatus = false;
                    CallDatabase.saveSetting("setings_appforgroundstatus", "0");
                    Logger appLogger = AppConfig2.logger;
                    StringBuilder append = new StringBuilder().append("APP: app is in background db status:");
                    // appForegroundStatus was just set to false, so this always logs "false".
                    if (AppConfig2.appForegroundStatus) {
                        str = "true";
                    } else {
                        str = "false";
                    }
                    appLogger.info(append.append(str).toString());
                } catch (Exception ex) {
                    // If the query throws, inForeground has already been set to false but the
                    // connection stays open.
                    AppUtils.logException(ex);
                }
            }

            public void onActivityDestroyed(Activity arg0) {
            }

            public void onActivityCreated(Activity arg0, Bundle arg1) {
            }
        });
    }
}
