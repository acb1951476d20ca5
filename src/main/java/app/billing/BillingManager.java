/*
 * Runs in-app purchases of six fixed donation products through a Play Billing client. The
 * constructor builds the client and starts setup through BillingSetupListener, whose success path
 * sets connected, runs onSetupFinished and calls queryProductDetails. The details response is
 * cached in productDetailsList, and the prices are reported to the listener in productIds order.
 * purchase(activity, index) needs both connected and a cached details list before it launches the
 * flow for productIds[index]. onPurchasesUpdated filters the returned purchases and consumes the
 * accepted ones, and a successful consume reaches the listener as onPurchaseCompleted.
 */
package app.billing;

import iap.InAppBilling;
import iap.InAppBillingListener;

import kotlin.jvm.internal.Intrinsics;

import playservices.ServicesAvailability;

import kotlin.collections.CollectionsKt;

import logging.Logger;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.norberen.FerrariDownloader.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import playbilling.ConsumeRequest;
import playbilling.PurchaseUpdateListener;

public final class BillingManager implements InAppBilling, PurchaseUpdateListener {

	/**
	 * Built once in the constructor and used for setup, details queries, purchase flows and
	 * consumes.
	 */
	private final BillingClient billingClient;

	/**
	 * One query entry per productIds element, in the same order, each with product type "inapp".
	 */
	private final List productParams;
	/**
	 * The order matters: purchase indexes into it and the price array follows it, so index 3 is
	 * "donation20".
	 */
	private final ArrayList productIds;

	/**
	 * Written only through setConnected by BillingSetupListener: true after setup code 0 and false
	 * on disconnect.
	 */
	private boolean connected;
	/**
	 * Null until the first details response and replaced on every response, including failed or
	 * empty ones.
	 */
	private List productDetailsList;
	/**
	 * May be null; every notification checks for null first.
	 */
	private InAppBillingListener listener;

	public BillingManager(final Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		final BillingClient build = BillingClient.c(context).c(this).b().build();
		Intrinsics.checkNotNullExpressionValue(build, "build(...)");
		this.billingClient = build;

		// Setup is asynchronous; on success the runnable runs onSetupFinished before product
		// details are queried.
		connect(context, () -> onSetupFinished(BillingManager.this));
		this.productIds = CollectionsKt.arrayListOf(new String[]{
				"donation1",
				"donation5",
				"donation10",
				"donation20",
				"donation50",
				"donation100",
		});

		// collectionSizeOrDefault returns the collection's size, so the capacity here is 6, not
		// the default 10.
		List products = new ArrayList(CollectionsKt.collectionSizeOrDefault(this.productIds, 10));
		for (final String item : (ArrayList<String>) this.productIds) {
			final QueryProductDetailsParams.Product build2 = QueryProductDetailsParams.Product.a().b(item).c("inapp").a();
			products.add(build2);
		}

		this.productParams = products;
	}

	/**
	 * Runs from the setup listener before queryProductDetails, so onBillingReady reaches the
	 * listener before onPricesLoaded.
	 */
	private static final void onSetupFinished(final BillingManager manager) {
		Intrinsics.checkNotNullParameter(manager, "this$0");
		Logger.printer.info("IAP setup finished");

		InAppBillingListener listener = manager.getListener();
		if (listener != null) {
			listener.onBillingReady();
		}
	}

	/**
	 * Static so that BillingSetupListener can change the private flag.
	 */
	public static final void setConnected(final BillingManager manager, final boolean connected) {
		manager.connected = connected;
	}

	/**
	 * Valid indexes are 0 to 5; anything else makes ArrayList.get throw IndexOutOfBoundsException.
	 */
	private String getProductId(final int indexOfItem) {
		Object item = this.productIds.get(indexOfItem);
		Intrinsics.checkNotNullExpressionValue(item, "get(...)");
		return (String) item;
	}


