// Stand-in for an obfuscated Google Mobile Ads internal (function), called only by the SDK copies nothing runs; empty.
package com.google.android.gms.internal.ads;

public interface zd0 {

    Object a(Object input);
}
