/*
 * Binds navigation_scroll: a ScrollView root holding a FragmentContainerView, an ImageView, a
 * LinearLayout and a Material NavigationView, each exposed as a final non-null field. inflate
 * creates the hierarchy and hands it to bind. bind searches the four IDs in order and constructs
 * the holder, or throws NullPointerException with the first missing ID's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.norberen.FerrariDownloader.R;

public final class NavigationScrollBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final NavigationView navigationView;

  private NavigationScrollBinding(@NonNull ScrollView rootView,
      @NonNull FragmentContainerView fragmentContainer, @NonNull ImageView imageView,
      @NonNull LinearLayout layout, @NonNull NavigationView navigationView) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.imageView = imageView;
    this.layout = layout;
    this.navigationView = navigationView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout root. A true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.navigation_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationScrollBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The lookup order is fragment container, logo, layout, navigation view. A missing logo, for
    // instance, stops the search with id set to navigation_logo and leaves the last two views
    // unchecked.
    missingId: {
      id = R.id.navigation_fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.navigation_logo;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.navigation_layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      // Requires a ScrollView root; other root types throw ClassCastException after all four
      // children were found.
      return new NavigationScrollBinding((ScrollView) rootView, fragmentContainer, imageView,
          layout, navigationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
