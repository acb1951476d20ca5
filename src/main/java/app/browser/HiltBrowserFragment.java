/*
 * Hilt base for BrowserFragment. On attach it wraps the fragment's context in a Hilt context
 * wrapper, then injects fields once through the component, cast to BrowserFragmentInjector. The
 * component manager is built lazily with double-checked locking. getContext and
 * onGetLayoutInflater return the wrapped context, so anything inflated through the fragment uses
 * the same wrapper.
 */
package app.browser;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;


import com.norberen.FerrariDownloader.ui.browser.BaseBrowserFragment;
import com.norberen.FerrariDownloader.ui.browser.BrowserFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltBrowserFragment<ViewBindingType> extends BaseBrowserFragment<ViewBindingType> implements GeneratedComponentManager<Object> {
	private ContextWrapper baseContext;
	private boolean getContextFixDisabled;
	private volatile FragmentComponentManager componentManager;
	private final Object componentLock = new Object();
	/**
	 * Set before injection runs, so the second onAttach overload or a later attach does not inject
	 * again.
	 */
	private boolean injected = false;

	/**
	 * Builds the wrapper only once and records the fix flag at the same time, so
	 * getContextFixDisabled stays false until a wrapper exists.
	 */
	private void ensureContext() {
		if (baseContext == null) {
			baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public void onAttach(final Activity activity) {
		super.onAttach(activity);
		ContextWrapper contextWrapper = baseContext;
		// Once a wrapper exists, attaching to a different activity fails this check.
		Preconditions.checkState(
				contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		ensureContext();
		inject();
	}

	@Override
	public void onAttach(final Context context) {
		super.onAttach(context);
		ensureContext();
		inject();
	}

	@Override
	public Context getContext() {
		// Without a base context this returns null, unless the fix flag was recorded as disabled;
		// then the wrapper built earlier is returned.
		if (super.getContext() == null && !getContextFixDisabled) {
			return null;
		}
		ensureContext();
		return baseContext;
	}

	@Override
	public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
		LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
		// The inflater is cloned with a wrapper around itself, so views inflated in this fragment
		// get a context tied to the fragment.
		return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
	}

	@Override
	public final Object generatedComponent() {
		return getComponentManager().generatedComponent();
	}

	/**
	 * The volatile field lets other threads see the finished manager without locking. The second
	 * null check inside the lock stops two threads that pass the first check from both creating a
	 * manager.
	 */
	public final FragmentComponentManager getComponentManager() {
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = createComponentManager();
				}
			}
		}
		return componentManager;
	}

	protected FragmentComponentManager createComponentManager() {
		return new FragmentComponentManager(this);
	}

	/**
	 * The cast assumes the concrete subclass is a BrowserFragment, and the component implements
	 * BrowserFragmentInjector.
	 */
	protected void inject() {
		if (!injected) {
			injected = true;
			((BrowserFragmentInjector) generatedComponent()).injectFragment((BrowserFragment) UnsafeCasts.unsafeCast(this));
		}
	}
}
