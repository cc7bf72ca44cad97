/*
 * Shows the matching-filter chips for speaking practice and saves the checked ones before the
 * parent HomeFragment handles the talk-now tap. setupMatchingFilters runs after the view is
 * created. It reads the saved comma-joined preferences and the remote MATCHING_FILTERS list, and
 * builds one chip per filter. onClick writes the checked chip texts back under the same preference
 * key, so the next setup starts with them checked. When remote config turns filters off or the
 * list is empty, the chips and filter title are hidden and the subtitle reads "Speaking practice".
 */
package com.prinono.talke.ui.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.talke.R;
import com.prinono.talke.binding.PracticeBinding;
import com.prinono.talke.fragment.base.BaseFragment;
import com.prinono.talke.ui.activity.WebViewActivity;
import com.prinono.talke.util.InputValidator;

public class PracticeFragment extends BaseFragment {

    /**
     * Inflated in onCreateView and given this fragment, so the layout's clicks reach onClick.
     */
    private PracticeBinding practiceBinding;


    private void setupMatchingFilters() {
        // An empty string means nothing has been saved yet, which is the case handled by the
        // checked rule below.
        String currentPreferences = getDefaultPreferences().getString("Matching_Preferences", "");
        String matchingFilters = FirebaseRemoteConfig.getInstance().getString("MATCHING_FILTERS");
        // Chips are shown only when SHOW_MATCHING_FILTERS is true and MATCHING_FILTERS is not
        // empty.
        if (FirebaseRemoteConfig.getInstance().getBoolean("SHOW_MATCHING_FILTERS") && InputValidator.isNotNullOrEmpty(matchingFilters)) {
            practiceBinding.chipGroup.setVisibility(View.VISIBLE);
            practiceBinding.subtitleText.setVisibility(View.VISIBLE);
            practiceBinding.filterTitle.setVisibility(View.VISIBLE);
            // Splits on commas without trimming; for example, "Travel,Music" gives two chips,
            // Travel and Music.
            String[] filters = matchingFilters.split(",");
            for (int x = 0; x < filters.length; x++) {
                Chip chip = new Chip(getContext());
                chip.setText(filters[x]);
                chip.setCheckable(true);
                // Saved filters start checked. With nothing saved only the first chip starts
                // checked, so one filter is sent unless the user unchecks it.
                chip.setChecked(currentPreferences.isEmpty() ? x == 0 : currentPreferences.contains(filters[x]));
                chip.setCheckedIconVisible(true);
                chip.setChipBackgroundColorResource(R.color.blue_light);
                chip.setChipCornerRadius(8.0F);
                // Marks the chip selected when its text appears in the saved string; for example,
                // saved "Travel,Music" selects the Music chip.
                chip.setSelected(currentPreferences.contains(filters[x]));
                ChipDrawable.createFromAttributes(getContext(), null, 0,
                        R.style.My_Widget_MaterialComponents_Chip_Choice);
                chip.setChipStartPadding(12.0F);
                chip.setChipEndPadding(12.0F);
                ContextCompat.getColorStateList(getContext(), R.color.text_chip_color);
                practiceBinding.chipGroup.addView(chip);
            }
        } else {
            // INVISIBLE keeps the chip group and title taking space in the layout while hidden.
            practiceBinding.chipGroup.setVisibility(View.INVISIBLE);
            practiceBinding.subtitleText.setVisibility(View.VISIBLE);
            practiceBinding.filterTitle.setVisibility(View.INVISIBLE);
            practiceBinding.subtitleText.setText("Speaking practice");
        }
    }

    /**
     * Bound from the layout through setFragment. img_help shows an explanation dialog, and
     * bt_talk_now saves the checked filters and passes the click on to the parent.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_help:
                createAlertDialog("Search preferences", "Choose one or more search preferences to " +
                        "search users based on your interests.\n\n"
                        + "If no one is available then we will still connect you with someone so you can continue with your practice.", false)
                        .setPositiveButton("Ok", null)
                        .setNeutralButton("Suggest a Topic", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The neutral button opens the topic-suggestion form in
                                // WebViewActivity.
                                startActivity(new Intent(getActivity(), WebViewActivity.class).putExtra("url", "https://forms.example/topic-suggestion"));
                            }
                        })
                        .show();
                break;
            case R.id.bt_talk_now:
                // Joins the checked chip texts with commas in chip order; for example, checked
                // Travel and Music give "Travel,Music". With nothing checked an empty string is
                // saved, and the next setup then checks only the first chip.
                String matchingFilters = "";
                for (int x = 0; x < practiceBinding.chipGroup.getChildCount(); x++) {
                    Chip chip = (Chip) practiceBinding.chipGroup.getChildAt(x);
                    if (chip.isChecked()) {
                        if (InputValidator.isNotNullOrEmpty(matchingFilters)) {
                            matchingFilters += ",";
                        }
                        matchingFilters += chip.getText();
                    }
                }
                // commit writes at once, so the preference is stored before the parent fragment
                // handles the click.
                getDefaultPreferences().edit().putString("Matching_Preferences", matchingFilters).commit();

                ((HomeFragment) getParentFragment()).onClick(view);
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        practiceBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_practice, container, false);
        practiceBinding.setFragment(this);
        return practiceBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupMatchingFilters();
    }
}
