/*
 * Wraps an inflated fragment_browser tree so callers get its root frame, page container, web view
 * and address field as typed fields, each looked up once. Callers either go through inflate, which
 * hands the new tree to bind, or pass an existing tree straight to bind. bind throws rather than
 * return a partly filled object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberen.FerrariDownloader.R;
import com.norberen.FerrariDownloader.ui.components.cursorwebview.CursorWebview;

/**
 * Binds fragment_browser: the phone browser's address field, and the page in its container.
 */
public final class BrowserFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CursorWebview cursorwebview;

  @NonNull
  public final EditText urlEditText;

  private BrowserFragmentBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull CursorWebview cursorwebview, @NonNull EditText urlEditText) {
    this.rootView = rootView;
    this.container = container;
    this.cursorwebview = cursorwebview;
    this.urlEditText = urlEditText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are resolved against it. Attaching
    // waits for the flag below, and when attachToParent is true a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before its null check. A break out of this labeled block therefore
    // leaves id naming the first view not found, and the message below reports it.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.cursorwebview;
      CursorWebview cursorwebview = ViewBindings.findChildViewById(rootView, id);
      if (cursorwebview == null) {
        break missingId;
      }

      id = R.id.urlEditText;
      EditText urlEditText = ViewBindings.findChildViewById(rootView, id);
      if (urlEditText == null) {
        break missingId;
      }

      // The cast assumes the tree's root is a FrameLayout; any other root throws
      // ClassCastException here.
      return new BrowserFragmentBinding((FrameLayout) rootView, container, cursorwebview,
          urlEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
