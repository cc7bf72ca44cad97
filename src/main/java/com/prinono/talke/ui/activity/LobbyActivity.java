/*
 * Shows a pulsing waiting screen while pairing the signed-in user with a random partner for an
 * audio call, then hands off to PlayNewAudioCallActivity. tryMatch searches through NakamaResource
 * when the NAKAMA_SERVER remote-config flag is on. Otherwise it uses a Firebase room flow:
 * joinOrCreateRoom joins the first room returned by fetchRecentRooms, or startCall publishes the
 * user's own room and waits for a receiver to fill it. Whenever this user is the waiting side, a
 * dismiss receiver and a 30-second timeout are armed, and the timeout restarts the search. onStop
 * tears down the ticket, listener, room entry, receiver and timeout.
 */
package com.prinono.talke.ui.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.greedygame.core.adview.GGAdview;
import com.greedygame.core.adview.interfaces.AdLoadCallback;
import com.greedygame.core.adview.modals.AdRequestError;
import com.talke.R;
import com.prinono.talke.Application;
import com.prinono.talke.image.ImageLoader;
import com.prinono.talke.nakama.NakamaResource;
import com.prinono.talke.nakama.UserRepository;
import com.prinono.talke.util.DateUtils;
import com.prinono.talke.util.InputValidator;
import com.prinono.talke.vo.User;
import com.prinono.talke.vox.CallUtils;
import com.prinono.talke.vox.PlayNewAudioCallActivity;
import com.prinono.talke.vox.PulsatorLayout;
import com.prinono.talke.vox.receivers.DismissReceiver;
import com.prinono.talke.base.activity.BaseActivity;
import app.call.handler.ClientSession;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

public class LobbyActivity extends BaseActivity {
    PulsatorLayout pulsator;
    private ImageView userImage;
    private TextView nameText;
    private ImageButton endCallButton;
    /**
     * Listener on the user's own room. It is set only after startCall's room write succeeds, so it
     * stays null until then. It is removed when a receiver appears, when the room empties, on
     * timeout and in onStop.
     */
    private ValueEventListener callListener;
    private FirebaseAuth auth;
    /**
     * Registered whenever this user waits for the other side to place the call. Only onStop
     * unregisters it.
     */
    private DismissReceiver dismissReceiver;
    /**
     * Non-null only while a match timeout is pending. scheduleTimeout checks it so the timeout is
     * not armed twice, and cancelTimeout shuts it down and clears it.
     */
    private ScheduledThreadPoolExecutor timeoutExecutor;
    private LinearLayout adLayout;
    /**
     * True while the ad's UII is open. The delayed retry in tryMatch drops its search while this
     * is set.
     */
    boolean uiiOpened = false;

    /**
     * Callback for the lobby ad. Only the UII events change state; the others just log.
     */
    class AdListener implements AdLoadCallback {

        @Override
        public void onAdLoadFailed(@NotNull AdRequestError error) {
            log("onAdLoadFailed");
        }

        @Override
        public void onAdLoaded() {
            log("onAdLoaded");
        }

        @Override
        public void onUiiOpened() {
            log("onUiiOpened");
            // Opening the UII also closes the lobby, so onStop then releases all matching state.
            uiiOpened = true;
            finish();
        }

        @Override
        public void onUiiClosed() {
            log("onUiiClosed");
            uiiOpened = false;
        }

        @Override
        public void onReadyForRefresh() {
            log("onReadyForRefresh");
        }
    }

    /**
     * shutdownNow drops the pending timeout task. The field is cleared in finally, so a later
     * scheduleTimeout can create a fresh executor even if shutdown throws.
     */
    private void cancelTimeout() {
        if (timeoutExecutor != null) {
            try {
                timeoutExecutor.shutdownNow();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                timeoutExecutor = null;
            }
        }
    }

