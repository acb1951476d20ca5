/*
 * Gathers the six buttons of a ButtonGridBinding, first to sixth, into one array; each button's
 * position in it is its index.
 */
package app.donation.ui;

import app.ui.binding.ButtonGridBinding;

import android.widget.Button;

public abstract class NestedDonationButtonsUtil {

    public static Button[] getDonationButtons(ButtonGridBinding binding) {
        return collectButtons(binding);
    }

    private static Button[] collectButtons(ButtonGridBinding binding) {
        return new Button[]{
                binding.firstButton,
                binding.secondButton,
                binding.thirdButton,
                binding.fourthButton,
                binding.fifthButton,
                binding.sixthButton
        };
    }
}
