// Hilt's FragmentGetContextFix under the name the code calls.
package compat;

import android.content.Context;
import dagger.hilt.android.flags.FragmentGetContextFix;

public final class ContextChecks {
    private ContextChecks() { }

    public static boolean isCompatible(Context context) { return FragmentGetContextFix.isFragmentGetContextFixDisabled(context); }
}
