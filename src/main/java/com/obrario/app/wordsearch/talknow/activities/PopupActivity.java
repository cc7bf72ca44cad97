/*
 * Shows a completion popup chosen by the popup_type extra: 200 for a finished category round and
 * 400 for a finished challenge. For any other value no content view is set. Both screens show the
 * category name and image, run a two-second confetti effect and append the duration extra to
 * time_taken. The round screen adds 4 to the category's stored score once per launch. It shows
 * score divided by the completed count as a percentage and offers a Next button that fetches the
 * category's words and starts GamePlayActivity. Both sounds are created in onCreate and released
 * in onDestroy.
 */
package com.obrario.app.wordsearch.talknow.activities;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import app.res.AppComponent;
import app.res.DrawableIds;
import app.res.LayoutResources;
import app.res.SoundIds;
import app.res.ViewIds;
import app.wordsearch.data.FirestoreRepository;
import app.wordsearch.data.PreferenceStore;
import app.wordsearch.data.WordListHelper;

import com.obrario.app.wordsearch.features.gameplay.GamePlayActivity;
import com.obrario.app.wordsearch.talknow.models.FirestoreCategory;
import com.obrario.app.wordsearch.talknow.models.FirestoreWord;
import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;

import effects.particles.ConfettiFactory;
import effects.particles.EffectBuilder;

public class PopupActivity extends Activity {
    FirestoreCategory category;
    MediaPlayer winSound, successSound;
    FirestoreRepository wordRepository;
    int popupType;
    /**
     * True when restored from saved state, so a rotation does not add the round's score a second
     * time.
     */
    boolean recreated;

