/*
 * Hilt base for BrowserFragmentTV, with the same flow as the phone variant: wrap the context on
 * attach, inject once through the component cast to BrowserTVInjector, and create the component
 * manager lazily with double-checked locking. getContext and onGetLayoutInflater expose the
 * wrapped context, so inflated views share it.
 */
package app.browser;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;


import com.norberen.FerrariDownloader.ui.browser.BaseBrowserFragment;
import com.norberen.FerrariDownloader.ui.browser.BrowserFragmentTV;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltBrowserFragmentTV<ViewBindingType> extends BaseBrowserFragment<ViewBindingType> implements GeneratedComponentManager<Object> {
	private ContextWrapper baseContext;
	private boolean getContextFixDisabled;
	private volatile FragmentComponentManager componentManager;
	private final Object componentLock = new Object();
	/**
	 * Guards inject so that repeated attaches, or both onAttach overloads running, inject the
	 * fields only once.
	 */
	private boolean injected = false;

	/**
	 * Creates the wrapper on first need and records the fix flag alongside it, so the flag reads
	 * false until then.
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
		// Rejects a second attach to a different activity after a wrapper has been built.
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
		// Returns null when no base context is present, unless the fix flag was recorded as
		// disabled; in that case the cached wrapper is handed out.
		if (super.getContext() == null && !getContextFixDisabled) {
			return null;
		}
		ensureContext();
		return baseContext;
	}

	@Override
	public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
		LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
		// Clones the inflater with a wrapper around it, so inflation within this fragment uses a
		// fragment-bound context.
		return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
	}

	@Override
	public final Object generatedComponent() {
		return getComponentManager().generatedComponent();
	}

	/**
	 * Double-checked locking. volatile makes the created manager visible to other threads, and the
	 * inner check prevents a second manager from being created in a race.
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
	 * Casts this to BrowserFragmentTV and the component to BrowserTVInjector; both must hold for
	 * injection to work.
	 */
	protected void inject() {
		if (!injected) {
			injected = true;
			((BrowserTVInjector) generatedComponent()).injectTV((BrowserFragmentTV) UnsafeCasts.unsafeCast(this));
		}
	}
}
