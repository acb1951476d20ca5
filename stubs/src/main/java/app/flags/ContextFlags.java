// Hilt's FragmentGetContextFix under the name the code calls.
package app.flags;

import android.content.Context;
import dagger.hilt.android.flags.FragmentGetContextFix;

public final class ContextFlags {
    private ContextFlags() { }

    public static boolean isGetContextFixDisabled(Context context) { return FragmentGetContextFix.isFragmentGetContextFixDisabled(context); }
}
