/*
 * Hosts one screen at a time in screen_container, tagged with its destination's name, and picks
 * phone or TV screen classes from a TV-mode preference read once at creation. navigateTo is the
 * single path for changing screens: it records the destination, reuses or replaces the fragment,
 * then updates the title, the checked navigation item and the drawer. The destination survives
 * recreation through the saved-state bundle, while the fragment manager restores the screen
 * itself. Back and key presses pass through the key listener, the drawer and the current screen
 * before the activity's default handling.
 */
package com.norberen.FerrariDownloader.ui.main;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;
import com.norberen.FerrariDownloader.R;
import com.norberen.FerrariDownloader.ui.about.AboutFragment;
import com.norberen.FerrariDownloader.ui.browser.BaseBrowserFragment;
import com.norberen.FerrariDownloader.ui.browser.BrowserFragment;
import com.norberen.FerrariDownloader.ui.browser.BrowserFragmentTV;
import com.norberen.FerrariDownloader.ui.favorites.FavoritesFragment;
import com.norberen.FerrariDownloader.ui.favorites.FavoritesFragmentTV;
import com.norberen.FerrariDownloader.ui.files.FilesFragment;
import com.norberen.FerrariDownloader.ui.files.FilesFragmentTV;
import com.norberen.FerrariDownloader.ui.home.HomeFragment;
import com.norberen.FerrariDownloader.ui.navigation.NavigationDestination;
import com.norberen.FerrariDownloader.ui.settings.ToolbarSettingsFragment;

import app.download.dialog.TvModeDialog;
import app.migration.MigrationRunner;
import app.permissions.StoragePermissions;
import app.prefs.AppPreferences;

import base.BackButtonAwareFragment;
import base.BaseFragment;

import logging.Logger;

/**
 * The app's one activity: the navigation (a drawer on phones, a side panel on TV) and the current
 * screen. It starts on Home.
 */
public final class MainActivity extends MainActivityBase {

    /**
     * Sees every key event before the activity dispatches it.
     */
    public interface KeyListener {
        /**
         * Returning true consumes the event, so dispatchKeyEvent skips the normal dispatch.
         */
        boolean onKeyIntercepted(KeyEvent event);
    }

    /**
     * At most one listener; setKeyListener replaces it and null turns interception off.
     */
    private KeyListener keyListener;

    /**
     * Starts as HOME; stored in the saved state by view id and read back in onCreate.
     */
    private NavigationDestination destination = NavigationDestination.HOME;

    /**
     * Read once in onCreate; it picks the layout and, in newScreen, the phone or TV class of each
     * screen.
     */
    private boolean tvMode;

    /**
     * Can be null when the layout has no view with this id; navigateTo and onBackPressed check it.
     */
    private DrawerLayout drawer;

