package androidx.fragment.app.strictmode;

import androidx.fragment.app.Fragment;

/**
 * Shared parent of GetTargetFragmentUsageViolation and SetTargetFragmentUsageViolation, both
 * about a fragment's target fragment.
 */
public abstract class TargetFragmentUsageViolation extends Violation {
    public TargetFragmentUsageViolation(Fragment fragment, String message) {
        super(fragment, message);
    }
}
