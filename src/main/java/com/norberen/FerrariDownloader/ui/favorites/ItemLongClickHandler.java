/*
 * Bridges a Kotlin one-argument function to FavoritesFragment.handleItemLongClicked: invoke
 * unboxes the Number to an int and forwards it through the static accessor on the receiver.
 */
package com.norberen.FerrariDownloader.ui.favorites;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class ItemLongClickHandler extends FunctionReferenceImpl
		implements Function1 {
	@Override
	public Object invoke(Object index) {
		dispatchLongClick(((Number) index).intValue());
		return Unit.INSTANCE;
	}

	public final void dispatchLongClick(int index) {
		FavoritesFragment.onItemLongClicked((FavoritesFragment) receiver, index);
	}

	/**
	 * The name and the signature "(I)V" describe the referenced method: one int argument and a
	 * void result.
	 */
	ItemLongClickHandler(Object receiver) {
		super(1, receiver, FavoritesFragment.class,
				"handleItemLongClicked", "handleItemLongClicked(I)V", 0);
	}
}
