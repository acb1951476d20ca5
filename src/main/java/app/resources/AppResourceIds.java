/*
 * Holds the app_drawer_controller resource id under a single constant.
 */
package app.resources;

public abstract class AppResourceIds {
    public static final int resourceId = R.id.app_drawer_controller;
}
