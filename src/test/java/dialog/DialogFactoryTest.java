package dialog;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.norberen.FerrariDownloader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // until DownloaderApplication is built
public class DialogFactoryTest {
    @Test
    public void confirmDialogButtonsFocusMessageAndThemePadding() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        // Without a positive listener, button1 only closes the dialog.
        DialogWrapper plain = DialogFactory.INSTANCE.createConfirm(activity, R.string.favorites_empty_title, R.string.favorites_empty_hint);
        plain.show();
        Dialog shown = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.favorites_empty_hint), ((TextView) plain.findView(R.id.dialog_message)).getText().toString());
        plain.getPositiveButton().performClick();
        assertFalse(shown.isShowing());

        // As the delete dialogs use it: a positive listener that decides itself, a negative button that dismisses.
        DialogWrapper confirm = DialogFactory.INSTANCE.createConfirm(activity, R.string.files_empty_title, R.string.files_empty_hint);
        boolean[] confirmed = {false};
        confirm.setNegativeDismissButton(R.string.list_menu_button);
        confirm.setPositiveButton(R.string.app_name, v -> confirmed[0] = true);
        confirm.show();
        shown = ShadowDialog.getLatestDialog();
        // The literal id the file dialogs focus (requestFocusOn looks it up in the dialog) is the positive button.
        assertSame(confirm.getPositiveButton(), shown.findViewById(0x7f09006e));
        confirm.requestFocusOn(R.id.ok_button); // not in this dialog: ignored
        confirm.getPositiveButton().performClick();
        assertTrue(confirmed[0]);
        assertTrue(shown.isShowing());
        Button negative = (Button) confirm.findView(R.id.button2);
        assertEquals(activity.getString(R.string.list_menu_button), negative.getText().toString());
        negative.performClick();
        assertFalse(shown.isShowing());

        // The theme's app_padding pads the content, plus the elevation at the bottom.
        View root = (View) confirm.findView(R.id.dialog_message).getParent();
        int padding = activity.getResources().getDimensionPixelSize(R.dimen.app_padding);
        assertTrue(padding > 0);
        assertEquals(padding, root.getPaddingTop());
        assertEquals(padding + activity.getResources().getDimensionPixelSize(R.dimen.app_background_elevation), root.getPaddingBottom());

        // The OK dialog has no button1: looking it up fails instead of returning null.
        DialogWrapper ok = DialogFactory.INSTANCE.createOkDialog(activity, R.string.app_name, R.string.could_not_open_file);
        assertThrows(NullPointerException.class, ok::getPositiveButton);
    }
}
