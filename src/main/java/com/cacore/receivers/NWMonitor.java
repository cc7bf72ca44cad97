package com.cacore.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.call.model.EventNames;
import app.common.config.AppConfig2;
import app.common.net.ConnectionManager;

/**
 * Connectivity changes: a lost network is reported as CLIENT_NETWORK_ERROR; when it returns the
 * session is renewed at once while the app is in use, else on the next foreground.
 */
public class NWMonitor extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            AppConfig2.logger.info("network lost");
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(EventNames.CLIENT_NETWORK_ERROR));
        } else if (AppConfig2.inForeground || AppConfig2.callCount > 0) {
            ConnectionManager manager = new ConnectionManager();
            manager.disconnect();
            manager.connect();
        } else {
            AppConfig2.needsRefresh = true;
        }
    }
}
