/*
 * Pause dialog shown over a game screen. Resume calls resumeGame() on a ChallengeGamePlayActivity
 * and dismisses the dialog, main menu finishes the activity, and Back acts as resume. A sparkle
 * effect runs from the dialog's image each time it is shown. Outside touches don't close it.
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

import effects.particles.EffectBuilder;
import effects.particles.SparkleFactory;

public class GamePauseDialog extends DialogFragment {

    private FirestoreCategory category;
    private Activity activity;

    /** The system rebuilds the dialog with this one, over the rebuilt game screen. */
    public GamePauseDialog() {
    }

    public GamePauseDialog(Activity activity,
                            FirestoreCategory category) {
        this.activity = activity;
        this.category = category;
    }



    @NonNull
    @Override
    public android.app.Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Same fallback as the game-over dialog: after a rebuild through the empty constructor,
        // the activity comes from requireActivity().
        if (activity == null) {
            activity = requireActivity();
        }
        View view = View.inflate(getContext(), LayoutResources.dialog_game_pause, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(view);
        androidx.appcompat.app.AlertDialog dialog = builder.create();
        // Clears the default window background so the layout's own shape is what shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        LinearLayout MainMenuButton = view.findViewById(ViewIds.main_menu_button);
        LinearLayout ResumeButton = view.findViewById(ViewIds.resume_button);
        ImageView image = view.findViewById(ViewIds.image);



        // Finishing the activity also takes the dialog down with it.
        MainMenuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.finish();
            }
        });

        ResumeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both game screens (GamePlayActivity extends ChallengeGamePlayActivity) resume
                // their clock; over any other activity, resume only dismisses the dialog.
                if (activity instanceof ChallengeGamePlayActivity) {
                    ((ChallengeGamePlayActivity)activity).resumeGame();
                }
                dismiss();
            }
        });


        // Runs for 1500 ms, shorter than the game-over confetti, with particles made from the
        // image view.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                EffectBuilder builder = new EffectBuilder(activity);
                builder.setDuration(1500L);
                builder.setParticles(SparkleFactory.create(image));
                builder.start();
            }
        });

        // Back key resumes the game, like the resume button
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                if ((keyCode == KeyEvent.KEYCODE_BACK)) {

                    // Only a key-up that wasn't canceled resumes, so one press resumes once. The
                    // listener runs before the dialog's own Back handling, and consuming the
                    // key-up keeps that handling from cancelling the dialog.
                    if (event.getAction() != KeyEvent.ACTION_UP || event.isCanceled()) {
                        return false;
                    }
                    // Going through the button keeps Back and resume on the same code path.
                    ResumeButton.callOnClick();
                    return true;
                }
                return false;
            }
        });

        // Unlike the game-over dialog, setCancelable is not called here.
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }


    /**
     * Only the superclass state is saved; a rebuilt dialog has a null category and gets its
     * activity through the fallback in onCreateDialog.
     */
    @Override
    public void onSaveInstanceState(Bundle state) {
        super.onSaveInstanceState(state);
    }
}
