package O;

import androidx.fragment.app.Fragment;

public final class a_2 extends h_2 {
    private final String f;

    /**
     * The previous ID is kept in the field and also put in the message.
     */
    public a_2(Fragment fragment, String previousFragmentId) {
        super(fragment, "Attempting to reuse fragment " + fragment + " with previous ID " + previousFragmentId);
        this.f = previousFragmentId;
    }
}
