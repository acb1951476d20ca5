/*
 * Records a strict-mode violation for a fragment added through a fragment layout tag, keeping the
 * container it was meant for.
 */
package androidx.fragment.app.strictmode;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public final class FragmentTagUsageViolation extends Violation {
    private final ViewGroup parentContainer;

    public FragmentTagUsageViolation(Fragment fragment, ViewGroup container) {
        super(fragment, "Attempting to use <fragment> tag to add fragment " + fragment + " to container " + container);
        this.parentContainer = container;
    }
}
