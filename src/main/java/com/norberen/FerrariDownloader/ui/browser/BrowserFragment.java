/*
 * Browser screen built on a cursor-driven WebView. The view binding is inflated once and reused,
 * wired so that the cursor binding calls back into onLoad, which resubmits the URL. Page-start
 * events update the address bar and page background. An options menu offers bookmarking, back and
 * forward, a JavaScript toggle and full screen. Its item visibility is recomputed from the
 * WebView's history, the favorites store and the stored JavaScript preference, and actions that
 * change that state invalidate the menu to refresh it.
 */
package com.norberen.FerrariDownloader.ui.browser;

import kotlin.Unit;

import app.ActivityUtils;

import logging.Logger;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import cursor.BrowserCallbacks;

import cursor.FocusDirection;

import app.browser.CursorBindingsKt;

import app.browser.HiltBrowserFragment;

import app.favorites.FavoritesStore;

import app.prefs.AppPreferences;

import app.ui.binding.BrowserFragmentBinding;

import kotlin.jvm.functions.Function0;

import kotlin.text.StringsKt;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Inject;

import com.norberen.FerrariDownloader.R;
import com.norberen.FerrariDownloader.ui.components.cursorwebview.CursorWebview;

public final class BrowserFragment extends HiltBrowserFragment<BrowserFragmentBinding> {
    /**
     * Injected dependency; reads go through getFavoritesStore, which throws if injection has not
     * happened yet.
     */
    @Inject
    public FavoritesStore favoritesStore;
    /**
     * Every callback delegates to the interface defaults except onPageStarted, which updates the
     * address bar and background.
     */
    private final BrowserCallbacks webViewListener = new BrowserCallbacks() {
        @Override
        public void onDirectionRequested(FocusDirection focusDirection) {
            BrowserCallbacks.DefaultImpls.onDirectionRequested(this, focusDirection);
        }

        @Override
        public boolean onKeyPressed(int keyCode) {
            return BrowserCallbacks.DefaultImpls.onKeyPressed(this, keyCode);
        }

        @Override
        public void onPageError(WebResourceRequest request, WebResourceError error) {
            BrowserCallbacks.DefaultImpls.onPageError(this, request, error);
        }

        @Override
        public void onFocusGained() {
            BrowserCallbacks.DefaultImpls.onFocusGained(this);
        }

        @Override
        public void onCursorMoved(float f, float f2) {
            BrowserCallbacks.DefaultImpls.onCursorMoved(this, f, f2);
        }

        @Override
        public void onPageFinished(String url) {
            BrowserCallbacks.DefaultImpls.onPageFinished(this, url);
        }

        @Override
        public void onPageStarted(String url, Bitmap bitmap) {
            CursorWebview cursorWebview;
            WebView webView;
            TextView textView;
            Intrinsics.checkNotNullParameter(url, "url");
            Logger.printer.log("Page started: %s", url);
            // The last argument false makes this check case-sensitive.
            if (!StringsKt.contains(url, "portal.example/?a=", false)) {
                BrowserFragmentBinding binding = BrowserFragment.this.getBinding();
                if (binding != null && (textView = binding.urlEditText) != null) {
                    textView.setText(url);
                }
                BrowserFragmentBinding binding2 = BrowserFragment.this.getBinding();
                if (binding2 == null || (cursorWebview = binding2.cursorwebview) == null || (webView = cursorWebview.getWebView()) == null) {
                    return;
                }
                // -1 is ARGB 0xFFFFFFFF, which is opaque white; it replaces the transparent
                // background set when the view was first created.
                webView.setBackgroundColor(-1);
                return;
            }
            BrowserFragmentBinding binding3 = BrowserFragment.this.getBinding();
            if (binding3 == null || (textView = binding3.urlEditText) == null) {
                return;
            }
            textView.setText("");
        }
    };

    /**
     * Reloading is done by resubmitting the URL through the base class, which also hides the
     * keyboard.
     */
    private final void reloadPage() {
        submitUrlAndHideKeyboard();
    }

    /**
     * Static entry point that OnLoadReference calls with its stored fragment.
     */
    public static final void onLoad(BrowserFragment browserFragment) {
        browserFragment.reloadPage();
    }

