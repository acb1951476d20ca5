// Stand-in for an obfuscated Google Mobile Ads internal (ads error log), called only by the SDK copies nothing runs; empty.
package com.google.android.gms.internal.ads;

public final class Jp {

    public static void e(String message, Throwable error) {
    }
}