    /**
     * Publishes a room keyed by the user's uid with the caller's id, name and photo and an empty
     * CALL_ID, then listens on that room until another user writes RECEIVER_ID into it. If the
     * write fails, it goes back to joinOrCreateRoom, so the two methods can alternate until one of
     * them succeeds.
     */
    private void startCall() {
        final String uid = auth.getUid();
        final HashMap<String, Object> newRoom = new HashMap<>();
        newRoom.put("CALL_ID", "");
        newRoom.put("CALLER_ID", auth.getUid());
        newRoom.put("CALLER_FULL_NAME", auth.getCurrentUser().getDisplayName());
        // getPhotoUrl() is dereferenced directly, so the signed-in account must have a photo URL
        // here.
        newRoom.put("CALLER_PHOTO_URL", auth.getCurrentUser().getPhotoUrl().toString());
        newRoom.put("IS_VIDEO_CALL", false);
        newRoom.put("server", "Vox");
        UserRepository.getInstance().updateRoomStatus(newRoom, uid, new UserRepository.BooleanCallback() {
            @Override
            public void onComplete(boolean success) {
                if (success) {
                    // Each change to the user's room arrives here. An empty or missing room sends
                    // this side to look for someone else's room instead.
                    callListener = new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot dataSnapshot) {
                            if (dataSnapshot.exists()) {
                                final HashMap<String, Object> hashMap = (HashMap<String, Object>) dataSnapshot.getValue();
                                if (hashMap != null) {
                                    String callId = (String) hashMap.get("CALL_ID");
                                    String callerId = (String) hashMap.get("CALLER_ID");
                                    String callType = String.valueOf(hashMap.get("CALL_TYPE"));
                                    long time = (Long) hashMap.get("time");

                                    String receiverId = (String) hashMap.get("RECEIVER_ID");
                                    String receiverName = (String) hashMap.get("RECEIVER_FULL_NAME");
                                    String receiverPhoto = (String) hashMap.get("RECEIVER_PHOTO_URL");
                                    String server = (String) hashMap.get("server");
                                    // RECEIVER_ID is absent until someone joins, so earlier
                                    // changes are ignored and the listener stays attached.
                                    if (InputValidator.isNotNullOrEmpty(receiverId)) {
                                        // The call screen is started before the listener is
                                        // removed; removal stops further edits to the room from
                                        // reaching this callback.
                                        startCallActivity(receiverId, receiverName, receiverPhoto);
                                        UserRepository.getInstance().removeRoomListener(callListener, uid);
                                    }
                                } else {
                                    // The room holds no data any more, so this side stops waiting
                                    // on it and looks for another user's room.
                                    UserRepository.getInstance().removeRoomListener(callListener, uid);
                                    joinOrCreateRoom();
                                }
                            } else {
                                UserRepository.getInstance().removeRoomListener(callListener, uid);
                                joinOrCreateRoom();
                            }
                        }

                        @Override
                        public void onCancelled(DatabaseError databaseError) {
                        }
                    };
                    // Attached only after the write succeeds, so the first snapshot already
                    // contains the caller fields.
                    UserRepository.getInstance().addRoomListener(callListener, uid);
                } else {
                    joinOrCreateRoom();
                }
            }
        });
    }

    private void loadAd() {
        // Adds an ad only when the ADS remote flag is on and the user has no subscription
        // (Application.sdkReady false). It also checks that the container is still empty, so
        // repeated calls never stack a second ad view.
        if (!Application.sdkReady && FirebaseRemoteConfig.getInstance().getBoolean("ADS") && adLayout.getChildCount() == 0) {
            initServices();
            GGAdview adView = new GGAdview(this);
            adView.setUnitId(getAppConfig().getGGAdUnitAtLobby());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            adLayout.addView(adView, params);
            adView.loadAd(new AdListener());
            // Caps the ad at 80 dp tall, converted to pixels.
            adView.setAdsMaxHeight(DateUtils.dpToPx(80));
        }
    }

    /**
     * Opens the call screen as initiator, with the partner's id as "dstnumber" and "random" as
     * source, then closes the lobby; onStop then clears the room and listener. If ClientSession
     * reports not logged in, a dialog is shown instead and the lobby stays open.
     */
    private void startCallActivity(String receiverId, String receiverName, String receiverPhoto) {
        ClientSession callSession = new ClientSession();
        if (ClientSession.isLoggedIn()) {
            Intent infocall = new Intent(this, PlayNewAudioCallActivity.class);
            infocall.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            infocall.putExtra("dstnumber", receiverId);
            infocall.putExtra("isinitiatior", true);
            infocall.putExtra("source", "random");
            startActivityForResult(infocall, 954);
            finish();
        } else {
            CallUtils.showSettingsDialog("Couldn't place call, please try again later. If problem persists then please contact the support team.", this);
        }
    }

    /**
     * Builds a match search from the subscription flag, the friend-count range and saved filter
     * preferences, and logs the same values as a talk_now analytics event. When NAKAMA_SERVER is
     * off, or no partner id comes back, control passes to the room flow.
     */
    private void tryMatch(final boolean forceSearch) {
        // Non-premium users retry after 5 seconds unless the ad's UII is open
        if (!forceSearch && !Application.sdkReady) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The retry runs only if the lobby is still alive. While the UII is open it is
                    // dropped, not rescheduled.
                    if (!isFinishing()) {
                        if (!uiiOpened) {
                            tryMatch(true);
                        }
                    }
                }
            }, 5000L);
            return;
        }
        if (FirebaseRemoteConfig.getInstance().getBoolean("NAKAMA_SERVER")) {
            Bundle params = new Bundle();

            // queryString is a space-separated list of "properties.key:value" terms. For example,
            // a subscribed user with range "Medium" and saved filters "Music,Night Owl" gets
            // "properties.premium:true properties.range:Medium properties.Music:true
            // properties.Night_Owl:true".
            String queryString = "";
            String range = getMatchRange();
            if (Application.sdkReady) {
                queryString += "properties.premium:true";
            }
            // getMatchRange always returns Low, Medium or High, so the range term is added
            // whenever ENABLE_MATCHING_WITH_NO_OF_FRIENDS is on.
            if (FirebaseRemoteConfig.getInstance().getBoolean("ENABLE_MATCHING_WITH_NO_OF_FRIENDS") && InputValidator.isNotNullOrEmpty(range)) {
                if (InputValidator.isNotNullOrEmpty(queryString)) {
                    queryString += " ";
                }
                queryString += "properties.range:" + range.replaceAll(" ", "_");
            }
            // options mirrors the query terms as key/value strings, and params mirrors them again
            // for analytics. "premium" is always present as "true" or "false", while the query
            // only gets a premium term when it is true.
            Map<String, String> options = new HashMap<String, String>() {{
                put("premium", String.valueOf(Application.sdkReady));
                params.putString("premium", String.valueOf(Application.sdkReady));
                if (InputValidator.isNotNullOrEmpty(range)) {
                    put("range", range.replaceAll(" ", "_"));
                    params.putString("range", range.replaceAll(" ", "_"));
                }
            }};
            Map<String, Double> nullIfEmpty = new HashMap<String, Double>() {
            };
            String savedFilters = getSharedPrefs().getString("Matching_Preferences", "");
            if (FirebaseRemoteConfig.getInstance().getBoolean("SHOW_MATCHING_FILTERS") && InputValidator.isNotNullOrEmpty(savedFilters)) {
                // Spaces inside each filter name become underscores; the comma split does not
                // trim, so stored names must not carry spaces after the commas.
                String[] filtersList = savedFilters.split(",");
                for (int i = 0; i < filtersList.length; i++) {
                    if (InputValidator.isNotNullOrEmpty(queryString)) {
                        queryString += " ";
                    }
                    queryString += "properties." + filtersList[i].replaceAll(" ", "_") + ":true";
                    options.put(filtersList[i].replaceAll(" ", "_"), "true");
                    params.putString(filtersList[i].replaceAll(" ", "_"), "true");
                }
            }
            NakamaResource.INSTANCE.searchMatches(queryString, options, nullIfEmpty, new NakamaResource.UserFoundListener() {
                @Override
                public void onUserFound(String uid, boolean caller) {
                    if (InputValidator.isNotNullOrEmpty(uid)) {
                        if (caller) {
                            startCallActivity(uid, null, null);
                        } else {
                            dismissReceiver = new DismissReceiver(new DismissReceiver.DismissListener() {
                                @Override
                                public void onDismiss(String sender) {
                                    // Only a dismiss broadcast naming this class as sender closes
                                    // the lobby.
                                    if (InputValidator.isNotNullOrEmpty(sender) && LobbyActivity.class.getSimpleName().equals(sender)) {
                                        finish();
                                    }
                                }
                            });
                            registerReceiver(dismissReceiver, new IntentFilter("com.talke:dismiss"));
                            scheduleTimeout();
                        }
                    } else {
                        joinOrCreateRoom();
                    }
                }
            }, true);
            // Analytics errors are caught, so they cannot disturb the search that has already
            // started.
            try {
                initServices();
                FirebaseAnalytics.getInstance(LobbyActivity.this).logEvent("talk_now", params);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            joinOrCreateRoom();
        }
    }

    /**
     * Takes only the first child of the recent rooms. If the current user created that room, the
     * room is cleared and the read repeats. Otherwise the user writes themselves in as receiver
     * with CALL_TYPE "audio", which the creator's startCall listener picks up. With no rooms, or
     * when that write fails, it switches to startCall and becomes the creator.
     */
    private void joinOrCreateRoom() {
        UserRepository.getInstance().fetchRecentRooms(new ValueEventListener() {
            @Override
            public void onCancelled(DatabaseError databaseError) {
                if (databaseError != null) {
                    log(databaseError.getMessage());
                }
            }

            @Override
            public void onDataChange(DataSnapshot dataSnapshot1) {
                // A result that arrives after the lobby started closing is ignored, so no room is
                // claimed for a user who left.
                if (isFinishing()) {
                    return;
                }
                if (dataSnapshot1.exists()) {
                    final DataSnapshot dataSnapshot = dataSnapshot1.getChildren().iterator().next();
                    final HashMap<String, Object> hashMap = (HashMap<String, Object>) dataSnapshot.getValue();
                    final String roomId = dataSnapshot.getKey();

                    String callId = (String) hashMap.get("CALL_ID");
                    String callerId = (String) hashMap.get("CALLER_ID");
                    // String.valueOf turns a missing server into the text "null", which is written
                    // back as is below.
                    String server = String.valueOf(hashMap.get("server"));
                    long time = (Long) hashMap.get("time");

                    if (auth.getUid().equals(callerId)) {
                        // Clears the room and searches again, so the user does not join a room
                        // they created.
                        UserRepository.getInstance().updateRoomStatus(null, roomId, null);
                        joinOrCreateRoom();
                    } else {
                        log("room id: " + callId + " " + hashMap);

                        // The fetched room map is reused, so the creator fields stay and only the
                        // receiver fields are added.
                        hashMap.put("RECEIVER_ID", auth.getUid());
                        hashMap.put("RECEIVER_FULL_NAME", auth.getCurrentUser().getDisplayName());
                        hashMap.put("RECEIVER_PHOTO_URL", auth.getCurrentUser().getPhotoUrl().toString());
                        hashMap.put("CALL_TYPE", "audio");
                        hashMap.put("server", server);
                        UserRepository.getInstance().updateRoomStatus(hashMap, roomId, new UserRepository.BooleanCallback() {
                            @Override
                            public void onComplete(boolean success) {
                                if (success) {
                                    // After joining, this side only waits: a dismiss broadcast or
                                    // the 30-second timeout ends the wait.
                                    dismissReceiver = new DismissReceiver(new DismissReceiver.DismissListener() {
                                        @Override
                                        public void onDismiss(String sender) {
                                            if (InputValidator.isNotNullOrEmpty(sender) && LobbyActivity.class.getSimpleName().equals(sender)) {
                                                finish();
                                            }
                                        }
                                    });
                                    registerReceiver(dismissReceiver, new IntentFilter("com.talke:dismiss"));
                                    scheduleTimeout();
                                } else {
                                    startCall();
                                }
                            }
                        });
                    }
                } else {
                    startCall();
                }
            }
        });
    }

    /**
     * Runs on the executor's thread 30 seconds after scheduleTimeout. It drops the room listener,
     * clears the executor and restarts the search with forceSearch true, which skips the 5-second
     * delay.
     */
    private void onMatchTimeout() {
        try {
            UserRepository.getInstance().removeRoomListener(callListener, auth.getUid());
        } catch (Exception e) {
            e.printStackTrace();
        }
        cancelTimeout();
        tryMatch(true);
    }

    private void startPulsator() {
        if (!pulsator.isStarted()) {
            pulsator.start();
        }
    }

    private void scheduleTimeout() {
        // A timeout that is already pending keeps its original deadline; later waits in the same
        // search do not extend it.
        if (timeoutExecutor == null) {
            timeoutExecutor = new ScheduledThreadPoolExecutor(1);
            try {
                timeoutExecutor.schedule(new Runnable() {
                    @Override
                    public void run() {
                        onMatchTimeout();
                    }
                }, 30, TimeUnit.SECONDS);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void stopPulsator() {
        if (pulsator.isStarted()) {
            pulsator.stop();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lobby);
        auth = FirebaseAuth.getInstance();
        pulsator = findViewById(R.id.image_pulsator);
        nameText = findViewById(R.id.txt_name);
        userImage = findViewById(R.id.img_user);
        endCallButton = findViewById(R.id.end_call_button);
        adLayout = findViewById(R.id.layout_gg_ad);

        startPulsator();
        tryMatch(false);
        nameText.setText(getIntent().getStringExtra("name"));
        ImageLoader.loadContactImage(userImage, getIntent().getStringExtra("profilePicture"), true);
        endCallButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        loadAd();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStart() {
        super.onStart();
        log("onStart");
    }

    @Override
    protected void onStop() {
        stopPulsator();
        if (FirebaseRemoteConfig.getInstance().getBoolean("NAKAMA_SERVER")) {
            NakamaResource.INSTANCE.removeTicket();
        }
        try {
            UserRepository.getInstance().removeRoomListener(callListener, auth.getUid());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Writing null under the user's uid clears the room that startCall creates under that key.
        UserRepository.getInstance().updateRoomStatus(null, auth.getUid(), null);
        if (dismissReceiver != null) {
            try {
                unregisterReceiver(dismissReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        cancelTimeout();
        super.onStop();
        log("onStop");
    }

    // Low below 50 friends, Medium below 100, High from 100 on
    public String getMatchRange() {
        String range = "Low";
        try {
            User user = UserRepository.getInstance().getCurrentUser();
            if (user != null) {
                // Counts friends entries whose value equals the integer 2. For example, 75 such
                // entries gives "Medium" and 120 gives "High". Any exception, or no current user,
                // leaves "Low".
                int mutualContactCount = Collections.frequency(user.friends.values(), 2);
                if (mutualContactCount >= 50) {
                    range = mutualContactCount < 100 ? "Medium" : "High";
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return range;
    }
}
