/*
 * Shows the favorites list on a TV-style screen driven by clicks, D-pad keys and a menu dialog.
 * onCreateView loads favorites from the store into FavoritesAdapter and wires the click,
 * long-click, key and menu handlers through FavoritesListHelper. The menu dialog then routes to
 * the clear, export, delete, import, edit and URL-import flows. While the adapter is in selection
 * mode, up and down keys move the selection, and leaving that mode restores the list state saved
 * earlier. On pause the adapter's items are written back to the store.
 */
package com.norberen.FerrariDownloader.ui.favorites;

import app.ActivityUtils;
import app.ui.binding.ListScreenBinding;
import common.FavoritesAdapter;
import common.FavoritesListHelper;
import app.download.dialog.FavoriteEditor;
import app.download.dialog.UrlImportDialog;
import logging.Logger;
import app.ui.menu.FileMenuDialog;
import app.prefs.Bookmark;

import kotlin.Unit;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import java.io.File;
import java.util.ArrayList;

public final class FavoritesFragmentTV extends FavoritesBaseFragment {

    /**
     * Opaque list state from FavoritesListHelper.saveState. The menu's onOpenInfo captures it, and
     * it is restored whenever selection mode is exited.
     */
    private String savedListState;
    private ListScreenBinding binding;
    private FavoritesAdapter adapter;

    private void handleSelectedFavorite() {
        Bookmark bookmark = getSelectedFavorite();
        openFavorite(bookmark);
    }

    private Bookmark getSelectedFavorite() {
        // A selection only counts while the list has focus; without list focus the result is null,
        // even if a row is highlighted.
        if (!binding.listView.hasFocus()) {
            return null;
        }

        int selectedPosition = binding.listView.getSelectedItemPosition();
        Bookmark bookmark = null;
        if (selectedPosition != AdapterView.INVALID_POSITION) {
            bookmark = adapter.getItem(selectedPosition);
        }
        return bookmark;
    }

    private void handleItemClicked(int position) {
        if (getContext() == null) {
            return;
        }
        // Order matters here. A click first ends selection mode, then prefers the focused
        // selection over the clicked row, and only falls back to the item at the clicked position.
        if (adapter.isInSelectionMode()) {
            exitSelectionMode();
        } else if (getSelectedFavorite() != null) {
            handleSelectedFavorite();
        } else {
            Bookmark favorite = adapter.getItem(position);
            openFavorite(favorite);
        }
    }

    private void handleItemLongClicked(int position) {
        showMenu();
    }

    private boolean handleKeyPressed(int keyCode, KeyEvent event) {
        if (!adapter.isInSelectionMode()) {
            return false;
        }

        // Only key-down events for D-pad up and down, in selection mode, return true; key-up
        // events and every other case return false.
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }

        boolean isNavigationKey = keyCode == KeyEvent.KEYCODE_DPAD_UP ||
                keyCode == KeyEvent.KEYCODE_DPAD_DOWN;

        if (isNavigationKey && adapter.isInSelectionMode()) {
            scrollFocus(keyCode);
            return true;
        }