    private ActionBarDrawerToggle drawerToggle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be read before setContentView, since it chooses the layout.
        tvMode = AppPreferences.shouldUseTvMode(this);
        setContentView(tvMode ? R.layout.activity_main_tv : R.layout.activity_main);
        drawer = findViewById(R.id.app_drawer_controller);
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            drawerToggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_open, R.string.navigation_close);
            drawer.addDrawerListener(drawerToggle);
        }
        // On recreation the fragment manager brings back the screen itself, so only the
        // destination is restored and the early return skips showing Home, the migrations and the
        // TV-mode offer.
        if (savedInstanceState != null) {
            destination = NavigationDestination.Companion.fromViewId(savedInstanceState.getInt("destination"));
            return;
        }
        // A fresh start always opens Home; forceNew false does not matter here because no screen
        // exists yet.
        navigateTo(NavigationDestination.HOME, null, false);
        new MigrationRunner(this, new MigrationRunner.RunnerListener() {
            @Override
            public void onCancelled() {
                Logger.printer.log("Migrations cancelled");
            }

            @Override
            public void onFinished(int count) {
                Logger.printer.log("Migrations finished: %s", count);
            }
        }).start();
        // A TV box whose system does not say it is a TV is offered TV mode, once.
        if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_LEANBACK) && !tvMode) {
            TvModeDialog.companion.showOneTimeDialog(this);
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (drawerToggle != null) {
            drawerToggle.syncState();
        }
        // The navigation's view exists from here on.
        showDestination();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored as the view id, which NavigationDestination.fromViewId maps back in onCreate.
        outState.putInt("destination", destination.getViewId());
    }

    /**
     * Shows the destination's screen. The screen already shown is kept and given the arguments
     * (the browser loads a URL given that way), unless a new one is asked for.
     */
    public void navigateTo(NavigationDestination destination, Bundle arguments, boolean forceNew) {
        // Recorded first so showDestination and onBackPressed see the new destination in both
        // branches.
        this.destination = destination;
        Fragment current = currentScreen();
        // Screens are tagged with the destination name, so a match means that destination is
        // already shown; for example openInBrowser while the browser is shown only hands it the
        // new URL arguments, and null arguments leave the old ones.
        if (current != null && destination.name().equals(current.getTag()) && !forceNew) {
            if (arguments != null) {
                current.setArguments(arguments);
            }
        } else {
            Fragment screen = newScreen(destination);
            screen.setArguments(arguments);
            // commitNow makes the replacement finish before returning, so currentScreen finds the
            // new screen straight away.
            getSupportFragmentManager().beginTransaction().replace(R.id.screen_container, screen, destination.name()).commitNow();
        }
        showDestination();
        if (drawer != null) {
            drawer.closeDrawers();
        }
    }

    public void openInBrowser(String url) {
        navigateTo(NavigationDestination.BROWSER, BaseBrowserFragment.Companion.newArguments(url), false);
    }

    public void setKeyListener(KeyListener keyListener) {
        this.keyListener = keyListener;
    }

    /**
     * The screen of each destination, phone or TV.
     */
    private Fragment newScreen(NavigationDestination destination) {
        // HOME and any other unlisted destination fall to the default and get HomeFragment;
        // settings and about use one class in both modes.
        switch (destination) {
            case BROWSER:
                return tvMode ? new BrowserFragmentTV() : new BrowserFragment();
            case FILES:
                return tvMode ? new FilesFragmentTV() : new FilesFragment();
            case FAVORITES:
                return tvMode ? new FavoritesFragmentTV() : new FavoritesFragment();
            case SETTINGS:
                return new ToolbarSettingsFragment();
            case ABOUT:
                return new AboutFragment();
            default:
                return new HomeFragment();
        }
    }

    private void showDestination() {
        setTitle(destination.getTitleRes());
        // There is nothing to check when the layout has no navigation view.
        NavigationView navigationView = findViewById(R.id.navigation_view);
        if (navigationView != null) {
            navigationView.setCheckedItem(destination.getIconRes());
        }
    }

    private Fragment currentScreen() {
        return getSupportFragmentManager().findFragmentById(R.id.screen_container);
    }

    /**
     * Back goes to the screen first, then to Home, then leaves.
     */
    @Override
    public void onBackPressed() {
        // An open drawer takes the first back press and only closes.
        if (drawer != null && drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawers();
            return;
        }
        Fragment current = currentScreen();
        if (current instanceof BackButtonAwareFragment && ((BackButtonAwareFragment) current).handleBackPress()) {
            return;
        }
        // Any destination other than Home goes back to Home before the activity may leave.
        if (destination != NavigationDestination.HOME) {
            navigateTo(NavigationDestination.HOME, null, false);
            return;
        }
        super.onBackPressed();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The listener sees the event before any view, including the focused one.
        if (keyListener != null && keyListener.onKeyIntercepted(event)) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Keys no view has used go to the screen first.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Fragment current = currentScreen();
        // Only keys that no view consumed reach here; the screen gets the first chance before the
        // default handling.
        if (current instanceof BaseFragment && ((BaseFragment) current).handleKeyPress(keyCode)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passed on so StoragePermissions can act on the result of the request it made.
        StoragePermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
