package utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public abstract class LayoutUtils {

    /**
     * Makes a screen's own toolbar the action bar of its activity.
     */
    public static void setupToolbar(Toolbar toolbar) {
        Context context = toolbar.getContext();
        if (context instanceof AppCompatActivity) {
            ((AppCompatActivity) context).setSupportActionBar(toolbar);
        }
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Gives the view this width and height in pixels; a null one stays as it is. The layout is
     * only asked again when the size changes.
     */
    public static void setSize(View view, Integer width, Integer height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            return;
        }
        int newWidth = width != null ? width : params.width;
        int newHeight = height != null ? height : params.height;
        if (newWidth != params.width || newHeight != params.height) {
            params.width = newWidth;
            params.height = newHeight;
            view.setLayoutParams(params);
        }
    }
}
