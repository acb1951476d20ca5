/*
 * Drives the D-pad menu dialog built by MenuDialogFactory with key events and clicks on the rows
 * of its RecyclerView. open() builds a three-item root menu whose second item leads to a two-file
 * submenu, shows the dialog, and records every item choice and MENU key in the two lists the tests
 * assert on. After each key or click the main looper is idled for 50 ms, so that work the dialog
 * posts to the main thread has run before the rows are read.
 */
package app.ui.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norberen.FerrariDownloader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The D-pad menu dialog: submenus, back, wrap-around, MENU and a choice. */
@RunWith(RobolectricTestRunner.class)
public class MenuDialogTest {
    /**
     * Each choice is stored as "root <id>" or "files <id>", so the assertions can tell which menu
     * reported it.
     */
    private final List<String> chosen = new ArrayList<>();
    private final List<Integer> menuKeys = new ArrayList<>();
    private MenuModel root;
    private MenuModel files;
    private MenuDialogFactory.MenuDialogView view;
    private AlertDialog dialog;
    private RecyclerView list;

    private void open() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        // Root items carry the ids 10 to 12, which the listener receives; the submenu passes null
        // ids and, as the tests show, reports item positions instead.
        root = new MenuModel(new int[]{10, 11, 12}, new String[]{"Open", "Files", "Export"});
        // The submenu gets the activity and its parent menu, and attaching it to root item 1 makes
        // Files open it.
        files = new MenuModel(null, new String[]{"a.txt", "b.txt"}, activity, root);
        root.setSubmenu(1, files);
        view = MenuDialogFactory.create(activity, root, new MenuDialogFactory.MenuActionListener() {
            @Override
            public void onItemSelected(MenuDialogFactory.MenuDialogView dialogObject, MenuModel menu, int itemId) {
                chosen.add((menu == root ? "root " : "files ") + itemId);
            }

            @Override
            public boolean onMenuKeyDown(int keyCode) {
                menuKeys.add(keyCode);
                return true;
            }
        });
        view.show();
        // The dialog comes from Robolectric's record of the last dialog shown, which gives access
        // to its list and lets the test dispatch keys to it.
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        list = dialog.findViewById(R.id.recycler_view);
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /**
     * findViewHolderForAdapterPosition finds only rows that are laid out, which holds for these
     * short lists.
     */
    private TextView title(int position) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.option_title);
    }

    /**
     * A title counts as bold when its typeface is set and carries the BOLD style bit.
     */
    private static boolean bold(TextView title) {
        return title.getTypeface() != null && (title.getTypeface().getStyle() & Typeface.BOLD) != 0;
    }

    private List<String> titles() {
        List<String> result = new ArrayList<>();
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            result.add(title(position).getText().toString());
        }
        return result;
    }

    /**
     * Sends a full press, down then up, so a handler acting on either event sees the key.
     */
    private void key(int keyCode) {
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        idle();
    }

    @Test
    public void upAndDownWrapAroundAndTheFocusedTitleIsBold() {
        open();
        assertTrue(title(0).isFocused());
        assertTrue(bold(title(0)));
        // Up from the first of three rows wraps to the last, position 2, and the bold style moves
        // with the focus.
        key(KeyEvent.KEYCODE_DPAD_UP);
        assertTrue(title(2).isFocused());
        assertTrue(bold(title(2)));
        assertFalse(bold(title(0)));
        key(KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue(title(0).isFocused());
    }

    @Test
    public void aSubmenuOpensAndBackOrItsBackItemReturns() {
        open();
        title(1).performClick();
        idle();
        // The submenu puts a Back row at position 0, ahead of its own items.
        assertEquals(List.of("Back", "a.txt", "b.txt"), titles());
        assertTrue(dialog.isShowing());
        // BACK in the submenu shows the root again, focused on the submenu's entry.
        key(KeyEvent.KEYCODE_BACK);
        assertEquals(List.of("Open", "Files", "Export"), titles());
        assertTrue(title(1).isFocused());
        assertTrue(dialog.isShowing());
        title(1).performClick();
        idle();
        // Clicking the Back row returns to the root, as the BACK key did.
        title(0).performClick();
        idle();
        assertEquals(List.of("Open", "Files", "Export"), titles());
        // A submenu item reports its index in that submenu, then the dialog closes.
        title(1).performClick();
        idle();
        // Position 2 is b.txt, which is item 1 of the submenu once the Back row is left out, hence
        // "files 1".
        title(2).performClick();
        idle();
        assertEquals(List.of("files 1"), chosen);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void rootItemsReportTheirIdsAndMenuClosesTheDialog() {
        open();
        title(2).performClick();
        idle();
        assertEquals(List.of("root 12"), chosen);
        assertFalse(dialog.isShowing());

        open();
        // MENU goes to the listener's onMenuKeyDown, which returns true; the dialog is then
        // expected to be closed after a longer 300 ms idle.
        key(KeyEvent.KEYCODE_MENU);
        assertEquals(List.of(KeyEvent.KEYCODE_MENU), menuKeys);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertFalse(dialog.isShowing());
        // BACK in the root menu is the dialog's own: it closes.
        open();
        key(KeyEvent.KEYCODE_BACK);
        assertFalse(dialog.isShowing());
        // After the root's BACK closes the dialog, the view still holds the root menu.
        assertSame(root, view.menu);
    }
}
