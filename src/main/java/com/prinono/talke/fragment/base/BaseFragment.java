package com.prinono.talke.fragment.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.prinono.talke.Application;
import com.prinono.talke.base.activity.BaseActivity;

/**
 * Base of the app's fragments: the Application, the default preferences, dialogs and messages.
 */
public class BaseFragment extends Fragment {

    public Application getAppInstance() {
        return (Application) requireActivity().getApplication();
    }

    /**
     * The default preferences, the same file that the screens' BaseActivity uses.
     */
    public SharedPreferences getDefaultPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(requireContext());
    }

    /**
     * Shows or hides the hosting screen's progress.
     */
    public void setLoading(boolean loading) {
        if (getActivity() instanceof BaseActivity)
            ((BaseActivity) getActivity()).showProgress(loading);
    }

    public void showToast(String message) {
        if (getContext() != null)
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Tells analytics which screen is showing.
     */
    public void onNotify(String screen) {
        Bundle params = new Bundle();
        params.putString("screen_name", screen);
        FirebaseAnalytics.getInstance(requireContext()).logEvent("screen_view", params);
    }

    /**
     * A dialog builder with the title (none when null), message and cancelable flag set; the caller adds the buttons.
     */
    public MaterialAlertDialogBuilder createAlertDialog(String title, String message, boolean cancelable) {
        return new MaterialAlertDialogBuilder(requireContext()).setTitle(title).setMessage(message).setCancelable(cancelable);
    }

    public void hideKeyboard() {
        View view = getActivity() != null ? getActivity().getCurrentFocus() : null;
        if (view != null)
            ((InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void logMessage(String message) {
        Log.d(getClass().getSimpleName(), message);
    }

    /**
     * A push to the user's devices, as the hosting screen sends it.
     */
    public void sendDefaultPush(String userId, String title, String body) {
        if (getActivity() instanceof BaseActivity)
            ((BaseActivity) getActivity()).sendNotification(userId, title, body);
    }
}
