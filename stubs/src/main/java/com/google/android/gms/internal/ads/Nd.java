// Stand-in for an obfuscated Google Mobile Ads internal (ads flag keys), called only by the SDK copies nothing runs; empty.
package com.google.android.gms.internal.ads;

public final class Nd {

    public static Object o4;
    public static Object u7;
}
