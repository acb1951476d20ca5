/*
 * Wraps finishing the FavoritesFragment's action mode as a no-argument Kotlin function returning
 * Unit, so it can be passed to the rename editor; nothing happens when no mode is active.
 */
package com.norberen.FerrariDownloader.ui.favorites;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.appcompat.view.ActionMode;

final class ActionModeCloser extends Lambda implements Function0 {
	final FavoritesFragment fragment;

	@Override
	public Object invoke() {
		finishActionMode();
		return Unit.INSTANCE;
	}

	public final void finishActionMode() {
		final ActionMode actionMode = FavoritesFragment.getActionMode(fragment);
		if (actionMode != null) {
			actionMode.finish();
		}
	}

	ActionModeCloser(FavoritesFragment fragment) {
		super(0);
		this.fragment = fragment;
	}
}
