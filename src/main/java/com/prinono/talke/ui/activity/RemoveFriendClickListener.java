/*
 * Handles the confirm button of the remove-friendship dialog. It disables the row's action button
 * and asks UserRepository to decline the relation. It passes itself to
 * RemoveFriendCompleteListener so the completion step reaches the same activity, view and user.
 */
package com.prinono.talke.ui.activity;

import android.content.DialogInterface;
import android.view.View;

import com.prinono.talke.nakama.UserRepository;
import com.prinono.talke.vo.User;

class RemoveFriendClickListener implements DialogInterface.OnClickListener {
    final SearchActivity activity;
    final View view;
    final User user;

    RemoveFriendClickListener(SearchActivity activity, View view, User user) {
        this.activity = activity;
        this.view = view;
        this.user = user;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        view.setEnabled(false);
        UserRepository.getInstance().declineFriendRequest(user, new RemoveFriendCompleteListener(this));
    }
}
