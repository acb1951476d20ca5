/*
 * Wraps an inflated fragment_browser_tv tree, whose root is a LinearLayout, into typed fields for
 * the page container, web view, top bar, its two buttons and the TV address field. inflate builds
 * the tree detached, optionally adds it to the parent, then delegates to bind, so both routes
 * share the same checks. bind looks up the six views in a fixed order and throws on the first
 * absent one, so a returned instance holds a found view in every field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberen.FerrariDownloader.R;
import com.norberen.FerrariDownloader.ui.components.TvCompatibleEditText;
import com.norberen.FerrariDownloader.ui.components.cursorwebview.CursorWebview;

/**
 * Binds fragment_browser_tv: the TV browser's top bar (address field, load and menu buttons) and
 * the page in its container.
 */
public final class BrowserTvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CursorWebview cursorwebview;

  @NonNull
  public final LinearLayout layoutBrowserTop;

  @NonNull
  public final Button loadButton;

  @NonNull
  public final Button menuButton;

  @NonNull
  public final TvCompatibleEditText urlEditText;

  /**
   * Private and unchecked, so instances come only from bind after all six lookups succeed.
   */
  private BrowserTvBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull CursorWebview cursorwebview, @NonNull LinearLayout layoutBrowserTop,
      @NonNull Button loadButton, @NonNull Button menuButton,
      @NonNull TvCompatibleEditText urlEditText) {
    this.rootView = rootView;
    this.container = container;
    this.cursorwebview = cursorwebview;
    this.layoutBrowserTop = layoutBrowserTop;
    this.loadButton = loadButton;
    this.menuButton = menuButton;
    this.urlEditText = urlEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the root's layout parameters from the
    // parent while still letting the caller choose whether to attach. When attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.fragment_browser_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserTvBinding bind(@NonNull View rootView) {
    int id;
    // One error path serves all six lookups, with id holding whichever id was tried last. For
    // example, if loadButton is absent, id is R.id.loadButton, menuButton and urlEditText are
    // never searched, and the message names loadButton.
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

      id = R.id.layoutBrowserTop;
      LinearLayout layoutBrowserTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutBrowserTop == null) {
        break missingId;
      }

      id = R.id.loadButton;
      Button loadButton = ViewBindings.findChildViewById(rootView, id);
      if (loadButton == null) {
        break missingId;
      }

      id = R.id.menuButton;
      Button menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.urlEditText;
      TvCompatibleEditText urlEditText = ViewBindings.findChildViewById(rootView, id);
      if (urlEditText == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if bind is given a tree with
      // another root type.
      return new BrowserTvBinding((LinearLayout) rootView, container, cursorwebview,
          layoutBrowserTop, loadButton, menuButton, urlEditText);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
