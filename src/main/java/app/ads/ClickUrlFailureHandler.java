/*
 * Handles the outcome of an asynchronous step that yields a list of Uri values. A failure becomes
 * an "Internal error: " message for the callback. A success hands the whole list to the callback
 * and then, when isClickPingEnabled or notifyOnSuccess holds, sends each URI through the manager's
 * pinger. URIs accepted by isClickUri are sent with the manager's query info and "1" appended, and
 * other URIs are sent unchanged only while flag Nd.u7 reads true.
 */
package app.ads;

import adsconfig.AdsFlags;

import android.net.Uri;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.Jp;
import com.google.android.gms.internal.ads.Nd;
import com.google.android.gms.internal.ads.bm;
import com.google.android.gms.internal.ads.k90;
import com.google.android.gms.internal.ads.vh0;

import java.util.ArrayList;
import java.util.Iterator;

final class ClickUrlFailureHandler implements vh0 {

	final AdSignalsManager owner;
	final bm callback;
	/**
	 * When true, runs the ping loop even if the manager's click ping setting is off.
	 */
	final boolean notifyOnSuccess;

	ClickUrlFailureHandler(final AdSignalsManager owner, final bm callback, final boolean notifyOnSuccess) {
		this.owner = owner;
		this.callback = callback;
		this.notifyOnSuccess = notifyOnSuccess;
	}

	@Override
	public void a(final Throwable error) {
		try {
			// getMessage may return null, in which case the text becomes "Internal error: null".
			callback.s("Internal error: " + error.getMessage());
		}
		catch (final RemoteException e) {
			Jp.e("", e);
		}
	}

	@Override
	public void c(final Object value) {
		// The success value must be an ArrayList of Uri; anything else fails this cast or the Uri
		// cast inside the loop with ClassCastException.
		ArrayList list = (ArrayList) value;
		try {
			// The callback gets the list before any ping, and a RemoteException here skips every
			// ping.
			callback.F2(list);
			if (AdSignalsManager.isClickPingEnabled(owner) || notifyOnSuccess) {
				Iterator iterator = list.iterator();
				while (iterator.hasNext()) {
					final Uri uri = (Uri) iterator.next();
					k90 target;
					String uriStr;
					if (owner.isClickUri(uri)) {
						final AdSignalsManager manager = owner;
						Uri uri2 = AdSignalsManager.appendQueryInfo(manager, uri, AdSignalsManager.getQueryInfo(manager), "1");
						target = AdSignalsManager.getPinger(owner);
						uriStr = uri2.toString();

					} else {
						// URIs not matched by isClickUri are dropped from pinging unless this flag
						// is true.
						if (!(Boolean) AdsFlags.getInstance().get(Nd.u7)) {
							continue;
						}
						target = AdSignalsManager.getPinger(owner);
						uriStr = uri.toString();
					}
					target.c(uriStr, null);
				}
			}
		}
		catch (final RemoteException e) {
			Jp.e("", e);
		}
	}
}