	/**
	 * Builds one price entry per requested id by searching the returned details linearly. An id
	 * with no matching details, or with details that have no one-time offer, yields null in that
	 * slot. For example, if only "donation5" comes back with a price, the array is [null, price,
	 * null, null, null, null].
	 */
	private static final void onProductDetailsResponse(final BillingManager manager, final List productIdList, final BillingResult billingResult, final List productDetailsList) {
		Intrinsics.checkNotNullParameter(manager, "this$0");
		Intrinsics.checkNotNullParameter(productIdList, "$productIdList");
		Intrinsics.checkNotNullParameter(billingResult, "billingResult");
		Intrinsics.checkNotNullParameter(productDetailsList, "productDetailsList");
		Logger.printer.info("IAP load items finished");
		// Stored before the check, so after a failed query purchase finds the list non-null but
		// finds no entry and shows the try-later toast.
		manager.productDetailsList = productDetailsList;
		// On a non-zero result or an empty list the listener gets no price callback.
		if (billingResult.b() == 0 && !productDetailsList.isEmpty()) {
			final Iterable ids = productIdList;
			final Collection priceList = new ArrayList(CollectionsKt.collectionSizeOrDefault(ids, 10));
			for (final Object item : ids) {
				final String productId = (String) item;
				final Iterable details = productDetailsList;
				// first product details entry with a matching product id, or null
				Object o = null;
				for (final Object candidate : details) {
					final ProductDetails it = (ProductDetails) candidate;
					if (Intrinsics.areEqual(it.b(), productId)) {
						o = candidate;
						break;
					}
				}
				ProductDetails productDetails = (ProductDetails) o;
				String formattedPrice = null;
				if (productDetails != null) {
					ProductDetails.OneTimePurchaseOfferDetails offer = productDetails.a();
					if (offer != null) {
						formattedPrice = offer.a();
					}
				}
				priceList.add(formattedPrice);
			}
			final String[] prices = (String[]) priceList.toArray(new String[0]);
			InAppBillingListener listener = manager.getListener();
			if (listener != null) {
				listener.onPricesLoaded(prices);
			}
		}
	}

	/**
	 * A non-zero result is only logged; the listener hears of the purchase only after a successful
	 * consume. The token argument is unused.
	 */
	private static final void onConsumeResponse(final BillingManager manager, final BillingResult consumeResult, final String token) {
		Intrinsics.checkNotNullParameter(manager, "this$0");
		Intrinsics.checkNotNullParameter(consumeResult, "consumeResult");
		Intrinsics.checkNotNullParameter(token, "<anonymous parameter 1>");
		if (consumeResult.b() != 0) {
			Logger.printer.error("consume call failed");
		}
		else {
			InAppBillingListener listener = manager.getListener();
			if (listener != null) {
				listener.onPurchaseCompleted();
			}
		}
	}

	/**
	 * The listener receives the context, this manager and the runnable, and it owns the connected
	 * flag from here on.
	 */
	private void connect(final Context context, final Runnable runnable) {
		this.billingClient.e(new BillingSetupListener(context, this, runnable));
	}

	private boolean verifySignature(final String originalJson, final String signature) {
		return true;
	}

	public InAppBillingListener getListener() {
		return this.listener;
	}

	@Override
	public void setListener(final InAppBillingListener listener) {
		this.listener = listener;
	}

