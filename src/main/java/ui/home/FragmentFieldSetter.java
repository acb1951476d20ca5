/*
 * Assigns a DownloadManager to a HomeFragment's downloadService field, the way an injector would.
 */
package ui.home;

import app.download.DownloadManager;

import com.norberen.FerrariDownloader.ui.home.HomeFragment;

public abstract class FragmentFieldSetter {
    public static void setDependency(final HomeFragment instance, final DownloadManager downloadService) {
        instance.downloadService = downloadService;
    }
}
