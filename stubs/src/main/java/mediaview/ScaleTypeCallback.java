// Stand-in for the Google Mobile Ads scale-type callback of a MediaView (under the name the SDK copies use), called only by the SDK copies nothing runs; empty.
package mediaview;

import android.widget.ImageView;

public final class ScaleTypeCallback {

    public Receiver receiver;

    public interface Receiver {

        void onScaleTypeChanged(ImageView.ScaleType scaleType);
    }
}
