package androidx.fragment.app.strictmode;

import androidx.fragment.app.Fragment;

/**
 * Unchecked exception that keeps the fragment it was raised for; getFragment() returns it.
 */
public abstract class Violation extends RuntimeException {
    private final Fragment fragment;

    public Violation(Fragment fragment, String message) {
        super(message);
        this.fragment = fragment;
    }

    public final Fragment getFragment() {
        return this.fragment;
    }
}
