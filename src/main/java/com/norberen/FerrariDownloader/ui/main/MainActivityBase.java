/*
 * Base activity that wires Hilt-style injection into MainActivity. A context listener registered
 * in the constructor injects the activity once its context exists. The component manager is
 * created lazily and at most once, behind double-checked locking. onCreate links the saved-state
 * holder when the application is itself a component manager, and onDestroy clears that holder.
 */
package com.norberen.FerrariDownloader.ui.main;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManagerCompat;
import dagger.hilt.android.internal.managers.SavedStateHandleHolderCompat;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class MainActivityBase extends BaseActivity implements GeneratedComponentManager<Object> {

    private SavedStateHandleHolderCompat savedStateHandleHolder;

    /**
     * Volatile so that the unlocked first check in getComponentManager sees a fully published
     * manager.
     */
    private volatile ActivityComponentManagerCompat componentManager;

    private final Object lock = new Object();

    /**
     * Guards injectActivity so that injection runs only once, even if the context listener fires
     * again.
     */
    private boolean injected = false;

    /**
     * Registered in the constructor so that injection happens as soon as a context is available,
     * which is before onCreate runs.
     */
    MainActivityBase() {
        registerInjectCallback();
    }

    private void registerInjectCallback() {
        registerContextListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context incomingContext) {
                injectActivity();
            }
        });
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectIfNeeded();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // savedStateHandleHolder is only set when the application is a GeneratedComponentManager, so
        // in every other case it stays null.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    protected ActivityComponentManagerCompat createComponentManager() {
        return new ActivityComponentManagerCompat(this);
    }

    /**
     * Double-checked locking: the unlocked check avoids taking the lock after creation, and the
     * second check inside the lock stops two threads from each creating a manager.
     */
    public final ActivityComponentManagerCompat getComponentManager() {

        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected void injectActivity() {
        // The generated component must implement di.ActivityInjector, and this object must be a
        // MainActivity; otherwise the casts throw at runtime.
        if (!injected) {
            injected = true;
            ((di.ActivityInjector) generatedComponent()).inject((MainActivity) UnsafeCasts.unsafeCast(this));
        }
    }
    private void injectIfNeeded() {


        // Any other application type leaves savedStateHandleHolder unset, and onDestroy then skips
        // its cleanup.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
            // An invalid holder is given its extras from the host activity before use.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getHostActivity());
            }
        }
    }
}
