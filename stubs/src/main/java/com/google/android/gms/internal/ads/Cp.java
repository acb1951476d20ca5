// Stand-in for an obfuscated Google Mobile Ads internal (Play services version check), called only by the SDK copies nothing runs; empty.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class Cp {

    public static boolean w(Context context, int minimumVersion) {
        return false;
    }
}
