/*
 * A single shared function object that maps a JSONObject to the string stored under its "nas" key.
 */
package app.ads;

import com.google.android.gms.internal.ads.zd0;

import java.util.List;

import org.json.JSONObject;

public final class NasExtractor implements zd0 {

	public static final NasExtractor INSTANCE = new NasExtractor();

	private NasExtractor() {
	}

	@Override
	public final Object a(final Object input) {
		final JSONObject object = (JSONObject) input;
		final List list = AdSignalsManager.ENTRIES;
		// optString does not throw when "nas" is absent.
		return object.optString("nas");
	}
}
