/*
 * Function-reference object bound to one BrowserFragment; invoking it calls BrowserFragment.onLoad
 * on that fragment, which reloads its page, and returns Unit.
 */
package com.norberen.FerrariDownloader.ui.browser;

import kotlin.Unit;

import kotlin.jvm.internal.FunctionReferenceImpl;

import app.util.Func0;

final class OnLoadReference extends FunctionReferenceImpl implements Func0 {
    OnLoadReference(Object obj) {
        super(0, obj, BrowserFragment.class, "onLoad", "onLoad()V", 0);
    }

    @Override
    public Object invoke() {
        invokeOnLoad();
        return Unit.INSTANCE;
    }

    public final void invokeOnLoad() {
        BrowserFragment.onLoad((BrowserFragment) this.receiver);
    }
}
