/*
 * Wraps a LinearLayout holding six buttons and a DeviceResolvingTextView, and gives callers typed,
 * non-null references to each so they need no repeated view lookups. inflate builds the hierarchy
 * from R.layout.button_grid and hands its root to bind. bind resolves every child by ID in a fixed
 * order and builds the immutable holder through the private constructor, or throws
 * NullPointerException naming the first ID it cannot find. Instances come only from these two
 * static methods.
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
import com.norberen.FerrariDownloader.ui.components.DeviceResolvingTextView;

public final class ButtonGridBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, the same view handed to bind, and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button thirdButton;

  @NonNull
  public final Button fourthButton;

  @NonNull
  public final Button fifthButton;

  @NonNull
  public final Button sixthButton;

  @NonNull
  public final DeviceResolvingTextView textView;

  private ButtonGridBinding(@NonNull LinearLayout rootView, @NonNull Button firstButton,
      @NonNull Button secondButton, @NonNull Button thirdButton, @NonNull Button fourthButton,
      @NonNull Button fifthButton, @NonNull Button sixthButton,
      @NonNull DeviceResolvingTextView textView) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.fifthButton = fifthButton;
    this.sixthButton = sixthButton;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout parameters to the
    // root. Attaching is done separately below so that bind always receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.button_grid, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonGridBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that was
    // not found. Only when all seven views exist does the block return, so the code after it runs
    // only on failure.
    missingId: {
      id = R.id.donation_button1;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.donation_button2;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.donation_button3;
      Button thirdButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      id = R.id.donation_button4;
      Button fourthButton = ViewBindings.findChildViewById(rootView, id);
      if (fourthButton == null) {
        break missingId;
      }

      id = R.id.donation_button5;
      Button fifthButton = ViewBindings.findChildViewById(rootView, id);
      if (fifthButton == null) {
        break missingId;
      }

      id = R.id.donation_button6;
      Button sixthButton = ViewBindings.findChildViewById(rootView, id);
      if (sixthButton == null) {
        break missingId;
      }

      id = R.id.donation_text;
      DeviceResolvingTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a LinearLayout; any other root type fails
      // here with ClassCastException.
      return new ButtonGridBinding((LinearLayout) rootView, firstButton, secondButton, thirdButton,
          fourthButton, fifthButton, sixthButton, textView);
    }
    // getResourceName turns the numeric ID into its resource name. For example, a missing sixth
    // button yields a name containing donation_button6, so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
