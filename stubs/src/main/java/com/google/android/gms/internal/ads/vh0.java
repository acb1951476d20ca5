// Stand-in for an obfuscated Google Mobile Ads internal (future callback), called only by the SDK copies nothing runs; empty.
package com.google.android.gms.internal.ads;

public interface vh0 {

    void a(Throwable error);

    void c(Object value);
}
