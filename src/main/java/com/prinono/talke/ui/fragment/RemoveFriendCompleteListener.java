package com.prinono.talke.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class RemoveFriendCompleteListener implements OnCompleteListener<Void> {
    final RemoveFriendClickListener clickListener;

    RemoveFriendCompleteListener(RemoveFriendClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * On failure the button is only re-enabled. On success the id is added to removedFriendIds
     * before refreshItem, so re-parsing that row skips the status fix. Then the button is re-enabled.
     */
    @Override
    public void onComplete(@NonNull Task<Void> task) {
        if (!task.isSuccessful()) {
            clickListener.view.setEnabled(true);
            clickListener.fragment.showToast("Could not remove user");
            return;
        }
        clickListener.fragment.removedFriendIds.add(clickListener.user.firebaseId);
        clickListener.fragment.refreshItem(clickListener.user);
        clickListener.view.setEnabled(true);
        clickListener.fragment.showToast("User successfully removed");

        // tracking
        try {
            Bundle eventBundle = new Bundle();
            eventBundle.putString("type", "remove_friend");
            if (clickListener.fragment.analytics != null) {
                clickListener.fragment.analytics.logEvent("friend_request", eventBundle);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
