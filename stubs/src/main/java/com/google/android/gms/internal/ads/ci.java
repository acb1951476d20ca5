// Stand-in for an obfuscated Google Mobile Ads internal (asset network of the Play services app), called only by the SDK copies nothing runs; empty.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class ci {

    public ci(Context context) {
    }

    public q5 a(u5 request) {
        return null;
    }
}
