/*
 * Binds scroll_form: a ScrollView root containing a Button, a FragmentContainerView, an ImageView,
 * a TextView and a TvCompatibleEditText. inflate creates the hierarchy and passes its root to
 * bind. bind looks up all five IDs in a fixed order and builds the holder through the private
 * constructor. The first ID that cannot be found is turned into its resource name and thrown in a
 * NullPointerException. Every field is final, so a holder keeps the same views for its lifetime.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberen.FerrariDownloader.R;
import com.norberen.FerrariDownloader.ui.components.TvCompatibleEditText;

public final class ScrollFormBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TvCompatibleEditText editText;

  private ScrollFormBinding(@NonNull ScrollView rootView, @NonNull Button button,
      @NonNull FragmentContainerView fragmentContainer, @NonNull ImageView imageView,
      @NonNull TextView textView, @NonNull TvCompatibleEditText editText) {
    this.rootView = rootView;
    this.button = button;
    this.fragmentContainer = fragmentContainer;
    this.imageView = imageView;
    this.textView = textView;
    this.editText = editText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout root. A true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.scroll_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollFormBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Lookups run button, fragment container, logo, text, then edit text. The first null ends the
    // block with id holding that view's ID. With only the edit text absent, the error names
    // home_url_edit_text after four successful searches.
    missingId: {
      id = R.id.download_button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.home_fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.home_logo;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.home_text;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.home_url_edit_text;
      // The view found under this ID must be a TvCompatibleEditText or a subclass. The generic
      // lookup result is cast on assignment, so a mismatch throws ClassCastException.
      TvCompatibleEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // The root must be a ScrollView, or this cast throws ClassCastException.
      return new ScrollFormBinding((ScrollView) rootView, button, fragmentContainer, imageView,
          textView, editText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
