/*
 * Settings screen that loads one of two preference XML files, depending on whether TV mode is on.
 * It attaches click handlers to two preferences. Tapping the download folder preference shows an
 * information dialog. The force TV mode preference is hidden on television devices, and tapping it
 * restarts the hosting activity.
 */
package com.norberen.FerrariDownloader.ui.settings;

import base.BackButtonAwareFragment;

import app.ActivityUtils;

import kotlin.jvm.internal.Intrinsics;

import app.downloader.DisplayUtils;
import app.prefs.AppPreferences;
import dialog.DialogFactory;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.norberen.FerrariDownloader.R;

public final class SettingsFragment extends PreferenceFragmentCompat implements BackButtonAwareFragment {
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // TV mode chooses preferences_tv, and any other device gets the standard preferences file.
        addPreferencesFromResource(AppPreferences.shouldUseTvMode(requireContext()) ? R.xml.preferences_tv : R.xml.preferences);
        // Dereferenced without a null check, so both preference files must define the
        // downloadfolder key or this line throws NullPointerException.
        Preference orError = findPreference("downloadfolder");
        orError.setSummary(R.string.download_folder);
        orError.setOnPreferenceClickListener(preference -> {
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            // Only shows an OK dialog; returning true marks the click as handled, so the default
            // preference action is skipped.
            DialogFactory.INSTANCE.createOkDialog(requireContext, R.string.changing_download_folder, R.string.wipe_out_data).show();
            return true;
        });
        Preference preference = findPreference("force_tv_mode");

        if (preference != null) {
            // Shown only when the device is not detected as a television.
            preference.setVisible(!DisplayUtils.isTelevision(requireContext()));
        }
        if(preference != null) {
            preference.setOnPreferenceClickListener(preference1 -> {
                restartActivity();
                return true;
            });
        }
    }
    /**
     * Does nothing when the fragment is no longer attached to an activity.
     */
    private void restartActivity() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ActivityUtils.restart(activity);
        }
    }

    @Override
    public boolean handleBackPress() {
        return false;
    }
}
