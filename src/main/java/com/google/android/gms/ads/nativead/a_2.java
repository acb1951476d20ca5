/*
 * Keeps the latest media content and image scale type and forwards each to at most one registered
 * callback per kind. Each setter records the value and a flag, then tells the callback if one is
 * registered. Registering a callback after a value was set replays the stored value to it at once,
 * so the order of registration and setting does not matter. setMediaContent also offers this view
 * to the content's native delegate for rendering, and clears the child views when the delegate
 * declines or the remote call fails.
 */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.os.RemoteException;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.internal.ads.Jp;
import com.google.android.gms.internal.ads.Of;

import com.google.android.gms.ads.MediaContent;

import com.google.android.gms.dynamic.ObjectWrapper;

import mediaview.MediaContentCallback;
import mediaview.ScaleTypeCallback;

public class a_2 extends FrameLayout {

    /**
     * Null until a() registers a callback; a later a() replaces it, so only the last callback is
     * notified.
     */
    private MediaContentCallback mediaView;
    private ScaleTypeCallback imageView;
    /**
     * Separate from the content field so that content explicitly set to null is still replayed to
     * a callback that registers later.
     */
    private boolean mediaContentSet;
    private MediaContent mediaContent;
    private boolean imageScaleTypeSet;
    private ImageView.ScaleType imageScaleType;

    public a_2(Context context) {
        super(context);
    }

    /**
     * A callback that attaches after content was set is told at once, with the last content.
     */
    protected final synchronized void a(MediaContentCallback callback) {
        this.mediaView = callback;
        if (this.mediaContentSet) {
            callback.receiver.onMediaContentChanged(this.mediaContent);
        }
    }

    /**
     * Mirrors a(): the stored scale type is replayed only if setImageScaleType has already run.
     */
    protected final synchronized void b(ScaleTypeCallback callback) {
        this.imageView = callback;
        if (this.imageScaleTypeSet) {
            ImageView.ScaleType scaleType = this.imageScaleType;
            callback.receiver.onScaleTypeChanged(scaleType);
        }
    }

    public MediaContent getMediaContent() {
        return null;

    }

    public void setMediaContent(MediaContent mediaContent) {
        this.mediaContentSet = true;
        this.mediaContent = mediaContent;
        MediaContentCallback mediaView = this.mediaView;
        if (mediaView != null) {
            mediaView.receiver.onMediaContentChanged(mediaContent);
        }
        // With null content the callback has still been told, but no rendering is tried and the
        // existing child views are kept.
        if (mediaContent == null) {
            return;
        }
        try {
            Of delegate = mediaContent.getNativeDelegate();
            if (delegate != null) {
                // Video is checked first, so content that has both video and image is only ever
                // offered through k0.
                if (mediaContent.hasVideoContent()) {
                    if (delegate.k0(ObjectWrapper.wrap(this))) {
                        return;
                    }
                } else if (mediaContent.hasImageContent() && delegate.a0(ObjectWrapper.wrap(this))) {
                    return;
                }
                // Reached when the matching delegate call returned false or the content has
                // neither video nor image.
                removeAllViews();
            }
        } catch (RemoteException e) {
            removeAllViews();
            Jp.e("", e);
        }
    }

    public void setImageScaleType(ImageView.ScaleType scaleType) {
        this.imageScaleTypeSet = true;
        this.imageScaleType = scaleType;
        ScaleTypeCallback callback = this.imageView;
        if (callback != null) {
            callback.receiver.onScaleTypeChanged(scaleType);
        }
    }
}
