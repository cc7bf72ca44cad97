/*
 * Hosts the app's settings as a preference screen that links to support channels, sharing, the
 * premium screen, legal pages and profile editing. SettingsActivity only swaps SettingsFragment
 * into its container and sets up the toolbar. The fragment loads the preference XML, looks up each
 * preference by key, and wires its click or change handler. The hidden-profile switch mirrors the
 * current user's flag and writes changes back through UserRepository. The premium summary reads
 * the static subscription flag that PremiumActivity sets, and remote config decides whether the
 * privacy category shows.
 */
package com.prinono.talke.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreference;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.talke.R;
import com.prinono.talke.Application;
import com.prinono.talke.admin.AdminActivity;
import com.prinono.talke.base.activity.BaseActivity;
import com.prinono.talke.nakama.UserRepository;
import com.prinono.talke.util.InputValidator;

public class SettingsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_activity);
        // replace leaves a single SettingsFragment in the container, even when one was restored
        // along with the activity.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.settings, new SettingsFragment());
        transaction.commit();
        setupToolbar(findViewById(R.id.tool_bar));
    }

    public static class SettingsFragment extends PreferenceFragmentCompat {

        private Preference messengerPreference;
        private Preference instagramPreference;
        private Preference emailPreference;
        private Preference sharePreference;
        private Preference premiumPreference;
        private Preference termsPreference;
        private Preference privacyPreference;
        private Preference adminPreference;
        private Preference editProfilePreference;
        private Preference adSettingsPreference;
        private SwitchPreference visibilityToggle;
        private PreferenceCategory  privacyCategory;

        @Override
        public void onResume() {
            super.onResume();
        }

        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            // Load the preferences from an XML resource
            setPreferencesFromResource(R.xml.root_preferences, rootKey);
            // Every key looked up below must exist in root_preferences, because each result is
            // used without a null check.
            adSettingsPreference = findPreference("ad_settings");
            messengerPreference = findPreference("fbMessenger");
            instagramPreference = findPreference("instaMessenger");
            emailPreference = findPreference("email");
            sharePreference = findPreference("share");
            premiumPreference = findPreference("premium");
            termsPreference = findPreference("terms_n_conditions");
            privacyPreference = findPreference("privacy");
            adminPreference = findPreference("admin");
            editProfilePreference = findPreference("edit_profile");
            visibilityToggle = (SwitchPreference) findPreference("toggle_visibility");
            privacyCategory = (PreferenceCategory) findPreference("privacy_category");
            // The admin entry is always hidden here, although its click handler is still set
            // below.
            adminPreference.setVisible(false);
            // Remote config returns false for a boolean key with no value, so the category stays
            // hidden by default.
            privacyCategory.setVisible(FirebaseRemoteConfig.getInstance().getBoolean("ENABLE_HIDE_PROFILE_FEATURE"));
            // The switch starts from the current user's stored flag rather than from the
            // preference's own saved value.
            visibilityToggle.setChecked(UserRepository.getInstance().getCurrentUser().hiddenProfile);
            // For a SwitchPreference the new value is a Boolean. Returning true lets the switch
            // keep the new state after the repository call.
            visibilityToggle.setOnPreferenceChangeListener((v, newValue) -> {
                UserRepository.getInstance().setHiddenProfile((Boolean) newValue);
                return true;
            });
            // This link and the next two open in whichever app handles a view intent for the
            // address.
            adSettingsPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    Intent browserIntent = new Intent();
                    browserIntent.setAction(Intent.ACTION_VIEW);
                    browserIntent.setData(Uri.parse("https://adssettings.google.com"));
                    startActivity(browserIntent);
                    return true;
                }
            });
            messengerPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    Intent browserIntent = new Intent();
                    browserIntent.setAction(Intent.ACTION_VIEW);
                    browserIntent.setData(Uri.parse("https://m.me/exampleapp"));
                    startActivity(browserIntent);
                    return true;
                }
            });
            instagramPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    Intent browserIntent = new Intent();
                    browserIntent.setAction(Intent.ACTION_VIEW);
                    browserIntent.setData(Uri.parse("https://instagram.com/exampleapp"));
                    startActivity(browserIntent);
                    return true;
                }
            });

            emailPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

                @Override
                public boolean onPreferenceClick(Preference arg0) {
                    String[] TO = {"contact@mail.example", ""};
                    // SENDTO with a bare mailto URI limits the choice to email apps; recipients
                    // and subject travel as extras.
                    Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                    emailIntent.setData(Uri.parse("mailto:"));
                    emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Customer Support");

                    // Checking for a handler first means no intent is started that nothing can
                    // take; the user sees a toast instead.
                    if (emailIntent.resolveActivity(getContext().getPackageManager()) != null) {
                        startActivity(emailIntent);

                    } else {
                        Toast.makeText(getContext(), "No email app found", Toast.LENGTH_LONG).show();
                    }

                    return true;
                }
            });
            sharePreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    // The share event is logged first and any analytics failure is printed, so the
                    // share sheet still opens.
                    try {
                        Bundle bundle = new Bundle();
                        FirebaseAnalytics.getInstance(getContext()).logEvent("share", bundle);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                    shareIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.share_app_text));

                    // The chooser asks for the target app each time, titled with the share_app_via
                    // string.
                    startActivity(Intent.createChooser(shareIntent, getString(R.string.share_app_via)));
                    return true;
                }
            });

            // The subscription flag is static and read here through the application instance.
            // PremiumActivity's purchase and inventory callbacks set it.
            Application appController = (Application) getActivity().getApplicationContext();
            if (appController.sdkReady) {
                // The summary is computed once, when the preferences are created.
                premiumPreference.setSummary("Status: Subscribed");
            } else {
                // Remote-config SUB_INFO parts, one per line
                String info = "";
                String[] subInfo = FirebaseRemoteConfig.getInstance().getString("SUB_INFO").split(";");
                for (int i = 0; i < subInfo.length; i++) {
                    if (InputValidator.isNotNullOrEmpty(info)) {
                        info = info + "\n";
                    }
                    info += subInfo[i];
                }

                // With SUB_INFO unset, the join leaves info empty and the summary falls back to
                // the pref_premium_summary string. "A;B" gives the two lines "A" and "B".
                if (!InputValidator.isNotNullOrEmpty(info)) {
                    info = getString(R.string.pref_premium_summary);
                }
                premiumPreference.setSummary(info);
            }
            premiumPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    // Opens the purchase screen whatever the current status is.
                    startActivity(new Intent(getContext(), PremiumActivity.class));
                    return true;
                }
            });

            termsPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    // "url" is the extra key WebViewActivity reads to choose the page.
                    startActivity(new Intent(getContext(), WebViewActivity.class).putExtra(
                            "url", "https://docs.example/terms_and_conditions.html"));
                    return true;
                }
            });
            privacyPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    startActivity(new Intent(getContext(), WebViewActivity.class).putExtra("url", "https://docs.example/privacy_policy.html"));
                    return true;
                }
            });
            adminPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    startActivity(new Intent(getContext(), AdminActivity.class));
                    return true;
                }
            });
            editProfilePreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    startActivity(new Intent(getContext(), EditProfileActivity.class));
                    return true;
                }
            });
        }
    }
}
