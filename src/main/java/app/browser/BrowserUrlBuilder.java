/*
 * Builds one fixed start-page URL in the constructor from a scheme, an authority and a single path
 * segment, then returns that same string from getUrl.
 */
package app.browser;

import kotlin.jvm.internal.Intrinsics;
import app.prefs.AppPreferences;

import android.content.Context;
import android.net.Uri;

public final class BrowserUrlBuilder {
	private final String url;

	public BrowserUrlBuilder(final Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		Uri.Builder builder = new Uri.Builder();
		builder.scheme("https");
		builder.appendPath("startpage");
		// Uri.Builder places each part by its role, not by call order, so setting the authority
		// after the path still gives scheme, then authority, then path.
		builder.authority("www.tiny.cc");
		if (AppPreferences.shouldUseTvMode(context)) {

		}
		String uri = builder.build().toString();
		Intrinsics.checkNotNullExpressionValue(uri, "toString(...)");
		this.url = uri;
	}

	public final String getUrl() {
		return url;
	}
}