    public final FavoritesStore getFavoritesStore() {
        FavoritesStore favoritesStore = this.favoritesStore;
        if (favoritesStore != null) {
            return favoritesStore;
        }
        Intrinsics.throwUninitializedPropertyAccessException("favoritesStore");
        return null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without this, the options menu callbacks below are not invoked for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "inflater");
        super.onCreateOptionsMenu(menu, menuInflater);
        menuInflater.inflate(R.menu.browser_menu, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The binding is inflated and wired only when none exists, so a recreated view returns the
        // same root and WebView instead of building new ones.
        if (getBinding() == null) {
            setBinding(BrowserFragmentBinding.inflate(inflater, viewGroup, false));
            BrowserFragmentBinding browserFragmentBinding = getBinding();
            Intrinsics.checkNotNull(browserFragmentBinding);
            CursorBindingsKt.bindCursorWebview(browserFragmentBinding, new OnLoadReference(this));
            BrowserFragmentBinding browserFragmentBinding2 = getBinding();
            Intrinsics.checkNotNull(browserFragmentBinding2);
            // A value of 0 is fully transparent; it lasts until a normal page starts loading.
            browserFragmentBinding2.cursorwebview.getWebView().setBackgroundColor(0);
        }
        BrowserFragmentBinding browserFragmentBinding3 = getBinding();
        Intrinsics.checkNotNull(browserFragmentBinding3);
        FrameLayout root = browserFragmentBinding3.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        FragmentActivity activity;
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // Each branch returns true as handled, except unknown items, which go to the superclass.
        // The two JavaScript branches break out so that invalidateOptionsMenu runs afterwards, and
        // the enable and disable items then swap. A null activity skips that refresh.
        switch (menuItem.getItemId()) {
            case R.id.addBookmarkItem:
                // The callback refreshes the menu after adding, so the bookmark item hides once
                // the store is full.
                addCurrentPageToFavorites(getFavoritesStore(), new InvalidateMenuAction());
                return true;
            case R.id.backItem:
                goBack();
                return true;
            case R.id.disableJavaScriptItem:
                setJavaScriptEnabledAndReload(false);
                activity = getActivity();
                if (activity == null) {
                    return true;
                }
                break;
            case R.id.enableJavaScriptItem:
                setJavaScriptEnabledAndReload(true);
                activity = getActivity();
                if (activity == null) {
                    return true;
                }
                break;
            case R.id.forwardItem:
                goForward();
                return true;
            case R.id.fullScreenItem:
                FragmentActivity fragmentActivity = getActivity();
                if (fragmentActivity == null) {
                    return true;
                }
                ActivityUtils.hideSystemUi(fragmentActivity);
                return true;
            default:
                return super.onOptionsItemSelected(menuItem);
        }
        activity.invalidateOptionsMenu();
        return true;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        CursorWebview cursorWebview;
        WebView webView;
        CursorWebview cursorWebview2;
        WebView webView2;
        Intrinsics.checkNotNullParameter(menu, "menu");
        super.onPrepareOptionsMenu(menu);
        menu.findItem(R.id.addBookmarkItem).setVisible(!getFavoritesStore().isFull());
        MenuItem findItem2 = menu.findItem(R.id.backItem);
        BrowserFragmentBinding browserFragmentBinding = getBinding();
        // Back is shown only when the binding, cursor view and WebView all exist and the WebView
        // has history to go back to; forward follows the same rule.
        findItem2.setVisible((browserFragmentBinding == null || (cursorWebview2 = browserFragmentBinding.cursorwebview) == null || (webView2 = cursorWebview2.getWebView()) == null) ? false : webView2.canGoBack());
        MenuItem findItem3 = menu.findItem(R.id.forwardItem);
        BrowserFragmentBinding browserFragmentBinding2 = getBinding();
        findItem3.setVisible((browserFragmentBinding2 == null || (cursorWebview = browserFragmentBinding2.cursorwebview) == null || (webView = cursorWebview.getWebView()) == null) ? false : webView.canGoForward());
        // Exactly one of the enable and disable items is visible, chosen from the stored
        // preference.
        boolean isJavascriptEnabled = AppPreferences.isJavascriptEnabled(getContext());
        menu.findItem(R.id.enableJavaScriptItem).setVisible(!isJavascriptEnabled);
        menu.findItem(R.id.disableJavaScriptItem).setVisible(isJavascriptEnabled);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the stored JavaScript setting each time the fragment resumes, then refreshes
        // the menu to match it.
        setJavaScriptEnabledAndReload(AppPreferences.isJavascriptEnabled(getContext()));
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.invalidateOptionsMenu();
        }
    }

    @Override
    public BrowserCallbacks getWebViewClient() {
        return this.webViewListener;
    }

    /**
     * Zero-argument callback handed to addCurrentPageToFavorites; invoke refreshes the host
     * activity's options menu, or does nothing if the fragment is detached.
     */
    final class InvalidateMenuAction extends Lambda<Unit> implements Function0<Unit> {
        InvalidateMenuAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            invalidateMenu();
            return Unit.INSTANCE;
        }

        public final void invalidateMenu() {
            FragmentActivity activity = BrowserFragment.this.getActivity();
            if (activity != null) {
                activity.invalidateOptionsMenu();
            }
        }
    }
}
