/*
 * Runs app-wide startup once the base class has initialized: it migrates stored preferences,
 * prepares date and time formats, then starts the Mobile Ads SDK asynchronously and logs when that
 * finishes.
 */
package com.norberen.FerrariDownloader;

import com.google.android.gms.ads.initialization.InitializationStatus;

import logging.Logger;

import kotlin.jvm.internal.Intrinsics;

import app.downloader.DateTimeUtils;

import app.prefs.AppPreferences;

import app.ui.attrs.ApplicationBase;

import com.google.android.gms.ads.MobileAds;

public final class DownloaderApplication extends ApplicationBase {

    /**
     * Completion callback for MobileAds.initialize; the status is only null-checked and never
     * inspected, so every outcome just logs.
     */
    private static final void onAdsInitialized(InitializationStatus initializationStatus) {
        Intrinsics.checkNotNullParameter(initializationStatus, "it");
        Logger.printer.log("Done initializing ads");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppPreferences.migrateLegacyPreferences(getApplicationContext());
        DateTimeUtils.initFormats(getApplicationContext());
        MobileAds.initialize(getApplicationContext(), initializationStatus -> onAdsInitialized(initializationStatus));
    }
}
