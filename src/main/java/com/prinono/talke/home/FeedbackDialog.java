/*
 * Shows a feedback dialog with a star rating and three actions, and reports the outcome through
 * FeedbackListener. newInstance attaches the listener. onCreateDialog inflates the layout into an
 * AlertDialog and wires the three text buttons. Submitting passes the whole-number rating to
 * onRatingSubmitted and reporting calls onReportRequested. Submit, skip and report each dismiss
 * the fragment when they go through.
 */
package com.prinono.talke.home;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.talke.R;

public class FeedbackDialog extends DialogFragment {

    /**
     * Held only in this field, not in the fragment arguments; each click handler null-checks it,
     * so a dialog with no listener still dismisses normally.
     */
    FeedbackListener listener;

    public static FeedbackDialog newInstance(FeedbackListener listener){
        FeedbackDialog fragment = new FeedbackDialog();
        fragment.setListener(listener);
        return fragment;
    }

    public void setListener(FeedbackListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View v = View.inflate(getContext(), R.layout.dialog_feedback, null);
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setView(v);

        final Dialog dialog = builder.create();

        TextView feedbackNow = v.findViewById(R.id.feedback_now_tv);
        TextView skip = v.findViewById(R.id.skip_tv);
        TextView report = v.findViewById(R.id.report_user_tv);
        RatingBar ratingBar = v.findViewById(R.id.rating_bar);

        //submit rating
        feedbackNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The float rating is truncated before the check, so 0.5 counts as 0 and is
                // rejected with a toast, while 3.5 is submitted as 3; the dialog stays open until
                // a rating of at least 1 is chosen.
                if ((int) ratingBar.getRating() == 0) {
                    Toast.makeText(getContext(), "Please fill your rating first", Toast.LENGTH_SHORT).show();
                } else {
                    if (listener != null) listener.onRatingSubmitted((int) ratingBar.getRating());
                    dismiss();
                }
            }
        });

        //close dialog
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        //report user
        report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onReportRequested();
                dismiss();
            }
        });

        // Only the three buttons close the dialog; a touch outside it is ignored.
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    public interface FeedbackListener {
        void onRatingSubmitted(int rating);
        void onReportRequested();
    }
}
