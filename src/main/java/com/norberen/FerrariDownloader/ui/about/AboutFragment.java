/*
 * Shows the about page in the shared web page fragment, passing it the about URL resolved for the
 * current context as its arguments.
 */
package com.norberen.FerrariDownloader.ui.about;

import android.os.Bundle;

import app.downloader.AboutUtils;

import ui.WebPageFragment;

public final class AboutFragment extends WebPageFragment {
    @Override
    public void onCreate(Bundle bundle) {
        String aboutUrl = AboutUtils.getAboutUrl(getContext());
        setArguments(WebPageFragment.Companion.newInstance(aboutUrl, true));
        super.onCreate(bundle);
    }
}
