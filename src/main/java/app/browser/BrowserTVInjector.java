/*
 * Injection entry point that fills a BrowserFragmentTV's fields.
 */
package app.browser;

import com.norberen.FerrariDownloader.ui.browser.BrowserFragmentTV;

public interface BrowserTVInjector {
	void injectTV(final BrowserFragmentTV browserFragment);
}
