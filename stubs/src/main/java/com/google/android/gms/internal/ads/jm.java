// Stand-in for an obfuscated Google Mobile Ads internal (ads crash reporter), called only by the SDK copies nothing runs; empty.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class jm {

    public static jm c(Context context) {
        return new jm();
    }

    public void a(Throwable error, String where) {
    }
}
