/*
 * Binds the check_box_row layout: a LinearLayout root with a CheckBox, an inner LinearLayout and
 * two TextViews, each exposed as a final non-null field. inflate creates the view tree and passes
 * it to bind. bind looks up the four children in order and either builds the holder or throws
 * NullPointerException naming the first missing ID. The checkBoxContainer field is not looked up;
 * it is the root itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norberen.FerrariDownloader.R;

public final class CheckBoxRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  /**
   * Same object as rootView; bind takes it from the root cast rather than from an ID lookup.
   */
  @NonNull
  public final LinearLayout checkBoxContainer;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  private CheckBoxRowBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull LinearLayout checkBoxContainer, @NonNull LinearLayout layout,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.checkBoxContainer = checkBoxContainer;
    this.layout = layout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckBoxRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the layout root. When requested,
    // attaching is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.check_box_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckBoxRowBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Lookups run in the order check box, text layout, first text, second text. The first that
    // returns null ends the block with id set to that view's ID, and later views are never
    // searched.
    missingId: {
      id = R.id.row_check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // The root doubles as the check box container. This cast, and the one in the constructor
      // call, throw ClassCastException if the root is not a LinearLayout.
      LinearLayout checkBoxContainer = (LinearLayout) rootView;

      id = R.id.row_text_layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.row_text1;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.row_text2;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      return new CheckBoxRowBinding((LinearLayout) rootView, checkBox, checkBoxContainer, layout,
          firstTextView, secondTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
