/*
 * Checks that DeviceType uses the _tv, _amazon or _amazon_tv variant of a string where such a
 * variant resource exists, and the plain string otherwise. The text is read from the hint of an
 * inflated ListScreenBinding. The manufacturer is changed through ShadowBuild and TV mode is
 * forced through AppPreferences, and each check inflates the layout again.
 */
package app.downloader;

import static org.junit.Assert.*;

import androidx.appcompat.app.AppCompatActivity;

import com.norberen.FerrariDownloader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;

import app.prefs.AppPreferences;
import app.ui.binding.ListScreenBinding;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // until DownloaderApplication is built
public class DeviceTypeTest {
    private String emptyHint(AppCompatActivity activity) {
        // Inflated again on each call, so the text follows the current manufacturer and TV
        // setting.
        return ListScreenBinding.inflate(activity.getLayoutInflater()).textView2.getText().toString();
    }

    @Test
    public void stringsTakeTheTvAndAmazonVariantsThatExist() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        assertEquals(activity.getString(R.string.favorites_empty_hint), emptyHint(activity));

        ShadowBuild.setManufacturer("Amazon");
        // No _amazon variant: an Amazon phone gets the plain text.
        assertEquals(activity.getString(R.string.favorites_empty_hint), emptyHint(activity));
        assertEquals(DeviceType.Kind.AMAZON, DeviceType.getDeviceKind(activity));

        AppPreferences.setForceTvMode(activity, true);
        // An Amazon maker plus forced TV mode gives the _amazon_tv hint.
        assertEquals(activity.getString(R.string.favorites_empty_hint_amazon_tv), emptyHint(activity));
        // No _amazon_tv variant: the title keeps its plain text.
        assertEquals(activity.getString(R.string.favorites_empty_title), DeviceType.getLocalizedString(activity, R.string.favorites_empty_title));

        ShadowBuild.setManufacturer("Google");
        // Forced TV mode is still on, so a non-Amazon maker gets the _tv hint.
        assertEquals(activity.getString(R.string.favorites_empty_hint_tv), emptyHint(activity));

        // An id that is no resource gives null.
        assertNull(DeviceType.getLocalizedString(activity, 0));
    }
}
