// Stand-in for Google Mobile Ads (play-services-ads, not served): the rewarded video ad. Plain: loadAd with an ad
// unit id answers loaded on the main looper; show() plays nothing and runs the listener through opened, started,
// completed, rewarded (one "reward") and closed. No network.
package com.google.android.gms.ads.reward;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {
    private final Handler main = new Handler(Looper.getMainLooper());
    private RewardedVideoAdListener listener;
    private boolean loaded;

    public RewardedVideoAd(Context context) {}

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(String adUnitId, AdRequest request) {
        main.post(() -> {
            loaded = !TextUtils.isEmpty(adUnitId);
            if (listener == null) return;
            if (loaded) listener.onRewardedVideoAdLoaded(); else listener.onRewardedVideoAdFailedToLoad(1);
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) return;
        loaded = false;
        main.post(() -> {
            if (listener == null) return;
            listener.onRewardedVideoAdOpened();
            listener.onRewardedVideoStarted();
            listener.onRewardedVideoCompleted();
            listener.onRewarded(new RewardItem() {
                public String getType() { return "reward"; }

                public int getAmount() { return 1; }
            });
            listener.onRewardedVideoAdClosed();
        });
    }
}
