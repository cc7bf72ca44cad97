/*
 * Lists users from a Firestore query in a paged RecyclerView and lets the current user send,
 * accept, decline or remove friendships from each row. loadSearchResults builds a new
 * FirestorePagingAdapter from the search text on onStart and on every text change or close of the
 * SearchView; stopAdapterListening detaches the previous adapter first and again on onStop. Rows
 * bind the user and this activity as listener, so onItemClick routes taps by friendship status.
 * Each action disables the tapped button, calls UserRepository, then refreshes that row and
 * re-enables the button on completion.
 */
package com.prinono.talke.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.firestore.paging.FirestorePagingAdapter;
import com.firebase.ui.firestore.paging.FirestorePagingOptions;
import com.firebase.ui.firestore.paging.LoadingState;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.talke.R;
import com.prinono.talke.base.activity.BaseActivity;
import com.prinono.talke.ui.pager.ItemListener;
import com.prinono.talke.binding.BaseListBinding;
import com.prinono.talke.nakama.UserRepository;
import com.prinono.talke.vo.User;

public class SearchActivity extends BaseActivity implements ItemListener<User> {

    BaseListBinding binding;
    /**
     * Package-private so RemoveFriendCompleteListener can log through it; every use checks it for
     * null.
     */
    FirebaseAnalytics analytics;
    /**
     * Set in onPrepareOptionsMenu and null until then, in which case the query falls back to an
     * empty string.
     */
    private SearchView searchView;

