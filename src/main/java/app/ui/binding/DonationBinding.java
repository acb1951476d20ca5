/*
 * Wraps an inflated donation layout into its LinearLayout root plus six typed button fields.
 * inflate creates the tree, optionally adds it to a parent, and hands it to bind; bind can also be
 * called on a tree inflated elsewhere. The buttons are looked up one by one in numeric order, and
 * the object is built only when every lookup finds its view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberen.FerrariDownloader.R;

/**
 * Binds a LinearLayout root holding the six donation buttons, the same ids as ButtonGridBinding's.
 */
public final class DonationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button donationButton1;

  @NonNull
  public final Button donationButton2;

  @NonNull
  public final Button donationButton3;

  @NonNull
  public final Button donationButton4;

  @NonNull
  public final Button donationButton5;

  @NonNull
  public final Button donationButton6;

  /**
   * Performs no checks of its own; bind is responsible for passing only views it has found.
   */
  private DonationBinding(@NonNull LinearLayout rootView, @NonNull Button donationButton1,
      @NonNull Button donationButton2, @NonNull Button donationButton3,
      @NonNull Button donationButton4, @NonNull Button donationButton5,
      @NonNull Button donationButton6) {
    this.rootView = rootView;
    this.donationButton1 = donationButton1;
    this.donationButton2 = donationButton2;
    this.donationButton3 = donationButton3;
    this.donationButton4 = donationButton4;
    this.donationButton5 = donationButton5;
    this.donationButton6 = donationButton6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DonationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters to the root during inflation. The view is added to the
    // parent only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.donation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DonationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing button. If donation_button1 and donation_button2 exist but
    // donation_button3 does not, id ends as R.id.donation_button3, buttons 4 to 6 are never
    // searched, and the exception names donation_button3.
    missingId: {
      id = R.id.donation_button1;
      Button donationButton1 = ViewBindings.findChildViewById(rootView, id);
      if (donationButton1 == null) {
        break missingId;
      }

      id = R.id.donation_button2;
      Button donationButton2 = ViewBindings.findChildViewById(rootView, id);
      if (donationButton2 == null) {
        break missingId;
      }

      id = R.id.donation_button3;
      Button donationButton3 = ViewBindings.findChildViewById(rootView, id);
      if (donationButton3 == null) {
        break missingId;
      }

      id = R.id.donation_button4;
      Button donationButton4 = ViewBindings.findChildViewById(rootView, id);
      if (donationButton4 == null) {
        break missingId;
      }

      id = R.id.donation_button5;
      Button donationButton5 = ViewBindings.findChildViewById(rootView, id);
      if (donationButton5 == null) {
        break missingId;
      }

      id = R.id.donation_button6;
      Button donationButton6 = ViewBindings.findChildViewById(rootView, id);
      if (donationButton6 == null) {
        break missingId;
      }

      // A root other than a LinearLayout makes this cast throw ClassCastException, even when all
      // six buttons were found.
      return new DonationBinding((LinearLayout) rootView, donationButton1, donationButton2,
          donationButton3, donationButton4, donationButton5, donationButton6);
    }
    // Reached only through a break from the block above, with id still holding the id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
