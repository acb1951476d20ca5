/*
 * Reads facts about the default Java locale.
 */
package app.downloader;

import java.util.Currency;
import java.util.Locale;

public abstract class LocaleUtils {
    public static boolean isEuroLocale() {
        // Currency.getInstance throws IllegalArgumentException when the default locale has no
        // supported country.
        final Currency currentLocaleCurrency = Currency.getInstance(Locale.getDefault());
        final Currency euroCurrency = Currency.getInstance("EUR");
        return currentLocaleCurrency.getCurrencyCode().equals(euroCurrency.getCurrencyCode());
    }

    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }
}
