/*
 * Binds the fragment_linear layout: a LinearLayout root that contains a FragmentContainerView and
 * is also exposed as container. inflate creates the tree and forwards it to bind. bind looks up
 * the fragment container by ID and throws NullPointerException naming that ID if it is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norberen.FerrariDownloader.R;

public final class FragmentLinearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * Same instance as rootView, reached through a separate public field.
   */
  @NonNull
  public final LinearLayout container;

  private FragmentLinearBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fragmentContainer, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root, not the parent, reaches bind. Attaching happens
    // through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_linear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLinearBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.linear_fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // Taken from the root rather than by ID, so it cannot be missing. A root that is not a
      // LinearLayout fails with ClassCastException instead.
      LinearLayout container = (LinearLayout) rootView;

      return new FragmentLinearBinding((LinearLayout) rootView, fragmentContainer, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
