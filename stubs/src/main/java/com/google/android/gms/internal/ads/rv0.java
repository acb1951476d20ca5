// Stand-in for an obfuscated Google Mobile Ads internal (factory), called only by the SDK copies nothing runs; empty.
package com.google.android.gms.internal.ads;

public interface rv0 extends Ev0 {
}
