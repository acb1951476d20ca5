/*
 * Gathers the six donation buttons of a DonationBinding into one array.
 */
package app.donation.ui;

import app.ui.binding.DonationBinding;

import android.widget.Button;

public abstract class DonationButtonsUtil {

    public static Button[] getDonationButtons(DonationBinding binding) {
        return collectButtons(binding);
    }
    
    private static Button[] collectButtons(DonationBinding binding) {
        // Array order, first to sixth, is the index DonationFragment uses for both purchases and
        // product labels.
        return new Button[]{
                binding.donationButton1,
                binding.donationButton2,
                binding.donationButton3,
                binding.donationButton4,
                binding.donationButton5,
                binding.donationButton6
        };
    }
}
