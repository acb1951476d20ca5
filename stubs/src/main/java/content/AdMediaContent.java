// Stand-in for Google Mobile Ads' MediaContent (under the name the SDK copies use), called only by the SDK copies nothing runs; empty.
package content;

import com.google.android.gms.internal.ads.Of;

public interface AdMediaContent {

    Of getNativeDelegate();

    boolean hasVideoContent();

    boolean hasImageContent();
}