    /**
     * The row refresh and re-enable run on any outcome; the notification and analytics event
     * follow only success. The outer catch keeps failures in the current-user lookup or in sending
     * the notification from escaping the callback.
     */
    public void acceptFriendRequest(View view, User user) {
        view.setEnabled(false);
        UserRepository.getInstance().acceptFriendRequest(user, new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {
                refreshUserItem(user);
                view.setEnabled(true);
                try {
                    if (task.isSuccessful()) {
                        sendNotification(user.firebaseId, UserRepository.getInstance().getCurrentUser().name(), "has accepted your friend request");
                        try {
                            Bundle bundle = new Bundle();
                            bundle.putString("type", "accept_friend");
                            if (analytics != null) {
                                analytics.logEvent("friend_request", bundle);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void loadSearchResults() {
        resetState();
        // The old adapter must stop and leave the lifecycle before the new one is built. Otherwise
        // both would keep listening, and the old one would still receive start and stop events.
        stopAdapterListening();

        // The first load asks for 15 items and later pages for 10, and a new page is fetched
        // within 2 items of the end. With placeholders off, the paged list holds only loaded
        // items, so its indexes match adapter positions, which refreshUserItem relies on.
        PagedList.Config.Builder configBuilder = new PagedList.Config.Builder();
        configBuilder.setInitialLoadSizeHint(15);
        configBuilder.setEnablePlaceholders(false);
        configBuilder.setPrefetchDistance(2);
        configBuilder.setPageSize(10);

        PagedList.Config config = configBuilder.build();
        FirestorePagingOptions.Builder<User> builder = new FirestorePagingOptions.Builder<>();

        // With a lifecycle owner the adapter also follows this activity's start and stop, which is
        // why stopAdapterListening removes it as an observer.
        builder.setLifecycleOwner(this);
        // The query text is trimmed, so "  ann " and "ann" run the same search.
        builder.setQuery(UserRepository.getInstance().getUsersQuery(searchView != null ? searchView.getQuery().toString().trim() : ""), config, User.class);
        FirestorePagingOptions<User> options = builder.build();
        FirestorePagingAdapter<User, SearchActivity.UserViewHolder> adapter = new FirestorePagingAdapter<User, SearchActivity.UserViewHolder>(options) {
            // Items already logged, per adapter; each new adapter starts again at zero.
            private int loadedCount = 0;

            @Override
            public int getItemViewType(int position) {
                if (getItem(position) instanceof UnifiedNativeAd) {
                    return 1;
                }
                return 0;
            }

            @Override
            protected void onLoadingStateChanged(LoadingState state) {
                log("onLoadingStateChanged: " + state.name());
                switch (state) {
                    case LOADING_INITIAL:
                        showProgress(true);
                        break;
                    case LOADING_MORE:
                        showProgress(true);
                        break;
                    case LOADED:
                        showProgress(false);
                        // Logs only newly read documents. A first page of 15 logs 15, and a next
                        // page bringing the total to 25 logs 10.
                        UserRepository.getInstance().logFirestoreOp("read", "getSearchUsersQuery", getItemCount() - loadedCount);
                        loadedCount = getItemCount();
                        break;
                    case ERROR:
                        showProgress(false);
                        break;
                    case FINISHED:
                        showProgress(false);
                        break;
                    default:
                        showProgress(false);
                        break;
                }
            }

            @Override
            protected void onBindViewHolder(SearchActivity.UserViewHolder holder, int position, User user) {
                holder.getBinding().setVariable(com.talke.BR.user, user);
                // Makes the activity the row's listener, so the row's buttons call onItemClick.
                holder.getBinding().setVariable(com.talke.BR.listener, SearchActivity.this);
            }

            @Override
            public UserViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
                ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_user, viewGroup, false);
                return new SearchActivity.UserViewHolder(binding);
            }
        };
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
        // A zero change duration lets the notifyItemChanged from refreshUserItem rebind the row
        // without a cross-fade.
        binding.recyclerView.getItemAnimator().setChangeDuration(0);
        adapter.startListening();
    }

    private void stopAdapterListening() {
        // There is nothing to stop before the first load. Failures while stopping are printed, so
        // the new load still proceeds.
        if (binding.recyclerView.getAdapter() != null) {
            try {
                ((FirestorePagingAdapter) binding.recyclerView.getAdapter()).stopListening();
                getLifecycle().removeObserver((FirestorePagingAdapter) binding.recyclerView.getAdapter());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Follows the same flow as acceptFriendRequest, with a different notification text and the
     * "add_friend" event type.
     */
    public void sendFriendRequest(View view, User user) {

        view.setEnabled(false);
        UserRepository.getInstance().sendFriendRequest(user, new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {
                refreshUserItem(user);
                view.setEnabled(true);
                try {
                    if (task.isSuccessful()) {
                        sendNotification(user.firebaseId, UserRepository.getInstance().getCurrentUser().name(), "sent you a friend request");
                        try {
                            Bundle bundle = new Bundle();
                            bundle.putString("type", "add_friend");
                            if (analytics != null) {
                                analytics.logEvent("friend_request", bundle);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Finds the row by converting each loaded snapshot to a User and comparing with User's equals.
     * Only the first match is rebound; with no match nothing changes. The scan is linear in the
     * number of loaded items.
     */
    public void refreshUserItem(User user) {
        PagedList cached = ((FirestorePagingAdapter) binding.recyclerView.getAdapter()).getCurrentList();
        for (int i = 0; i < cached.size(); i++) {
            User found = ((QueryDocumentSnapshot) cached.get(i)).toObject(User.class);
            if (found.equals(user)) {
                binding.recyclerView.getAdapter().notifyItemChanged(i);
                break;
            }
        }
    }

    @Override
    public void onItemClick(View v, User user) {
        // Only the action button is handled; taps on other views are ignored.
        switch (v.getId()) {
            case R.id.bt_action:
                // Status 0 sends a request, 1 opens the accept or decline menu, and 3 asks to
                // remove. Other values start no action but still set the result.
                switch (user.friendShipStatus()) {
                    case 0:
                        sendFriendRequest(v, user);
                        break;
                    case 1:
                        showFriendOptions(v, user);
                        break;
                    case 3:
                        confirmRemoveFriend(v, user);
                        break;
                }
                // RESULT_OK is set for any handled action-button tap, whatever the status.
                setResult(RESULT_OK, new Intent());
                break;
        }
    }

    @Override
    public boolean onItemLongClick(View v, User t) {
        // Returning true consumes the long press without doing anything.
        return true;
    }

    public void confirmRemoveFriend(View view, User user) {
        // The button stays disabled while the dialog is open. Cancel re-enables it; confirm hands
        // it to RemoveFriendClickListener, which re-enables it when the request completes.
        view.setEnabled(false);
        createDialog(null, "Are you sure you want to remove friendship?", true
        ).setPositiveButton(R.string.ok, new RemoveFriendClickListener(this, view, user))
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        view.setEnabled(true);
                    }
                })
                .show();
    }

    /**
     * Any choice or cancel re-enables the button first. The chosen action then disables it
     * again for its own request.
     */
    public void showFriendOptions(View view, User user) {
        view.setEnabled(false);
        new MaterialAlertDialogBuilder(this).setItems(new String[]{"Accept", "Decline"}, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                view.setEnabled(true);
                // Indexes follow the item array: 0 is Accept and 1 is Decline. Decline goes
                // through the same confirmation and decline call as removing a friend.
                switch (which) {
                    case 0:
                        acceptFriendRequest(view, user);
                        break;
                    case 1:
                        confirmRemoveFriend(view, user);
                        break;
                }
            }
        }).setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                view.setEnabled(true);
            }
        }).show();
    }

    /**
     * Holds the row's data binding so onBindViewHolder can set the user and listener variables
     * without the generated binding class.
     */
    public static class UserViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        public UserViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);

        setSupportActionBar(binding.toolbar);
        setupToolbar(binding.toolbar);

        // Must be set before rows are tapped, because the friendship callbacks read it.
        analytics = FirebaseAnalytics.getInstance(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_search, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        try {
            // The menu can be prepared more than once, and each time the listeners are attached
            // again to the current action view.
            searchView = (SearchView) menu.findItem(R.id.search).getActionView();

            if (searchView != null) {
                searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        // Returns true without loading, since every edit already reloaded through
                        // onQueryTextChange.
                        return true;
                    }

                    @Override
                    public boolean onQueryTextChange(String newText) {
                        // Every keystroke builds a new query and a new adapter.
                        loadSearchResults();
                        return true;
                    }
                });

                searchView.setOnCloseListener(new SearchView.OnCloseListener() {
                    @Override
                    public boolean onClose() {
                        // Returning false lets SearchView carry out its own close handling after
                        // the reload.
                        loadSearchResults();
                        return false;
                    }
                });

                searchView.setIconifiedByDefault(true);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so returning to the screen reloads the list. Without a SearchView
        // yet, it searches with an empty string.
        loadSearchResults();
    }

    @Override
    protected void onStop() {
        // Pairs with the load in onStart, so the adapter stops reading while the screen is hidden.
        stopAdapterListening();
        super.onStop();
    }
}
