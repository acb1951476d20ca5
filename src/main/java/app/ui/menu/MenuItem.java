/*
 * One menu row: an id reported on selection, a title, a group id that decides dividers, flags for
 * whether the row is titled, and so clickable, and whether it is visible, and an optional submenu
 * opened on click. MenuModel builds and changes these items.
 */
package app.ui.menu;

public class MenuItem {
    int id;
    String title;
    int groupId = 0;
    boolean titled = true, visible = true;
    boolean hasSubmenu = false;
    MenuModel submenu;


    public MenuItem(int id, String title) {
        this.title = title;
        this.id = id;
        // A null title makes the row untitled, so the adapter disables it.
        if (title == null) {
            titled = false;
        }
    }

    public MenuItem(int id, String title, boolean titled) {
        this.title = title;
        this.id = id;
        this.titled = titled;
    }

    /**
     * A back item: choosing it shows the given menu.
     */
    public MenuItem(int id, String title, MenuModel submenu) {
        // Chains to the two-argument constructor, so a null title still clears titled.
        this(id, title);
        this.hasSubmenu = true;
        this.submenu = submenu;
    }

    /**
     * One item per title; the id is taken from ids, or is the title's index when ids is null.
     */
    public static MenuItem[] createItems(int[] ids, String[] titles) {
        MenuItem[] items = new MenuItem[titles.length];
        for (int index = 0; index < titles.length; index++) {
            // When given, ids needs at least titles.length entries; with null ids, titles {"a",
            // "b"} get ids 0 and 1.
            items[index] = new MenuItem(ids != null ? ids[index] : index, titles[index]);
        }
        return items;
    }

    public int getGroupId() {
        return groupId;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public MenuModel getSubmenu() {
        return submenu;
    }

    public boolean hasSubmenu() {
        return hasSubmenu;
    }

    public boolean hasTitle() {
        return titled;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setTitled(boolean titled) {
        this.titled = titled;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
