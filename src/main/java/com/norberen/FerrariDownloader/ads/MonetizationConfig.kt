/*
 * Holds three integer settings that Gson reads from JSON, each field mapped to its lowercase key.
 */
package com.norberen.FerrariDownloader.ads

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MonetizationConfig(
    @field:SerializedName("adcount") var adCount: Int,
    @field:SerializedName("donationcount") val donationCount: Int,
    @field:SerializedName("adtype") var adType: Int
)
