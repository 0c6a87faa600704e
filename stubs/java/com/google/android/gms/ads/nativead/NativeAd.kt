/*
 * Stand-in for Google Mobile Ads native ads (com.google.android.gms.ads.nativead): a plain
 * stand-in, not a rebuild. A stand-in native ad is blank but for a headline, its ad unit id as body
 * and a call to action; it has no icon, advertiser or store.
 */
package com.google.android.gms.ads.nativead

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class NativeAd internal constructor(adUnitId: String) {
    val headline: String? = "Test ad"
    val body: String? = adUnitId
    val callToAction: String? = "Open"
    val icon: Image? = null
    val advertiser: String? = null
    val store: String? = null

    fun destroy() {}

    class Image(val drawable: Drawable?)

    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(nativeAd: NativeAd)
    }
}

class NativeAdOptions private constructor() {
    class Builder {
        fun build() = NativeAdOptions()
    }
}

class MediaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)

/** The native ad's root view; it holds the asset views it is given and the ad it shows. */
class NativeAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var headlineView: View? = null
    var bodyView: View? = null
    var callToActionView: View? = null
    var iconView: View? = null
    var advertiserView: View? = null
    var storeView: View? = null
    var mediaView: MediaView? = null
    private var nativeAd: NativeAd? = null

    fun setNativeAd(nativeAd: NativeAd) {
        this.nativeAd = nativeAd
    }
}
