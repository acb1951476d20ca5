// Stand-in for an obfuscated Google Mobile Ads internal (null check), called only by the SDK copies nothing runs; empty.
package com.google.android.gms.internal.ads;

public final class zv0 {

    public static Object b(Object value) {
        return value;
    }
}
