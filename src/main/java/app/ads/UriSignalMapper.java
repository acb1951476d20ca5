/*
 * Function object bound to one Uri that turns its string input into that Uri with the string added
 * by AdSignalsManager.appendNas.
 */
package app.ads;

import android.net.Uri;

import com.google.android.gms.internal.ads.zd0;

public final class UriSignalMapper implements zd0 {

	public final AdSignalsManager owner;
	public final Uri uri;

	public UriSignalMapper(final AdSignalsManager owner, final Uri uri) {
		this.owner = owner;
		this.uri = uri;
	}

	@Override
	public final Object a(final Object input) {
		// Input must be a String, or this cast throws.
		return AdSignalsManager.appendNas(uri, (String) input);
	}
}
