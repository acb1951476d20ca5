/*
 * Holds the views of the tv_cursor_webview merge layout, whose children are added directly to a
 * parent. The parent itself serves as the root, and bind looks up the cursor overlay, progress bar
 * and TV web view under it, in that order.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberen.FerrariDownloader.R;
import com.norberen.FerrariDownloader.ui.components.cursorwebview.CursorOverlay;
import com.norberen.FerrariDownloader.ui.components.cursorwebview.TVWebView;

/**
 * Binds tv_cursor_webview, a merge layout: the TV page, the cursor over it and the progress bar,
 * added straight to the parent.
 */
public final class TvCursorWebviewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CursorOverlay cursorOverlay;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TVWebView webView;

  private TvCursorWebviewBinding(@NonNull View rootView, @NonNull CursorOverlay cursorOverlay,
      @NonNull ProgressBar progressBar, @NonNull TVWebView webView) {
    this.rootView = rootView;
    this.cursorOverlay = cursorOverlay;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TvCursorWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A merge layout cannot be inflated without a parent, so null is rejected first.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a parent given, the merged children are attached to it, so bind searches the parent.
    inflater.inflate(R.layout.tv_cursor_webview, parent);
    return bind(parent);
  }

  @NonNull
  public static TvCursorWebviewBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its lookup, so on a break id holds the first missing view, for example
    // R.id.cursorOverlay when the overlay is absent.
    missingId: {
      id = R.id.cursorOverlay;
      CursorOverlay cursorOverlay = ViewBindings.findChildViewById(rootView, id);
      if (cursorOverlay == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webView;
      TVWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // rootView here is the parent, not a view of the layout.
      return new TvCursorWebviewBinding(rootView, cursorOverlay, progressBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
