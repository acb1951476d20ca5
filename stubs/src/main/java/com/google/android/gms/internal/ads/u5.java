// Stand-in for an obfuscated Google Mobile Ads internal (Volley Request), called only by the SDK copies nothing runs; empty.
package com.google.android.gms.internal.ads;

public abstract class u5 {

    /** getMethod */
    public abstract int a();

    /** getUrl */
    public abstract String k();
}
