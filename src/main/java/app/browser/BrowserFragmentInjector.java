/*
 * Injection entry point that fills a BrowserFragment's fields.
 */
package app.browser;

import com.norberen.FerrariDownloader.ui.browser.BrowserFragment;

public interface BrowserFragmentInjector {
	void injectFragment(final BrowserFragment browserFragment);
}
