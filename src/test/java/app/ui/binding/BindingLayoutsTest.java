package app.ui.binding;

import static org.junit.Assert.*;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // until DownloaderApplication is built
public class BindingLayoutsTest {
    @Test
    public void everyLayoutHoldsTheViewsItsBindingLooksUp() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        FrameLayout parent = new FrameLayout(activity);
        assertNotNull(ButtonGridBinding.inflate(inflater, parent, false).sixthButton);
        assertNotNull(ListScreenBinding.inflate(inflater).toolbarBinding.toolbar);
        assertNotNull(RecyclerScreenBinding.inflate(inflater, parent, false).recyclerView);
        assertNotNull(ScrollFormBinding.inflate(inflater, parent, false).editText);
        assertNotNull(FragmentFrameBinding.inflate(inflater, parent, false).fragmentContainer);
        assertNotNull(NavigationScrollBinding.inflate(inflater, parent, false).navigationView);
        assertNotNull(ListFrameBinding.inflate(inflater, parent, false).listView);
        assertNotNull(FragmentLinearBinding.inflate(inflater, parent, false).fragmentContainer);
        assertNotNull(CheckBoxRowBinding.inflate(inflater, parent, false).secondTextView);
        assertNotNull(FrameTextBinding.inflate(inflater, parent, true).secondTextView);
        // A layout without the views: the missing one is named.
        NullPointerException missing = assertThrows(NullPointerException.class, () -> CheckBoxTextBinding.bind(parent));
        assertTrue(missing.getMessage(), missing.getMessage().endsWith("id/item_check_box"));
    }
}