	/**
	 * Each purchase passes only if all of its product ids are among productIds, purchase.c()
	 * equals 1 and verifySignature accepts it. A passing purchase is consumed only when
	 * purchase.f() is false, so the listener hears nothing for a purchase where f() is true. A
	 * non-zero result or a null list skips every purchase.
	 */
	@Override
	public void onPurchasesUpdated(final BillingResult billingResult, final List purchases) {
		Intrinsics.checkNotNullParameter(billingResult, "billingResult");
		Logger.printer.info("IAP purchases updated");
		if (billingResult.b() == 0 && purchases != null) {
			for (final Purchase purchase : (List<Purchase>) purchases) {
				boolean isValid = true;
				for (final String productId : (List<String>) purchase.b()) {
					// The flag is only ever cleared, so a single unknown id in a multi-product
					// purchase rejects the whole purchase.
					if (!productIds.contains(productId)) {
						isValid = false;
					}
				}

				if (!isValid || purchase.c() != 1) {
					continue;
				}

				String s = purchase.getOriginalJson();
				Intrinsics.checkNotNullExpressionValue(s, "getOriginalJson(...)");
				String signature = purchase.getSignature();
				Intrinsics.checkNotNullExpressionValue(signature, "getSignature(...)");
				if (!verifySignature(s, signature)) {
					Logger.printer.warn("Got a purchase: " + purchase + "; but " + "signature is bad. Skipping...");
					continue;
				}

				if (!purchase.f()) {
					// The purchase token d() identifies what to consume; the result arrives
					// asynchronously in onConsumeResponse.
					final ConsumeRequest build = ConsumeRequest.builder().setPurchaseToken(purchase.d()).build();
					Intrinsics.checkNotNullExpressionValue(build, "build(...)");
					final BillingManager manager = this;
					billingClient.a(build, (result, token) -> onConsumeResponse(manager, result, token));
				}
			}
		}
		else {
			billingResult.b();
		}
	}

	@Override
	public void onPause(final Activity activity) {
	}

	@Override
	public void onResume(final Activity activity) {
	}

	@Override
	public boolean isBillingAvailable(final Context context) {
		// && binds tighter than ||, so a null context returns true without any check. Otherwise
		// the result needs both a status of 0 and the supported flag that BillingSetupListener
		// records.
		return context == null || ServicesAvailability.getInstance().getStatus(context) == 0 && InAppBilling.Companion.isSupported(context);
	}

	@Override
	public void queryProductDetails() {
		// Returns silently before setup succeeds; BillingSetupListener calls this method again
		// once connected.
		if (!this.connected) {
			return;
		}
		Logger.printer.info("IAP load items");
		final QueryProductDetailsParams productDetailsParams = QueryProductDetailsParams.a().b(productParams).build();
		Intrinsics.checkNotNullExpressionValue(productDetailsParams, "build(...)");
		final BillingManager manager = this;
		// Passes productIds so that the prices come out aligned with purchase indexes.
		billingClient.d(productDetailsParams, (result, details) -> onProductDetailsResponse(manager, productIds, result, details));
	}

	@Override
	public void purchase(final Activity activity, final int indexOfItem) {
		Logger.printer.info("IAP item requested");
		// A null activity ends the call with no toast, because a toast needs a context.
		if (activity == null) {
			return;
		}
		// Covers the time before setup finishes and before the first details response.
		if (!connected || productDetailsList == null) {
			Toast.makeText(activity, R.string.iap_try_later, Toast.LENGTH_SHORT).show();
			return;
		}

		final String productId = getProductId(indexOfItem);
		Intrinsics.checkNotNull(productDetailsList);
		for (final Object element : productDetailsList) {
			ProductDetails productDetails = (ProductDetails) element;
			if (!Intrinsics.areEqual(productDetails.b(), productId)) {
				continue;
			}

			final ArrayList productDetailsParamsList = new ArrayList();
			BillingFlowParams.ProductDetailsParams pdParams
					= BillingFlowParams.ProductDetailsParams.a().b(productDetails).a();

			productDetailsParamsList.add(pdParams);

			BillingFlowParams.Builder flowParamsBuilder
					= BillingFlowParams.a().setProductDetailsParamsList(productDetailsParamsList);
			Intrinsics.checkNotNullExpressionValue(flowParamsBuilder, "setProductDetailsParamsList(...)");
			// Only the value logged as the response code is kept; the purchase outcome arrives
			// later in onPurchasesUpdated.
			final int responseCode = billingClient.b(activity, flowParamsBuilder.a()).b();
			Logger.printer.info("IAP request response code %s", responseCode);
			return;
		}

		// Reached when the cached details have no entry for the requested id, for example after a
		// query that returned nothing.
		Logger.printer.info("IAP product details not found: %s", productId);
		Toast.makeText(activity, R.string.iap_try_later, Toast.LENGTH_SHORT).show();
	}
}
