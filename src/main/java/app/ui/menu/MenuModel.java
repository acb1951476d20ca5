/*
 * Holds one level of a menu: its items and, for a submenu, a back item that reopens the parent and
 * a header row used when there are no items. getItemsWithHeader produces the rows the adapter
 * shows, leaving out hidden items and padding with empty rows up to minCount so a submenu is at
 * least as tall as the root. getItem and getCount follow the same layout but include hidden items.
 * Groups and visibility are set through setCheckedRange and setCheckedById.
 */
package app.ui.menu;

import android.content.Context;

import app.R;

import java.util.ArrayList;
import java.util.List;

public class MenuModel {
    MenuModel parentMenu;
    MenuItem[] items;

    MenuItem backItem;
    MenuItem headerItem;
    boolean hasHeader = false;
    /**
     * Row to focus when this menu is shown; the dialog stores it on the parent before opening a
     * submenu.
     */
    int selectedIndex = 0;
    // minimum number of menu items allowed to be visible
    int minCount = 0;

    public MenuModel(int[] ids, String[] titles) {
        this.items = MenuItem.createItems(ids, titles);
    }

    public MenuModel(int[] ids, String[] titles, Context context, MenuModel parentMenu) {
        this.items = MenuItem.createItems(ids, titles);
        hasHeader = true;
        this.parentMenu = parentMenu;
        // The back item's submenu is the parent, so choosing it returns there.
        this.backItem = new MenuItem(-99, context.getResources().getString(R.string.menu_back), parentMenu);
    }

    /**
     * Counts visible items plus the back row, raised to minCount; the dialogs use the root's count
     * as the submenu's minCount.
     */
    public int countCheckedItems() {
        if (items == null) {
            return 0;
        } else if (items.length == 0) {
            return 0;
        }

        int result = 0;
        for (MenuItem menuItem : items) {
            if (menuItem.isVisible()) {
                result++;
            }
        }

        if (hasHeader) {
            result++;
        }
        return Math.max(minCount, result);
    }

    public MenuItem getItem(int index) {
        if (hasHeader) {
            // In a submenu position 0 is the back item, then the header when there are no items,
            // so in an empty submenu getItem(1) is the header.
            if (index == 0) {
                return backItem;
            }
            index -= 1;
        }

        if (hasNoItems() && headerItem != null) {
            if (index == 0) {
                return headerItem;
            }
            index -= 1;
        }
        if (index >= items.length) {
            // Positions past the items give a new untitled placeholder on each call, not an item
            // of this menu.
            return new MenuItem(-1, null);
        }
        return items[index];
    }

    public List<MenuItem> getItemsWithHeader() {
        List<MenuItem> result = new ArrayList<>();
        if(hasHeader) {
            result.add(backItem);

        }
        if (hasNoItems() && headerItem != null) {
            result.add(headerItem);
        } else {
            for (int index = 0; index < items.length; index++) {
                if (items[index].isVisible()) {
                    result.add(items[index]);
                }
            }
        }
        // Example: a submenu with one visible item and minCount 5 yields the back row, that item
        // and 3 empty rows.
        if(result.size() < minCount) {
            // pad with empty items up to minCount
            int missing = minCount - result.size();
            for(int index = 0;index < missing;index++) {
                result.add(new MenuItem(-1, null, false));
            }
        }

        return result;
    }

    public boolean hasNoItems() {
        if(items == null) {
            // A null array counts as not empty, so the header row is not used then.
            return false;
        }
        return items.length == 0;
    }

    public void setCheckedRange(int groupId, int start, int last) {
        // The loop stops at getCount or after last, whichever comes first: (2, 4, 8) on nine items
        // sets items 4 to 8.
        for(int index = start;index < getCount();index++) {
            if(index <= last) {
                items[index].setGroupId(groupId);
            } else break;
        }
    }

    /**
     * Sets visibility on every item of the group, whether true or false.
     */
    public void setCheckedById(int groupId, boolean checked) {
        for(MenuItem item : items) {
            if(item.getGroupId() == groupId) {
                item.setVisible(checked);
            }
        }
    }

    public void setHeaderTitle(String title) {
        headerItem = new MenuItem(-98, title, false);
    }

    public void setSubmenu(int index, MenuModel menu) {
        if(menu == null) {
            items[index].hasSubmenu = false;
            items[index].submenu = null;
        } else {
            items[index].hasSubmenu = true;
            items[index].submenu = menu;
        }
    }

    public void setMinCount(int minCount) {
        this.minCount = minCount;
    }

    /**
     * Counts all items, hidden ones too, plus the back and header rows, raised to minCount.
     */
    public int getCount() {
        int result;
        if (hasHeader) {
            result = items.length + 1;
            if(hasNoItems() && headerItem != null) {
                result += 1;
            }
        } else {
            result = items.length;
            if(hasNoItems() && headerItem != null) {
                result += 1;
            }
        }
        return Math.max(minCount, result);
    }

}
