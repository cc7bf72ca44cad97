package com.prinono.talke.vox;

import android.app.Activity;
import android.os.Bundle;

/**
 * Opened from a call notification: it shows nothing and closes, which brings the app's task, with the call
 * screen on top, to the front.
 */
public class EmptyActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
