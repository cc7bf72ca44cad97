/*
 * Shows the list of friends as a paged Firestore list and sends each row's button taps to chat,
 * call and friendship actions. setupList builds the paging adapter once the view exists, and every
 * parsed snapshot starts an asynchronous friendship-status fix whose success redraws that row
 * through refreshItem. Requesting, accepting and removing a friendship go through UserRepository
 * callbacks that re-enable the tapped view and redraw the row; a successful removal also records
 * the user id in removedFriendIds so later parses skip the status fix. The adapter stops listening
 * in onStop, and the list reloads when the menu becomes visible or the search screen returns
 * RESULT_OK.
 */
package com.prinono.talke.ui.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.firestore.SnapshotParser;
import com.firebase.ui.firestore.paging.FirestorePagingAdapter;
import com.firebase.ui.firestore.paging.FirestorePagingOptions;
import com.firebase.ui.firestore.paging.LoadingState;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.talke.R;
import com.prinono.talke.binding.BaseEmptyListBinding;
import com.prinono.talke.fragment.base.BaseFragment;
import com.prinono.talke.ui.pager.ItemListener;
import com.prinono.talke.nakama.UserRepository;
import com.prinono.talke.ui.activity.ChatActivity;
import com.prinono.talke.ui.activity.SearchActivity;
import com.prinono.talke.vo.User;
import com.prinono.talke.vox.CallUtils;
import com.prinono.talke.vox.PlayNewAudioCallActivity;

import app.call.handler.ClientSession;

import java.util.ArrayList;

public class FriendsFragment extends BaseFragment implements ItemListener<User> {

    /**
     * Inflated in onCreateView; every list method reaches the RecyclerView and its adapter through
     * this binding.
     */
    BaseEmptyListBinding friendsBinding;
    /**
     * May be null, so each analytics call checks it before logging an event.
     */
    FirebaseAnalytics analytics;
    /**
     * Request code for SearchActivity; onActivityResult reloads the list only for this code with
     * RESULT_OK.
     */
    int searchRequestCode = 1;
    /**
     * Ids of users removed while this view exists. RemoveFriendCompleteListener adds to it and
     * fetchFriendStatus reads it; onCreateView starts it empty.
     */
    ArrayList<String> removedFriendIds;

