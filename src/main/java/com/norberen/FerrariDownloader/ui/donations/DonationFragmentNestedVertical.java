/*
 * Builds a grid of donation buttons, starts a purchase when one is clicked, and relabels the
 * buttons with product names from the IapHelper. Button position links the two: a click passes the
 * button's index to purchase, and showProducts fills labels from the products array in the same
 * order. The listener is registered before the first loadProducts call, and its callbacks are
 * posted to the activity's UI thread or dropped when there is no activity.
 */
package com.norberen.FerrariDownloader.ui.donations;

import app.iap.IapHelper;
import billing.ProductListener;

import logging.Logger;

import app.donation.ui.HiltNestedVerticalDonationFragmentBase;
import app.donation.ui.NestedDonationButtonsUtil;

import app.downloader.LocaleUtils;

import app.ui.binding.ButtonGridBinding;

import com.norberen.FerrariDownloader.R;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

public class DonationFragmentNestedVertical extends HiltNestedVerticalDonationFragmentBase {
	private ButtonGridBinding binding;

	/**
	 * Must be assigned before onCreateView runs, because that method uses it without a null check.
	 */
	public IapHelper iapHelper;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		this.binding = ButtonGridBinding.inflate(inflater, container, false);

		// The counter lives in a one-element array so the loop can advance it, while each button
		// captures its own final copy; with buttons returned in order A, B, C, their clicks pass
		// 0, 1 and 2 to selectProduct.
		final int[] index = {0};
		for (Button button : NestedDonationButtonsUtil.getDonationButtons(binding)) {
			final int buttonIndex = index[0];
			button.setOnClickListener(view -> selectProduct(buttonIndex));

			index[0]++;
		}

		// When isEuroLocale reports true, the six buttons get alternative label resources; any
		// exception there is logged and the default labels stay.
		try {
			if (LocaleUtils.isEuroLocale()) {
				binding.firstButton.setText(R.string.Donate3banana);
				binding.secondButton.setText(R.string.Donate6pineapple);
				binding.thirdButton.setText(R.string.Donate12bananas);
				binding.fourthButton.setText(R.string.Donate30bananas);
				binding.fifthButton.setText(R.string.Donate25pineapples);
				binding.sixthButton.setText(R.string.Donate55pineapples);
			}
		} catch (Exception e) {
			Logger.printer.log("Currency determination error");
			e.printStackTrace();
		}

		iapHelper.setListener(new ProductListener() {
			@Override
			public void onError() {
				runOnUi(() -> showToast());
			}

			@Override
			public void onRetry() {
				runOnUi(() -> loadProducts());
			}

			@Override
			public void onProductsLoaded(String[] products) {
				runOnUi(() -> showProducts(products));
			}
		});

		loadProducts();

		return binding.getRoot();
	}

	public final IapHelper getIapHelper() {
		return iapHelper;
	}

	private void selectProduct(int buttonIndex) {
		final FragmentActivity activity = getActivity();
		if (activity != null) {
			iapHelper.purchase(activity, buttonIndex);
		}
	}

	public final void loadProducts() {
		iapHelper.queryProducts();
	}

	private void showToast() {
		Toast.makeText(getActivity(), R.string.DonateTryIAPLater,
				Toast.LENGTH_LONG).show();
	}

	/**
	 * Relabelling is skipped when the array is null or empty or the view is gone, and a null entry
	 * leaves that button's current label in place.
	 */
	private void showProducts(String[] products) {
		if (products != null && products.length != 0) {
			if (getView() == null) {
				Logger.printer.log("View null");
				return;
			}

			int index = 0;
			for (Button button : NestedDonationButtonsUtil.getDonationButtons(binding)) {
				String productName = products[index++];
				if (productName != null) {
					button.setText(productName);
				}
			}

		} else {
			Logger.printer.log("Products empty");
		}
	}


	private void runOnUi(Runnable runnable) {
		final Activity activity = getActivity();
		if (activity != null) {
			activity.runOnUiThread(runnable);
		}
	}
}
