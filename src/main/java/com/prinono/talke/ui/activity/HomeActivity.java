package com.prinono.talke.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.prinono.talke.base.activity.BaseActivity;
import com.prinono.talke.binding.BaseTabsBinding;
import com.prinono.talke.ui.fragment.ChatHistoryFragment;
import com.prinono.talke.ui.fragment.FriendsFragment;
import com.prinono.talke.ui.fragment.HomeFragment;
import com.prinono.talke.ui.pager.FragmentListPagerAdapter;
import com.talke.R;

import java.util.Arrays;
import java.util.List;

/**
 * The home screen that LoginActivity opens after sign-in: tabs for the user's home, friends and chats.
 */
public class HomeActivity extends BaseActivity {
    /**
     * The running home screen (CallUtils reads the app's name through it); null once it is gone.
     */
    public static HomeActivity instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        BaseTabsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        setSupportActionBar(binding.toolbar);
        List<Fragment> tabs = Arrays.asList(new HomeFragment(), new FriendsFragment(), new ChatHistoryFragment());
        int[] titles = {R.string.home, R.string.friends, R.string.chats};
        binding.viewPager.setAdapter(new FragmentListPagerAdapter(this, getSupportFragmentManager(), tabs));
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        for (int i = 0; i < titles.length; i++)
            binding.tabLayout.getTabAt(i).setText(titles[i]);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_home, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_settings) {
            startActivity(new Intent(this, SettingsActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        if (instance == this)
            instance = null;
        super.onDestroy();
    }
}
