/*
 * Wraps an inflated image_ad tree, whose root is a NativeAdView, into typed fields for the
 * call-to-action text, icon, primary and secondary text and rating bar. inflate builds the tree
 * and passes it to bind, which checks each asset view and throws on the first absent one. The root
 * is exposed twice, through getRoot and through the public nativeAdView field, and bind sets both
 * to the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.norberen.FerrariDownloader.R;

/**
 * Binds a NativeAdView root (nativeAdView is the root itself) holding the ad's asset views.
 */
public final class ImageAdBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView cta;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final TextView primary;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView secondary;

  /**
   * Takes the root twice, as rootView and as nativeAdView; bind passes the same cast object for
   * both.
   */
  private ImageAdBinding(@NonNull NativeAdView rootView, @NonNull TextView cta, @NonNull ImageView icon,
      @NonNull NativeAdView nativeAdView, @NonNull TextView primary, @NonNull RatingBar ratingBar,
      @NonNull TextView secondary) {
    this.rootView = rootView;
    this.cta = cta;
    this.icon = icon;
    this.nativeAdView = nativeAdView;
    this.primary = primary;
    this.ratingBar = ratingBar;
    this.secondary = secondary;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout parameters, but attachment happens only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.image_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageAdBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for any absent asset view, with id holding the id that
    // failed. For example, it holds R.id.ad_primary when the primary text is missing.
    missingId: {
      id = R.id.ad_cta;
      TextView cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.ad_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The ad view is not looked up by id, because findChildViewById searches only below the
      // root. The root is taken by casting instead, which throws ClassCastException if the
      // layout's root is not a NativeAdView.
      NativeAdView nativeAdView = (NativeAdView) rootView;

      id = R.id.ad_primary;
      TextView primary = ViewBindings.findChildViewById(rootView, id);
      if (primary == null) {
        break missingId;
      }

      id = R.id.ad_rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.ad_secondary;
      TextView secondary = ViewBindings.findChildViewById(rootView, id);
      if (secondary == null) {
        break missingId;
      }

      return new ImageAdBinding((NativeAdView) rootView, cta, icon, nativeAdView, primary, ratingBar,
          secondary);
    }
    // Turns the failing id into its resource name so the exception says which asset view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
