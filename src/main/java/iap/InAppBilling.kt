package iap

import android.app.Activity
import android.content.Context

/**
 * In-app billing of the six donation products. The companion keeps whether Play Billing is
 * supported on this device, as the last setup found it; until a setup answers it counts as supported.
 */
interface InAppBilling {
    fun setListener(listener: InAppBillingListener?)

    fun onPause(activity: Activity?)

    fun onResume(activity: Activity?)

    fun isBillingAvailable(context: Context?): Boolean

    fun queryProductDetails()

    fun purchase(activity: Activity?, indexOfItem: Int)

    companion object {
        private const val PREFERENCES_NAME = "in_app_billing"
        private const val KEY_SUPPORTED = "supported"

        fun isSupported(context: Context): Boolean =
            context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).getBoolean(KEY_SUPPORTED, true)

        fun setSupported(context: Context, supported: Boolean) {
            context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).edit().putBoolean(KEY_SUPPORTED, supported).apply()
        }
    }
}
