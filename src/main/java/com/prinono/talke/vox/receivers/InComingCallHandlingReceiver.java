package com.prinono.talke.vox.receivers;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.prinono.talke.vox.CallScreenActivity;

/**
 * The Answer and Decline actions of the incoming-call notification (CallUtils.showCallNotification, id 5):
 * "AnswerCall" answers the ringing call, "EndCall" declines it.
 */
public class InComingCallHandlingReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(5);
        CallScreenActivity ringing = CallScreenActivity.ringing;
        if (ringing == null) {
            return;
        }
        if ("AnswerCall".equals(intent.getAction())) {
            ringing.answer();
        } else if ("EndCall".equals(intent.getAction())) {
            ringing.hangUp();
        }
    }
}
