/*
 * Wraps an inflated fragment_web_page tree into typed fields for its FrameLayout root, WebView,
 * progress bar, error panel and retry button. inflate builds the tree and passes it to bind. bind
 * looks up the four children and constructs the object only when all are present, otherwise
 * throwing NullPointerException with the missing id's name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberen.FerrariDownloader.R;

/**
 * Binds a FrameLayout web page: the WebView, a progress view, and an error view with a retry
 * button.
 */
public final class FragmentWebPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final LinearLayout errorView;

  @NonNull
  public final Button retryButton;

  private FragmentWebPageBinding(@NonNull FrameLayout rootView, @NonNull WebView webView,
      @NonNull ProgressBar progressView, @NonNull LinearLayout errorView,
      @NonNull Button retryButton) {
    this.rootView = rootView;
    this.webView = webView;
    this.progressView = progressView;
    this.errorView = errorView;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so layout parameters come from the parent, then adds the view
    // only on request. A null parent with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.fragment_web_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebPageBinding bind(@NonNull View rootView) {
    int id;
    // The views are searched in a fixed order: web_view, progress_view, error_view, retry_button.
    // The first id not found stays in id, and the views after it are not searched.
    missingId: {
      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.error_view;
      LinearLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.retry_button;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed; otherwise it throws
      // ClassCastException.
      return new FragmentWebPageBinding((FrameLayout) rootView, webView, progressView, errorView,
          retryButton);
    }
    // Builds the message from the resource name of whichever id broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
