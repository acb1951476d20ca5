/*
 * Builds a ten-item menu dialog whose item 0 opens a submenu of favorites for choosing a home
 * page. Titles of items 2 and 9 follow the reversed-sort setting, device type and JavaScript
 * setting, and item 7 is shown only when the text zoom is not 100. SortMenuDialogListener maps
 * root ids to Listener callbacks and submenu indices to entries of getBookmarks.
 */
package app.ui.menu;

import androidx.fragment.app.FragmentActivity;

import app.R;
import app.downloader.DeviceType;
import app.favorites.FavoritesStore;
import app.prefs.AppPreferences;
import app.prefs.Bookmark;
import app.ActivityUtils;

import dialog.DialogWrapper;

import java.util.ArrayList;

public final class SortMenuDialog {
    public interface Listener {
        public void onSortByName();

        public void onSortByDate();

        public void onSortBySize();

        public void onSortByType();

        public void onSortReversed();

        public void onFilterChanged();

        public void onItemSelected(Bookmark bkm);

        public void onDefaultSelected();

        public void onReset();

        public void onOpenSettings();
    }

    private static final int[] ids = { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9 };

    private Listener listener;
    private DialogWrapper dialog;
    private ArrayList<Bookmark> items;

    public SortMenuDialog(FragmentActivity activity, Listener listener) {
        this.listener = listener;

        boolean jsChecked = AppPreferences.isJavascriptEnabled(activity);
        boolean sortReversed = ActivityUtils.isSortReversed(activity);
        String[] titles = activity.getResources().getStringArray(R.array.sort_options);

        FavoritesStore ffs = ActivityUtils.getFavoritesStore(activity);
        items = ffs.getFavorites();
        String[] labels = new String[items.size()];

        // Labels follow the favorites list order, so a submenu item's id is its bookmark's index.
        // A title "News" with url u gives "News (u)"; an empty or null title gives just u.
        for (int index = 0, size = items.size(); index < size; index++) {
            String title = items.get(index).getTitle();
            String url = items.get(index).getUrl();
            String label;

            if (title != null && title.length() > 0) {
                label = title + " (" + items.get(index).getUrl() + ")";
            } else {
                label = url;
            }
            labels[index] = label;
        }
        MenuModel menu = new MenuModel(ids, titles);

        if (jsChecked) {
            menu.getItem(9).setTitle(activity.getString(R.string.option_disable_javascript));
        }

        int defaultZoom = AppPreferences.getBrowserTextZoom(activity);

        // Item 7 is visible only when the zoom is not 100.
        menu.getItem(7).setVisible(defaultZoom != 100);

        if (sortReversed) {
            // Both branches choose between a variant for one TV device type and the default title.
            if (DeviceType.isAmazonTv(activity)) {
                menu.getItem(2).setTitle(activity.getString(R.string.option_reverse_order_checked_atv));
            } else {
                menu.getItem(2).setTitle(activity.getString(R.string.option_reverse_order_checked));
            }
        } else {
            if (DeviceType.isAmazonTv(activity)) {
                menu.getItem(2).setTitle(activity.getString(R.string.option_reverse_order_unchecked_atv));
            } else {
                menu.getItem(2).setTitle(activity.getString(R.string.option_reverse_order_unchecked));
            }
        }

        MenuModel bookmarksMenu = new MenuModel(null, labels, activity, menu);

        // The groups here only place a divider between items 1 and 2, as visibility is not set by
        // group.
        menu.setSubmenu(0, bookmarksMenu);
        menu.setCheckedRange(1, 0, 1);
        menu.setCheckedRange(2, 2, ids.length - 1);

        bookmarksMenu.setHeaderTitle(activity.getString(R.string.menu_choose_home_page));
        // Example: zoom at 100 hides item 7, leaving 9 visible items, so the bookmarks submenu is
        // padded to 9 rows.
        bookmarksMenu.setMinCount(menu.countCheckedItems());

        // With no bookmarks, position 1 resolves to the header row that follows the back item.
        if (items.size() == 0) {
            bookmarksMenu.getItem(1).setTitled(false);
        }
        MenuDialogFactory.MenuDialogView dialog = MenuDialogFactory.create(activity, menu, new SortMenuDialogListener(menu, this));

        this.dialog = dialog;
    }

    public ArrayList<Bookmark> getBookmarks() {
        return items;
    }

    public Listener getListener() {
        return listener;
    }

    public void show() {
        dialog.show();
    }
}
