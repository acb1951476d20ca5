/*
 * A single shared function object that takes an Exception, logs it and returns null as its result.
 */
package app.ads;

import com.google.android.gms.internal.ads.Jp;
import com.google.android.gms.internal.ads.zd0;

import java.util.List;

public final class ErrorLogger implements zd0 {

	public static final ErrorLogger INSTANCE = new ErrorLogger();

	private ErrorLogger() {
	}

	@Override
	public final Object a(final Object input) {
		// Input that is not an Exception fails here with ClassCastException.
		final Exception e = (Exception) input;
		final List list = AdSignalsManager.ENTRIES;
		Jp.e("", e);
		return null;
	}
}
