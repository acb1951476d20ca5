/*
 * Shows a URL in a WebView, with a progress view and an error view with a retry button. onCreate
 * reads the URL and the JavaScript flag from the arguments, which Companion.newInstance can build.
 * onCreateView then inflates the binding, shows progress, starts loading and installs a
 * WebViewClient. The client's callbacks use the shared hasError flag to switch between the page
 * and the error view. Key presses on the root view scroll or page the WebView. onCreate must run
 * before onCreateView, because loading requires a non-null url.
 */
package ui;

import app.ui.binding.FragmentWebPageBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger;

import app.ActivityUtils;

import base.BaseFragment;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Provides a WebView.
 */
public class WebPageFragment extends BaseFragment {

    /**
     * Builds the argument bundle this fragment reads in onCreate.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Null when there are no arguments or no "url" key. Loading then fails at
     * Intrinsics.checkNotNull.
     */
    private String url;
    /**
     * Null until onCreateView. Every read goes through throwUninitializedPropertyAccessException
     * when it is null.
     */
    private FragmentWebPageBinding binding;
    /**
     * Set by onReceivedError and cleared by onCreateView and by retry. While it is true,
     * onPageFinished does not reveal the page.
     */
    private boolean hasError;
    /**
     * Applied to the WebView settings before the first load.
     */
    private boolean javaScriptEnabled;

    /**
     * Lets the anonymous WebViewClient read the binding; returns null before onCreateView.
     */
    public static final FragmentWebPageBinding getBinding(WebPageFragment fragment) {
        return fragment.binding;
    }

