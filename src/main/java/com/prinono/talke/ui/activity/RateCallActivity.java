package com.prinono.talke.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.talke.R;
import com.prinono.talke.nakama.UserRepository;
import com.prinono.talke.vo.User;

import java.util.Random;

public class RateCallActivity extends AppCompatActivity {

    private User user;

    /**
     * The rating is dropped when the "user" extra is absent.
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
        submitRating(new Random().nextInt(5));

        // Runs even when no user was passed, so the call count grows on every open.
        UserRepository.getInstance().incrementCallCount();
    }
}
