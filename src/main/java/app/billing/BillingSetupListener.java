/*
 * Reacts to the billing client's connection events for one BillingManager. Setup result 0 records
 * billing as supported for the context, marks the manager connected, runs the given runnable and
 * then queries product details. Result 3 records billing as unsupported, and any other result is
 * only logged. A disconnect clears the connected flag; this listener does not reconnect.
 */
package app.billing;

import logging.Logger;

import iap.InAppBilling;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.android.billingclient.api.BillingResult;

import playbilling.SetupStateListener;

public final class BillingSetupListener implements SetupStateListener {

	/**
	 * May be null; both branches check it before recording support.
	 */
	final Context context;
	final Runnable runnable;
	final BillingManager manager;

	BillingSetupListener(final Context context, final BillingManager manager, final Runnable runnable) {
		this.context = context;
		this.manager = manager;
		this.runnable = runnable;
	}

	@Override
	public void onBillingSetupFinished(final BillingResult billingResult) {
		Intrinsics.checkNotNullParameter(billingResult, "billingResult");
		final Logger.LogPrinter printer = Logger.printer;
		printer.info("Setup finished. Response code: %s", billingResult.b());

		final int responseCode = billingResult.b();
		// Codes other than 0 and 3 fall through with only the log line above.
		switch (responseCode) {
			case 0 -> {
				final Context context = this.context;
				if (context != null) {
					InAppBilling.Companion.setSupported(context, true);
				}

				BillingManager.setConnected(this.manager, true);
				final Runnable callback = runnable;
				if (callback != null) {
					callback.run();
				}

				// Runs after the runnable, so any listener notified there is already set up when
				// prices arrive.
				this.manager.queryProductDetails();
			}
			case 3 -> {
				// With a null context, code 3 neither logs nor records anything.
				if (context != null) {
					printer.info("Play Billing unavailable");
					InAppBilling.Companion.setSupported(context, false);
				}
			}
		}
	}

	@Override
	public void onBillingServiceDisconnected() {
		Logger.printer.info("IAP service disconnected");
		// From now on purchase shows the try-later toast and queryProductDetails returns without a
		// query.
		BillingManager.setConnected(manager, false);
	}
}
