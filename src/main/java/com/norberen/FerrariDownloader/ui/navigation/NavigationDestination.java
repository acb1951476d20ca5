/*
 * Fixed set of navigation screens, each carrying a position index, a title string, a menu item id
 * and a view id. The companion looks up a destination by menu item id or view id with a linear
 * scan. It returns null when nothing matches, so every caller has to handle a missing entry.
 */
package com.norberen.FerrariDownloader.ui.navigation;

import com.norberen.FerrariDownloader.R;


import kotlin.jvm.internal.DefaultConstructorMarker;

public enum NavigationDestination {
    HOME(0, R.string.home, R.id.nav_item_home, R.id.home),
    /**
     * BROWSER has no menu item (iconRes 0), so fromIconRes never returns it for a real menu item
     * id.
     */
    BROWSER(1, R.string.browser, 0, R.id.browser),
    FILES(2, R.string.files, R.id.nav_item_files, R.id.files),
    FAVORITES(3, R.string.favorites, R.id.nav_item_favorites, R.id.fav),
    SETTINGS(4, R.string.settings, R.id.nav_item_settings, R.id.settings),
    ABOUT(5, R.string.about, R.id.nav_item_about, R.id.about);


    public static final Companion Companion = new Companion(null);
    /**
     * Matches the declaration order from 0 to 5, but nothing here enforces that.
     */
    public final int index;
    private final int titleRes;
    private final int iconRes;
    private final int viewId;

    NavigationDestination(int index, int titleRes, int iconRes, int viewId) {
        this.index = index;
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.viewId = viewId;
    }

    public final int getIconRes() {
        return iconRes;
    }

    public final int getViewId() {
        return viewId;
    }

    public final int getTitleRes() {
        return titleRes;
    }

    public static final class Companion {
        /**
         * Public constructor that takes a marker and simply delegates to the private one; it is
         * only used for the static Companion field.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Scans in declaration order and returns the first match; for example, a navigation view's
         * files item id returns FILES, and an unknown id returns null.
         */
        public final NavigationDestination fromIconRes(int iconRes) {
            for (NavigationDestination navigationDestination : getValues()) {
                if (navigationDestination.getIconRes() == iconRes) {
                    return navigationDestination;
                }
            }
            return null;
        }

        public final NavigationDestination fromViewId(int viewId) {
            for (NavigationDestination navigationDestination : getValues()) {
                if (navigationDestination.getViewId() == viewId) {
                    return navigationDestination;
                }
            }
            return null;
        }

        /**
         * Calls values() every time, so each call builds a new array.
         */
        public final NavigationDestination[] getValues() {
            return NavigationDestination.values();
        }
    }
}
