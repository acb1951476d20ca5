/*
 * Drives MainActivity through its ad and donation screens. The BillingClient and AdLoader classes
 * used here offer static controls: registerProducts sets the products and prices on offer,
 * deliverPurchases hands purchases back, getLastLaunchedProductId tells which purchase flow
 * started, and fillNextLoad picks the NativeAd the next ad load returns. Home's slot switches
 * between a native ad and donation buttons each time the home screen is created again, so tests
 * recreate the activity or navigate away and back to step through the turns. The default locale
 * and the product list are process-wide, so they are reset around each test.
 */
package com.norberen.FerrariDownloader.ui.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.navigation.NavigationView;
import com.norberen.FerrariDownloader.R;
import com.norberen.FerrariDownloader.ui.main.MainActivity;

import iap.InAppBilling;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MonetizationScreensTest {
    /**
     * The default Locale is JVM-wide, so the value seen at construction is put back after each
     * test.
     */
    private final Locale locale = Locale.getDefault();
    private final List<NativeAd> destroyed = new ArrayList<>();

    @Before
    public void clearBilling() {
        // Called with no products before each test, so a test only sees the prices it registers
        // itself.
        BillingClient.registerProducts();
    }

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /**
     * Builds an ad with fixed fields; the body and icon are always null, and destroy records the
     * ad so its release can be asserted.
     */
    private NativeAd ad(String headline, String callToAction, Double rating, String store, String advertiser) {
        return new NativeAd() {
            @Override public String getHeadline() { return headline; }
            @Override public String getBody() { return null; }
            @Override public String getCallToAction() { return callToAction; }
            @Override public String getStore() { return store; }
            @Override public String getAdvertiser() { return advertiser; }
            @Override public Double getStarRating() { return rating; }
            @Override public Image getIcon() { return null; }
            @Override public void destroy() { destroyed.add(this); }
        };
    }

    @Test
    public void appStartInitialisesAds() {
        idle();
        // No activity is built here: the looper is idled and the test looks for the log line under
        // the Downloader tag.
        assertTrue(ShadowLog.getLogsForTag("Downloader").stream().anyMatch(log -> log.msg.equals("Done initializing ads")));
    }

    @Test
    public void homeSlotTakesTurnsBetweenNativeAdAndDonationButtons() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        View home = controller.get().findViewById(R.id.screen_container);
        // The first turn is a native ad; nothing fills it, so the card stays hidden.
        assertEquals(View.GONE, home.findViewById(R.id.native_ad_view).getVisibility());

        // A new home screen takes the next turn, the donation buttons, and its layout has no
        // native ad view at all.
        controller.recreate();
        idle();
        home = controller.get().findViewById(R.id.screen_container);
        assertNull(home.findViewById(R.id.native_ad_view));
        assertEquals(View.VISIBLE, home.findViewById(R.id.donation_button1).getVisibility());

        NativeAd shown = ad("Headline", "Install", 0.0, "Play", "Maker");
        // The third turn is an ad again, and this time the load returns the prepared ad, so the
        // card is filled.
        AdLoader.fillNextLoad(shown);
        controller.recreate();
        idle();
        home = controller.get().findViewById(R.id.screen_container);
        assertEquals(View.VISIBLE, home.findViewById(R.id.native_ad_view).getVisibility());
        assertEquals("Headline", text(home, R.id.ad_primary));
        assertEquals("Install", text(home, R.id.ad_cta));
        assertEquals("Maker", text(home, R.id.ad_secondary));
        // A 0.0 rating and a null icon both leave their views hidden; with both advertiser and
        // store set, the secondary line shows the advertiser.
        assertEquals(View.GONE, home.findViewById(R.id.ad_rating_bar).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.ad_icon).getVisibility());

        // The bound ad goes with its view.
        controller.recreate();
        idle();
        // Recreating destroys the old screen, and the ad bound to it is destroyed exactly once.
        assertEquals(Collections.singletonList(shown), destroyed);
    }

    @Test
    public void browserSlotShowsAnAdAndReleasesItWhenTheBrowserCloses() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        NativeAd shown = ad("Browser ad", "Open", null, null, null);
        AdLoader.fillNextLoad(shown);
        // The logo opens the browser screen, whose monetization slot takes the next ad load.
        activity.findViewById(R.id.navigation_logo).performClick();
        idle();
        assertEquals("Browser ad", text(activity.findViewById(R.id.monetization_slot), R.id.ad_primary));

        ((NavigationView) activity.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.nav_item_home, 0);
        idle();
        // Leaving the browser for home destroys the browser's ad.
        assertEquals(Collections.singletonList(shown), destroyed);
    }

    @Test
    public void donationButtonsShowPricesStartPurchasesAndThank() throws Exception {
        // With a German locale the price from billing is expected exactly as given, comma and euro
        // sign included.
        Locale.setDefault(Locale.GERMANY);
        BillingClient.registerProducts(new ProductDetails("donation1", "0,99 €"));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The first home turn is the ad, so one recreate reaches the donation buttons.
        controller.recreate();
        idle();
        View home = controller.get().findViewById(R.id.screen_container);
        Button first = home.findViewById(R.id.donation_button1);
        Button second = home.findViewById(R.id.donation_button2);
        assertEquals("0,99 €", first.getText().toString());
        // donation2 has no registered product, so its button keeps the built-in label.
        assertEquals(string(R.string.donation_2_euro), second.getText().toString());

        first.performClick();
        assertEquals("donation1", BillingClient.getLastLaunchedProductId());
        second.performClick();
        // Clicking the button whose product has no details shows the try-later toast.
        assertEquals(string(R.string.iap_try_later), ShadowToast.getTextOfLatestToast());

        // Response code 0 is success and purchaseState 1 is purchased, so delivering this purchase
        // is expected to show the thanks toast once the looper runs.
        BillingClient.deliverPurchases(new BillingResult(0), Collections.singletonList(new Purchase(
                "{\"productId\":\"donation1\",\"purchaseState\":1,\"purchaseToken\":\"token\"}", "signature")));
        idle();
        assertEquals(string(R.string.donation_thanks), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void navigationDonationGridShowsErrorThenPricesAndStartsPurchases() {
        // With billing marked unsupported before launch, the try-later toast appears during setup,
        // before any idling.
        InAppBilling.Companion.setSupported(RuntimeEnvironment.getApplication(), false);
        BillingClient.registerProducts(new ProductDetails("donation100", "$99.99"));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(string(R.string.DonateTryIAPLater), ShadowToast.getTextOfLatestToast());

        idle();
        // The panel's grid still gets prices after that error: the sixth button shows its
        // registered price, and the first, with no product, its built-in label.
        View panel = controller.get().findViewById(R.id.navigation_panel);
        Button sixth = panel.findViewById(R.id.donation_button6);
        assertEquals("$99.99", sixth.getText().toString());
        assertEquals(string(R.string.donation_1), text(panel, R.id.donation_button1));
        sixth.performClick();
        assertEquals("donation100", BillingClient.getLastLaunchedProductId());
    }

    @Test
    @Config(qualifiers = "television")
    public void onTvEachDonationPanelGetsItsOwnAnswers() {
        Context context = RuntimeEnvironment.getApplication();
        // The UI mode manager is set to television as well as the resource qualifier.
        shadowOf((UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE)).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION);
        BillingClient.registerProducts(new ProductDetails("donation1", "$0.99"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Menu navigation = ((NavigationView) activity.findViewById(R.id.navigation_view)).getMenu();
        View panel = activity.findViewById(R.id.navigation_panel);
        // Home's second turn shows its donation buttons; both panels show their prices.
        navigation.performIdentifierAction(R.id.nav_item_files, 0);
        // Going to Files and back creates Home a second time, which is the donation turn.
        navigation.performIdentifierAction(R.id.nav_item_home, 0);
        idle();
        assertEquals("$0.99", text(activity.findViewById(R.id.screen_container), R.id.donation_button1));
        assertEquals("$0.99", text(panel, R.id.donation_button1));

        // Home's buttons are gone; the side panel still hears its own error.
        navigation.performIdentifierAction(R.id.nav_item_files, 0);
        // Billing is switched off only after Home's buttons are gone, so the toast below can come
        // only from the panel's click.
        InAppBilling.Companion.setSupported(context, false);
        panel.findViewById(R.id.donation_button1).performClick();
        assertEquals(string(R.string.DonateTryIAPLater), ShadowToast.getTextOfLatestToast());
    }
}
