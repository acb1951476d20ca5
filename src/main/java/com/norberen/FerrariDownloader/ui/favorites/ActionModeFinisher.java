package com.norberen.FerrariDownloader.ui.favorites;

import favoritelist.OnFinishListener;

import androidx.appcompat.view.ActionMode;

/**
 * Ends the fragment's active action mode when notified; does nothing if no mode is active.
 */
final class ActionModeFinisher implements OnFinishListener {
	final FavoritesFragment fragment;

	@Override
	public void onFinish() {
		final ActionMode actionMode = FavoritesFragment.getActionMode(fragment);
		if (actionMode != null) {
			actionMode.finish();
		}
	}

	ActionModeFinisher(FavoritesFragment fragment) {
		this.fragment = fragment;
	}
}
