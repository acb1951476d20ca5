/*
 * Classifies the device by two tests, a case-insensitive manufacturer match in isAmazon and a
 * television UI mode from DisplayUtils, and uses them to pick a Kind, a message resource and a
 * variant of a string resource. getLocalizedString reads the TV-mode preference instead of the UI
 * mode, so it can choose TV text on a device whose UI mode is not television.
 */
package app.downloader;

import android.content.Context;
import android.os.Build;

import app.prefs.AppPreferences;

import resources.ResourceStrings;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class DeviceType {
    public enum Kind {
        AMAZON_TV, ANDROID_TV, AMAZON, ANDROID;

        @Override
        public String toString() {
            switch (this) {
                case AMAZON_TV:
                    return "AMAZON_TV";
                case ANDROID_TV:
                    return "ANDROID_TV";
                case AMAZON:
                    return "AMAZON";
                case ANDROID:
                    return "ANDROID";
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
    }

    public static final DeviceType INSTANCE = new DeviceType();

    private DeviceType() {
    }

    /**
     * The two tests give four outcomes: both true gives AMAZON_TV, the manufacturer test alone
     * gives AMAZON, television alone gives ANDROID_TV, and neither gives ANDROID.
     */
    public static final Kind getDeviceKind(Context context) {
        final boolean isAmazon = INSTANCE.isAmazon();
        final boolean isTv = DisplayUtils.isTelevision(context);
        return isAmazon ?
            (isTv ? Kind.AMAZON_TV : Kind.AMAZON) :
            (isTv ? Kind.ANDROID_TV : Kind.ANDROID);
    }

    public static final int getFireOsMessageRes(Context context) {
        // Devices for which isAmazonTv is false get fireos_not_fire_tv_message; every other device
        // reaches the final return.
        if (!isAmazonTv(context))
            return R.string.fireos_not_fire_tv_message;
        try {
            final String fireOsVersion = SystemProperties.getProperty("ro.build.version.fireos", "0.0.0.0");
            final Regex dotPattern = new Regex("\\.");
            // The parsed version is not used; the same message is returned either way
            final int majorVersion = Integer.parseInt(dotPattern.replace(fireOsVersion, ""));
        } catch (Exception e) {
        }
        return R.string.fireos_too_new_message;
    }

    public static final boolean isAmazonTv(Context context) {
        return INSTANCE.isAmazon() && DisplayUtils.isTelevision(context);
    }

    public final boolean isAmazon() {
        return StringsKt.equals(Build.MANUFACTURER, "amazon", true);
    }

    /**
     * Looks up suffixed variants of the resource's entry name in a fixed order and returns the
     * first that exists. For entry welcome, on a device matching isAmazon with TV mode on, it
     * tries welcome_amazon_tv, welcome_amazon, welcome_tv, then welcome itself. Any exception,
     * such as an id with no resource entry, is printed and yields null.
     */
    public static final String getLocalizedString(Context context, int stringId) {
        String entryName = null;
        try {
            entryName = context.getResources().getResourceEntryName(stringId);
            final boolean shouldUseTvMode = AppPreferences.shouldUseTvMode(context);
            final boolean isAmazon = INSTANCE.isAmazon();

            if (isAmazon && shouldUseTvMode) {
                final String amazonTvString = ResourceStrings.getStringByName(context, entryName + "_amazon_tv");
                if (amazonTvString != null)
                    return amazonTvString;
            }

            if (isAmazon) {
                final String amazonString = ResourceStrings.getStringByName(context, entryName + "_amazon");
                if (amazonString != null)
                    return amazonString;
            }

            if (shouldUseTvMode) {
                final String tvString = ResourceStrings.getStringByName(context, entryName + "_tv");
                if (tvString != null)
                    return tvString;
            }
            return context.getString(stringId);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
