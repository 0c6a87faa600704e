package com.garralix.minecraft.mod.huggy.wuggy.adNetworks

import com.applovin.mediation.MaxAd
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader

/**
 * AppLovin MAX ad unit ids, the native loaders and ads, and the interstitials. No account ids are
 * known, so the units are placeholders, each distinct because the screens tell units apart by id.
 * Loaders, ads and interstitials stay null until a screen sets them.
 */
class Applovin {

    //NATIVE UNITS
    val nativeDetail = "placeholder-native-detail"
    val nativeDetailTwo = "placeholder-native-detail-two"
    val nativeDownload = "placeholder-native-download"
    val nativeDownloadTwo = "placeholder-native-download-two"
    val nativeOpen = "placeholder-native-open"

    //INTERSTITIAL UNITS
    val mainInterstitial = "placeholder-interstitial-main"
    val detailInterstitial = "placeholder-interstitial-detail"
    val downloadInterstitial = "placeholder-interstitial-download"
    val openInterstitial = "placeholder-interstitial-open"

    //BANNER AND LIST UNITS
    val banner = "placeholder-banner"
    val adPlacer = "placeholder-ad-placer"

    //NATIVE LOADERS
    var nativeDetailLoader: MaxNativeAdLoader? = null
    var nativeDetailLoaderTwo: MaxNativeAdLoader? = null
    var nativeDownloadLoader: MaxNativeAdLoader? = null
    var nativeDownloadLoaderTwo: MaxNativeAdLoader? = null
    var nativeOpenLoader: MaxNativeAdLoader? = null

    //LOADED NATIVE ADS
    var nativeAdDetail: MaxAd? = null
    var nativeAdDetailTwo: MaxAd? = null
    var nativeAdDownload: MaxAd? = null
    var nativeAdDownloadTwo: MaxAd? = null
    var nativeAdOpen: MaxAd? = null

    //INTERSTITIALS
    var mainInterstitialLoader: MaxInterstitialAd? = null
    var detailInterstitialLoader: MaxInterstitialAd? = null
    var downloadInterstitialLoader: MaxInterstitialAd? = null
    var openInterstitialLoader: MaxInterstitialAd? = null
}
