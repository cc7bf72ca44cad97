/*
 * Loads the page named by the "url" extra into a WebView. When the device is in night mode and the
 * WebView supports forcing dark rendering, it switches the page to dark.
 */
package com.prinono.talke.ui.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.talke.R;

import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

public class WebViewActivity extends AppCompatActivity {

    String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        url = getIntent().getStringExtra("url");
        getIntent().getStringExtra("title");
        WebView myWebView = findViewById(R.id.web_view);
        // Masking uiMode isolates the night bits, so other mode flags cannot affect the
        // comparison.
        if ((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES) {
            if (WebViewFeature.isFeatureSupported("FORCE_DARK")) {
                // 2 forces dark rendering on
                WebSettingsCompat.setForceDark(myWebView.getSettings(), 2);
            }
        }
        myWebView.loadUrl(url);
    }
}
