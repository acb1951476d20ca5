package com.norberen.FerrariDownloader.ui.main;

import android.content.Context;
import android.os.Bundle;

import base.BaseActivity;

import components.ComponentApplication;
import components.GeneratedComponentManagerHolder;
import components.Injector;

import context.ContextListener;

/**
 * Base for MainActivity. It wires up the injection component and injects the activity once, as
 * soon as a context is available.
 */
public abstract class MainActivityBase extends BaseActivity implements GeneratedComponentManagerHolder {

    private dagger.hilt.android.internal.managers.g_2 componentManager;

    private volatile dagger.hilt.android.internal.managers.a_2 generatedComponentManager;

    private final Object lock = new Object();

    private boolean injected = false;

    /**
     * The listener is registered in the constructor, so it is in place before any context arrives.
     */
    MainActivityBase() {
        registerInjectCallback();
    }

    private void registerInjectCallback() {
        registerContextListener(new ContextListener() {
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
        // componentManager is only set when the application is a ComponentApplication, so in every
        // other case it stays null.
        if (componentManager != null) {
            componentManager.a();
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().f();
    }

    protected dagger.hilt.android.internal.managers.a_2 createComponentManager() {
        return new dagger.hilt.android.internal.managers.a_2(this);
    }

    /**
     * Double-checked locking: the volatile field together with the lock means only one manager is
     * ever created, even when several threads call this at once.
     */
    public final dagger.hilt.android.internal.managers.a_2 getComponentManager() {

        if (generatedComponentManager == null) {
            synchronized (lock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = createComponentManager();
                }
            }
        }
        return generatedComponentManager;
    }

    /**
     * The injected flag makes repeat calls do nothing, so the activity is injected at most once.
     */
    protected void injectActivity() {
        if (!injected) {
            injected = true;
            ((di.ActivityInjector) generatedComponent()).inject((MainActivity) Injector.fromActivity(this));
        }
    }
    private void injectIfNeeded() {


        // Any other application type leaves componentManager unset, and onDestroy then skips its
        // cleanup.
        if (getApplication() instanceof ComponentApplication) {
            componentManager = getComponentManager().b();
            if (componentManager.b()) {
                componentManager.c(getHostActivity());
            }
        }
    }
}
