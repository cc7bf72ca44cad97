package com.prinono.talke.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;

import com.prinono.talke.base.activity.BaseActivity;
import com.prinono.talke.binding.ProfileEditBinding;
import com.prinono.talke.image.ImageLoader;
import com.prinono.talke.nakama.UserRepository;
import com.prinono.talke.vo.User;
import com.talke.R;

/**
 * Edits the signed-in user's name and photo (activity_edit_profile) and saves them through UserRepository.
 */
public class EditProfileActivity extends BaseActivity {
    private static final int PICK_IMAGE = 1;
    private ProfileEditBinding binding;
    private User user;
    private String profilePicture;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_profile);
        setupToolbar(binding.toolBar);
        user = UserRepository.getInstance().getCurrentUser();
        binding.setUser(user);
        profilePicture = user != null ? user.profilePicture : null;
        binding.imgProfileEdit.setOnClickListener(v -> startActivityForResult(
                new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE));
        binding.btnSave.setOnClickListener(v -> save());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            profilePicture = data.getData().toString();
            ImageLoader.loadImage(binding.imgProfileEdit, profilePicture,
                    AppCompatResources.getDrawable(this, R.drawable.defaultcontact), true);
        }
    }

    private void save() {
        String firstName = binding.txtName.getText().toString().trim();
        UserRepository.getInstance().updateProfile(firstName, user != null ? user.lastName : null, profilePicture, updated -> {
            if (updated != null)
                finish();
            else
                showMessage("Could not save your profile, please try again");
        });
    }
}
