/*
 * Drives the home screen: it loads the signed-in user, connects the calling client, gates starting
 * a call behind a subscription check or a rewarded video ad plus a rules dialog, and handles
 * reporting and logout. onCreateView loads the user, and that callback binds the UI, wires the
 * online switch, starts the calling connection and records analytics buckets. A tap on the talk
 * button goes straight to the rules when subscribed, or through the ad prompt otherwise, and both
 * paths end in openLobbyOrSearch. VoxEventReceiver reacts to client broadcasts by logging in or
 * registering through registerWithRetry. Logout deletes the remote account, clears local state and
 * returns to login.
 */
package com.prinono.talke.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.talke.R;
import com.prinono.talke.Application;
import com.prinono.talke.api.response.ApiResponse;
import com.prinono.talke.api.response.ApiStatus;
import com.prinono.talke.binding.HomeBinding;
import com.prinono.talke.fragment.base.BaseFragment;
import com.prinono.talke.nakama.UserRepository;
import com.prinono.talke.ui.activity.LobbyActivity;
import com.prinono.talke.ui.activity.LoginActivity;
import com.prinono.talke.ui.activity.PremiumActivity;
import com.prinono.talke.util.ConnectPrefs;
import com.prinono.talke.util.InputValidator;
import com.prinono.talke.vo.User;
import com.prinono.talke.vox.VoxConstants;

