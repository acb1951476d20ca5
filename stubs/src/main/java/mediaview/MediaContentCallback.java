// Stand-in for the Google Mobile Ads media-content callback of a MediaView (under the name the SDK copies use), called only by the SDK copies nothing runs; empty.
package mediaview;

import com.google.android.gms.ads.MediaContent;

public final class MediaContentCallback {

    public Receiver receiver;

    public interface Receiver {

        void onMediaContentChanged(MediaContent content);
    }
}