    /**
     * Starts ChatActivity for a one-to-one chat, passing the whole User under "userData".
     */
    private void openChat(View view, User user) {
        Intent intent = new Intent(getActivity(), ChatActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("IS_GROUP", false);
        intent.putExtra("userData", user);
        getActivity().startActivity(intent);
    }

    /**
     * Users whose removal succeeded here are skipped, so the repository's fix cannot mark them as
     * friends again. When the fix succeeds, the row is redrawn, and any exception from refreshItem
     * is printed rather than thrown.
     */
    private void fetchFriendStatus(User user) {
        if (removedFriendIds.contains(user.firebaseId)) {
            return;
        }
        UserRepository.getInstance().fixFriendshipStatus(user, new OnCompleteListener() {
            @Override
            public void onComplete(@NonNull Task task) {
                if (task.isSuccessful()) {
                    try {
                        refreshItem(user);
                    }
                    catch(Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * The caller has already disabled the call button. If the user is offline, an alert explains
     * this and the button comes back when the alert is dismissed. Otherwise the call starts and
     * the button is enabled again at once.
     */
    private void callFriend(View view, User user) {
        if (!user.online) {
            createAlertDialog(null,
                    user.name() + " is offline, please try again later.", true)
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            view.setEnabled(true);
                        }
                    })
                    .setPositiveButton(R.string.ok, null)
                    .show();
        } else {
            startAudioCall(user, false, false);
            view.setEnabled(true);
        }
    }

    /**
     * Builds the paged adapter, attaches it to the RecyclerView and starts loading. It runs from
     * onViewCreated, so friendsBinding must already be inflated.
     */
    private void setupList() {
        hideKeyboard();
        setLoading(true);
        // The first load asks for 15 documents and later pages for 10 each. The next page is
        // fetched when the user scrolls within 2 items of the end, and no placeholders are drawn
        // for unloaded rows.
        PagedList.Config.Builder builder = new PagedList.Config.Builder()
                .setInitialLoadSizeHint(15)
                .setEnablePlaceholders(false)
                .setPrefetchDistance(2)
                .setPageSize(10);
        PagedList.Config config = builder.build();
        FirestorePagingOptions.Builder optionsBuilder = new FirestorePagingOptions.Builder<User>();
        optionsBuilder.setQuery(UserRepository.getInstance().getFriendsQuery(), config,
                new SnapshotParser<User>() {
                    @Override
                    public User parseSnapshot(DocumentSnapshot snapshot) {
                        // Hides the loading bar as soon as any snapshot is parsed, before the
                        // adapter reports LOADED.
                        setLoading(false);
                        User user = snapshot.toObject(User.class);
                        // Each parsed user starts one status fix; fetchFriendStatus is what
                        // filters out removed users.
                        fetchFriendStatus(user);
                        return user;
                    }
                });
        // Ties the adapter to this fragment's lifecycle.
        optionsBuilder.setLifecycleOwner(this);
        FirestorePagingOptions options = optionsBuilder.build();
        FirestorePagingAdapter adapter = new FirestorePagingAdapter<User, FriendsFragment.UserViewHolder>(options) {
            // Item count at the last LOADED state, used to log only the newly read documents. For
            // example, after 15 rows the next page brings the count to 25, so 10 reads are logged
            // and loadedCount becomes 25.
            private int loadedCount = 0;
            // Set after one automatic retry on error, cleared once data loads again.
            private boolean retried = false;

            @Override
            public int getItemViewType(int position) {
                // Returns 1 only when the item is a UnifiedNativeAd, otherwise 0.
                if (getItem(position) instanceof UnifiedNativeAd) {
                    return 1;
                } else {
                    return 0;
                }
            }

            @Override
            protected void onLoadingStateChanged(LoadingState state) {
                logMessage("onLoadingStateChanged: " + state.name());
                switch (state) {
                    case LOADING_INITIAL:
                        setLoading(true);
                        break;
                    case LOADING_MORE:
                        setLoading(true);
                        break;
                    case LOADED:
                        setLoading(false);
                        UserRepository.getInstance().logFirestoreOp("read", "getFriendsQuery", getItemCount() - loadedCount);
                        loadedCount = getItemCount();
                        retried = false;
                        break;
                    case FINISHED:
                        setLoading(false);
                        break;
                    case ERROR:
                        // The first error retries once. If a second error comes before any LOADED,
                        // the loading bar is hidden and no further retry is made.
                        if (!retried) {
                            retried = true;
                            retry();
                        } else {
                            setLoading(false);
                        }
                        break;
                    default:
                        setLoading(false);
                        break;
                }
            }

            @Override
            protected void onBindViewHolder(@NonNull FriendsFragment.UserViewHolder holder, int position, @NonNull User model) {
                // Gives the row's binding both the user and this fragment, so the row's clicks
                // come back to onItemClick and onItemLongClick.
                holder.getBinding().setVariable(com.talke.BR.user, model);
                holder.getBinding().setVariable(com.talke.BR.listener, FriendsFragment.this);
            }

            @Override
            public FriendsFragment.UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                // Every view type is inflated from item_user.
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_user, parent, false);
                return new FriendsFragment.UserViewHolder(binding);
            }
        };
        friendsBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        friendsBinding.recyclerView.setAdapter(adapter);
        // With no change animation, notifyItemChanged calls from refreshItem redraw the row at
        // once.
        friendsBinding.recyclerView.getItemAnimator().setChangeDuration(0L);
        // Starts the first load, which moves the adapter through the loading states handled above.
        adapter.startListening();
    }

    /**
     * Only acts once an adapter is attached; a failed cast or stop is printed and ignored.
     */
    private void stopAdapter() {
        if (friendsBinding.recyclerView.getAdapter() != null) {
            try {
                ((FirestorePagingAdapter) friendsBinding.recyclerView.getAdapter()).stopListening();
            }
            catch(Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Does nothing for a null user or a detached fragment. When ClientSession reports a login, it
     * opens the outgoing-call screen with the friend's firebaseId as the destination. Otherwise it
     * shows a settings dialog. Request code 954 is not handled in onActivityResult here.
     */
    private void startAudioCall(User user, boolean checkPermissions, boolean isGroup) {
        if (user == null) {
            return;
        }
        if (getContext() == null) {
            return;
        }
        new ClientSession();
        if (ClientSession.isLoggedIn()) {
            Intent outgoingCallIntent = new Intent(getContext(), PlayNewAudioCallActivity.class);
            outgoingCallIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            outgoingCallIntent.putExtra("dstnumber", user.firebaseId);
            outgoingCallIntent.putExtra("isinitiatior", true);
            outgoingCallIntent.putExtra("shouldShowAd", true);
            startActivityForResult(outgoingCallIntent, 954);
        } else {
            CallUtils.showSettingsDialog("Couldn't place call, please try again later. If problem persists then please contact the support team.", getActivity());
        }
    }

    /**
     * Walks the adapter's current page list and converts each snapshot to a User. It notifies only
     * the first row that User.equals matches, and does nothing if no row matches. It assumes an
     * adapter is attached and holds QueryDocumentSnapshot items.
     */
    public void refreshItem(User user) {

        PagedList snaps = ((FirestorePagingAdapter) friendsBinding.recyclerView.getAdapter()).getCurrentList();
        for(int x = 0; x < snaps.size(); x++) {
            QueryDocumentSnapshot doc = (QueryDocumentSnapshot) snaps.get(x);
            User docUser = doc.toObject(User.class);
            if(docUser.equals(user)) {
                friendsBinding.recyclerView.getAdapter().notifyItemChanged(x);
                break;
            }
        }
    }

    /**
     * For bt_action, friendship status 3 asks to remove, 0 sends a request and 1 offers accept or
     * decline; any other status does nothing.
     */
    @Override
    public void onItemClick(View view, User user) {
        switch (view.getId()) {
            case R.id.bt_action:
                switch (user.friendShipStatus()) {
                    case 3:
                        confirmRemoveFriend(view, user);
                        break;
                    case 0:
                        sendFriendRequest(view, user);
                        break;
                    case 1:
                        showRequestDialog(view, user);
                        break;
                }
                break;

            case R.id.bt_chat:
                openChat(view, user);
                break;

            case R.id.bt_call:
                // Without a current user the tap is ignored and the button stays enabled.
                if (UserRepository.getInstance().getCurrentUser() == null) {
                    return;
                }
                // Disabled to block repeated taps; callFriend enables it again.
                view.setEnabled(false);
                callFriend(view, user);
                break;
        }
    }

    /**
     * A long press offers a single "Remove" item that leads to the same confirmation as the action
     * button. Returning true consumes the press.
     */
    @Override
    public boolean onItemLongClick(View view, User user) {
        new MaterialAlertDialogBuilder(getContext()).setItems(new String[]{"Remove"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                confirmRemoveFriend(view, user);
            }
        }).show();
        return true;
    }

    /**
     * Disables the view while the dialog is open. Cancel enables it again, and OK hands the view
     * and user to RemoveFriendClickListener, which carries out the removal.
     */
    public void confirmRemoveFriend(View view, User user) {
        view.setEnabled(false);
        MaterialAlertDialogBuilder alertBuilder = createAlertDialog(null,
                "Are you sure you want to remove friendship?", true);
        alertBuilder.setPositiveButton(R.string.ok, new RemoveFriendClickListener(this, view, user))
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        view.setEnabled(true);
                    }
                }).show();
    }

    /**
     * Item 0 accepts the request. Item 1 declines it through the removal confirmation, which
     * disables the view again. Cancelling the dialog only re-enables the view.
     */
    public void showRequestDialog(View view, User user) {
        view.setEnabled(false);
        new MaterialAlertDialogBuilder(getContext()).setItems(new String[]{"Accept", "Decline"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                view.setEnabled(true);
                switch (which) {
                    case 0:
                        acceptFriendRequest(view, user);
                        break;
                    case 1:
                        confirmRemoveFriend(view, user);
                        break;
                }
            }
        })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        view.setEnabled(true);
                    }
                })
                .show();
    }

    /**
     * Reloads the list from the first page when a search returns RESULT_OK, since new friends may
     * have been added.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == searchRequestCode && resultCode == Activity.RESULT_OK) {
            // need to refresh list
            if (friendsBinding.recyclerView.getAdapter() != null) {
                ((FirestorePagingAdapter) friendsBinding.recyclerView.getAdapter()).refresh();
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_friends_fragment, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Creates removedFriendIds again here, so removals are remembered only for the life of this
     * view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        removedFriendIds = new ArrayList<String>();
        friendsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_friends, container, false);
        setHasOptionsMenu(true);
        analytics = FirebaseAnalytics.getInstance(getActivity());
        return friendsBinding.getRoot();
    }

    /**
     * Opens search with searchRequestCode so that an OK result reloads the list.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.action_add) {
            Intent searchIntent = new Intent(getActivity(), SearchActivity.class);
            startActivityForResult(searchIntent, searchRequestCode);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Stops the adapter before the superclass handles onStop.
     */
    @Override
    public void onStop() {
        stopAdapter();
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupList();
    }

    /**
     * Always logs the request, but only changes the loading indicator while getUserVisibleHint is
     * true.
     */
    @Override
    public void setLoading(boolean loading) {
        logMessage("loadingBar = " + loading);
        if(getUserVisibleHint()) {
            super.setLoading(loading);
        }
    }

    /**
     * Reloads the list each time this fragment's menu becomes visible, once an adapter exists.
     */
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        if (menuVisible && friendsBinding.recyclerView.getAdapter() != null) {
            ((FirestorePagingAdapter) friendsBinding.recyclerView.getAdapter()).refresh();
        }
    }

    /**
     * Holds the row's data binding so onBindViewHolder can set its variables. Pending bindings run
     * once when the holder is created.
     */
    public static class UserViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        public UserViewHolder(ViewDataBinding b) {
            super(b.getRoot());
            binding = b;
            binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    /**
     * Disables the view until the repository finishes, then redraws the row and enables the view
     * whether or not the task succeeded. On success it sends a push naming the current user and
     * logs a friend_request event of type accept_friend. Any exception is printed.
     */
    public void acceptFriendRequest(View view, User user) {
        view.setEnabled(false);
        UserRepository.getInstance().acceptFriendRequest(
                user, new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                refreshItem(user);
                view.setEnabled(true);
                try {
                    if (task.isSuccessful()) {
                        sendDefaultPush(user.firebaseId, UserRepository.getInstance().getCurrentUser().name(),
                                "has accepted your friend request");

                        try {
                            Bundle eventBundle = new Bundle();
                            eventBundle.putString("type", "accept_friend");
                            if (analytics != null) {
                                analytics.logEvent("friend_request", eventBundle);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                } catch(Exception exc) {
                    exc.printStackTrace();
                }
            }
        });
    }


    /**
     * Follows the same steps as acceptFriendRequest: disable, then redraw and enable when done. On
     * success it sends a "sent you a friend request" push and logs type add_friend.
     */
    public void sendFriendRequest(View view, User user) {
        view.setEnabled(false);
        UserRepository.getInstance().sendFriendRequest(
                user, new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                refreshItem(user);
                view.setEnabled(true);
                try {

                    if (task.isSuccessful()) {
                        sendDefaultPush(user.firebaseId, UserRepository.getInstance().getCurrentUser().name(),
                                "sent you a friend request");

                        try {
                            Bundle eventBundle = new Bundle();
                            eventBundle.putString("type", "add_friend");
                            if (analytics != null) {
                                analytics.logEvent("friend_request", eventBundle);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }
                catch(Exception exc) {
                    exc.printStackTrace();
                }
            }
        });
    }
}
