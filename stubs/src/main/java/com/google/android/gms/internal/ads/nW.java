// Stand-in for an obfuscated Google Mobile Ads internal (an opaque value type), called only by the SDK copies nothing runs; empty.
package com.google.android.gms.internal.ads;

public class nW {
}
