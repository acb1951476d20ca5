/*
 * A strict-mode violation for reading a fragment's target fragment, reported through the shared
 * target-fragment base class with a fixed message.
 */
package androidx.fragment.app.strictmode;

import androidx.fragment.app.Fragment;

public final class GetTargetFragmentUsageViolation extends TargetFragmentUsageViolation {
    public GetTargetFragmentUsageViolation(Fragment fragment) {
        super(fragment, "Attempting to get target fragment from fragment " + fragment);
    }
}
