package com.prinono.talke.ui.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The home screen that LoginActivity opens after sign-in; issue C fills it.
 */
public class HomeActivity extends AppCompatActivity {
}
