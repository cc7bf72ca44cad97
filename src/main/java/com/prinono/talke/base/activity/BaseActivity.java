package com.prinono.talke.base.activity;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import com.prinono.talke.Application;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the app's screens: the Application with its settings, dialogs, messages and the runtime permissions.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Whether the last permission check or request found every permission granted.
     */
    protected boolean permissionsGranted;

    public Application getAppConfig() {
        return (Application) getApplication();
    }

    public Application getApp() {
        return getAppConfig();
    }

    /**
     * Makes the screen's toolbar its action bar, with an up arrow that leaves the screen.
     */
    public void setupToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(v -> finish());
    }

    /**
     * Screens with a progress view show or hide it here.
     */
    public void showProgress(boolean show) {
    }

    /**
     * A dialog builder with the title (none when null), message and cancelable flag set; the caller adds the buttons.
     */
    public MaterialAlertDialogBuilder createDialog(String title, String message, boolean cancelable) {
        return new MaterialAlertDialogBuilder(this).setTitle(title).setMessage(message).setCancelable(cancelable);
    }

    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * True when every permission is granted; otherwise requests the missing ones with requestCode and returns false,
     * the answer coming to onRequestPermissionsResult.
     */
    public boolean checkAndRequestPermissions(String[] permissions, int requestCode) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED)
                missing.add(permission);
        }
        permissionsGranted = missing.isEmpty();
        if (!permissionsGranted)
            ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), requestCode);
        return permissionsGranted;
    }

    public BaseActivity getActivity() {
        return this;
    }

    public void log(String message) {
        Log.d(getClass().getSimpleName(), message);
    }

    /**
     * Makes sure Firebase is set up before a screen uses its services.
     */
    public void initServices() {
        FirebaseApp.initializeApp(this);
    }

    /**
     * The app's default preferences (the file that the fragments read too).
     */
    public SharedPreferences getSharedPrefs() {
        return PreferenceManager.getDefaultSharedPreferences(this);
    }

    /**
     * Before a screen reloads its content: no progress shown.
     */
    public void resetState() {
        showProgress(false);
    }

    /**
     * A push to the user's devices: each user subscribes to the topic named by their id.
     */
    public void sendNotification(String userId, String title, String body) {
        FirebaseMessaging.getInstance().send(new RemoteMessage.Builder("/topics/" + userId)
                .addData("title", title).addData("body", body).build());
    }
}