    /**
     * Acts only on ACTION_DOWN but returns true for both down and up of handled codes, so
     * neither reaches other listeners. Any other code returns false and propagates. Line scrolling
     * moves 50 px and only while the WebView can still scroll that way.
     */
    private final boolean handleKeyEvent(View v, int keyCode, KeyEvent event) {
        FragmentWebPageBinding fragmentWebPageBinding;
        // Logs every key code, including those this method does not handle.
        Logger.printer.log("OnKey %s", keyCode);
        if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                FragmentWebPageBinding currentBinding = binding;
                // throwUninitializedPropertyAccessException throws, so the null assignment after
                // it never takes effect. The scroll below runs only with a bound view.
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    fragmentWebPageBinding = null;
                } else {
                    fragmentWebPageBinding = currentBinding;
                }
                // canScrollVertically(1) checks for room below. At the bottom, the key is still
                // consumed but nothing moves.
                if (fragmentWebPageBinding.webView.canScrollVertically(1)) {
                    fragmentWebPageBinding.webView.scrollBy(0, 50);
                }
            }
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                FragmentWebPageBinding currentBinding = binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    fragmentWebPageBinding = null;
                } else {
                    fragmentWebPageBinding = currentBinding;
                }
                if (fragmentWebPageBinding.webView.canScrollVertically(-1)) {
                    fragmentWebPageBinding.webView.scrollBy(0, -50);
                }
            }
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_MEDIA_REWIND || keyCode == KeyEvent.KEYCODE_PAGE_UP) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                FragmentWebPageBinding currentBinding = binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    fragmentWebPageBinding = null;
                } else {
                    fragmentWebPageBinding = currentBinding;
                }
                // false scrolls up by one step rather than jumping to the top.
                fragmentWebPageBinding.webView.pageUp(false);
            }
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD || keyCode == KeyEvent.KEYCODE_PAGE_DOWN) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                FragmentWebPageBinding currentBinding = binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    fragmentWebPageBinding = null;
                } else {
                    fragmentWebPageBinding = currentBinding;
                }
                fragmentWebPageBinding.webView.pageDown(false);
            }
            return true;
        } else if (keyCode != KeyEvent.KEYCODE_DPAD_LEFT) {
            return false;
        } else {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                // Passes false to ActivityUtils.setFullscreen for the hosting activity, on the
                // down event only.
                ActivityUtils.setFullscreen(getActivity(), false);
            }
            return true;
        }
    }

    /**
     * Clears hasError before reloading, so the new load's onPageFinished can reveal the page. It
     * shows progress and hides the error view. The WebView stays invisible until that callback
     * runs, and the same url is reloaded.
     */
    private static final void onRetryClicked(WebPageFragment fragment, View view) {
        Logger.printer.log("Retry button pressed");
        fragment.hasError = false;
        FragmentWebPageBinding fragmentWebPageBinding = fragment.binding;
        FragmentWebPageBinding webViewBinding = null;
        if (fragmentWebPageBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentWebPageBinding = null;
        }
        fragmentWebPageBinding.errorView.setVisibility(View.GONE);
        FragmentWebPageBinding progressBinding = fragment.binding;
        if (progressBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            progressBinding = null;
        }
        progressBinding.progressView.setVisibility(View.VISIBLE);
        FragmentWebPageBinding currentBinding = fragment.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            webViewBinding = currentBinding;
        }
        WebView webView = webViewBinding.webView;
        String str = fragment.url;
        // Throws if url is null, which happens when the fragment had no "url" argument.
        Intrinsics.checkNotNull(str);
        webView.loadUrl(str);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false, so the returned root is attached by the fragment framework.
        FragmentWebPageBinding it = FragmentWebPageBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(it, "inflate(...)");
        binding = it;
        // Reset so that a view recreated after an earlier error does not keep the page hidden.
        this.hasError = false;
        Logger.printer.log("Loading about url %s", this.url);
        FragmentWebPageBinding fragmentWebPageBinding = this.binding;
        FragmentWebPageBinding rootBinding = null;
        if (fragmentWebPageBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentWebPageBinding = null;
        }
        fragmentWebPageBinding.progressView.setVisibility(View.VISIBLE);
        FragmentWebPageBinding errorBinding = this.binding;
        if (errorBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            errorBinding = null;
        }
        errorBinding.errorView.setVisibility(View.GONE);
        FragmentWebPageBinding webViewBinding = this.binding;
        if (webViewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            webViewBinding = null;
        }
        // INVISIBLE keeps the WebView's layout space but hides it until onPageFinished shows it.
        webViewBinding.webView.setVisibility(View.INVISIBLE);
        FragmentWebPageBinding settingsBinding = this.binding;
        if (settingsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            settingsBinding = null;
        }
        // Set before loadUrl so that the first page loads with this setting.
        settingsBinding.webView.getSettings().setJavaScriptEnabled(this.javaScriptEnabled);
        FragmentWebPageBinding loadBinding = this.binding;
        if (loadBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            loadBinding = null;
        }
        WebView webView = loadBinding.webView;
        String str = this.url;
        Intrinsics.checkNotNull(str);
        // WebView loads asynchronously and reports back on the UI thread, so the client set next
        // is in place before its callbacks arrive.
        webView.loadUrl(str);
        FragmentWebPageBinding clientBinding = this.binding;
        if (clientBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            clientBinding = null;
        }
        clientBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(url, "url");
                Logger.printer.log("Finished loading about url");
                // WebView also reports finished loads that failed, so hasError keeps an error page
                // from being shown over the error view.
                if (!WebPageFragment.this.getHasError()) {
                    FragmentWebPageBinding pageBinding = WebPageFragment.getBinding(WebPageFragment.this);
                    FragmentWebPageBinding visibleBinding = null;
                    if (pageBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        pageBinding = null;
                    }
                    pageBinding.errorView.setVisibility(View.GONE);
                    FragmentWebPageBinding currentBinding = WebPageFragment.getBinding(WebPageFragment.this);
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    } else {
                        visibleBinding = currentBinding;
                    }
                    visibleBinding.webView.setVisibility(View.VISIBLE);
                    // getView is null once the view is gone, so focus is requested only while it
                    // exists. Focus lets the root's key listener receive D-pad events.
                    View rootView = WebPageFragment.this.getView();
                    if (rootView != null) {
                        rootView.requestFocus();
                    }
                }
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(request, "request");
                Intrinsics.checkNotNullParameter(error, "error");
                Logger.printer.log("Error loading about url");
                // Set before the view check, so a later onPageFinished stays suppressed even when
                // there is no view to update.
                WebPageFragment.this.setHasError(true);
                // This overload also fires for subresource failures, so any failed request
                // switches to the error view.
                if (WebPageFragment.this.getView() != null) {
                    FragmentWebPageBinding failedBinding = WebPageFragment.getBinding(WebPageFragment.this);
                    FragmentWebPageBinding retryBinding = null;
                    if (failedBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        failedBinding = null;
                    }
                    failedBinding.errorView.setVisibility(View.VISIBLE);
                    FragmentWebPageBinding hiddenProgressBinding = WebPageFragment.getBinding(WebPageFragment.this);
                    if (hiddenProgressBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        hiddenProgressBinding = null;
                    }
                    hiddenProgressBinding.progressView.setVisibility(View.GONE);
                    FragmentWebPageBinding hiddenWebViewBinding = WebPageFragment.getBinding(WebPageFragment.this);
                    if (hiddenWebViewBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        hiddenWebViewBinding = null;
                    }
                    hiddenWebViewBinding.webView.setVisibility(View.INVISIBLE);
                    FragmentWebPageBinding latestBinding = WebPageFragment.getBinding(WebPageFragment.this);
                    if (latestBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    } else {
                        retryBinding = latestBinding;
                    }
                    View retryButton = retryBinding.retryButton;
                    WebPageFragment fragment = WebPageFragment.this;
                    // Re-registered on every error, replacing the previous listener on the same
                    // button.
                    retryButton.setOnClickListener(button -> onRetryClicked(fragment, button));
                }
                super.onReceivedError(view, request, error);
            }
        });
        FragmentWebPageBinding focusBinding = this.binding;
        if (focusBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            focusBinding = null;
        }
        // The root must be focusable to receive the key events sent to its OnKeyListener.
        focusBinding.getRoot().setFocusable(true);
        FragmentWebPageBinding keyBinding = this.binding;
        if (keyBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            keyBinding = null;
        }
        keyBinding.getRoot().setOnKeyListener((v, keyCode, event) -> handleKeyEvent(v, keyCode, event));
        FragmentWebPageBinding finalBinding = this.binding;
        if (finalBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            rootBinding = finalBinding;
        }
        return rootBinding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both values come from the arguments. Without arguments, url is null and JavaScript
        // defaults to enabled.
        Bundle arguments = getArguments();
        this.url = arguments != null ? arguments.getString("url") : null;
        // When arguments exist but lack "javascript", getBoolean returns false.
        this.javaScriptEnabled = arguments != null ? arguments.getBoolean("javascript") : true;
    }

    public static final class Companion {
        /**
         * Delegates to the private constructor; the marker argument is unused.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Returns only the Bundle, which the caller must set as the fragment's arguments. Example:
         * newInstance(u, false) leads onCreate to set url to u and javaScriptEnabled to false.
         */
        public final Bundle newInstance(String url, boolean javaScriptEnabled) {
            Bundle args = new Bundle();
            args.putBoolean("javascript", javaScriptEnabled);
            args.putString("url", url);
            return args;
        }
    }

    /**
     * Read by the WebViewClient's onPageFinished to decide whether to reveal the page.
     */
    public final boolean getHasError() {
        return this.hasError;
    }

    public final void setHasError(boolean hasError) {
        this.hasError = hasError;
    }

    protected final String getUrl() {
        return this.url;
    }
}
