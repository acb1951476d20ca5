/*
 * A Violation raised when a fragment is placed in a parent fragment's view through a container
 * without that parent's childFragmentManager; the message and fields keep the expected parent and
 * the container ID.
 */
package androidx.fragment.app.strictmode;

import androidx.fragment.app.Fragment;

public final class WrongNestedHierarchyViolation extends Violation {
    private final int containerId;
    private final Fragment expectedParentFragment;

    public WrongNestedHierarchyViolation(Fragment fragment, Fragment expectedParentFragment, int containerId) {
        super(fragment, "Attempting to nest fragment " + fragment + " within the view of parent fragment " + expectedParentFragment + " via container with ID " + containerId + " without using parent's childFragmentManager");
        this.expectedParentFragment = expectedParentFragment;
        this.containerId = containerId;
    }
}
