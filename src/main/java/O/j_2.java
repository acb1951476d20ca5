package O;

import androidx.fragment.app.Fragment;

public final class j_2 extends h_2 {
    private final int g;
    private final Fragment f;

    /**
     * The expected parent fragment and the container ID are stored, and both are reported in the
     * message.
     */
    public j_2(Fragment fragment, Fragment expectedParentFragment, int containerId) {
        super(fragment, "Attempting to nest fragment " + fragment + " within the view of parent fragment " + expectedParentFragment + " via container with ID " + containerId + " without using parent's childFragmentManager");
        this.f = expectedParentFragment;
        this.g = containerId;
    }
}
