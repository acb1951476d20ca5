package app.ui.attrs;

import android.app.Application;

import dagger.hilt.internal.GeneratedComponentManager;

import di.AppComponent;

/**
 * Base of DownloaderApplication: holds the app's one injection component, built on first use.
 */
public abstract class ApplicationBase extends Application implements GeneratedComponentManager<Object> {

    private volatile AppComponent component;

    @Override
    public final Object generatedComponent() {
        if (component == null) {
            synchronized (this) {
                if (component == null) {
                    component = new AppComponent(this);
                }
            }
        }
        return component;
    }
}