    private void showChallengeCompleted(){
        setContentView(LayoutResources.layout_challenge_completed);
        LinearLayout mainMenuButton = findViewById(ViewIds.main_menu_button);
        mainMenuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        TextView catName = findViewById(ViewIds.cat_name);
        ImageView categoryImage = findViewById(ViewIds.image_category);
        catName.setText(category.getName());
        Glide.with(this)
                .load(category.getImageUrl())
                .centerCrop().placeholder(DrawableIds.ic_puzzle)
                .into(categoryImage);
        ImageView image = findViewById(ViewIds.image);
        EffectBuilder effectBuilder = new EffectBuilder(this);
        effectBuilder.setDuration(2000L);
        effectBuilder.setParticles(ConfettiFactory.create(image));
        effectBuilder.start();
        TextView timeTakenView = findViewById(ViewIds.time_taken);
        // append keeps the layout's existing label text and adds the number, which is 0 when the
        // extra is absent.
        timeTakenView.append(getIntent().getIntExtra("duration", 0) + "");
        // The challenge screen always plays the success sound; only the round screen chooses
        // between the two sounds.
        successSound.start();
    }
    private void showGameCompleted(){
        // Each completed round adds 4 to the category's stored progress
        PreferenceStore store = new PreferenceStore(this);
        if (!recreated) {
            // The same "c" + id key is read by readScore below, so the percentage includes this
            // round.
            int score = store.getInt("c" + category.getId());
            score += 4;
            store.putInt("c" + category.getId(), score );
        }

        setContentView(LayoutResources.layout_game_completed);
        LinearLayout mainMenuButton = findViewById(ViewIds.main_menu_button);
        LinearLayout nextButton = findViewById(ViewIds.next_button);
        ProgressBar progressBar = findViewById(ViewIds.progressBar);
        TextView catName = findViewById(ViewIds.cat_name);
        ImageView categoryImage = findViewById(ViewIds.image_category);
        catName.setText(category.getName());
        Glide.with(this)
                .load(category.getImageUrl())
                .centerCrop().placeholder(DrawableIds.ic_puzzle)
                .into(categoryImage);

        mainMenuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(PopupActivity.this, "Loading Next Round...", Toast.LENGTH_SHORT).show();
                wordRepository.getWordsInCategory(category.getId(), new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(Task<QuerySnapshot> task) {
                        // A successful task with a null result is also treated as a failure, so no
                        // game starts.
                        if (!task.isSuccessful() || task.getResult() == null) {
                            Toast.makeText(PopupActivity.this, "Could not load the next round", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        ArrayList<FirestoreWord> words = FirestoreRepository.toWords(task.getResult().getDocuments());
                        // buildWordList is used here instead of the challenge's selectWords, so no
                        // word count is passed.
                        ArrayList<String> wordsListForGame = WordListHelper.buildWordList(words, category,PopupActivity.this);
                        Intent intent = new Intent(PopupActivity.this, GamePlayActivity.class);
                        intent.putExtra("category", category);
                        // As in the challenge, the grid is square and sized to the longest word.
                        intent.putExtra("com.obrario.app.wordsearch.features.gameplay.GamePlayActivity.ROW",WordListHelper.getMaxWordLength(wordsListForGame));
                        intent.putExtra("com.obrario.app.wordsearch.features.gameplay.GamePlayActivity.COL", WordListHelper.getMaxWordLength(wordsListForGame));
                        intent.putExtra("wordsForGame", wordsListForGame);
                        startActivity(intent);
                        // Finishing means Back from the new round does not return to this popup.
                        finish();
                    }
                });
            }
        });
        ImageView image = findViewById(ViewIds.image);
        EffectBuilder effectBuilder = new EffectBuilder(this);
        effectBuilder.setDuration(2000L);
        effectBuilder.setParticles(ConfettiFactory.create(image));
        effectBuilder.start();
        TextView timeTakenView = findViewById(ViewIds.time_taken);
        timeTakenView.append(getIntent().getIntExtra("duration", 0) + "");
       // Integer percentage: a score of 12 with 16 completed gives 1200 / 16 = 75; the completed
       // value must be non-zero, or the division throws ArithmeticException.
       int completionScore =  readScore(category.getId()) * 100 / readCompleted(category.getId());
       animateProgress(progressBar, completionScore);
       // At 100 or more the category is done, so Next is hidden and the success sound plays
       // instead of the win sound.
       if(completionScore >= 100){
            nextButton.setVisibility(View.GONE);
          successSound.start();
        } else {
            winSound.start();
        }
    }

    private int readScore(String id) {
        PreferenceStore store = new PreferenceStore(this);
        return store.getInt("c" + id);
    }

    private int readCompleted(String id) {
        PreferenceStore store = new PreferenceStore(this);
        return store.getInt("completed" + id);
    }

    private void animateProgress(ProgressBar progressBar, int completionScore) {
        // Animates from the bar's current progress to the score over 500 ms, slowing toward the
        // end.
        ObjectAnimator animation = ObjectAnimator.ofInt(progressBar,  "progress", progressBar.getProgress(), completionScore);
        animation.setDuration(500);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent.getInstance(getApplication()).getComponent().inject(this);
        wordRepository = FirestoreRepository.getInstance();
        // Both screens read the category, so the launching intent must supply it.
        category = getIntent().getParcelableExtra("category");
        recreated = savedInstanceState != null;
        // A missing popup_type falls back to 200, the round screen.
        popupType = getIntent().getIntExtra("popup_type", 200);
        winSound = MediaPlayer.create(this, SoundIds.winning);
        successSound = MediaPlayer.create(this, SoundIds.success);
        // 200: a category round finished, 400: a challenge finished
        if(popupType ==  200) {
            showGameCompleted();
        } else if(popupType ==  400){
            showChallengeCompleted();
        }

    }

    @Override
    protected void onDestroy() {
        // Nulling after release keeps a second onDestroy pass from releasing the same player
        // twice.
        if (winSound != null) {
            winSound.release();
            winSound = null;
        }
        if (successSound != null) {
            successSound.release();
            successSound = null;
        }
        super.onDestroy();
    }
}
