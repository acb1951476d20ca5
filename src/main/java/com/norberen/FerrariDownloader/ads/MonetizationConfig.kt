package com.norberen.FerrariDownloader.ads

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonName

@Keep
data class MonetizationConfig(
    @field:JsonName("adcount") var adCount: Int,
    @field:JsonName("donationcount") val donationCount: Int,
    @field:JsonName("adtype") var adType: Int
)
