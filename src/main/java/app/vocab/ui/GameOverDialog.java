/*
 * Game-over dialog shown over the challenge game screen. The main-menu button and the Back key
 * finish that activity, and the resume button calls its startCountdown() and dismisses the dialog.
 * A confetti effect runs from the dialog's image each time it is shown. Neither an outside touch
 * nor Back's default handling cancels it, so the user leaves it through those controls.
 */
package app.vocab.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.res.LayoutResources;
import app.res.ViewIds;

import com.obrario.app.wordsearch.features.gameplay.ChallengeGamePlayActivity;
import com.obrario.app.wordsearch.talknow.models.FirestoreCategory;

import effects.particles.ConfettiFactory;
import effects.particles.EffectBuilder;

public class GameOverDialog extends DialogFragment {

    /**
     * The activity is taken from the constructor; a dialog that the system rebuilds takes
     * getActivity(). The resume handler casts it to ChallengeGamePlayActivity, so it must be one.
     */
    private Activity activity;
    private FirestoreCategory category;

    /** The system rebuilds the dialog with this one, over the rebuilt game screen. */
    public GameOverDialog() {
    }

    public GameOverDialog(Activity activity, FirestoreCategory category) {
        this.activity  = activity;
        this.category = category;
    }

    @NonNull
    @Override
    public android.app.Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Set only for a dialog built with the empty constructor; requireActivity() throws if the
        // fragment is not attached.
        if (activity == null) {
            activity = requireActivity();
        }
        View view = View.inflate(getContext(), LayoutResources.dialog_game_over, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(view);
        androidx.appcompat.app.AlertDialog dialog = builder.create();
        // Transparent window background, so only the inflated layout is drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        LinearLayout MainMenuButton = view.findViewById(ViewIds.main_menu_button);
        LinearLayout ResumeButton = view.findViewById(ViewIds.resume_button);
        ImageView image = view.findViewById(ViewIds.image);

        MainMenuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.finish();
            }
        });

        ResumeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ChallengeGamePlayActivity) activity).startCountdown();
                dismiss();
            }
        });


        // The effect starts when the dialog is shown and runs for 2000 ms, with particles made
        // from the image view.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                EffectBuilder builder = new EffectBuilder(activity);
                builder.setDuration(2000L);
                builder.setParticles(ConfettiFactory.create(image));
                builder.start();
            }
        });

        // Back key leaves the game, like the main-menu button
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                if ((keyCode == KeyEvent.KEYCODE_BACK)) {

                    // Only a key-up that wasn't canceled finishes the activity. The key-down is
                    // passed on, and since the dialog isn't cancelable it doesn't close it.
                    if (event.getAction() != KeyEvent.ACTION_UP || event.isCanceled()) {
                        return false;
                    }
                    activity.finish();
                    return true;
                }
                return false;
            }
        });

        dialog.setCanceledOnTouchOutside(false);
        // Not cancelable, so Back's default handling never dismisses the dialog without going
        // through the key listener.
        dialog.setCancelable(false);

        return dialog;
    }


    /**
     * Only the superclass state is saved. Activity and category aren't, so a rebuilt dialog has a
     * null category and takes its activity from requireActivity().
     */
    @Override
    public void onSaveInstanceState(Bundle state) {
        super.onSaveInstanceState(state);
    }
}
