package com.prinono.talke.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.greedygame.core.adview.GGAdview;
import com.greedygame.core.adview.interfaces.AdLoadCallback;
import com.greedygame.core.adview.modals.AdRequestError;
import com.prinono.talke.Application;
import com.prinono.talke.binding.BaseChatBinding;
import com.prinono.talke.fragment.base.BaseFragment;
import com.talke.R;

/**
 * The home screen's chats tab (fragment_chat_history).
 */
public class ChatHistoryFragment extends BaseFragment {
    private BaseChatBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chat_history, container, false);
        // The chat-history ad unit that the Application prefetches, shown as the lobby shows its own.
        if (!Application.sdkReady && FirebaseRemoteConfig.getInstance().getBoolean("ADS")) {
            GGAdview adView = new GGAdview(inflater.getContext());
            adView.setUnitId(getAppInstance().getGGAdUnitAtChatHistory());
            binding.adLayout.addView(adView);
            adView.loadAd(new AdLoadCallback() {
                public void onAdLoaded() {}
                public void onAdLoadFailed(AdRequestError cause) {}
                public void onUiiOpened() {}
                public void onUiiClosed() {}
                public void onReadyForRefresh() {}
            });
        }
        return binding.getRoot();
    }
}
