package O;

import androidx.fragment.app.Fragment;

/**
 * Unchecked exception that keeps the fragment it was raised for; a() returns it.
 */
public abstract class h_2 extends RuntimeException {
    private final Fragment e;

    public h_2(Fragment fragment, String message) {
        super(message);
        this.e = fragment;
    }

    public final Fragment a() {
        return this.e;
    }
}
