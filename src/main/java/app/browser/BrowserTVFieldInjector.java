/*
 * Static setter that stores a FavoritesStore directly in a BrowserFragmentTV's field, with no null
 * check.
 */
package app.browser;

import app.favorites.FavoritesStore;

import com.norberen.FerrariDownloader.ui.browser.BrowserFragmentTV;

public abstract class BrowserTVFieldInjector {
	public static void setTVHandler(final BrowserFragmentTV browserFragment, final FavoritesStore handler) {
		browserFragment.favoritesStore = handler;
	}
}
