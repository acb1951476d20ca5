/*
 * Static helpers that take the Context from a binding's root view and read string resources
 * through it; the private constructor blocks instances.
 */
package app.viewext;

import android.content.Context;

import androidx.viewbinding.ViewBinding;

/**
 * Resources reached through a view binding's root view.
 */
public final class ResourceUtils {
    private ResourceUtils() {
    }

    public static Context getContext(ViewBinding binding) {
        return binding.getRoot().getContext();
    }

    public static String getString(ViewBinding binding, int id) {
        return getContext(binding).getString(id);
    }
}
