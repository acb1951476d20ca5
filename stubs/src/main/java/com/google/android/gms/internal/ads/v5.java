// Stand-in for an obfuscated Google Mobile Ads internal (Volley RequestQueue), called only by the SDK copies nothing runs; empty.
package com.google.android.gms.internal.ads;

public class v5 {

    public v5(P5 cache, H5 network, int threadPoolSize) {
    }

    /** start */
    public void d() {
    }
}
