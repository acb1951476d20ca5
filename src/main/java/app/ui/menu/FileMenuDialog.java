/*
 * Builds a menu dialog with nine fixed actions and a submenu listing the .txt files in the
 * download folder. Which actions are visible depends on whether a bookmark is given and on how
 * many favorites exist, and the submenu is padded to the root menu's visible count. Selections go
 * through FileMenuDialogListener, which maps item ids to Listener callbacks and uses getFiles to
 * turn a submenu index into a File.
 */
package app.ui.menu;

import androidx.fragment.app.FragmentActivity;

import app.R;
import app.downloader.FileUtils;
import app.favorites.FavoritesStore;
import app.prefs.AppPreferences;
import app.prefs.Bookmark;
import app.ActivityUtils;

import java.io.File;
import java.util.ArrayList;

public final class FileMenuDialog {
    public interface Listener {
        public void onNewFile();

        public void onOpenInfo();

        public void onRename();

        public void onFileSelected(final File file);

        public void onDelete();

        public void onShare();

        public void onSortChanged();

        public void onRefresh();

        public void onPickFolder();
    }

    /**
     * Ids equal positions, so getItem(n) and the listener's case n refer to the same item;
     * createItems reads one id per sort title, so the title array must not be longer than this.
     */
    private static final int[] ids = { 0, 1, 2, 3, 4, 5, 6, 7, 8 };

    private Listener listener;
    private MenuDialogFactory.MenuDialogView dialog;
    private ArrayList<File> files;

    public FileMenuDialog(FragmentActivity activity, Bookmark bkm, Listener listener) {
        this.listener = listener;

        FavoritesStore ffs = ActivityUtils.getFavoritesStore(activity);
        String[] sortValues = activity.getResources().getStringArray(R.array.file_sort_values);


        File downloadDir = FileUtils.getOrCreateDownloadDir();
        // listFiles returns null when the folder cannot be listed, and the menu then gets no
        // files.
        File[] filesObject = downloadDir != null && downloadDir.listFiles() != null ? downloadDir.listFiles() : new File[]{};
        ArrayList<String> fileNames = new ArrayList<>();

        // files and fileNames are filled in the same order, and submenu ids are title indices, so
        // a submenu id indexes this list directly.
        files = new ArrayList<File>();
        for (final File file : filesObject) {
            String ext = FileUtils.getExtension(file);

            // load only txt files
            if (ext != null && ext.equals("txt")) {
                files.add(file);
                fileNames.add(file.getName());
            }
        }
        String[] filesValues = fileNames.toArray(new String[0]);

        MenuModel menu = new MenuModel(ids, sortValues);

        // Items 0 to 3 form group 1 and items 4 to 8 group 2, so the adapter draws one divider,
        // below the last visible group 1 row.
        menu.setCheckedRange(1, 0, 3);
        menu.setCheckedRange(2, 4, ids.length - 1);
        // With no bookmark, all of items 0 to 3 are hidden.
        menu.setCheckedById(1, bkm != null);

        if (ffs.getFavorites().size() <= 1) {
            menu.getItem(2).setVisible(false);
        }
        if (ffs.isEmpty()) {
            menu.getItem(7).setVisible(false);
            menu.getItem(8).setVisible(false);
        }
        MenuModel filesMenu = new MenuModel(null, filesValues, activity, menu);

        // Example: no bookmark and no favorites hide items 0 to 3, 7 and 8, leaving items 4, 5 and
        // 6, so the submenu is padded to 3 rows.
        filesMenu.setMinCount(menu.countCheckedItems());
        menu.setSubmenu(5, filesMenu);
        // The header row with this title is shown only when the folder has no .txt files.
        filesMenu.setHeaderTitle(String.format(activity.getString(R.string.menu_choose_files),
                "/sdcard/" + AppPreferences.getDownloadFolder(activity)));

        MenuDialogFactory.MenuDialogView dialog = MenuDialogFactory.create(activity, menu, new FileMenuDialogListener(menu, this));

        this.dialog = dialog;
    }

    public MenuDialogFactory.MenuDialogView getDialog() {
        return dialog;
    }

    public Listener getListener() {
        return listener;
    }

    public ArrayList<File> getFiles() {
        return files;
    }

    public void show() {
        dialog.show();
    }
}
