/*
 * Inflates a plain linear layout binding and returns its root as the fragment view, with no
 * further setup.
 */
package com.norberen.FerrariDownloader.ui.settings;

import app.ui.binding.FragmentLinearBinding;

import base.BaseToolbarFragment;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class ToolbarSettingsFragment extends BaseToolbarFragment {
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {

        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated with attachToRoot false, because the fragment framework attaches the returned
        // view itself; attaching it here too would add it to the container twice.
        FragmentLinearBinding fragmentLinearBindingInflate = FragmentLinearBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(fragmentLinearBindingInflate, "inflate(...)");
        LinearLayout linearLayoutRoot = fragmentLinearBindingInflate.getRoot();
        // Only the root LinearLayout is returned; the binding is not kept, so no child views can
        // be reached later through it.
        Intrinsics.checkNotNullExpressionValue(linearLayoutRoot, "getRoot(...)");
        return linearLayoutRoot;
    }
}
