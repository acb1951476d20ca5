// Stand-in for an obfuscated Google Mobile Ads internal (protobuf message marker), called only by the SDK copies nothing runs; empty.
package com.google.android.gms.internal.ads;

public interface Hs0 {
}
