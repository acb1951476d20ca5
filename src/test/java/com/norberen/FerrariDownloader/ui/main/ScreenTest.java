/*
 * Builds MainActivity at a phone size and at a TV size, asserts each starts on Home with its
 * navigation, and saves a PNG of the drawn window. NATIVE graphics mode makes the Canvas draw real
 * pixels, so the pictures show the actual layout.
 */
package com.norberen.FerrariDownloader.ui.main;

import static org.junit.Assert.*;

import static org.robolectric.Shadows.shadowOf;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.norberen.FerrariDownloader.R;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a launcher would, on a phone and on a TV, and writes a picture of each screen
 * (target/screen-phone.png, target/screen-tv.png; see README).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenTest {
    /**
     * 411 × 731 dp at xhdpi, twice the mdpi density, is an 822 × 1462 pixel screen.
     */
    @Test
    @Config(qualifiers = "w411dp-h731dp-xhdpi")
    public void phoneStartsOnHomeWithTheDrawer() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(activity.findViewById(R.id.app_drawer_controller));
        assertNotNull(activity.findViewById(R.id.home_url_edit_text));
        assertEquals("Home", activity.getSupportActionBar().getTitle().toString());
        writePicture(activity, "target/screen-phone.png");
    }

    @Test
    @Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
    public void tvStartsOnHomeWithTheSidePanel() throws Exception {
        // The device reports the mode its qualifier gives (Robolectric keeps the two apart).
        Context context = org.robolectric.RuntimeEnvironment.getApplication();
        // Copies the television type from the configuration into UiModeManager, so code that asks
        // the manager sees the same TV device that the resources describe.
        shadowOf((UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE))
                .setCurrentModeType(context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_TYPE_MASK);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The TV layout has no drawer controller and keeps the navigation panel shown beside the
        // content.
        assertNull(activity.findViewById(R.id.app_drawer_controller));
        assertTrue(activity.findViewById(R.id.navigation_view).isShown());
        assertNotNull(activity.findViewById(R.id.home_url_edit_text));
        writePicture(activity, "target/screen-tv.png");
    }

    private static void writePicture(MainActivity activity, String path) throws Exception {
        View root = activity.getWindow().getDecorView();
        // A bitmap of the decor view's laid-out size; createBitmap throws if either side is zero,
        // as it would be before layout.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and its target folder must already exist
        // or FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream(path)) {
            // PNG is lossless, so the quality value 100 does not change the pixels written.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
