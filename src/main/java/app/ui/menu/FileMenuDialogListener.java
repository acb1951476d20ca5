/*
 * Turns selections from the file menu dialog into Listener calls. For the root menu each id maps
 * to one callback; any other menu is the file submenu, whose item id indexes getFiles. The dialog
 * is dismissed after either.
 */
package app.ui.menu;

public final class FileMenuDialogListener implements MenuDialogFactory.MenuActionListener {
    final MenuModel rootMenu;
    final FileMenuDialog fileDialog;

    FileMenuDialogListener(MenuModel rootMenu, FileMenuDialog fileDialog) {
        this.rootMenu = rootMenu;
        this.fileDialog = fileDialog;
    }

    @Override
    public void onItemSelected(MenuDialogFactory.MenuDialogView dialogObject, MenuModel menu, int itemId) {
        if (menu == rootMenu) {
            final int id = itemId;
            switch (id) {
                case 0:
                    fileDialog.getListener().onNewFile();
                    break;
                case 1:
                    fileDialog.getListener().onRefresh();
                    break;
                case 2:
                    fileDialog.getListener().onOpenInfo();
                    break;
                case 3:
                    fileDialog.getListener().onDelete();
                    break;
                case 4:
                    fileDialog.getListener().onPickFolder();
                    break;
                // Item 5 holds the file submenu, which the dialog view opens itself; returning
                // here skips the dismiss.
                case 5:
                    return;
                case 6:
                    fileDialog.getListener().onShare();
                    break;
                case 7:
                    fileDialog.getListener().onSortChanged();
                    break;
                case 8:
                    fileDialog.getListener().onRename();
                    break;
            }
        } else {
            // Submenu ids are title indices in the same order as getFiles, so this yields the
            // clicked file.
            fileDialog.getListener().onFileSelected(fileDialog.getFiles().get(itemId));
        }
        dialogObject.dismiss();
    }

    @Override
    public boolean onMenuKeyDown(int keyCode) {
        // Returning false leaves the MENU key unhandled, though the dialog view still dismisses
        // itself shortly after.
        return false;
    }
}
