package com.obrario.app.wordsearch.features.gameplay;

import android.content.Intent;
import android.view.View;

import com.obrario.app.wordsearch.talknow.activities.PopupActivity;

/**
 * A category round: the challenge screen without its countdown. Solving it opens the round's popup
 * (type 200) with the seconds it took.
 */
public class GamePlayActivity extends ChallengeGamePlayActivity {

    @Override
    public void startCountdown() {
        // A round is untimed: the countdown's text and bar stay hidden.
        countdownText.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    void launchPopup() {
        Intent popupActivity = new Intent(this, PopupActivity.class);
        popupActivity.putExtra("category", category);
        popupActivity.putExtra("popup_type", 200);
        Integer elapsed = gameViewModel.getElapsedSeconds().getValue();
        popupActivity.putExtra("duration", elapsed == null ? 0 : elapsed);
        startActivity(popupActivity);
        finish();
    }
}
