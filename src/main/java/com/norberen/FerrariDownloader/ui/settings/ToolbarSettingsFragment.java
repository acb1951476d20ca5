package com.norberen.FerrariDownloader.ui.settings;

import app.ui.binding.FragmentLinearBinding;

import base.BaseToolbarFragment;

import runtime.ParamChecks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class ToolbarSettingsFragment extends BaseToolbarFragment {
    /**
     * Inflates a plain linear layout and returns its root. attachToParent is false, so the
     * container is not changed here. The checks throw if inflation returns null.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {

        ParamChecks.checkNotNullParameter(layoutInflater, "inflater");
        FragmentLinearBinding fragmentLinearBindingInflate = FragmentLinearBinding.inflate(layoutInflater, viewGroup, false);
        ParamChecks.checkNotNullExpressionValue(fragmentLinearBindingInflate, "inflate(...)");
        LinearLayout linearLayoutRoot = fragmentLinearBindingInflate.getRoot();
        ParamChecks.checkNotNullExpressionValue(linearLayoutRoot, "getRoot(...)");
        return linearLayoutRoot;
    }
}
