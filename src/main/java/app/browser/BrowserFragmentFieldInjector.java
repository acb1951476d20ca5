/*
 * Static setter that stores a FavoritesStore directly in a BrowserFragment's field, with no null
 * check.
 */
package app.browser;

import app.favorites.FavoritesStore;

import com.norberen.FerrariDownloader.ui.browser.BrowserFragment;

public abstract class BrowserFragmentFieldInjector {
	public static void setFragmentHandler(final BrowserFragment browserFragment, final FavoritesStore handler) {
		browserFragment.favoritesStore = handler;
	}
}
