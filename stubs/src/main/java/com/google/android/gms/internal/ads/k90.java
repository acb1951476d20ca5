// Stand-in for an obfuscated Google Mobile Ads internal (URL pinger), called only by the SDK copies nothing runs; empty.
package com.google.android.gms.internal.ads;

public class k90 {

    public void c(String url, Object extra) {
    }
}
