// Stand-in for Google Mobile Ads' MediaContent, called only by the SDK copies nothing runs; empty.
package com.google.android.gms.ads;

import com.google.android.gms.internal.ads.Of;

public interface MediaContent {

    Of getNativeDelegate();

    boolean hasVideoContent();

    boolean hasImageContent();
}
