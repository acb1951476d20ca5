/*
 * Bridges a Kotlin one-argument function to FavoritesFragment.handleItemClicked: invoke unboxes
 * the Number to an int and forwards it through the static accessor on the receiver, returning
 * Unit.
 */
package com.norberen.FerrariDownloader.ui.favorites;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class ItemClickHandler extends FunctionReferenceImpl
		implements Function1 {
	@Override
	public Object invoke(Object index) {
		dispatchClick(((Number) index).intValue());
		return Unit.INSTANCE;
	}

	public final void dispatchClick(int index) {
		FavoritesFragment.onItemClicked((FavoritesFragment) receiver, index);
	}

	ItemClickHandler(Object receiver) {
		super(1, receiver, FavoritesFragment.class,
				"handleItemClicked", "handleItemClicked(I)V", 0);
	}
}
