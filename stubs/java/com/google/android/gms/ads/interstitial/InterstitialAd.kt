/*
 * Stand-in for Google Mobile Ads interstitials (com.google.android.gms.ads.interstitial): a plain
 * stand-in, not a rebuild. A load always delivers a blank ad on the main thread a moment later;
 * show() reports the ad shown, then dismissed.
 */
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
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
            mainHandler.postDelayed({ callback.onAdLoaded(InterstitialAd()) }, LOAD_DELAY_MS)
        }
    }
}
