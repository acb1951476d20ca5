/*
 * Wraps a view that is itself a Toolbar, exposing it as both root and the toolbar field. bind is
 * the only way to create one, and ListScreenBinding uses it for its toolbar.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  private ToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Rejects null explicitly before the cast, because casting null would succeed and store nulls
    // in the non-null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done: the view must itself be a Toolbar, or ClassCastException is thrown.
    Toolbar toolbar = (Toolbar) rootView;
    return new ToolbarBinding(toolbar, toolbar);
  }
}
