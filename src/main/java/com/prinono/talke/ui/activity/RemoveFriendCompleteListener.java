/*
 * Finishes a friendship removal started by RemoveFriendClickListener, whether the task succeeded
 * or not. It rebinds the user's row, re-enables the action button, and logs a "friend_request"
 * event of type "remove_friend" when the activity has analytics. Analytics errors are printed and
 * swallowed.
 */
package com.prinono.talke.ui.activity;

import android.os.Bundle;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class RemoveFriendCompleteListener implements OnCompleteListener<Void> {
    final RemoveFriendClickListener clickListener;

    RemoveFriendCompleteListener(RemoveFriendClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public void onComplete(Task<Void> task) {
        clickListener.activity.refreshUserItem(clickListener.user);
        clickListener.view.setEnabled(true);
        try {
            Bundle bundle = new Bundle();
            bundle.putString("type", "remove_friend");
            if (clickListener.activity.analytics != null) {
                clickListener.activity.analytics.logEvent("friend_request", bundle);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
