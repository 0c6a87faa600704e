/*
 * Stand-in for Google Mobile Ads interstitials (com.google.android.gms.ads.interstitial): a plain
 * stand-in, not a rebuild. A load delivers a blank ad on the main thread a moment later, or fails
 * with a network error when the device has no connection; show() reports the ad shown, then
 * dismissed.
 */
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LOAD_DELAY_MS
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.mainHandler

abstract class InterstitialAdLoadCallback {
    open fun onAdLoaded(interstitialAd: InterstitialAd) {}
    open fun onAdFailedToLoad(adError: LoadAdError) {}
}

class InterstitialAd private constructor() {
    var fullScreenContentCallback: FullScreenContentCallback? = null

    fun show(activity: Activity) {
        fullScreenContentCallback?.onAdShowedFullScreenContent()
        fullScreenContentCallback?.onAdImpression()
        mainHandler.post { fullScreenContentCallback?.onAdDismissedFullScreenContent() }
    }

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, adRequest: AdRequest, callback: InterstitialAdLoadCallback) {
            val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            @Suppress("DEPRECATION")
            val online = connectivity.activeNetworkInfo?.isConnected == true
            mainHandler.postDelayed({
                if (online) callback.onAdLoaded(InterstitialAd())
                else callback.onAdFailedToLoad(LoadAdError(2, "Network error", "com.google.android.gms.ads"))
            }, LOAD_DELAY_MS)
        }
    }
}
