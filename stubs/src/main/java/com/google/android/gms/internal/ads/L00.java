// Stand-in for an obfuscated Google Mobile Ads internal (listener), called only by the SDK copies nothing runs; empty.
package com.google.android.gms.internal.ads;

public interface L00 {

    void b(Object value);
}
