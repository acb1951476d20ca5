/*
 * Builds the app's shared objects and sets them into the activity and fragments. Most providers
 * create their object on first call under the component's lock and keep it, so every fragment gets
 * the same download manager, favorites store and ad objects; iapHelper alone makes a new one each
 * call. Fragment component lookups return this same instance, so a fragment's inject or attach
 * call lands in the matching method here, which reads providers and writes fields directly or
 * through setter helpers. Providers call each other, so a first downloadManager call also builds
 * the mime type service, the fetch and its observer.
 */
package di;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.ads.AdIdProvider;
import app.billing.BillingManager;
import app.browser.BrowserFieldInjector;
import app.browser.BrowserFragmentFieldInjector;
import app.browser.BrowserFragmentInjector;
import app.browser.BrowserTVFieldInjector;
import app.browser.BrowserTVInjector;
import app.browser.BrowserUrlBuilder;
import app.download.FetchDownloadObserver;
import app.download.dialog.Attachable;
import app.download.dialog.DependencySetter;
import app.download.dialog.DownloadDialogFragment;
import app.download.dialog.ReferenceBinder;
import app.download.dialog.UrlImportDialog;
import app.download.DownloadManager;
import app.download.DownloadLogger;
import app.favorites.FavoritesImporter;
import app.favorites.FavoritesStore;
import app.fetch.Fetch;
import app.mimetype.MimeTypeService;
import app.donation.ui.DonationFragment;
import app.donation.ui.DonationFragmentInjectionHelper;
import app.donation.ui.DonationFragmentInjector;
import app.donation.ui.DonationFragmentNestedVerticalInjector;
import app.donation.ui.NestedVerticalInjectionHelper;
import app.iap.IapHelper;
import app.nativead.BannerAdFragment;
import app.nativead.BannerAdInjector;
import app.nativead.BrowserMonetizationInjector;
import app.nativead.ImageAdFragment;
import app.nativead.ImageAdFragmentInjector;
import app.nativead.ImageAdInjector;
import app.nativead.MonetizationInjector;
import app.nativead.NativeAdFragment;
import app.nativead.NativeAdFragmentInjector;
import app.nativead.NativeAdInjector;

import com.norberen.FerrariDownloader.ui.browser.BaseBrowserFragment;
import com.norberen.FerrariDownloader.ui.browser.BrowserFragment;
import com.norberen.FerrariDownloader.ui.browser.BrowserFragmentTV;
import com.norberen.FerrariDownloader.ui.favorites.FavoritesFragmentTV;
import com.norberen.FerrariDownloader.ui.home.HomeFragment;
import com.norberen.FerrariDownloader.ui.ads.BrowserMonetizationFragment;
import com.norberen.FerrariDownloader.ui.ads.MonetizationFragment;
import com.norberen.FerrariDownloader.ui.donations.DonationFragmentNestedVertical;
import com.norberen.FerrariDownloader.ui.main.MainActivity;
import com.norberen.FerrariDownloader.ui.navigation.NavigationFragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import injection.NavigationFragmentInjector;

import ui.home.FragmentFieldSetter;
import ui.home.HomeFragmentInjector;

import java.util.Collections;
import java.util.Set;

import monetization.MonetizationManager;

/**
 * The injection component, written by hand in place of the generated one. The application holds
 * one instance, and the activity and every fragment get that same instance: it builds each shared
 * object once and sets the injected fields.
 */
