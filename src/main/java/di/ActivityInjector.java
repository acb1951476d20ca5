package di;

import com.norberen.FerrariDownloader.ui.main.MainActivity;

/**
 * MainActivityBase casts its component to this type to inject MainActivity.
 */
public interface ActivityInjector {
    void inject(MainActivity mainActivity);
}
