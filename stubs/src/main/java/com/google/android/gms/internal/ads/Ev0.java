// Stand-in for an obfuscated Google Mobile Ads internal (provider), called only by the SDK copies nothing runs; empty.
package com.google.android.gms.internal.ads;

public interface Ev0 {

    Object c();
}
