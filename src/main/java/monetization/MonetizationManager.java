package monetization;

import android.content.Context;

import com.google.gson.Gson;
import com.norberen.FerrariDownloader.R;
import com.norberen.FerrariDownloader.ads.MonetizationConfig;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

/**
 * Decides what each monetization slot shows, from the config in res/raw/monetization_config.json.
 * Slots take turns in the order they ask: "adcount" slots show the ad of "adtype" (0 banner,
 * 1 native, 2 donations), then "donationcount" slots show the donation buttons, and so on.
 */
public final class MonetizationManager {

    public enum AdType {
        NONE,
        AD_BANNER,
        AD_NATIVE,
        DONATIONS
    }

    private final MonetizationConfig config;
    private int slotCount;

    public MonetizationManager(final Context context) {
        try (Reader reader = new InputStreamReader(context.getResources().openRawResource(R.raw.monetization_config), StandardCharsets.UTF_8)) {
            this.config = new Gson().fromJson(reader, MonetizationConfig.class);
        } catch (final IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public synchronized AdType getAdType() {
        final int turns = config.getAdCount() + config.getDonationCount();
        if (turns <= 0) {
            return AdType.NONE;
        }
        final int turn = slotCount++ % turns;
        if (turn >= config.getAdCount()) {
            return AdType.DONATIONS;
        }
        switch (config.getAdType()) {
            case 0:
                return AdType.AD_BANNER;
            case 1:
                return AdType.AD_NATIVE;
            case 2:
                return AdType.DONATIONS;
            default:
                return AdType.NONE;
        }
    }
}
