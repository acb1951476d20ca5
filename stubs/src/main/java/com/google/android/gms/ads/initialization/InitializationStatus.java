// Stand-in for Google Mobile Ads' InitializationStatus: the app only receives it, so it has no members.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
