package common;

import com.norberen.FerrariDownloader.ui.favorites.FavoritesFragmentTV;

/**
 * Injector of the TV favorites screen; the injection component implements it.
 */
public interface FragmentComponent {
    void inject(FavoritesFragmentTV favoritesFragmentTV);
}
