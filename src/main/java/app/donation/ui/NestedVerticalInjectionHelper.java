/*
 * Stores an IapHelper into a DonationFragmentNestedVertical's iapHelper field, which must be
 * reachable from this package.
 */
package app.donation.ui;

import app.iap.IapHelper;

import com.norberen.FerrariDownloader.ui.donations.DonationFragmentNestedVertical;

public abstract class NestedVerticalInjectionHelper {
  public static void injectIapHelper(DonationFragmentNestedVertical instance, IapHelper iapHelper) {
    instance.iapHelper = iapHelper;
  }
}
