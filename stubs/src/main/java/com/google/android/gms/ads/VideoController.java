// Stand-in for Google Mobile Ads' VideoController, called only by the SDK copies nothing runs; empty.
package com.google.android.gms.ads;

public final class VideoController {
}
