/*
 * A TargetFragmentUsageViolation raised when a fragment's target is set; the message names the
 * target, the request code and the fragment, and the constructor keeps the target and the code.
 */
package androidx.fragment.app.strictmode;

import androidx.fragment.app.Fragment;

public final class SetTargetFragmentUsageViolation extends TargetFragmentUsageViolation {
    /**
     * Any int is accepted here, with no range check.
     */
    private final int requestCode;
    private final Fragment targetFragment;

    public SetTargetFragmentUsageViolation(Fragment fragment, Fragment targetFragment, int requestCode) {
        super(fragment, "Attempting to set target fragment " + targetFragment + " with request code " + requestCode + " for fragment " + fragment);
        this.targetFragment = targetFragment;
        this.requestCode = requestCode;
    }
}
