/*
 * Signs the user in with a Google account through Firebase Auth, then opens HomeActivity as a
 * fresh task. On start it waits the remote-configured launch delay and asks for phone-state,
 * camera and audio permissions. Once all are granted, it either reuses the current Firebase user
 * or reveals the sign-in button and legal links. A maintenance flag replaces all of this with a
 * message whose button closes the screen. Separately, onCreate loads purchases and stores whether
 * the subscription is bought in Application.sdkReady, which LobbyActivity reads.
 */
package com.prinono.talke.ui.activity;

import android.Manifest.permission;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidUserException;
import com.google.firebase.auth.FirebaseAuthUserCollisionException;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.talke.R;
import com.prinono.talke.Application;
import com.prinono.talke.binding.BaseSignInBinding;
import com.prinono.talke.base.activity.BaseActivity;

import org.solovyev.android.checkout.ActivityCheckout;
import org.solovyev.android.checkout.Checkout;
import org.solovyev.android.checkout.Inventory;
import org.solovyev.android.checkout.ProductTypes;

public class LoginActivity extends BaseActivity {
    private static final String TAG = LoginActivity.class.getSimpleName();
    private GoogleSignInClient signInClient;
    private BaseSignInBinding binding;
    private FirebaseAuth auth;
    /**
     * Billing helper bound to this activity. It must be started before its inventory is loaded, as
     * onCreate does.
     */
    private ActivityCheckout checkout;

    /**
     * A null user means sign-in did not succeed and the screen stays as it is. Any non-null user
     * goes straight home.
     */
    private void onUserSignedIn(FirebaseUser user) {
        if (user == null)
            return;
        onLoginSuccess();
    }

    private void onLoginSuccess() {
        if (FirebaseRemoteConfig.getInstance().getBoolean("NAKAMA_SERVER")) {
            goToHome();
        } else {
            goToHome();
        }
    }

    /**
     * Exchanges the Google ID token for a Firebase credential. Progress shows, and the button is
     * disabled, until the task completes. On failure, invalid-user and account-collision errors
     * get a dialog offering support or exit; any other error only shows a message.
     */
    private void firebaseAuthWithGoogle(final GoogleSignInAccount acct) {
        showProgress(true);
        AuthCredential credential = GoogleAuthProvider.getCredential(acct.getIdToken(), null);
        auth.signInWithCredential(credential).addOnCompleteListener(LoginActivity.this, task -> {
            showProgress(false);
            if (task.isSuccessful()) {
                FirebaseUser user = auth.getCurrentUser();
                onUserSignedIn(user);
            } else {
                Log.w(TAG, "signInWithCredential:failure", task.getException());
                if (task.getException() instanceof FirebaseAuthInvalidUserException || task.getException() instanceof FirebaseAuthUserCollisionException) {
                    createDialog(null, task.getException().getLocalizedMessage(), false).setPositiveButton("Contact Support", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent browserIntent = new Intent();
                            browserIntent.setAction(Intent.ACTION_VIEW);
                            browserIntent.setData(Uri.parse("https://support.example/contact"));
                            startActivity(browserIntent);
                        }
                    }).setNegativeButton("Exit", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    }).show();
                } else {
                    showMessage("Authentication Failed, please try again later");
                }
                onUserSignedIn(null);
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                e.printStackTrace();
            }
        });
    }

    private void startGoogleSignIn() {
        // Request code 9001 is what onActivityResult matches to read the Google account.
        startActivityForResult(signInClient.getSignInIntent(), 9001);
    }

    /**
     * Reached only after every requested permission is granted.
     */
    private void tryAutoLogin() {
        if (FirebaseRemoteConfig.getInstance().getBoolean("MAINTENANCE")) {
            createDialog(null, FirebaseRemoteConfig.getInstance().getString("MAINTENANCE_MESSAGE"), false).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            }).show();
        } else {
            FirebaseUser currentUser = auth.getCurrentUser();
            Log.e("tryAutoLogin", "User = " + currentUser);
            if (currentUser != null) {
                // reload() returns a task that is not waited on, so the next line uses the cached
                // current user.
                auth.getCurrentUser().reload();
                onUserSignedIn(auth.getCurrentUser());
            } else {
                // The sign-in controls and legal links are revealed only when there is no saved
                // user.
                binding.signInButton.setVisibility(View.VISIBLE);
                binding.termsText.setVisibility(View.VISIBLE);
                binding.privacyPolicyText.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showProgress(boolean show) {
        // Disabling the button during progress stops a second sign-in from starting while one is
        // running.
        binding.progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.signInButton.setEnabled(!show);
    }

    public void goToHome() {
        // NEW_TASK with CLEAR_TASK removes this and any earlier screens from the stack, so back
        // from home does not return here.
        startActivity(new Intent(this, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes go only to the base handler.
        if (requestCode == 9001) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                GoogleSignInAccount account = task.getResult(ApiException.class);
                firebaseAuthWithGoogle(account);
            } catch (ApiException e) {
                Log.w(TAG, "Google sign in failed", e);
                onUserSignedIn(null);
            }
        }
    }

    /**
     * Dispatches on view id. The sign-in button starts Google sign-in, and the terms and privacy
     * texts open WebViewActivity with the matching page URL.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.sign_in_button) {
            startGoogleSignIn();
        } else if (id == R.id.txt_terms) {
            startActivity(new Intent(this, WebViewActivity.class).putExtra("url", "https://app.example/terms_and_conditions.html"));
        } else if (id == R.id.txt_privacy_policy) {
            startActivity(new Intent(this, WebViewActivity.class).putExtra("url", "https://app.example/privacy_policy.html"));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        // Requesting an ID token with the web client key is what makes acct.getIdToken() available
        // to firebaseAuthWithGoogle.
        signInClient = GoogleSignIn.getClient(this, new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken(getAppConfig().getGoogleWebClientKey()).requestEmail().build());
        auth = FirebaseAuth.getInstance();
        checkout = Checkout.forActivity(this, Application.instance.getBilling());
        checkout.start();
        checkout.loadInventory(Inventory.Request.create().loadAllPurchases(), new InventoryCallback());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Any denied result clears the flag. An empty grantResults array leaves it true, so it
        // counts as granted.
        permissionsGranted = true;
        for (int i : grantResults) {
            if (i != PackageManager.PERMISSION_GRANTED) {
                permissionsGranted = false;
                break;
            }
        }
        if (permissionsGranted) {
            // Only request code 0 with every permission granted continues to auto-login.
            // Everything else goes to BaseActivity.
            if (requestCode == 0) {
                tryAutoLogin();
            } else {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // After the launch delay, request permissions and try to sign in automatically once granted
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing()) {
                    // A true result proceeds to sign-in at once. Request code 0 links a later
                    // permission result back to tryAutoLogin in onRequestPermissionsResult.
                    if (checkAndRequestPermissions(new String[]{permission.READ_PHONE_STATE, permission.CAMERA, permission.RECORD_AUDIO}, 0)) {
                        tryAutoLogin();
                    }
                }
            }
        }, FirebaseRemoteConfig.getInstance().getLong("APP_LAUNCH_WAIT_TIME"));
    }

    private class InventoryCallback implements Inventory.Callback {
        @Override
        public void onLoaded(Inventory.Products products) {
            // Sets the flag from whether subscription "sku_01" is purchased. LobbyActivity uses it
            // to choose premium matching, skip the 5-second wait and hide ads.
            final Inventory.Product subscriptions = products.get(ProductTypes.SUBSCRIPTION);
            Application.sdkReady = subscriptions.isPurchased("sku_01");
        }
    }
}
