/*
 * Runs one call, with the peer id taken from the intent, until it ends. onCreate shows the peer
 * id, looks up the user in Firebase in the background, registers callEvents for this call's
 * events, and then either places the call or rings. ring leads to answer, which starts media
 * setup. callEvents either marks the call connected or sends any end event to ended, as hangUp
 * also does, and ended closes the screen once. VoxConstants.activeCallCount goes up in onCreate
 * and down in onDestroy.
 */
package com.prinono.talke.vox;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.QuerySnapshot;
import com.prinono.talke.base.activity.BaseActivity;
import com.prinono.talke.nakama.UserRepository;
import com.prinono.talke.ui.activity.RateCallActivity;
import com.prinono.talke.vo.User;
import com.talke.R;

import app.call.handler.CallController;
import app.call.model.EventNames;
import app.call.model.RecordMode;

/**
 * The audio call screen. As the initiator ("isinitiatior") it calls "dstnumber"; otherwise it answers the call
 * "callid" from "srcnumber" (at once here; CallScreenActivity lets it ring first). It shows the other user and the
 * call's state; the end button hangs up. A call that ends before it connects shows the server's reason; one that
 * connected is kept as the pref lastCallerId and the rating screen opens.
 */
public class PlayNewAudioCallActivity extends BaseActivity {
    protected String peer, callId;
    protected User peerUser;
    protected boolean connected;
    protected TextView status;

    private final BroadcastReceiver callEvents = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts for other calls are dropped, so only events whose callid matches this
            // screen's take effect.
            if (!callId.equals(intent.getStringExtra("callid"))) {
                return;
            }
            if (EventNames.CALL_MEDIA_CONNECTED.equals(intent.getAction())) {
                connected = true;
                status.setText(R.string.call_connected);
            } else {
                // A missing endStatus counts as 200. For example, status 486 before connecting
                // shows endReason, while an end after connecting shows no message.
                if (!connected && intent.getIntExtra("endStatus", 200) != 200) {
                    showMessage(intent.getStringExtra("endReason"));
                }
                ended();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call);
        VoxConstants.activeCallCount++;
        boolean initiator = getIntent().getBooleanExtra("isinitiatior", false);
        peer = getIntent().getStringExtra(initiator ? "dstnumber" : "srcnumber");
        status = findViewById(R.id.txt_connecting);
        ((TextView) findViewById(R.id.txt_name)).setText(peer);
        // Until this lookup returns, the screen shows the raw id. Only the first matching document
        // is used, and if there is none, peerUser stays null.
        UserRepository.getInstance().getUserFromFirebaseId(peer, new OnSuccessListener<QuerySnapshot>() {
            @Override
            public void onSuccess(QuerySnapshot snapshot) {
                if (!snapshot.getDocuments().isEmpty()) {
                    peerUser = snapshot.getDocuments().get(0).toObject(User.class);
                    ((TextView) findViewById(R.id.txt_name)).setText(peerUser.name());
                    // Only a CallScreenActivity that is still ringing can match, because answering
                    // clears ringing, so a late lookup cannot ring again.
                    if (CallScreenActivity.ringing == PlayNewAudioCallActivity.this) {
                        ring(); // the call notification names the caller as the screen does
                    }
                }
            }
        });
        findViewById(R.id.end_call_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hangUp();
            }
        });
        // The three end actions are handled alike by the else branch of callEvents.
        IntentFilter events = new IntentFilter(EventNames.CALL_MEDIA_CONNECTED);
        events.addAction(EventNames.CALL_ENDED);
        events.addAction(EventNames.CALL_NO_ANSWER);
        events.addAction(EventNames.CALL_NO_MEDIA);
        LocalBroadcastManager.getInstance(this).registerReceiver(callEvents, events);
        if (initiator) {
            callId = new CallController().placeOutgoingCall(peer, RecordMode.DONTRECORD);
        } else {
            // callId must be set before ring, because answer passes it to fetchSdpAsync.
            callId = getIntent().getStringExtra("callid");
            ring();
        }
    }

    /** A call to this user: the lobby's random partner is answered at once. */
    protected void ring() {
        answer();
    }

    public void answer() {
        findViewById(R.id.btn_answer).setVisibility(View.GONE);
        status.setText(R.string.call_connecting);
        // The connected state is set only by the CALL_MEDIA_CONNECTED broadcast, not here.
        new CallController().fetchSdpAsync(peer, callId);
    }

    public void hangUp() {
        // The call ends locally at once instead of waiting for a CALL_ENDED event, which the guard
        // in ended would then ignore.
        new CallController().sendAudioEvent(peer, callId, 200, "UserTerminated");
        ended();
    }

    protected void ended() {
        // ended can be reached twice, for example by hangUp and then a late end broadcast; this
        // check keeps the pref write and the rating screen to one time.
        if (isFinishing()) {
            return;
        }
        if (connected) {
            PreferenceManager.getDefaultSharedPreferences(this).edit().putString("lastCallerId", peer).apply();
            startActivity(new Intent(this, RateCallActivity.class).putExtra("user", peerUser));
        }
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(callEvents);
        // This balances the increment in onCreate, so the count tracks the call screens that are
        // open.
        VoxConstants.activeCallCount--;
        super.onDestroy();
    }
}
