/*
 * Static setters that assign a DownloadManager and a BrowserUrlBuilder straight into a
 * BaseBrowserFragment's fields, with no null check on either argument.
 */
package app.browser;

import app.download.DownloadManager;

import com.norberen.FerrariDownloader.ui.browser.BaseBrowserFragment;

public abstract class BrowserFieldInjector {
	public static void setPrimaryHandler(final BaseBrowserFragment browserFragment, final DownloadManager handler) {
		browserFragment.downloadService = handler;
	}

	public static void setUrlBuilder(final BaseBrowserFragment browserFragment, final BrowserUrlBuilder handler) {
		browserFragment.homeUrlProvider = handler;
	}
}
