package O;

import androidx.fragment.app.Fragment;

/**
 * Shared parent of e_2 and f_2, both about a fragment's target fragment.
 */
public abstract class g_2 extends h_2 {
    public g_2(Fragment fragment, String message) {
        super(fragment, message);
    }
}
