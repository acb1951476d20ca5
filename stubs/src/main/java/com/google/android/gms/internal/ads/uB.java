// Stand-in for an obfuscated Google Mobile Ads internal (settings module), called only by the SDK copies nothing runs; empty.
package com.google.android.gms.internal.ads;

public interface uB {

    U50 a();
}
