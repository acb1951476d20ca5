/*
 * Component interface whose inject call supplies a DonationFragment's dependencies.
 */
package app.donation.ui;

public interface DonationFragmentInjector {
  void inject(DonationFragment donationFragment);
}
