package com.cacore.services;

import android.content.Context;

import com.cacore.db.CallDatabase;

import app.core.CallRouter;

/**
 * Keeps the device's push token and hands it to the call server, which wakes the app with it.
 */
public class PushTokenHandler {

    public void handleToken(Context context, String token) {
        CACommonService.appContext = context.getApplicationContext();
        CallDatabase.setSettingValue("setings_pushtoken", token);
        if (CallDatabase.getSettingValue("setings_loginstatus").equals("1")) {
            CallRouter.send(CallRouter.message("pushToken").put("token", token));
        }
    }
}
