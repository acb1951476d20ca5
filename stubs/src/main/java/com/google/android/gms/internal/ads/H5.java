// Stand-in for an obfuscated Google Mobile Ads internal (Volley BasicNetwork), called only by the SDK copies nothing runs; empty.
package com.google.android.gms.internal.ads;

public class H5 {

    public H5(G5 httpStack) {
    }

    /** performRequest */
    public q5 a(u5 request) throws B5 {
        return null;
    }
}
