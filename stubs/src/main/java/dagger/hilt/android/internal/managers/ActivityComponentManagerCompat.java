// Stand-in for Hilt's ActivityComponentManager (the real one needs lifecycle 2.5): the activity gets the application's component.
package dagger.hilt.android.internal.managers;

import android.app.Activity;

import dagger.hilt.internal.GeneratedComponentManager;

public final class ActivityComponentManagerCompat {
    private final Activity activity;
    private final SavedStateHandleHolderCompat savedStateHandleHolder = new SavedStateHandleHolderCompat();

    public ActivityComponentManagerCompat(Activity activity) {
        this.activity = activity;
    }

    /** The application's component: there is one component for the whole app. */
    public Object generatedComponent() {
        return ((GeneratedComponentManager<?>) activity.getApplication()).generatedComponent();
    }

    public SavedStateHandleHolderCompat getSavedStateHandleHolder() {
        return savedStateHandleHolder;
    }
}
