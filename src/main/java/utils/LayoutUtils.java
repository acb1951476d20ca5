package utils;

import android.content.Context;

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
}
