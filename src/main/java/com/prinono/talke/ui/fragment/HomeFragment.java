/*
 * Drives the home screen after sign-in: it loads the current user, binds it to the layout, starts
 * a call-service session and records analytics ranges for friends and calls. The talk button leads
 * to the lobby. Subscribers go there directly, while others pass through an optional rewarded
 * video and then a rules dialog; subscription state is read from the billing inventory on each
 * resume. A local broadcast receiver reacts to session initialization and login events by
 * registering or verifying the user, and it shares a retry counter with the registration call.
 * Logout deletes the remote call account, then signs out of Firebase, Google and the call client
 * and clears both preference stores before returning to the login screen.
 */
package com.prinono.talke.ui.fragment;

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

import androidx.annotation.NonNull;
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
import com.google.android.gms.tasks.Task;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.talke.R;
import com.prinono.talke.Application;
import com.prinono.talke.api.response.ApiResponse;
import com.prinono.talke.api.response.ApiStatus;
import com.prinono.talke.binding.BaseContactItemBinding;
import com.prinono.talke.fragment.base.BaseFragment;
import com.prinono.talke.nakama.NakamaResource;
import com.prinono.talke.nakama.UserRepository;
import com.prinono.talke.ui.activity.EditProfileActivity;
import com.prinono.talke.ui.activity.LobbyActivity;
import com.prinono.talke.ui.activity.LoginActivity;
import com.prinono.talke.ui.activity.PremiumActivity;
import com.prinono.talke.util.ConnectPrefs;
import com.prinono.talke.util.InputValidator;
import com.prinono.talke.vo.User;
import com.prinono.talke.vox.VoxConstants;