import app.model.StringPair;
import app.model.UserProfile;
import app.call.handler.CallController;
import app.call.handler.ClientSession;
import app.call.model.AudioCodec;
import app.call.model.EventNames;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.solovyev.android.checkout.Checkout;
import org.solovyev.android.checkout.Inventory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeFragment extends BaseFragment implements RewardedVideoAdListener {

    private List<User> users = new ArrayList<>();


    private HomeBinding binding;

    private FirebaseAuth auth;

    private User user;

    /**
     * Checked by the talk button and onPause; when true with a running callTimer, a tap cancels
     * instead of starting a new call.
     */
    boolean isCalling = false;

    CountDownTimer callTimer = null;

    private RewardedVideoAd rewardedVideoAd;

    /**
     * Set by onRewarded and consumed in onRewardedVideoAdClosed, so the rules dialog opens only
     * after a video that actually granted its reward.
     */
    private boolean rewardEarned = false;

    /********
     *  Vox connectivity
     */

    ClientSession voxClient;

    /**
     * Registered in connectVox before the client is initialized, and unregistered in onDestroy.
     */
    VoxEventReceiver voxReceiver = new VoxEventReceiver();
    /**
     * retryCount counts createUser attempts since the last reset; with maxRetries at 3, counts 0,
     * 1 and 2 each send one request and 3 stops, so at most three go out.
     */
    int retryCount = 0;
    int maxRetries = 3;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = (HomeBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        onNotify("Home");
        setHasOptionsMenu(true);
        auth = FirebaseAuth.getInstance();
        // The callback is the only place user is set, so everything that needs it (switch, calling
        // client, analytics) runs from here. A null user means there is no valid session: the task
        // is cleared and login opened, and the getActivity check keeps a detached fragment from
        // starting it.
        UserRepository.getInstance().loadCurrentUser(new UserRepository.UserCallback() {
            @Override
            public void onUserLoaded(User user) {
                if (user == null) {
                    if (getActivity() != null) {
                        showToast("Session expired, please login again.");
                        startActivity(new Intent(getActivity(), LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    }
                } else {
                    HomeFragment.this.user = user;
                    HomeFragment.this.binding.setUser(user);
                    setupOnlineSwitch();
                    refreshUi();
                    connectVox();

                    try {
                        // Counts friend entries whose value is 2 and maps the count to a range: 5
                        // gives "Less than 10", 10 gives "10 to 20", 100 gives "Greater than 100".
                        // Zero leaves the string empty, so no property is set.
                        int frequency = Collections.frequency(user.friends.values(), 2);
                        String friendsBucket = "";
                        if (frequency > 0) {
                            if (frequency < 10) {
                                friendsBucket = "Less than 10";
                            } else if (frequency < 20) {
                                friendsBucket = "10 to 20";
                            } else if (frequency < 50) {
                                friendsBucket = "20 to 50";
                            } else if (frequency < 100) {
                                friendsBucket = "50 to 100";
                            } else {
                                friendsBucket = "Greater than 100";
                            }
                        }

                        if (InputValidator.isNotNullOrEmpty(friendsBucket)) {
                            FirebaseAnalytics.getInstance(getContext()).setUserProperty("friends", friendsBucket);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    try {
                        String callCountBucket = null;
                        // Same bucketing for callCount with other edges: 9 gives "Less than 10",
                        // 50 gives "50 to 100", 750 gives "500 to 1000". Zero or below leaves it
                        // null and nothing is recorded; each block has its own try, so a failure
                        // in one doesn't skip the other.
                        if (user.callCount > 0) {
                            if (user.callCount < 10) {
                                callCountBucket = "Less than 10";
                            } else if (user.callCount < 50) {
                                callCountBucket = "10 to 50";
                            } else if (user.callCount >= 50 && user.callCount < 100) {
                                callCountBucket = "50 to 100";
                            } else if (user.callCount >= 100) {
                                if (user.callCount < 500) {
                                    callCountBucket = "100 to 500";
                                } else if (user.callCount < 1000) {
                                    callCountBucket = "500 to 1000";
                                } else {
                                    callCountBucket = "Greater than 1000";
                                }
                            }
                        }

                        if (InputValidator.isNotNullOrEmpty(callCountBucket)) {
                            FirebaseAnalytics.getInstance(getContext()).setUserProperty("calls", callCountBucket);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                }

            }
        });

        // These calls use the Firebase uid directly and don't wait for the user callback.
        UserRepository.getInstance().subscribeTopic(auth.getUid());

        binding.setHandler(this);

        //update last seen timestamp
        UserRepository.getInstance().updateTimeStamp();

        FirebaseAnalytics.getInstance(getActivity());


        // Does nothing unless the ADS remote config flag is on; when it is off, rewardedVideoAd
        // stays null and promptRewardedVideo goes straight to the rules.
        initRewardedAds();

        return binding.getRoot();
    }

    private void refreshUi() {

    }

    private void showUser(User user, boolean fromSearch, boolean fromLobby) {
        if (user == null) {
            return;
        }

        if (getContext() == null) {
            return;
        }

    }

    /**
     * Path for users without the subscription: sends network state false to the application, then
     * offers the rewarded video before the rules dialog.
     */
    public void startTalking() {
        getAppInstance().onNetworkStateChanged(false);
        promptRewardedVideo();
    }

    public void onClick(View v) {
        if (v.getId() == R.id.bt_talk_now) {
            // if user is already talking, cancel everything
            if (isCalling && callTimer != null) {
                callTimer.cancel();
                callTimer = null;
                isCalling = false;
                binding.talkNowButton.setText(R.string.talk_now);
                return;
            }

            // Taps are ignored until the user callback has delivered a user.
            if (user == null) {
                return;
            }

            // sdkReady comes from the purchase inventory in SkuLoadedCallback; when the
            // subscription SKU is owned, the ad step is skipped.
            if (Application.sdkReady) {
                showPracticeRules();
            } else {
                startTalking();
            }
        }
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_home_fragment, menu);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.action_report:
                reportLastCaller();
                return true;
            case R.id.action_logout:
                // Only the positive button proceeds, and only once a user is loaded, because its
                // voxId is needed for the remote delete.
                createAlertDialog("Are you sure want to logout?", "Logging out will delete all your chat history as well which can not be restored.", false).setNegativeButton(R.string.cancel, null).setPositiveButton("Logout", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (user != null) {
                            logoutVoxUser(user.getVoxId());
                        }
                    }
                }).show();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Deletes the remote calling account and then signs out whatever the outcome: a network
     * failure or an error response still reaches signOutUser, but only a successful response
     * clears UserRepository.
     */
    private void logoutVoxUser(String voxId) {
        setLoading(true);
        Application.instance.getApiService().deleteUser(getAppInstance().getVoxAuthToken(), getAppInstance().getVoxPiD(), voxId).enqueue(new Callback<ApiResponse>() {
            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                signOutUser();
            }

            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                if (response.isSuccessful()) {
                    UserRepository.getInstance().clear();
                    Log.e("on execution succes", "on Success");
                }
                signOutUser();
            }
        });
    }

    private void initRewardedAds() {

        if (!FirebaseRemoteConfig.getInstance().getBoolean("ADS")) {
            return;
        }

        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(getActivity());
        rewardedVideoAd.setRewardedVideoAdListener(this);

        // Preloads at once so an ad may already be ready by the first tap.
        loadRewardedAd();

    }

    private void connectVox() {
        // Guarded so the client is created only once, and only after user is known. The receiver
        // is registered before initialize so the initialization response broadcast can reach it.
        if (user != null && voxClient == null) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(EventNames.CLIENT_NETWORK_ERROR);
            intentFilter.addAction(EventNames.CLIENT_INITIALIZATION_RESPONSE);
            intentFilter.addAction(EventNames.CLIENT_LOGIN_RESPONSE);

            LocalBroadcastManager.getInstance(getContext()).registerReceiver(voxReceiver, intentFilter);

            StringPair voxClientId = new StringPair(VoxConstants.PROJECT_NAME, getAppInstance().getVoxPiD());

            voxClient = new ClientSession();
            voxClient.initialize(getAppInstance().getVoxServer(), VoxConstants.CLIENT_KEY, voxClientId);
        }
    }

    private void continueToCall() {

        openLobbyOrSearch();

    }

    /**
     * Called on every resume, so the subscription state and the banner are refreshed each time the
     * screen returns. Results for all purchases plus the "sku_01" subscription SKU go to
     * SkuLoadedCallback.
     */
    private void loadPurchases() {

        if (getActivity() != null && getActivity().isFinishing()) {
            return;
        }

        Checkout checkout = Checkout.forActivity(getActivity(), getAppInstance().getBilling());
        checkout.start();
        checkout.loadInventory(Inventory.Request.create()
                .loadAllPurchases()
                .loadSkus("subs", "sku_01"), new SkuLoadedCallback());

    }

    private class SkuLoadedCallback implements Inventory.Callback {
        @Override
        public void onLoaded(org.solovyev.android.checkout.Inventory.Products products) {
            // sdkReady is true only when "sku_01" under "subs" is purchased, and the banner
            // visibility follows the same flag.
            Application.sdkReady = products.get("subs").isPurchased("sku_01");
            binding.adBanner.setVisibility(Application.sdkReady ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public void onRewardedVideoAdLoaded() {

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoAdClosed() {
        // Reloads so the next prompt has an ad available. It continues to the rules only if
        // onRewarded fired during this showing, and clears the flag first so each reward is used
        // once.
        loadRewardedAd();
        if (rewardEarned) {
            rewardEarned = false;
            showPracticeRules();
        }
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        rewardEarned = true;
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    @Override
    public void onRewardedVideoCompleted() {

    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        MenuItem report = menu.findItem(R.id.action_report);
        if (report != null) {
            // The report action is shown only when a last caller id is stored; a missing key reads
            // as empty and hides it.
            String lastCallerId = PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("lastCallerId", "");
            if (lastCallerId.isEmpty()) {
                report.setVisible(false);
            } else {
                report.setVisible(true);
            }
        }
    }

    @Override
    public void onPause() {
        // Leaving the screen during a call stops the timer and sends network state false. The
        // finally blocks clear callTimer and isCalling even if those calls throw, so the next tap
        // starts fresh.
        if (isCalling) {
            if (callTimer != null) {
                try {
                    callTimer.cancel();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    callTimer = null;
                }
            }
            try {
                getAppInstance().onNetworkStateChanged(false);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                isCalling = false;
            }
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Marks the user connected on every resume.
            UserRepository.getInstance().setConnected(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        loadPurchases();
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration made in connectVox.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(voxReceiver);
        super.onDestroy();
    }

    private void setupOnlineSwitch() {
        binding.onlineSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle passes the new checked state to UserRepository.
                UserRepository.getInstance().setOnline(isChecked);
            }
        });
    }

    private void reportLastCaller() {
        final String[] reasons = getResources().getStringArray(R.array.reason_array);

        new MaterialAlertDialogBuilder(getActivity())
                .setTitle("Report Last Caller")
                .setItems(reasons, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The 'which' argument contains the index position
                        // of the selected item
                        if (auth != null) {
                            // which indexes the same reasons array shown as items, so the chosen
                            // text is stored. The report carries the reporter's uid, the stored
                            // last caller id and the current time in milliseconds as a string.
                            UserRepository.getInstance().createReport(
                                    auth.getUid(),
                                    PreferenceManager
                                            .getDefaultSharedPreferences(getActivity()).getString("lastCallerId", ""),
                                    String.valueOf(System.currentTimeMillis()), reasons[which]
                            );
                            Toast.makeText(getActivity(), "Thank You!! Your report has been submitted", Toast.LENGTH_SHORT).show();
                        }
                    }
                }).show();
    }

    private void showPracticeRules() {
        // show_rules defaults to true, so the rules appear until "Don't show again" is chosen, and
        // both buttons then continue to the call. The flag lives in default preferences, which
        // signOutUser clears, so the rules come back after a logout.
        if (getDefaultPreferences().getBoolean("show_rules", true)) {

            createAlertDialog("Practice Instructions", "1. Please be kind, supportive and respectful to every participant at all times.\n" +
                    "2. Please do not use language that is graphic, inappropriate, flirtatious or sexually suggestive.\n" +
                    "3. If you find that another participant is not following one of these rules, please report for the user.", false).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    continueToCall();
                }
            }).setNeutralButton("Don't show again", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // commit writes synchronously, so the flag is stored before continuing.
                    getDefaultPreferences().edit().putBoolean("show_rules", false).commit();
                    continueToCall();
                }
            }).show();
        } else {
            continueToCall();
        }
    }

    private void loadRewardedAd() {
        // No-op when ads were disabled at init.
        if (rewardedVideoAd == null) return;
        rewardedVideoAd.loadAd(getAppInstance().getRAK(), new AdRequest.Builder().build());
    }

    private void promptRewardedVideo() {

        if (rewardEarned || rewardedVideoAd == null || !rewardedVideoAd.isLoaded()) {
            // no ad to offer, or the reward was already earned
            loadRewardedAd();
            showPracticeRules();
            return;
        }

        // Cancel only closes the dialog and Remove Ads opens PremiumActivity. Load video shows the
        // ad, and the rules then follow only through onRewardedVideoAdClosed after a reward.
        createAlertDialog(null, "Help us keep this app free by watching a short video", false).setNegativeButton(R.string.cancel, null)
                .setNeutralButton("Remove Ads", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startActivity(new Intent(getActivity(), PremiumActivity.class));
                    }
                })
                .setPositiveButton("Load video", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        rewardedVideoAd.show();
                    }
                })
                .show();
    }

    /**
     * Clears Firebase auth, the ConnectPrefs store and all default preferences (including
     * lastCallerId and show_rules), each in its own try so one failure doesn't stop the rest.
     * Navigation to login waits for the Google sign-out task and a further 1000 ms, then clears
     * the task so Back can't return here.
     */
    private void signOutUser() {

        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getAppInstance().getGoogleWebClientKey())
                .requestEmail()
                .build();
        // Build a GoogleSignInClient with the options specified by gso.
        final GoogleSignInClient mGoogleSignInClient = GoogleSignIn.getClient(getActivity(), gso);
        if (auth != null) {
            auth.signOut();
            try {
                auth.getCurrentUser().reload();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            voxClient.isDatabaseOpen();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            new ConnectPrefs(getActivity()).clearPrefs();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            PreferenceManager
                    .getDefaultSharedPreferences(getActivity()).edit().clear().commit();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (mGoogleSignInClient != null) {
            mGoogleSignInClient.signOut().addOnCompleteListener(getActivity(), new OnCompleteListener<Void>() {
                @Override
                public void onComplete(Task<Void> task) {

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setLoading(false);
                            startActivity(new Intent(getActivity(), LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                            getActivity().finish();
                        }
                    }, 1000);


                }
            });
        }
    }

    /**
     * Handles the three actions registered in connectVox. The whole body sits in one try, so an
     * exception, such as from a missing action or RESULT extra, is printed and that event is
     * dropped.
     */
    public class VoxEventReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (intent.getAction().equals(EventNames.CLIENT_NETWORK_ERROR)) { // no network

                } else if (intent.getAction().equals(EventNames.CLIENT_INITIALIZATION_RESPONSE)) {
                    // client auth message
                    if (intent.getStringExtra("RESULT").equals("success")) { // success

                        new CallController().setAudioCodec(AudioCodec.G729);
                        new CallController().setVideoDragEnabled(true);
                        // A user with a stored voxId logs in with the Firebase id as both
                        // credentials. Otherwise the user is registered first with the counter
                        // reset, and a successful registration stores that id as voxId and then
                        // logs in.
                        if (InputValidator.isNotNullOrEmpty(user.voxId)) {
                            voxClient.verifyBrandPin(user.firebaseId, user.firebaseId);
                        } else {
                            retryCount = 0;
                            registerWithRetry(user.firebaseId, user.firebaseId);
                        }

                        // An empty receiver class means no profile has been saved yet, so the
                        // receiver class names are saved then.
                        if (voxClient.getUserProfile().getReceiverClass().equals("")) {
                            voxClient.saveUserProfile(new UserProfile("com.prinono.talke.vox.receivers.CSUserJoined",
                                    "com.prinono.talke.vox.receivers.CSCallReceiver",
                                    "com.prinono.talke.vox.receivers.CSChatReceiver",
                                    "com.prinono.talke.vox.receivers.CSGroupNotificationReceiver",
                                    "com.ca.receivers.CSCallMissed"));
                        }
                    }

                } else if (intent.getAction().equals(EventNames.CLIENT_LOGIN_RESPONSE)) {
                    // A failed login falls back to registration with voxId. retryCount isn't reset
                    // here, so these attempts share whatever budget the initialization path left.
                    if (!intent.getStringExtra("RESULT").equals("success")) {
                        //failed
                        registerWithRetry(user.voxId, user.voxId);
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Each failure, or any response other than a body whose data code is 200, calls this again
     * until retryCount reaches maxRetries.
     */
    private void registerWithRetry(final String email, final String password) {

        if (retryCount >= maxRetries) {
            return;
        }

        retryCount++;

        Application.instance.getApiService().createUser(getAppInstance().getVoxAuthToken(), getAppInstance().getVoxPiD(), email, password).enqueue(new Callback<ApiResponse<ApiStatus>>() {
            @Override
            public void onFailure(Call<ApiResponse<ApiStatus>> call, Throwable t) {
                registerWithRetry(email, password);
            }

            @Override
            public void onResponse(Call<ApiResponse<ApiStatus>> call, Response<ApiResponse<ApiStatus>> response) {
                if (response.isSuccessful() && response.body() != null && response.body().data != null && response.body().data.getCode() == 200) {
                    UserRepository.getInstance().setVoxId(email);
                    voxClient.verifyBrandPin(email, password);
                } else {
                    registerWithRetry(email, password);
                }
            }
        });
    }

    private void openLobbyOrSearch() {
        // Does nothing once the activity is gone or finishing, since both branches need it.
        if (getActivity() != null && !getActivity().isFinishing()) {
            // A filled search box turns the action into a lookup by the trimmed email: only the
            // first matching document is used, and an empty result shows a toast. The return keeps
            // the lobby from opening in that case.
            if (binding != null && InputValidator.isEditTextFilled(binding.searchInput)) {

                UserRepository.getInstance().getUserFromEmail(binding.searchInput.getText().toString().trim(), new OnSuccessListener<QuerySnapshot>() {
                    @Override
                    public void onSuccess(QuerySnapshot queryDocumentSnapshots) {
                        if (queryDocumentSnapshots != null && queryDocumentSnapshots.getDocuments().size() > 0) {
                            User foundUser = queryDocumentSnapshots.getDocuments().get(0).toObject(User.class);
                            HomeFragment.this.showUser(foundUser, false, false);
                        } else {
                            HomeFragment.this.showToast("User not found");
                        }
                    }
                });

                return;
            }

            // Otherwise opens the lobby, passing the user's name and profile picture as extras.
            startActivity(new Intent(getActivity(), LobbyActivity.class).putExtra("name", user.name()).putExtra("profilePicture", user.profilePicture));
        }


    }
}
