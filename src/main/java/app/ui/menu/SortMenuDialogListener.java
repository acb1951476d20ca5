/*
 * Dispatches sort menu selections: in the root menu each id calls one Listener method, and in the
 * bookmarks submenu the id is an index into getBookmarks whose entry is passed as the chosen
 * Bookmark. The dialog is dismissed after either, and the MENU key is forwarded as a filter
 * change.
 */
package app.ui.menu;

import android.view.KeyEvent;

public final class SortMenuDialogListener implements MenuDialogFactory.MenuActionListener {
    final MenuModel rootMenu;
    final SortMenuDialog sortDialog;

    SortMenuDialogListener(MenuModel rootMenu, SortMenuDialog sortDialog) {
        this.rootMenu = rootMenu;
        this.sortDialog = sortDialog;
    }

    @Override
    public void onItemSelected(MenuDialogFactory.MenuDialogView dialogObject, MenuModel menu, int itemId) {
        if (menu == rootMenu) {
            final int id = itemId;
            switch (id) {
                // Item 0 opens the bookmarks submenu in the dialog view; returning keeps the
                // dialog open.
                case 0:
                    return;
                case 1:
                    sortDialog.getListener().onSortByDate();
                    break;
                case 2:
                    sortDialog.getListener().onFilterChanged();
                    break;
                case 3:
                    sortDialog.getListener().onSortReversed();
                    break;
                case 4:
                    sortDialog.getListener().onSortBySize();
                    break;
                case 5:
                    sortDialog.getListener().onDefaultSelected();
                    break;
                case 6:
                    sortDialog.getListener().onSortByName();
                    break;
                case 7:
                    sortDialog.getListener().onSortByType();
                    break;
                case 8:
                    sortDialog.getListener().onReset();
                    break;
                case 9:
                    sortDialog.getListener().onOpenSettings();
                    break;
            }
        } else {
            // An id outside the bookmark list passes null instead of throwing.
            sortDialog.getListener().onItemSelected(itemId < sortDialog.getBookmarks().size() ? sortDialog.getBookmarks().get(itemId) : null);
        }
        dialogObject.dismiss();
    }

    @Override
    public boolean onMenuKeyDown(int keyCode) {
        // Returns true for MENU after onFilterChanged; the dialog view still dismisses itself 300
        // ms later.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            sortDialog.getListener().onFilterChanged();

            return true;
        }
        return false;
    }
}
