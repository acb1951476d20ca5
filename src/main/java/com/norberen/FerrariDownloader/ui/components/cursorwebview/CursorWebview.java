/*
 * Hosts a WebView with a progress bar and, in TV mode, a CursorOverlay, and wires them to a
 * BrowserCallbacks client. The constructor inflates one of two layouts depending on
 * AppPreferences.shouldUseTvMode, then sets up progress updates, the overlay listener, focus
 * handling and web settings. Every callback that reaches the client throws until setClient has
 * run, so setClient must come before any page load or cursor input. attachListeners installs the
 * page client and the download listener. Keys reach the overlay only through dispatchCursorKey,
 * and only while the WebView has focus.
 */
package com.norberen.FerrariDownloader.ui.components.cursorwebview;

import kotlin.jvm.internal.Intrinsics;

import cursor.BrowserCallbacks;
import cursor.CursorPosition;
import cursor.WebSettingsConfigurator;
import cursor.WebViewConfigurator;
import cursor.WebViewCursorListener;

import app.download.DownloadStartListener;
import app.download.SafeWebViewClient;

import feature.FeatureGate;

import app.prefs.AppPreferences;

import binding.CursorWebviewBinding;
import binding.TvCursorWebviewBinding;

import progress.ProgressBarHelper;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public final class CursorWebview extends FrameLayout {
    private final WebView webView;
    private final ProgressBar progressBar;
    /**
     * Null outside TV mode, where the layout has no overlay.
     */
    private CursorOverlay cursorOverlay;
    /**
     * Set only by setClient. While it is null, each callback that uses it throws the Kotlin
     * uninitialized-property exception.
     */
    private BrowserCallbacks client;

    /**
     * The WebView is the one view whose focus toggles the cursor and lets keys through to the
     * overlay.
     */
    private View getAllowedFocusView() {
        return webView;
    }

    /**
     * Draws the cursor while the WebView has focus and hides it when focus leaves. Only a focus
     * gain is reported to the client.
     */
    private void onAllowedFocusChanged(View focusedView, boolean hasFocus) {
        if (cursorOverlay != null) {
            cursorOverlay.setDrawCursor(hasFocus);
        }
        if (hasFocus) {
            if (client == null) {
                Intrinsics.throwUninitializedPropertyAccessException("client");
            }
            client.onFocusGained();
        }
    }

    /**
     * Sends down and up events to the overlay's key handlers and returns their result. Any other
     * action, or a WebView without focus, gives false so the key is handled elsewhere.
     */
    public boolean dispatchCursorKey(KeyEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (getAllowedFocusView().hasFocus()) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                CursorOverlay overlay = cursorOverlay;
                Intrinsics.checkNotNull(overlay);
                return overlay.onKeyDown(event.getKeyCode(), event);
            } else if (event.getAction() == KeyEvent.ACTION_UP) {
                CursorOverlay overlay = cursorOverlay;
                Intrinsics.checkNotNull(overlay);
                return overlay.onKeyUp(event.getKeyCode(), event);
            }
        }
        return false;
    }

    /**
     * Replaced on every call to attachListeners, and installed as the WebView's client there.
     */
    private SafeWebViewClient pageListener;

    public void attachListeners(DownloadStartListener downloadListener, Function1<? super String, ?> onRequestingMimeTypeCheck) {
        Intrinsics.checkNotNullParameter(downloadListener, "downloadListener");
        Intrinsics.checkNotNullParameter(onRequestingMimeTypeCheck, "onRequestingMimeTypeCheck");
        pageListener = new SafeWebViewClient() {
            @Override
            public void handleUrl(String url) {
                Intrinsics.checkNotNullParameter(url, "url");
                onRequestingMimeTypeCheck.invoke(url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(url, "url");
                super.onPageFinished(view, url);
                // Hides the bar once the load ends and gives the client the final URL.
                progressBar.setVisibility(INVISIBLE);
                if (client == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("client");
                }
                client.onPageFinished(url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(url, "url");
                super.onPageStarted(view, url, favicon);
                // Each new load resets the bar to 0 and shows it, and onProgressChanged then fills
                // it.
                progressBar.setProgress(0);
                progressBar.setVisibility(VISIBLE);
                if (client == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("client");
                }
                client.onPageStarted(url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(request, "request");
                Intrinsics.checkNotNullParameter(error, "error");
                super.onReceivedError(view, request, error);
                // An image or script that fails does not fail the page.
                if (!request.isForMainFrame()) {
                    return;
                }
                progressBar.setVisibility(INVISIBLE);
                if (client == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("client");
                }
                client.onPageError(request, error);
            }
        };
        // The download listener goes straight to the WebView, not through the page client.
        webView.setWebViewClient(pageListener);
        webView.setDownloadListener(downloadListener);
    }

    public final void setClient(BrowserCallbacks listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.client = listener;
        // Requests focus for the WebView right away. If the focus listener is installed and focus
        // moves, the cursor appears and the client just set gets onFocusGained.
        getAllowedFocusView().requestFocus();
    }

    public CursorWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater inflater = LayoutInflater.from(context);
        if (AppPreferences.shouldUseTvMode(context)) {
            // Both layouts supply a progressBar and a webView. Only the TV layout has a
            // cursorOverlay.
            TvCursorWebviewBinding binding = TvCursorWebviewBinding.inflate(inflater, this);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            progressBar = binding.progressBar;
            webView = binding.webView;
            cursorOverlay = binding.cursorOverlay;
            binding.getRoot();
        } else {
            CursorWebviewBinding binding = CursorWebviewBinding.inflate(inflater, this, true);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            progressBar = binding.progressBar;
            webView = binding.webView;
            cursorOverlay = null;
            binding.getRoot();
        }
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                Intrinsics.checkNotNullParameter(view, "view");
                ProgressBarHelper.updateProgress(progressBar, newProgress);
            }
        });
        if (cursorOverlay != null) {
            // WebViewCursorListener handles the WebView side. These overrides pass to the client
            // whatever it does not take.
            cursorOverlay.setCursorListener(new WebViewCursorListener(webView) {

                @Override
                public boolean onDirectionKey(cursor.FocusDirection direction) {
                    Intrinsics.checkNotNullParameter(direction, "direction");
                    // If the base class takes the direction, this returns true. Otherwise the
                    // client is asked and false is returned, which ends a repeating scroll and
                    // lets a key release mark the direction unhandled.
                    if (super.onDirectionKey(direction)) {
                        return true;
                    }
                    if (client == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("client");
                    }
                    client.onDirectionRequested(direction);
                    return false;
                }

                @Override
                public void onCursorRelease(final CursorPosition cursorPosition) {
                    Intrinsics.checkNotNullParameter(cursorPosition, "cursorPosition");
                    if (client == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("client");
                    }
                    // A release reports the cursor's coordinates to the client as a cursor move.
                    client.onCursorMoved(cursorPosition.getX(), cursorPosition.getY());
                }

                @Override
                public boolean handleKeyCode(int keyCode) {
                    if (client == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("client");
                    }
                    // The client decides whether a key code is handled, and its answer is
                    // returned.
                    return client.onKeyPressed(keyCode);
                }
            });
        }
        // The focus listener, and with it cursor toggling and onFocusGained, exists only when
        // FeatureGate allows it.
        if (FeatureGate.isEnabled(context)) {
            getAllowedFocusView().setOnFocusChangeListener((focusedView, hasFocus) -> {
                onAllowedFocusChanged(focusedView, hasFocus);
            });
        }
        // TV mode is read again to set up the WebView itself, and JavaScript follows the user's
        // preference.
        WebViewConfigurator.applyTvMode(webView, AppPreferences.shouldUseTvMode(context));
        WebSettings webSettings = webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(webSettings, "getSettings(...)");
        WebSettingsConfigurator.applyJavascriptEnabled(webSettings, AppPreferences.isJavascriptEnabled(context));
        // Third-party cookies are accepted for this WebView.
        CookieManager.getInstance().setAcceptThirdPartyCookies(this.webView, true);
    }

    public final WebView getWebView() {
        return webView;
    }
}
