package O;

import androidx.fragment.app.Fragment;

public final class e_2 extends g_2 {
    /**
     * Only the fragment is passed, so only it appears in the message.
     */
    public e_2(Fragment fragment) {
        super(fragment, "Attempting to get target fragment from fragment " + fragment);
    }
}
