package app.ui.menu;

public abstract class MenuItem2 {
    int id;
    String title;
    int groupId = 0;
    /**
     * New items are titled and visible, in group 0.
     */
    boolean titled = true, visible = true;



    public MenuItem2(int id, String title) {
        this.title = title;
        this.id = id;
        // A null title makes the item untitled.
        if (title == null) {
            titled = false;
        }
    }

    /**
     * This constructor does not set id, so it stays 0.
     */
    public MenuItem2(int id, String title, boolean titled) {
        this.title = title;
        this.titled = titled;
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
