/*
 * Stores an IapHelper into a DonationFragment's public iapHelper field.
 */
package app.donation.ui;

import app.iap.IapHelper;

public abstract class DonationFragmentInjectionHelper {
  public static void injectIapHelper(DonationFragment instance, IapHelper iapHelper) {
    instance.iapHelper = iapHelper;
  }
}
