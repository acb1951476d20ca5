// Stand-in for Hilt's ActivityComponentManager under its obfuscated name (the real one needs lifecycle 2.5): f = generatedComponent, b = the saved-state holder.
package dagger.hilt.android.internal.managers;

import android.app.Activity;

import dagger.hilt.internal.GeneratedComponentManager;

public final class a_2 {
    private final Activity activity;
    private final g_2 savedStateHandleHolder = new g_2();

    public a_2(Activity activity) {
        this.activity = activity;
    }

    /** The application's component: there is one component for the whole app. */
    public Object f() {
        return ((GeneratedComponentManager<?>) activity.getApplication()).generatedComponent();
    }

    public g_2 b() {
        return savedStateHandleHolder;
    }
}
