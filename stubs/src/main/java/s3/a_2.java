// Hilt's FragmentGetContextFix under the obfuscated name the code calls: a = isFragmentGetContextFixDisabled.
package s3;

import android.content.Context;
import dagger.hilt.android.flags.FragmentGetContextFix;

public final class a_2 {
    private a_2() { }

    public static boolean a(Context context) { return FragmentGetContextFix.isFragmentGetContextFixDisabled(context); }
}