public final class AppComponent implements
        GeneratedComponent,
        FragmentComponent,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        ActivityInjector,
        common.FragmentComponent,
        NavigationFragmentInjector,
        HomeFragmentInjector,
        BrowserFragmentInjector,
        BrowserTVInjector,
        DonationFragmentInjector,
        DonationFragmentNestedVerticalInjector,
        NativeAdInjector,
        ImageAdInjector,
        BannerAdInjector,
        MonetizationInjector,
        BrowserMonetizationInjector,
        app.download.dialog.Injector,
        Attachable {

    /**
     * Taken from the caller's getApplicationContext in the constructor, so everything built here
     * receives the application context rather than the caller's activity.
     */
    private final Context context;

    /**
     * Null until browserUrlBuilder first runs, then the one instance for the component's life; the
     * two fields below follow the same rule.
     */
    private BrowserUrlBuilder browserUrlBuilder;

    private AdIdProvider adIdProvider;

    private MonetizationManager monetizationManager;

    public AppComponent(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Synchronized so two threads that both find the field null cannot build two builders; the
     * other caching providers lock the same way.
     */
    public synchronized BrowserUrlBuilder browserUrlBuilder() {
        if (browserUrlBuilder == null) {
            browserUrlBuilder = new BrowserUrlBuilder(context);
        }
        return browserUrlBuilder;
    }

    /**
     * A new helper with its own billing for each donation fragment, as an unscoped binding gives:
     * each keeps one listener, so each fragment gets its own answers.
     */
    public IapHelper iapHelper() {
        return new IapHelper(context, new BillingManager(context));
    }

    public synchronized AdIdProvider adIdProvider() {
        if (adIdProvider == null) {
            adIdProvider = new AdIdProvider();
        }
        return adIdProvider;
    }

    public synchronized MonetizationManager monetizationManager() {
        if (monetizationManager == null) {
            monetizationManager = new MonetizationManager(context);
        }
        return monetizationManager;
    }

    /**
     * The fragment passed in is ignored and build returns this component, so no fragment gets a
     * scope of its own and all share the instances cached here.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilder() {
            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                return this;
            }

            @Override
            public FragmentComponent build() {
                return AppComponent.this;
            }
        };
    }

    /**
     * One flag, false: a detached fragment's getContext() returns null, as a plain fragment's does.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.singleton(false);
    }

    /**
     * MainActivity has no injected fields.
     */
    @Override
    public void inject(MainActivity mainActivity) {
    }

    @Override
    public void inject(NavigationFragment navigationFragment) {
        // The navigation fragment's home URL provider is the same shared builder that every
        // browser fragment gets in injectBrowser.
        navigationFragment.homeUrlProvider = browserUrlBuilder();
    }

    @Override
    public void inject(HomeFragment homeFragment) {
        // The home fragment shares the download manager with the browser fragments and the URL
        // import dialog.
        FragmentFieldSetter.setDependency(homeFragment, downloadManager());
    }

    @Override
    public void inject(DonationFragment donationFragment) {
        // iapHelper is called anew here, so this fragment gets its own helper and billing, not one
        // shared with other donation fragments.
        DonationFragmentInjectionHelper.injectIapHelper(donationFragment, iapHelper());
    }

    @Override
    public void inject(DonationFragmentNestedVertical donationFragmentNestedVertical) {
        NestedVerticalInjectionHelper.injectIapHelper(donationFragmentNestedVertical, iapHelper());
    }

    @Override
    public void inject(NativeAdFragment fragment) {
        // All three ad fragment kinds get the same AdIdProvider.
        NativeAdFragmentInjector.setAdIdProvider(fragment, adIdProvider());
    }

    @Override
    public void inject(ImageAdFragment fragment) {
        ImageAdFragmentInjector.setAdIdProvider(fragment, adIdProvider());
    }

    @Override
    public void inject(BannerAdFragment fragment) {
        fragment.adIdProvider = adIdProvider();
    }

    @Override
    public void inject(MonetizationFragment fragment) {
        // Both monetization fragments share one MonetizationManager, so the turns that its
        // getAdType counts run across both kinds of fragment.
        fragment.monetizationManager = monetizationManager();
    }

    @Override
    public void inject(BrowserMonetizationFragment fragment) {
        fragment.monetizationManager = monetizationManager();
    }

    /**
     * Like the fields above: null until their provider first runs, then kept for the component's
     * life.
     */
    private Fetch fetch;
    private FetchDownloadObserver fetchDownloadObserver;
    private MimeTypeService mimeTypeService;
    private DownloadManager downloadManager;
    private FavoritesStore favoritesStore;
    private FavoritesImporter favoritesImporter;

    public synchronized Fetch fetch() {
        if (fetch == null) {
            // The one Fetch that the download observer and the download manager both receive.
            fetch = new Fetch(new DownloadLogger(true));
        }
        return fetch;
    }

    public synchronized FetchDownloadObserver fetchDownloadObserver() {
        if (fetchDownloadObserver == null) {
            // Calling fetch here builds it first when needed; the nested synchronized call is fine
            // because Java's object locks are reentrant on the same thread.
            fetchDownloadObserver = new FetchDownloadObserver(fetch());
        }
        return fetchDownloadObserver;
    }

    public synchronized MimeTypeService mimeTypeService() {
        if (mimeTypeService == null) {
            mimeTypeService = new MimeTypeService();
        }
        return mimeTypeService;
    }

    public synchronized DownloadManager downloadManager() {
        if (downloadManager == null) {
            // Its dependencies come from their own providers, so on a first call they are built in
            // argument order: mime type service, observer (which builds the fetch), then the fetch
            // already made.
            downloadManager = new DownloadManager(mimeTypeService(), fetchDownloadObserver(), fetch(), context);
        }
        return downloadManager;
    }

    public synchronized FavoritesStore favoritesStore() {
        if (favoritesStore == null) {
            favoritesStore = new FavoritesStore(context);
        }
        return favoritesStore;
    }

    public synchronized FavoritesImporter favoritesImporter() {
        if (favoritesImporter == null) {
            favoritesImporter = new FavoritesImporter();
        }
        return favoritesImporter;
    }

    @Override
    public void inject(DownloadDialogFragment downloadDialogFragment) {
        // The download dialog gets only the shared observer, unlike the URL import dialog below.
        DependencySetter.setDependency(downloadDialogFragment, fetchDownloadObserver());
    }

    /**
     * InjectableDialogFragment injects only through here, so the status holder is set here too.
     */
    @Override
    public void attachTo(UrlImportDialog urlImportDialog) {
        DependencySetter.setDependency(urlImportDialog, fetchDownloadObserver());
        // All three are the shared instances, so the dialog works on the same download manager and
        // favorites store as the browser fragments.
        ReferenceBinder.setCallbacks(urlImportDialog, favoritesImporter());
        ReferenceBinder.setPresenter(urlImportDialog, downloadManager());
        ReferenceBinder.setRouter(urlImportDialog, favoritesStore());
    }

    @Override
    public void inject(FavoritesFragmentTV favoritesFragmentTV) {
        // The TV favorites fragment shares its store with both browser fragments, so favorites
        // saved in one show in the other.
        favoritesFragmentTV.favoritesStore = favoritesStore();
    }

    /**
     * The part both browser fragments share: the download manager as primary handler and the
     * shared URL builder.
     */
    private void injectBrowser(BaseBrowserFragment<?> browserFragment) {
        BrowserFieldInjector.setPrimaryHandler(browserFragment, downloadManager());
        BrowserFieldInjector.setUrlBuilder(browserFragment, browserUrlBuilder());
    }

    @Override
    public void injectFragment(BrowserFragment browserFragment) {
        injectBrowser(browserFragment);
        // The phone browser gets the favorites store as its fragment handler, and the TV browser
        // below gets the same store as its TV handler.
        BrowserFragmentFieldInjector.setFragmentHandler(browserFragment, favoritesStore());
    }

    @Override
    public void injectTV(BrowserFragmentTV browserFragment) {
        injectBrowser(browserFragment);
        BrowserTVFieldInjector.setTVHandler(browserFragment, favoritesStore());
    }
}
