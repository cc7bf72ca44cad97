/*
 * Runs one rating-or-report round for the user passed in the "user" extra, sends the result
 * through UserRepository, and bumps the call count each time this screen is created. The reporting
 * flag links the two dialogs. It stops the feedback dialog's destruction from finishing the screen
 * and hands that job to the report dialog's dismiss listener.
 */
package com.prinono.talke.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.firebase.auth.FirebaseAuth;
import com.talke.R;
import com.prinono.talke.home.FeedbackDialog;
import com.prinono.talke.nakama.UserRepository;
import com.prinono.talke.vo.User;

/**
 * Opened at the end of a call with the other user: the feedback dialog rates them or reports them. The screen closes
 * with the dialog, or after the report's reason is picked.
 */
public class RateCallActivity extends AppCompatActivity implements FeedbackDialog.FeedbackListener {

    private User user;
    /**
     * Set once a report is requested and never cleared for this instance.
     */
    private boolean reporting;

    /**
     * The extra may be absent, so nothing is sent without a user. The int rating from the dialog
     * is widened to double on the way in.
     */
    private void submitRating(double rating) {
        if (user != null) {
            UserRepository.getInstance().addRating(user.firebaseId, rating);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rate_call);
        user = getIntent().getParcelableExtra("user");
        FeedbackDialog dialog = FeedbackDialog.newInstance(this);
        // Finishing on ON_DESTROY closes the screen together with the dialog. The check is skipped
        // while reporting, so the screen stays alive for the reason picker.
        dialog.getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY && !reporting)
                finish();
        });
        dialog.show(getSupportFragmentManager(), "feedback");

        UserRepository.getInstance().incrementCallCount();
    }

    @Override
    public void onRatingSubmitted(int rating) {
        submitRating(rating);
    }

    @Override
    public void onReportRequested() {
        reporting = true;
        final String[] reasons = getResources().getStringArray(R.array.reason_array);
        new MaterialAlertDialogBuilder(this)
                .setTitle("Report User")
                .setItems(reasons, (dialog, which) -> {
                    if (user != null) {
                        UserRepository.getInstance().createReport(
                                FirebaseAuth.getInstance().getUid(), user.firebaseId,
                                String.valueOf(System.currentTimeMillis()), reasons[which]);
                    }
                })
                .setOnDismissListener(dialog -> finish())
                .show();
    }
}
