package injection;

import com.norberen.FerrariDownloader.ui.navigation.NavigationFragment;

/**
 * injection.BaseFragment casts its component to this type to inject NavigationFragment.
 */
public interface NavigationFragmentInjector {
    void inject(NavigationFragment navigationFragment);
}
