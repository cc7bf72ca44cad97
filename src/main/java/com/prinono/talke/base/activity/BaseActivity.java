package com.prinono.talke.base.activity;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.firebase.FirebaseApp;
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
}
