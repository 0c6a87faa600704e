/*
 * Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry here serves with
 * this API. A plain stand-in for an ad service, not a rebuild: there is no network, a banner load
 * shows a blank grey ad, and only the members this app calls exist.
 */
package com.google.android.gms.ads

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout

/** How long a stand-in load takes before it delivers its ad on the main thread. */
internal const val LOAD_DELAY_MS = 100L

internal val mainHandler by lazy { Handler(Looper.getMainLooper()) }

class InitializationStatus

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete(status: InitializationStatus)
}

object MobileAds {
    @JvmStatic
    fun initialize(context: Context, listener: OnInitializationCompleteListener) {
        mainHandler.post { listener.onInitializationComplete(InitializationStatus()) }
    }
}

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

open class AdError(val code: Int, val message: String, val domain: String)

class LoadAdError(code: Int, message: String, domain: String) : AdError(code, message, domain)

abstract class AdListener {
    open fun onAdFailedToLoad(loadAdError: LoadAdError) {}
    open fun onAdLoaded() {}
}

abstract class FullScreenContentCallback {
    open fun onAdClicked() {}
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}
    open fun onAdImpression() {}
    open fun onAdShowedFullScreenContent() {}
}

class AdSize(val width: Int, val height: Int) {
    companion object {
        @JvmStatic
        fun getCurrentOrientationAnchoredAdaptiveBannerAdSize(context: Context, width: Int) = AdSize(width, 50)
    }
}

/** A banner: once loaded it shows as a blank grey strip of the ad size. */
class AdView(context: Context) : FrameLayout(context) {
    var adUnitId: String? = null
    private var adSize: AdSize? = null

    fun setAdSize(adSize: AdSize) {
        this.adSize = adSize
    }

    fun loadAd(adRequest: AdRequest) {
        mainHandler.postDelayed({
            minimumHeight = ((adSize?.height ?: 50) * resources.displayMetrics.density).toInt()
            setBackgroundColor(Color.LTGRAY)
        }, LOAD_DELAY_MS)
    }
}

/** Delivers the asked number of blank native ads to forNativeAd's listener. */
class AdLoader private constructor(
    private val adUnitId: String,
    private val listener: com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener?
) {
    fun loadAds(adRequest: AdRequest, count: Int) {
        mainHandler.postDelayed({
            repeat(count) { listener?.onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd(adUnitId)) }
        }, LOAD_DELAY_MS)
    }

    class Builder(context: Context, private val adUnitId: String) {
        private var listener: com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener? = null

        fun forNativeAd(listener: com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener) = apply { this.listener = listener }

        fun withAdListener(adListener: AdListener) = this

        fun withNativeAdOptions(options: com.google.android.gms.ads.nativead.NativeAdOptions) = this

        fun build() = AdLoader(adUnitId, listener)
    }
}
