/*
 * Component interface that supplies dependencies to a DonationFragmentNestedVertical.
 */
package app.donation.ui;

import com.norberen.FerrariDownloader.ui.donations.DonationFragmentNestedVertical;

public interface DonationFragmentNestedVerticalInjector {
  void inject(DonationFragmentNestedVertical donationFragmentNestedVertical);
}
