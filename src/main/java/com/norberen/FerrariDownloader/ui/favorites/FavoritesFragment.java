/*
 * Shows the saved favorites in a list, with menu entries to import, add, clear or export them and
 * a contextual action mode for renaming or deleting a selection. Long-pressing an item selects it
 * and starts the action mode; while the mode is active, taps toggle selection instead of opening
 * the favorite. The actionMode field is set in onPrepareActionMode and cleared in
 * onDestroyActionMode, and both click handlers check it to pick their behaviour.
 * onFavoritesChanged refreshes the adapter, the empty view and the options menu together.
 */
package com.norberen.FerrariDownloader.ui.favorites;

import kotlin.collections.CollectionsKt;

import app.ActivityUtils;

import common.BaseListFragment;
import common.FavoritesAdapter;
import common.FavoritesListHelper;

import app.download.dialog.FavoriteEditor;
import app.download.dialog.UrlImportDialog;

import app.downloader.FileUtils;

import app.prefs.Bookmark;

import app.ui.binding.ListScreenBinding;

import com.norberen.FerrariDownloader.R;

import androidx.appcompat.view.ActionMode;
import androidx.fragment.app.FragmentActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class FavoritesFragment extends BaseListFragment {
	private ListScreenBinding binding;
	private FavoritesAdapter adapter;
	private ActionMode actionMode;

	// Accessors used by the helper classes of this package.
	public static ActionMode getActionMode(FavoritesFragment fragment) {
		return fragment.actionMode;
	}

	public static void onItemClicked(FavoritesFragment fragment, int index) {
		fragment.handleItemClicked(index);
	}

	public static void onItemLongClicked(FavoritesFragment fragment, int index) {
		fragment.handleItemLongClicked(index);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Needed so onCreateOptionsMenu and onPrepareOptionsMenu are called for this fragment.
		setHasOptionsMenu(true);
	}

	@Override
	public View onCreateView(
			LayoutInflater inflater,
			ViewGroup container,
			Bundle savedInstanceState) {
		this.binding = ListScreenBinding.inflate(inflater);

		this.adapter = new FavoritesAdapter(inflater);
		adapter.setItems(getFavoritesStore().getFavorites());

		// The item handlers forward to handleItemClicked and handleItemLongClicked; the last
		// argument sets the initial empty state, which onFavoritesChanged updates later.
		FavoritesListHelper.setupList(binding, false, adapter,
				new ItemClickHandler(this),
				new ItemLongClickHandler(this),
				null, null,
				getFavoritesStore().isEmpty());
		return binding.getRoot();
	}

	@Override
	public void onCreateOptionsMenu(
			Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		inflater.inflate(R.menu.fragment_favorites, menu);
	}

	@Override
	public void onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);

		// Export and clear are hidden when there are no favorites. onFavoritesChanged invalidates
		// the menu so this runs again.
		menu.findItem(R.id.menuExportFavorites).setVisible(!getFavoritesStore().isEmpty());
		menu.findItem(R.id.menuClearFavorites).setVisible(!getFavoritesStore().isEmpty());
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		final int itemId = item.getItemId();
		if (itemId == R.id.menuImportFavorite) {
			UrlImportDialog.Factory factory = UrlImportDialog.Factory;
			FragmentActivity activity = requireActivity();
			factory.showIfPermitted(activity);
			return true;
		}
		else if (itemId == R.id.menuAddFavorite) {
			FavoritesImportLauncher.Companion.launch(requireActivity());
			return true;
		}
		else if (itemId == R.id.menuClearFavorites) {
			ClearFavoritesDialog.Companion.show(requireActivity());
			return true;
		}
		else if (itemId == R.id.menuImportFile) {
			openFilePicker();
			return true;
		}
		else if (itemId == R.id.menuExportFavorites) {
			ExportFavoritesDialog.Companion.show(requireActivity());
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Redraws the rows on return to the fragment without re-reading the store.
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();

		// Ending any open mode with the view leads to onDestroyActionMode, which clears the field
		// and the selection.
		if (actionMode != null) {
			actionMode.finish();
		}
	}

	@Override
	public void onFavoritesChanged(ArrayList favorites) {
		adapter.setItems(favorites);
		FavoritesListHelper.setEmptyState(binding, favorites.isEmpty());

		final FragmentActivity activity = getActivity();
		if (activity != null) {
			activity.invalidateOptionsMenu();
		}
	}

	@Override
	public void onActivityResult(
			int requestCode, int resultCode, Intent intent) {
		switch (requestCode) {
			// Only a successful result carrying a document URI reaches the importer; cancelled or
			// empty results are ignored.
			case FILE_PICKER_CODE: {
				if (resultCode == Activity.RESULT_OK && intent != null &&
						intent.getData() != null) {
					FavoriteImporter.Companion.downloadFromUriDefault(
							FavoriteImporter.companion,
							intent.getData(), requireActivity(), null, 4, null);
				}
				break;
			}
			default: {
				super.onActivityResult(requestCode, resultCode, intent);
				break;
			}
		}
	}

	private void openFilePicker() {
		final Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
		intent.addCategory(Intent.CATEGORY_OPENABLE);
		intent.setType("text/plain");

		// EXTRA_INITIAL_URI exists from Android 8.0 (API 26), so older versions open the picker at
		// its default location.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			intent.putExtra(android.provider.DocumentsContract
							.EXTRA_INITIAL_URI,
					FileUtils.getDownloadDirUri(requireContext()));
		}

		// The result comes back to onActivityResult under FILE_PICKER_CODE.
		startActivityForResult(intent, FILE_PICKER_CODE);
	}

	private void handleItemLongClicked(int index) {
		// Ignored while a mode is active, where a plain tap toggles selection instead. The item is
		// selected before the mode starts so the first onPrepareActionMode already counts it.
		if (actionMode == null) {
			adapter.toggleSelection(index);

			final FragmentActivity activity = getActivity();
			if (activity != null) {
				ActivityUtils.startActionMode(activity, actionModeCallback);
			}
		}
	}

	private void handleItemClicked(int index) {
		// In selection mode a tap toggles the item and invalidates the mode, which reruns
		// onPrepareActionMode so rename and delete follow the new count; for example, two selected
		// hides rename.
		if (actionMode != null) {
			adapter.toggleSelection(index);

			if (actionMode != null) {
				actionMode.invalidate();
			}
		} else {
			openFavorite(adapter.getItem(index));
		}
	}

	private final ActionMode.Callback actionModeCallback =
			new ActionMode.Callback() {
				@Override
				public boolean onCreateActionMode(
						ActionMode mode, Menu menu) {
					final MenuInflater menuInflater = mode == null ? null : mode.getMenuInflater();
					if (menuInflater != null) {
						menuInflater.inflate(R.menu.actionmode_favorites, menu);
					}
					return true;
				}

				@Override
				public boolean onPrepareActionMode(
						ActionMode mode, Menu menu) {
					// The field is assigned here rather than where the mode is started, so it
					// becomes non-null on the first prepare.
					FavoritesFragment.this.actionMode = mode;

					final int selectedCount = adapter.getSelectedCount();
					final MenuItem renameMenuItem = (menu == null) ? null : menu.findItem(R.id.menuRenameFavorite);
					if (renameMenuItem != null) {
						// Rename applies to a single favorite, so it shows only at count 1; delete
						// stays visible but is disabled at count 0.
						renameMenuItem.setVisible(selectedCount == 1);
					}

					final MenuItem deleteMenuItem = (menu == null) ? null : menu.findItem(R.id.menuDeleteFavorite);
					if (deleteMenuItem != null) {
						deleteMenuItem.setEnabled(selectedCount > 0);
					}
					adapter.startSelectionMode();
					return true;
				}

				@Override
				public boolean onActionItemClicked(
						ActionMode mode, MenuItem menuItem) {
					final List<Bookmark> selectedItems = adapter.getSelectedFavorites();

					if (selectedItems.isEmpty()) {
						return false;
					}

					final Integer itemId = (menuItem == null) ? null : menuItem.getItemId();
					if (itemId != null) {
						final FavoritesFragment fragment = FavoritesFragment.this;

						// Both actions hand their dialog a callback that finishes the action mode;
						// rename edits the first selected favorite, which is the only one because
						// rename shows only at count 1.
						if (itemId == R.id.menuDeleteFavorite) {
							FavoriteDeleteDialog.Companion.showDeleteFavorites(
									selectedItems, fragment.requireActivity(),
									new ActionModeFinisher(fragment));
							return true;
						}
						else if (itemId == R.id.menuRenameFavorite) {
							FavoriteEditor.INSTANCE.show(fragment.requireActivity(),
									CollectionsKt.first(selectedItems),
									fragment.getFavoritesStore(), true,
									new ActionModeCloser(fragment));
							return true;
						}
					}
					return false;
				}

				@Override
				public void onDestroyActionMode(ActionMode mode) {
					// Clearing the field lets the next long-press start a new mode.
					FavoritesFragment.this.actionMode = null;
					adapter.clearSelection();
				}
			};

	/**
	 * Request code that ties the picker launch to its result in onActivityResult.
	 */
	private static final int FILE_PICKER_CODE = 2;
}
