// Stand-in for an obfuscated Google Mobile Ads internal (dialog owner), called only by the SDK copies nothing runs; empty.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.Intent;

public abstract class nl {

    public abstract Intent i();

    public static Context h(nl owner) {
        return null;
    }
}
