package com.prinono.talke.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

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
        return binding.getRoot();
    }
}
