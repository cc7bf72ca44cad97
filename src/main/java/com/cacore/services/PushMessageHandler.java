package com.cacore.services;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

import app.common.net.ConnectionManager;

/**
 * A push from the call server means something waits there (a call, a chat): log in again to get it.
 */
public class PushMessageHandler {

    public void handleMessage(Context context, RemoteMessage message) {
        CACommonService.appContext = context.getApplicationContext();
        new ConnectionManager().connect();
    }
}
