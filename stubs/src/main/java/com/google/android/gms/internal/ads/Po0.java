// Stand-in for an obfuscated Google Mobile Ads internal (protobuf message), called only by the SDK copies nothing runs; empty.
package com.google.android.gms.internal.ads;

public class Po0 {

    public static Po0 zzb;
    public rr0 zze;

    public static void access$100(Po0 message, int value) {
    }
}
