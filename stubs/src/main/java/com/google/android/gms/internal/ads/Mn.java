// Stand-in for an obfuscated Google Mobile Ads internal (rewarded ad loader), called only by the SDK copies nothing runs; empty.
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;

public class Mn {

    public Mn(Context context, String adUnitId) {
    }

    public void d(Object request, AdLoadCallback callback) {
    }
}
