/*
 * Contract that BaseHiltFragment casts its generated component to when injecting.
 */
package ui.home;

import com.norberen.FerrariDownloader.ui.home.HomeFragment;

public interface HomeFragmentInjector {
    void inject(HomeFragment homeFragment);
}
