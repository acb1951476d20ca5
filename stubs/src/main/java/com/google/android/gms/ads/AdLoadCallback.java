// Stand-in for Google Mobile Ads' AdLoadCallback, called only by the SDK copies nothing runs; empty.
package com.google.android.gms.ads;

public abstract class AdLoadCallback {
}
