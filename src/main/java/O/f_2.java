package O;

import androidx.fragment.app.Fragment;

public final class f_2 extends g_2 {
    private final int g;
    private final Fragment f;

    /**
     * The target fragment and request code are stored and also written into the message.
     */
    public f_2(Fragment fragment, Fragment targetFragment, int requestCode) {
        super(fragment, "Attempting to set target fragment " + targetFragment + " with request code " + requestCode + " for fragment " + fragment);
        this.f = targetFragment;
        this.g = requestCode;
    }
}
