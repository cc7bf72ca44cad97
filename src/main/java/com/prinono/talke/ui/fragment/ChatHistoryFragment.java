package com.prinono.talke.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.greedygame.core.adview.GGAdview;
import com.greedygame.core.adview.interfaces.AdLoadCallback;
import com.greedygame.core.adview.modals.AdRequestError;
import com.prinono.talke.Application;
import com.prinono.talke.binding.BaseChatBinding;
import com.prinono.talke.fragment.base.BaseFragment;
import com.prinono.talke.nakama.UserRepository;
import com.prinono.talke.ui.activity.ChatActivity;
import com.prinono.talke.vo.User;
import com.talke.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.call.handler.CursorQueries;
import app.call.model.EventNames;

/**
 * The home screen's chats tab (fragment_chat_history): the conversations in the call client's
 * chats, newest first, each with its user's name (looked up in the store) and last message,
 * filtered by the search text; a tap opens the conversation, the new-chat button the friends tab.
 */
public class ChatHistoryFragment extends BaseFragment {
    private BaseChatBinding binding;
    // the conversations shown: their user's or group's id, "1" for a group, the last message
    private final List<String[]> conversations = new ArrayList<>();
    private final Map<String, User> users = new HashMap<>();

    private final BroadcastReceiver updates = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            refresh();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chat_history, container, false);
        binding.chatList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.chatList.setAdapter(new ConversationAdapter());
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                refresh();
            }
        });
        binding.searchCancelImage.setOnClickListener(v -> binding.searchInput.setText(""));
        binding.newChatButton.setOnClickListener(v -> ((ViewPager) getActivity().findViewById(R.id.viewPager)).setCurrentItem(1));
        IntentFilter filter = new IntentFilter(EventNames.CHAT_UPDATED);
        filter.addAction(EventNames.CHAT_DELETED);
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(updates, filter);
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

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void onDestroyView() {
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(updates);
        super.onDestroyView();
    }

    void refresh() {
        Map<String, String[]> last = new LinkedHashMap<>();
        String[] types = getResources().getStringArray(R.array.chat_types);
        try (Cursor c = CursorQueries.queryAllChats()) {
            while (c.moveToNext()) {
                boolean group = c.getInt(c.getColumnIndexOrThrow("isGroupMessage")) == 1;
                String id = c.getString(c.getColumnIndexOrThrow(group ? "destination_groupid" : "destination_number"));
                int type = c.getInt(c.getColumnIndexOrThrow("message_type"));
                last.remove(id);
                last.put(id, new String[]{id, group ? "1" : "0",
                        type == 1 ? c.getString(c.getColumnIndexOrThrow("message")) : types[type - 4]});
            }
        }
        conversations.clear();
        String filter = binding.searchInput.getText().toString().toLowerCase(Locale.getDefault());
        for (String[] conversation : last.values()) {
            if (name(conversation).toLowerCase(Locale.getDefault()).contains(filter)) {
                conversations.add(0, conversation);
            }
        }
        binding.emptyText.setVisibility(conversations.isEmpty() ? View.VISIBLE : View.GONE);
        binding.chatList.getAdapter().notifyDataSetChanged();
    }

    /** The user's name once the store has answered (asked once), else the id. */
    private String name(String[] conversation) {
        String id = conversation[0];
        if (conversation[1].equals("0") && !users.containsKey(id)) {
            users.put(id, null);
            UserRepository.getInstance().getUserFromFirebaseId(id, result -> {
                QuerySnapshot found = (QuerySnapshot) result;
                if (!found.getDocuments().isEmpty() && binding != null) {
                    users.put(id, found.getDocuments().get(0).toObject(User.class));
                    refresh();
                }
            });
        }
        return users.get(id) == null ? id : users.get(id).name();
    }

    private void open(String[] conversation) {
        User user = users.get(conversation[0]);
        if (user == null) {
            user = new User();
            user.firebaseId = conversation[0];
            user.firstName = conversation[0];
        }
        startActivity(new Intent(getActivity(), ChatActivity.class).putExtra("IS_GROUP", conversation[1].equals("1")).putExtra("userData", user));
    }

    /** A conversation a row: the name over the last message. */
    class ConversationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return ChatActivity.textRow(parent, 16);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            String[] conversation = conversations.get(position);
            ((TextView) holder.itemView).setText(name(conversation) + "\n" + conversation[2]);
            holder.itemView.setOnClickListener(v -> open(conversation));
        }

        @Override
        public int getItemCount() {
            return conversations.size();
        }
    }
}
