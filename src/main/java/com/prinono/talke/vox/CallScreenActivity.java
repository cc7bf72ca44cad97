package com.prinono.talke.vox;

import android.app.NotificationManager;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationManagerCompat;

import com.talke.R;

/**
 * The screen of a call to this user (CallUtils.handleIncomingCall opens it with the call's extras): it rings, with
 * Answer and Decline here and in the call notification (InComingCallHandlingReceiver), then runs as the audio call
 * screen.
 */
public class CallScreenActivity extends PlayNewAudioCallActivity {
    /** The call screen that rings now, for the notification's actions. */
    public static CallScreenActivity ringing;

    @Override
    protected void ring() {
        ringing = this;
        status.setText(R.string.call_incoming);
        findViewById(R.id.btn_answer).setVisibility(View.VISIBLE);
        findViewById(R.id.btn_answer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer();
            }
        });
        NotificationManagerCompat.from(this).createNotificationChannel(new NotificationChannelCompat.Builder("Default",
                NotificationManagerCompat.IMPORTANCE_HIGH).setName(getString(R.string.call_incoming)).build());
        CallUtils.showCallNotification(this, getString(R.string.call_incoming), ((TextView) findViewById(R.id.txt_name)).getText().toString(),
                getIntent().getBooleanExtra("secondcall", false));
    }

    @Override
    public void answer() {
        stopRinging();
        super.answer();
    }

    @Override
    protected void ended() {
        stopRinging();
        super.ended();
    }

    @Override
    protected void onDestroy() {
        stopRinging();
        super.onDestroy();
    }

    private void stopRinging() {
        if (ringing == this) {
            ringing = null;
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).cancel(5);
        }
    }
}
