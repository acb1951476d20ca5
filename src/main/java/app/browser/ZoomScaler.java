/*
 * Sets a webview's initial scale: 170 percent for URLs containing kodi.tv, and otherwise
 * zoomFactor as a percentage unless the current scale already equals zoomFactor.
 */
package app.browser;

import kotlin.jvm.internal.Intrinsics;
import logging.Logger;
import kotlin.text.StringsKt;
import app.downloader.UrlUtils;

import com.norberen.FerrariDownloader.ui.components.cursorwebview.CursorWebview;

public final class ZoomScaler {
	private float zoomFactor = 1.0f;

	public final void applyInitialScale(String url, CursorWebview webview) {
		Intrinsics.checkNotNullParameter(url, "url");
		Intrinsics.checkNotNullParameter(webview, "webview");
		// The match is case-sensitive and runs on the URL after the www prefix and scheme are
		// removed.
		if (StringsKt.contains(UrlUtils.stripWwwAndScheme(url), "kodi.tv", false) && webview.getWebView().getScale() != 1.7f) {
			Logger.printer.log("Kodi page detected");
			webview.getWebView().setInitialScale(170);
		} else if (webview.getWebView().getScale() == zoomFactor) {
			return;
		} else {
			// zoomFactor 1.0 gives an initial scale of 100.
			webview.getWebView().setInitialScale((int) (zoomFactor * 100));
		}
	}
}
