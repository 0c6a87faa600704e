package com.garralix.minecraft.mod.huggy.wuggy.adNetworks

import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd

/**
 * AdMob ad unit ids and the ads loaded for them. No account ids are known, so the units are
 * Google's published sample ad units for each format. Every loaded ad stays null until it loads.
 */
class Admob {

    //NATIVE UNITS
    val nativeDetailAdmob = "ca-app-pub-3940256099942544/2247696110"
    val nativeDetailTwoAdmob = "ca-app-pub-3940256099942544/2247696110"
    val nativeDownloadAdmob = "ca-app-pub-3940256099942544/2247696110"
    val nativeDownloadTwoAdmob = "ca-app-pub-3940256099942544/2247696110"
    val nativeOpenAdmob = "ca-app-pub-3940256099942544/2247696110"

    //INTERSTITIAL UNITS
    val mainInterstitialAdmob = "ca-app-pub-3940256099942544/1033173712"
    val detailInterstitialAdmob = "ca-app-pub-3940256099942544/1033173712"
    val downloadInterstitialAdmob = "ca-app-pub-3940256099942544/1033173712"
    val openInterstitialAdmob = "ca-app-pub-3940256099942544/1033173712"

    //BANNER UNIT
    val bannerAdmob = "ca-app-pub-3940256099942544/9214589741"

    //LOADED NATIVE ADS
    var nativeAdDetail: NativeAd? = null
    var nativeAdDetailTwo: NativeAd? = null
    var nativeAdDownload: NativeAd? = null
    var nativeAdDownloadTwo: NativeAd? = null
    var nativeAdOpenAdmob: NativeAd? = null

    //LOADED INTERSTITIALS
    var mainInterstitialAd: InterstitialAd? = null
    var detailInterstitialAd: InterstitialAd? = null
    var downloadInterstitialAd: InterstitialAd? = null
    var openInterstitialAd: InterstitialAd? = null
}
