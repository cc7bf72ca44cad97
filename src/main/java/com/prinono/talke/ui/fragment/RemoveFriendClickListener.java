/*
 * Handles OK in the removal confirmation: it disables the row's view and asks UserRepository to
 * decline the friendship, and RemoveFriendCompleteListener handles the result.
 */
package com.prinono.talke.ui.fragment;

import android.content.DialogInterface;
import android.view.View;

import com.prinono.talke.nakama.UserRepository;
import com.prinono.talke.vo.User;

class RemoveFriendClickListener implements DialogInterface.OnClickListener {
    final FriendsFragment fragment;
    final View view;
    final User user;

    RemoveFriendClickListener(FriendsFragment fragment, View view, User user) {
        this.fragment = fragment;
        this.view = view;
        this.user = user;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        view.setEnabled(false);
        UserRepository.getInstance().declineFriendRequest(user,
                new RemoveFriendCompleteListener(this));
    }
}
