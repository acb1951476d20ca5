/*
 * Abstract holder with three accessors: signals, configuration and an adapter delivered as a
 * ListenableFuture.
 */
package app.ads;

import com.google.android.gms.internal.ads.R80;
import com.google.android.gms.internal.ads.uM;

import com.google.common.util.concurrent.ListenableFuture;

public abstract class SignalBundle {

	public abstract uM getSignals();

	public abstract R80 getConfig();

	public abstract ListenableFuture getAdapter();
}
