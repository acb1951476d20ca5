/*
 * Shows the donation screen. It inflates the layout and ties each of six buttons to a purchase by
 * its position. It relabels the buttons in euros when the locale calls for it. It then registers a
 * listener on the injected IapHelper and asks it to load products. Listener callbacks are posted
 * to the UI thread, where they fill button labels or show an error toast. iapHelper must be set
 * before onCreateView runs.
 */
package app.donation.ui;

import app.iap.IapHelper;
import app.iap.IapListener;

import logging.Logger;

import app.downloader.LocaleUtils;
import app.ui.binding.DonationBinding;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.norberen.FerrariDownloader.R;

public class DonationFragment extends HiltDonationFragmentBase {
    public IapHelper iapHelper;

    private DonationBinding binding;
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DonationBinding.inflate(inflater, container, false);

        final Button[] donationButtons = DonationButtonsUtil.getDonationButtons(binding);
        int index = 0;
        for (final Button button : donationButtons) {
            // The lambda needs an effectively final copy, so the first button purchases index 0
            // and the sixth index 5.
            final int localIndex = index++;
            
            button.setOnClickListener(view -> purchase(localIndex));
        }

        // A failure while checking the locale is only logged; the buttons keep their default
        // labels.
        try {
            if (LocaleUtils.isEuroLocale()) {
                binding.donationButton1.setText(R.string.donation_1_euro);
                binding.donationButton2.setText(R.string.donation_2_euro);
                binding.donationButton3.setText(R.string.donation_4_euro);
                binding.donationButton4.setText(R.string.donation_7_euro);
                binding.donationButton5.setText(R.string.donation_10_euro);
                binding.donationButton6.setText(R.string.donation_20_euro);
            }
        } catch (final Exception e) {
            Logger.printer.log("Currency determination error");
            e.printStackTrace();
        }

        // The listener is set before loadProducts, so callbacks that load triggers reach this
        // fragment.
        getIapHelper().setListener(new IapListener() {
            @Override
            public void onReady() {
                // Once the helper reports ready, products are requested again.
                runOnUi(() -> reloadProducts());
            }
            
            @Override
            public void onProducts(final String[] products) {
                runOnUi(() -> showProducts(products));
            }
            
            @Override
            public void onError() {
                runOnUi(() -> showPurchaseError());
            }
        });
        loadProducts();

        return binding.getRoot();
    }
    
    /**
     * Posts only while attached; after detach getActivity returns null and the runnable is
     * dropped.
     */
    private void runOnUi(final Runnable runnable) {
        final Activity activity = getActivity();
        
        if (activity != null) {
            activity.runOnUiThread(runnable);
        }
    }
    
    private void showPurchaseError() {
        Toast.makeText(getActivity(), R.string.error_purchase, Toast.LENGTH_LONG).show();
    }
    
    private void showProducts(final String[] products) {
        if ((products == null) || (products.length == 0)) {
            Logger.printer.log("Products empty");
        } else {
            // With no view created, the product labels are not applied.
            if (getView() == null) {
                Logger.printer.log("View null");
            } else {
                final Button[] donationButtons = DonationButtonsUtil.getDonationButtons(binding);
                int index = 0;

                for (final Button button : donationButtons) {
                    // Requires at least six products; a null entry leaves that button's current
                    // label.
                    final String product = products[index++];

                    if (product != null) {
                        button.setText(product);
                    }
                }
            }
        }
    }
    
    private void reloadProducts() {
        loadProducts();
    }
    
    /**
     * index is the button position 0 to 5, passed straight to the helper.
     */
    private void purchase(final int index) {
        final FragmentActivity activity = getActivity();
        
        if (activity != null) {
            getIapHelper().purchase(activity, index);
        }
    }

    public final IapHelper getIapHelper() {
        return iapHelper;
    }

    public final void loadProducts() {
        getIapHelper().loadProducts();
    }
}
