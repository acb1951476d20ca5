/*
 * Holds the views of list_screen: a ConstraintLayout root with a button, a KeyAwareListView, two
 * DeviceResolvingTextViews and a toolbar bound through ToolbarBinding. Either inflate overload
 * builds the tree and passes it to bind. bind resolves each ID in order, delegates the toolbar
 * view to ToolbarBinding.bind and assembles the holder, or throws NullPointerException naming the
 * first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberen.FerrariDownloader.R;
import com.norberen.FerrariDownloader.ui.components.DeviceResolvingTextView;
import com.norberen.FerrariDownloader.ui.components.KeyAwareListView;

public final class ListScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ConstraintLayout listContainer;

  @NonNull
  public final KeyAwareListView listView;

  @NonNull
  public final DeviceResolvingTextView textView;

  @NonNull
  public final DeviceResolvingTextView textView2;

  /**
   * Nested holder for the view found under R.id.toolbar; its root is that view, cast to Toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbarBinding;

  private ListScreenBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull ConstraintLayout listContainer, @NonNull KeyAwareListView listView,
      @NonNull DeviceResolvingTextView textView, @NonNull DeviceResolvingTextView textView2,
      @NonNull ToolbarBinding toolbarBinding) {
    this.rootView = rootView;
    this.button = button;
    this.listContainer = listContainer;
    this.listView = listView;
    this.textView = textView;
    this.textView2 = textView2;
    this.toolbarBinding = toolbarBinding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, so the root gets no layout parameters from a
    // parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout root. Attaching through addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.list_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Lookups run button, list, both texts, then toolbar. The first null breaks out with id at
    // that view's ID. For example, a layout lacking only the toolbar reports the toolbar ID after
    // the other four views were found.
    missingId: {
      id = R.id.list_menu_button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The root serves as listContainer. It is not looked up, so this step can fail only with
      // ClassCastException.
      ConstraintLayout listContainer = (ConstraintLayout) rootView;

      id = R.id.list_view;
      KeyAwareListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.list_empty_title;
      DeviceResolvingTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.list_empty_text;
      DeviceResolvingTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view is known to exist. ToolbarBinding.bind casts it to
      // Toolbar, so a toolbar ID on any other view type throws ClassCastException rather than the
      // missing-view error.
      ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);

      return new ListScreenBinding((ConstraintLayout) rootView, button, listContainer, listView,
          textView, textView2, toolbarBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
