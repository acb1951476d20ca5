package common;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.ActivityUtils;
import app.favorites.FavoritesStore;
import app.prefs.Bookmark;

import base.BaseFragment;

/**
 * Base of the favorites screens: holds the store and follows its changes while the view exists.
 */
public abstract class BaseListFragment extends BaseFragment implements FavoritesStore.Listener {

    public FavoritesStore favoritesStore;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
    }

    /**
     * Sets the store; the TV screen's base has it set by the injection component instead.
     */
    protected void inject() {
        favoritesStore = ActivityUtils.getFavoritesStore(requireContext());
    }

    public FavoritesStore getFavoritesStore() {
        return favoritesStore;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        favoritesStore.addListener(this);
    }

    @Override
    public void onDestroyView() {
        favoritesStore.removeListener(this);
        super.onDestroyView();
    }

    /**
     * Opens the favorite's address in the app's browser.
     */
    public void openFavorite(Bookmark bookmark) {
        ActivityUtils.openUrl(requireActivity(), bookmark.getUrl());
    }
}
