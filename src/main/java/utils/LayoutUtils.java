package utils;

import android.content.Context;
import android.view.View;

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

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }
}
