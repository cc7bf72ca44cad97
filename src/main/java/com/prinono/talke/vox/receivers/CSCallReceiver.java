/*
 * A broadcast receiver that forwards each received call intent to CallUtils. It passes a flag
 * saying whether a call is already active.
 */
package com.prinono.talke.vox.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.prinono.talke.vox.CallUtils;
import com.prinono.talke.vox.VoxConstants;

public class CSCallReceiver extends BroadcastReceiver {


    @Override
    public void onReceive(Context context, Intent intent) {

        // The flag is true when at least one call is active, so the handler can tell an extra
        // incoming call from a first one.
        if(VoxConstants.activeCallCount>0)
        {
            CallUtils.handleIncomingCall(context, intent, true);
        }
        else
        {
            CallUtils.handleIncomingCall(context, intent, false);
        }
    }
}
