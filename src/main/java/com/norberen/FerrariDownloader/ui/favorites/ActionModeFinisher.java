/*
 * Adapts finishing the FavoritesFragment's action mode to an ActionCallback; onDone ends the mode
 * if one is active and otherwise does nothing.
 */
package com.norberen.FerrariDownloader.ui.favorites;

import common.ActionCallback;

import androidx.appcompat.view.ActionMode;

final class ActionModeFinisher implements ActionCallback {
	final FavoritesFragment fragment;

	@Override
	public void onDone() {
		final ActionMode actionMode = FavoritesFragment.getActionMode(fragment);
		if (actionMode != null) {
			actionMode.finish();
		}
	}

	ActionModeFinisher(FavoritesFragment fragment) {
		this.fragment = fragment;
	}
}
