package app.ads2;

import com.google.android.gms.internal.ads.R80;
import com.google.android.gms.internal.ads.uM;

public abstract class SignalBundle {

	public abstract uM getSignals();

	public abstract R80 getConfig();

	public abstract P2.a_2 getAdapter();
}