        return false;
    }

    private void scrollFocus(int keyCode) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_UP -> adapter.moveSelectionUp(binding.listView);
            case KeyEvent.KEYCODE_DPAD_DOWN -> adapter.moveSelectionDown(binding.listView);
        }
    }

    private void showMenu() {
        // Selection mode is exited before the menu is built, so the saved list state is restored
        // first.
        if (adapter.isInSelectionMode()) {
            exitSelectionMode();
        }

        // Each listener method opens one flow. The selected favorite passed here is null when the
        // list lacks focus.
        var menu = new FileMenuDialog(requireActivity(), getSelectedFavorite(), new FileMenuDialog.Listener() {
            @Override
            public void onNewFile() {
                handleSelectedFavorite();
            }

            @Override
            public void onOpenInfo() {
                saveListState();
            }

            @Override
            public void onRename() {
                // This entry opens the clear-all confirmation.
                ClearFavoritesDialog.Companion.show(FavoritesFragmentTV.this.requireActivity());
            }

            @Override
            public void onFileSelected(File file) {
                // Hands the chosen file to FavoriteImporter together with the current activity.
                FavoriteImporter.Companion.importFileDefault(FavoriteImporter.companion, file, requireActivity(), null, 4, null);
            }

            @Override
            public void onDelete() {
                Bookmark selected = getSelectedFavorite();
                // Nothing is shown when no favorite has list focus.
                if (selected == null) {
                    return;
                }
                FavoriteDeleteDialog.Companion.showDeleteFavoriteDefault(FavoriteDeleteDialog.Companion, selected, requireActivity(), null, 4, null);
            }

            @Override
            public void onShare() {
                UrlImportDialog.Factory.showIfPermitted(requireActivity());
            }

            @Override
            public void onSortChanged() {
                // This entry opens the export dialog.
                ExportFavoritesDialog.Companion.show(FavoritesFragmentTV.this.requireActivity());
            }

            @Override
            public void onRefresh() {
                // Opens the editor on the selected favorite with the store and a true flag; the
                // launcher's path passes null and false instead.
                FavoriteEditor.INSTANCE.show(FavoritesFragmentTV.this.requireActivity(), getSelectedFavorite(), getFavoritesStore(), true, null);
            }

            @Override
            public void onPickFolder() {
                FavoritesImportLauncher.Companion.launch(FavoritesFragmentTV.this.requireActivity());
            }
        });
        // Focus returns to the list whenever the menu closes, so D-pad navigation continues there.
        menu.getDialog().setOnDismissListener(dialogInterface -> {
            Logger.printer.log("Requesting listview focus on dismiss");
            binding.listView.requestFocus();
        });
        menu.show();
    }

    private void saveListState() {
        // The adapter records the focused favorite before the list state is captured.
        adapter.setSelectedItem(getSelectedFavorite());
        savedListState = FavoritesListHelper.saveState(binding);
    }

    private void exitSelectionMode() {
        adapter.exitSelectionMode();
        FavoritesListHelper.restoreState(binding, savedListState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        binding = ListScreenBinding.inflate(inflater);
        adapter = new FavoritesAdapter(inflater);

        // The adapter gets the store's current list, and the last setupList argument sets the
        // initial empty state from the store as well.
        adapter.setItems(getFavoritesStore().getFavorites());
        Logger.printer.log("onCreateView: %s", getFavoritesStore().getFavorites().size());

        FavoritesListHelper.setupList(
                binding,
                true,
                adapter,
                position -> { //onItemClicked
                    handleItemClicked(position);
                    return Unit.INSTANCE;
                },
                position -> {
                    handleItemLongClicked(position);
                    return Unit.INSTANCE;
                },
                (keyCode, event) -> {
                    return handleKeyPressed(keyCode, event);
                },
                () -> {
                    showMenu();
                    return Unit.INSTANCE;
                },
                ActivityUtils.getFavoritesStore(requireContext()).isEmpty()
        );

        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Selection mode is left first so the list state is restored. Then the adapter's items, in
        // their current order, replace the store's favorites.
        if (adapter.isInSelectionMode()) {
            exitSelectionMode();
        }
        getFavoritesStore().setFavorites(adapter.getItems());
    }

    @Override
    public boolean handleKeyPress(int keyCode) {
        Logger.printer.log("onKeyPress: %s", keyCode);

        if (getView() == null) {
            return false;
        }

        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_UP:
            case KeyEvent.KEYCODE_DPAD_DOWN:
                if (adapter.isInSelectionMode()) {
                    scrollFocus(keyCode);
                    return true;
                }
                return false;

            case KeyEvent.KEYCODE_DEL:
            // Delete keys report handled even when nothing is selected. With a selection, the
            // single-delete dialog opens without a callback.
            case KeyEvent.KEYCODE_FORWARD_DEL: {
                Bookmark bookmark = getSelectedFavorite();
                if (bookmark == null) {
                    return true;
                }
                FavoriteDeleteDialog.Companion.showDeleteFavoriteDefault(FavoriteDeleteDialog.Companion, bookmark, requireActivity(), null, 4, null);
                return true;
            }

            case KeyEvent.KEYCODE_MENU:
                showMenu();
                return true;

            default:
                return false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean handleBackPress() {
        // Back first leaves selection mode and is consumed; only outside that mode does it reach
        // the base handler.
        if (adapter.isInSelectionMode()) {
            exitSelectionMode();
            return true;
        }
        return super.handleBackPress();
    }

    @Override
    public void onFavoritesChanged(ArrayList<Bookmark> newFavorites) {
        // Replaces the adapter contents and sets the empty-state view to match, so an empty list
        // shows the empty state.
        Logger.printer.log("Favorites changed: %s", newFavorites.size());

        adapter.setItems(newFavorites);
        FavoritesListHelper.setEmptyState(binding, newFavorites.isEmpty());
    }
}
