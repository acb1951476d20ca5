// Stand-in for an obfuscated Google Mobile Ads internal (ads background executors), called only by the SDK copies nothing runs; empty.
package com.google.android.gms.internal.ads;

public final class Xp {

    public static Mh0 a;
}