import app.call.model.AudioCodec;
import app.call.model.EventNames;
import app.call.handler.CallController;
import app.call.handler.ClientSession;
import app.model.StringPair;
import app.model.UserProfile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.solovyev.android.checkout.Checkout;
import org.solovyev.android.checkout.Inventory;
import org.solovyev.android.checkout.ProductTypes;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeFragment extends BaseFragment implements RewardedVideoAdListener {
    private List<User> users = new ArrayList<>();
    private BaseContactItemBinding binding;
    private FirebaseAuth auth;
    private User user;
    private RewardedVideoAd rewardedVideoAd;
    ClientSession voxClient;
    /**
     * Paired with countDownTimer: the talk button and onPause both cancel the timer and clear this
     * flag together, so the two must stay in step.
     */
    boolean timerRunning = false;
    CountDownTimer countDownTimer = null;
    /**
     * Set by onRewarded and consumed in onRewardedVideoAdClosed; only a completed reward leads on
     * to the rules dialog.
     */
    private boolean rewardEarned = false;
    /**
     * Created with the fragment so that onDestroy can unregister the same instance.
     */
    VoxEventReceiver voxReceiver = new VoxEventReceiver();
    /**
     * Shared by every registerVoxUser attempt, including the retries made from its callbacks; it
     * is reset to zero before a fresh registration starts from the initialization response.
     */
    int retryCount = 0;
    int maxRetries = 3;

    /**
     * Deletes the call-service account for id and then signs out whatever the outcome. The
     * repository is cleared only on a successful HTTP response, but a network failure or an error
     * status still reach signOutAndReturnToLogin, which turns the loading state back off.
     */
    private void revokeVoxAccount(String id) {
        setLoading(true);
        Application.instance.getApiService()
                .deleteUser(getAppInstance().getVoxAuthToken(), getAppInstance().getVoxPiD(), id)
                .enqueue(new Callback<ApiResponse>() {
                    @Override
                    public void onFailure(Call<ApiResponse> apiCall, Throwable t) {
                        signOutAndReturnToLogin();
                    }

                    @Override
                    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                        if (response.isSuccessful()) {
                            UserRepository.getInstance().clear();
                            Log.e("on execution succes", "on Success");
                        }
                        signOutAndReturnToLogin();
                    }
                });
    }

    private void initRewardedAds() {
        // Rewarded ads are set up only when the remote config flag ADS is true; otherwise
        // rewardedVideoAd stays null and offerRewardedVideo falls through to the rules without an
        // ad.
        if (FirebaseRemoteConfig.getInstance().getBoolean("ADS")) {
            rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(getActivity());
            rewardedVideoAd.setRewardedVideoAdListener(this);
            loadRewardedAd();
        }
    }

    private void startVoxSession() {
        // Runs at most once per fragment, because voxClient is non-null after the first call; a
        // null user means the profile has not loaded yet.
        if (user != null && voxClient == null) {
            IntentFilter iff = new IntentFilter();
            iff.addAction(EventNames.CLIENT_NETWORK_ERROR);
            iff.addAction(EventNames.CLIENT_INITIALIZATION_RESPONSE);
            iff.addAction(EventNames.CLIENT_LOGIN_RESPONSE);
            // The receiver is registered before initialize so the initialization response
            // broadcast cannot arrive unheard.
            LocalBroadcastManager.getInstance(getContext()).registerReceiver(voxReceiver, iff);

            StringPair pid = new StringPair(VoxConstants.PID_KEY, getAppInstance().getVoxPiD());
            voxClient = new ClientSession();
            voxClient.initialize(
                    getAppInstance().getVoxServer(),
                    VoxConstants.CLIENT_KEY, pid);
        }
    }

    public class VoxEventReceiver extends BroadcastReceiver {
        public VoxEventReceiver() {

        }

        /**
         * Any exception, such as a missing RESULT extra dereferenced as null, is caught and
         * printed, so a malformed event does not crash the fragment.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            //Sign In Response Events
            try {
                if (intent.getAction().equals(EventNames.CLIENT_NETWORK_ERROR)) {
                    // Network errors are ignored
                } else if (intent.getAction().equals(EventNames.CLIENT_INITIALIZATION_RESPONSE)) {
                    // On a successful initialization the call settings are applied. A user who
                    // already has a voxId is then verified with its Firebase id as both pin and
                    // password, while one without is registered from a fresh retry budget.
                    if (intent.getStringExtra("RESULT").equals("success")) {
                        AudioCodec audiocodec = AudioCodec.G729;
                        new CallController().setAudioCodec(audiocodec);
                        new CallController().setVideoDragEnabled(true);
                        if (InputValidator.isNotNullOrEmpty(user.voxId)) {
                            voxClient.verifyBrandPin(user.firebaseId, user.firebaseId);
                        } else {
                            retryCount = 0;
                            registerVoxUser(user.firebaseId, user.firebaseId);
                        }
                        // The receiver class names are saved only when the stored profile has an
                        // empty receiver name, so the profile is written once and later
                        // initializations keep it.
                        if (voxClient.getUserProfile().getReceiverName().equals("")) {
                            String sUserJoinedReceiver = "com.prinono.talke.vox.receivers.CSUserJoined";
                            String sCallStatusReceiver = "com.prinono.talke.vox.receivers.CSCallReceiver";
                            String sChatStatusReceiver = "com.prinono.talke.vox.receivers.CSChatReceiver";
                            String sGroupNotificationReceiver = "com.prinono.talke.vox.receivers.CSGroupNotificationReceiver";
                            String CSCallMissed = "com.ca.receivers.CSCallMissed";

                            UserProfile profile = new UserProfile(sUserJoinedReceiver, sCallStatusReceiver, sChatStatusReceiver, sGroupNotificationReceiver, CSCallMissed);
                            voxClient.saveUserProfile(profile);
                        }
                    }
                } else if (intent.getAction().equals(EventNames.CLIENT_LOGIN_RESPONSE)) {
                    // A failed login triggers another registration using voxId as pin and
                    // password; retryCount is not reset on this path, so it draws on whatever
                    // attempts remain.
                    if (!intent.getStringExtra("RESULT").equals("success")) {
                        registerVoxUser(user.voxId, user.voxId);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Tears sessions down in a fixed order: Firebase, then the call client, then both preference
     * stores, each in its own try so one failure does not stop the rest. The Google sign-out runs
     * last, and after its completion and a one second delay it clears the loading state, opens
     * login as a fresh task and finishes this activity.
     */
    private void signOutAndReturnToLogin() {
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getAppInstance().getGoogleWebClientKey())
                .requestEmail()
                .build();
        GoogleSignInClient mGoogleSignInClient = GoogleSignIn.getClient(getActivity(), gso);
        if (auth != null) {
            auth.signOut();
            try {
                auth.getCurrentUser().reload();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // voxClient is null when no session was started; the resulting exception is caught here
        // and the teardown continues.
        try {
            voxClient.logout();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            new ConnectPrefs(getActivity()).clearPrefs();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().clear().commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mGoogleSignInClient != null) {
            mGoogleSignInClient.signOut()
                    .addOnCompleteListener(getActivity(), new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {

                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    setLoading(false);
                                    startActivity(new Intent(getActivity(), LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
                                    getActivity().finish();
                                }
                            }, 1000);

                        }
                    });
        }
    }

    private void setupOnlineToggle() {
        binding.onlineSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each change of the switch is written straight to the repository.
                UserRepository.getInstance().setOnline(isChecked);
            }
        });
    }

    private void showReportDialog() {
        final String[] options = getResources().getStringArray(R.array.reason_array);
        new MaterialAlertDialogBuilder(getActivity())
                .setTitle("Report Last Caller")
                .setItems(options, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        if (auth != null) {
                            // The reported id is the lastCallerId preference, the same value
                            // onPrepareOptionsMenu checks to show this menu entry; the current
                            // time in milliseconds is sent as text along with the chosen reason
                            // string.
                            UserRepository.getInstance().createReport(auth.getUid(),
                                    PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("lastCallerId", ""),
                                    String.valueOf(System.currentTimeMillis()),
                                    options[which]);

                            Toast.makeText(getActivity(), "Thank You!! Your report has been submitted", Toast.LENGTH_SHORT).show();
                        }
                    }
                })
                .show();
    }

    private void showPracticeRules() {
        // show_rules defaults to true, so the dialog appears until the user picks Don't show
        // again; both buttons and the skipped case all end in proceedToLobby.
        if (getDefaultPreferences().getBoolean("show_rules", true)) {
            createAlertDialog("Practice Instructions",
                    "1. Please be kind, supportive and respectful to every participant at all times.\n" +
                            "2. Please do not use language that is graphic, inappropriate, flirtatious or sexually suggestive.\n" +
                            "3. If you find that another participant is not following one of these rules, please report for the user.", false)
                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            proceedToLobby();
                        }
                    })
                    .setNeutralButton("Don't show again", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // commit writes synchronously, so the choice is stored before the
                            // lobby opens.
                            getDefaultPreferences().edit().putBoolean("show_rules", false).commit();
                            proceedToLobby();
                        }
                    })
                    .show();
        } else {
            proceedToLobby();
        }
    }

    private void offerRewardedVideo() {
        // The prompt appears only when an ad is loaded and no reward is pending; otherwise an ad
        // load is requested for next time and the user goes straight to the rules. Cancel and
        // Remove Ads leave the flow without reaching the lobby; only a rewarded close continues
        // it.
        if (!rewardEarned && rewardedVideoAd != null && rewardedVideoAd.isLoaded()) {
            createAlertDialog(null, "Help us keep this app free by watching a short video", false)
                    .setNegativeButton(R.string.cancel, null)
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
        } else {
            loadRewardedAd();
            showPracticeRules();
        }
    }

    private void loadRewardedAd() {
        // Returns early when ads were never set up, so callers need not check the remote config
        // flag.
        if (rewardedVideoAd == null)
            return;
        AdRequest adRequest = new AdRequest.Builder().build();
        rewardedVideoAd.loadAd(getAppInstance().getRAK(), adRequest);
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
        // A new ad is requested after every close so the next offer has one ready. The lobby path
        // continues only if onRewarded fired first, and the flag is cleared so the next match
        // needs a new view.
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

    // Registers the user with the call service, retrying up to maxRetries times
    private void registerVoxUser(String pin, String pas) {
        // Nothing is sent when the activity is gone or finishing. Each attempt increments
        // retryCount before its request, and both a network failure and any response without data
        // code 200 recurse. With maxRetries 3 and a fresh count of 0, attempts run at counts 1, 2
        // and 3 and then stop silently.
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (retryCount < maxRetries) {
                retryCount++;
                Application.instance.getApiService()
                        .createUser(getAppInstance().getVoxAuthToken(), getAppInstance().getVoxPiD(), pin, pas)
                        .enqueue(new Callback<ApiResponse<ApiStatus>>() {
                            @Override
                            public void onFailure(Call<ApiResponse<ApiStatus>> apiCall, Throwable t) {
                                registerVoxUser(pin, pas);
                            }

                            @Override
                            public void onResponse(Call<ApiResponse<ApiStatus>> call, Response<ApiResponse<ApiStatus>> response) {
                                // Success needs HTTP success, a body, a data object and code 200;
                                // the voxId is then stored and the new pin is verified right away.
                                if (response.isSuccessful() && response.body() != null && response.body().data != null && response.body().data.getCode() == 200) {
                                    UserRepository.getInstance().setVoxId(pin);
                                    voxClient.verifyBrandPin(pin, pas);
                                } else {
                                    registerVoxUser(pin, pas);
                                }
                            }
                        });
            }
        }

    }

    private void onSessionReady() {
    }

    private void openLobby() {
        // Checked because this runs from dialog and ad callbacks that may fire after the screen
        // has gone; the lobby receives the user's name and picture.
        if (getActivity() != null && !getActivity().isFinishing()) {
            startActivity(new Intent(getActivity(), LobbyActivity.class)
                    .putExtra("name", user.name())
                    .putExtra("profilePicture", user.profilePicture));
        }
    }

    private void proceedToLobby() {
        openLobby();
    }

    private void loadPurchases() {
        // Skipped for a finishing activity; otherwise a Checkout is started on each call and asked
        // for all purchases plus the single subscription SKU.
        if (getActivity() != null && getActivity().isFinishing())
            return;

        final Checkout checkout = Checkout.forActivity(getActivity(), getAppInstance().getBilling());
        checkout.start();
        checkout.loadInventory(Inventory.Request.create()
                .loadAllPurchases()
                .loadSkus(ProductTypes.SUBSCRIPTION, "sku_01"), new SubscriptionInventoryCallback());
    }

    private class SubscriptionInventoryCallback implements Inventory.Callback {
        @Override
        public void onLoaded(@NonNull Inventory.Products products) {

            final Inventory.Product subs = products.get(ProductTypes.SUBSCRIPTION);
            // The purchase state goes into the global Application.sdkReady, which onClick uses to
            // skip the ad offer for subscribers, and it also sets the crown icon's visibility.
            Application.sdkReady = subs.isPurchased("sku_01");
            binding.crownImage.setVisibility(Application.sdkReady ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public void startMatching() {
        // Clears the application's started flag before the ad offer begins.
        getAppInstance().setStarted(false);
        offerRewardedVideo();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_talk_now:
                // A running countdown turns the button into a cancel action: the press stops the
                // timer and ends without starting a match.
                if (timerRunning && countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                    timerRunning = false;
                    return;
                }
                // Nothing happens until loadCurrentUser has delivered a user.
                if (user == null)
                    return;
                if (Application.sdkReady) {
                    showPracticeRules();
                } else {
                    startMatching();
                }
                break;
            case R.id.img_edit:
                startActivity(new Intent(getContext(), EditProfileActivity.class));
                break;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_home_fragment, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before loadCurrentUser is called, because its callback writes the
        // user into it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home2, container, false);
        onNotify("Home");
        setHasOptionsMenu(true);
        auth = FirebaseAuth.getInstance();

        UserRepository.getInstance().loadCurrentUser(new UserRepository.UserCallback() {
            @Override
            public void onUserLoaded(User nextUser) {
                // A null user means the stored session is gone. If the fragment is still attached,
                // the user is sent to login as a new task, and nothing else in the callback runs.
                if (nextUser == null) {
                    if (getActivity() != null) {
                        showToast("Session expired, please login again.");
                        startActivity(new Intent(getActivity(), LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                    return;
                }
                user = nextUser;
                binding.setUser(user);
                setupOnlineToggle();
                onSessionReady();

                startVoxSession();

                NakamaResource.INSTANCE.logConnectionStatus();

                try {
                    // Counts friends whose map value equals 2 and maps the count to a range label.
                    // For example, 15 gives 10 to 20, and exactly 10 also gives 10 to 20. Zero
                    // leaves the label empty, so no property is set.
                    int numberOfFriends = Collections.frequency(nextUser.friends.values(), 2);
                    String numberOfFriendsBucket = "";
                    if (numberOfFriends > 0) {
                        if (numberOfFriends < 10) {
                            numberOfFriendsBucket = "Less than 10";
                        } else if (numberOfFriends < 20) {
                            numberOfFriendsBucket = "10 to 20";
                        } else if (numberOfFriends < 50) {
                            numberOfFriendsBucket = "20 to 50";
                        } else if (numberOfFriends < 100) {
                            numberOfFriendsBucket = "50 to 100";
                        } else {
                            numberOfFriendsBucket = "Greater than 100";
                        }
                    }
                    if (InputValidator.isNotNullOrEmpty(numberOfFriendsBucket)) {
                        FirebaseAnalytics.getInstance(getContext()).setUserProperty(
                                "friends",
                                numberOfFriendsBucket);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    // Uses the same bucketing for calls with wider ranges: 75 calls give 50 to 100
                    // and 1000 gives Greater than 1000, while zero or fewer leaves null so no
                    // property is sent.
                    String numberOfCallsBucket = null;
                    if (nextUser.callCount > 0) {
                        if (nextUser.callCount < 10) {
                            numberOfCallsBucket = "Less than 10";
                        } else if (nextUser.callCount < 50) {
                            numberOfCallsBucket = "10 to 50";
                        } else if (nextUser.callCount < 100) {
                            numberOfCallsBucket = "50 to 100";
                        } else if (nextUser.callCount < 500) {
                            numberOfCallsBucket = "100 to 500";
                        } else if (nextUser.callCount < 1000) {
                            numberOfCallsBucket = "500 to 1000";
                        } else {
                            numberOfCallsBucket = "Greater than 1000";
                        }
                    }
                    if (InputValidator.isNotNullOrEmpty(numberOfCallsBucket)) {
                        FirebaseAnalytics.getInstance(getContext()).setUserProperty(
                                "calls",
                                numberOfCallsBucket);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        UserRepository.getInstance().subscribeTopic(auth.getUid());

        binding.setListener(this);
        UserRepository.getInstance().updateTimeStamp();
        FirebaseAnalytics.getInstance(getActivity());
        initRewardedAds();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Paired with the registration in startVoxSession, and it runs even if the session never
        // started.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(voxReceiver);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_logout:
                // Confirmation is asked first because the positive button deletes the call-service
                // account; with no loaded user it does nothing.
                createAlertDialog("Are you sure want to logout?", "Logging out will delete all your chat history as well which can not be restored.", false)
                        .setNegativeButton(R.string.cancel, null)
                        .setPositiveButton("Logout", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (user != null) {
                                    revokeVoxAccount(user.getVoxId());
                                }
                            }
                        })
                        .show();
                return true;
            case R.id.action_report:
                showReportDialog();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onPause() {
        // Leaving the screen stops a running countdown and reports the network as off to the
        // application. The finally blocks clear the timer and the flag even if a step throws, so a
        // later press on the talk button starts clean.
        if (timerRunning) {
            if (countDownTimer != null) {
                try {
                    countDownTimer.cancel();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    countDownTimer = null;
                }
            }
            try {
                getAppInstance().onNetworkStateChanged(false);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                timerRunning = false;
            }
        }
        super.onPause();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        MenuItem report = menu.findItem(R.id.action_report);
        // The report entry is shown only once a last caller id has been stored, matching the id
        // that showReportDialog submits.
        if (report != null) {
            String lastCaller = PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("lastCallerId", "");
            if (lastCaller.isEmpty()) {
                report.setVisible(false);
            } else {
                report.setVisible(true);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            // Marks the user connected and reloads purchases on every resume, so a subscription
            // change made while away updates the crown and the ad skip on return.
            UserRepository.getInstance().setConnected(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        loadPurchases();
    }
}
