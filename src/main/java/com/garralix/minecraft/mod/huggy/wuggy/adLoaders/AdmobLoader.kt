/*
 * Loads AdMob native and interstitial ads and keeps each loaded ad in a matching field on
 * ApplicationClass.admob, where other screens read it later. Each native loader reads an ad-unit
 * id from that object and requests one ad. It stores the result only if the calling activity still
 * exists; otherwise it destroys the result. getAdmobNative renders a stored native ad into a
 * container. Each interstitial loader refills its slot on success, and on failure clears the slot
 * and sends a fresh request for the same unit.
 */
package com.garralix.minecraft.mod.huggy.wuggy.adLoaders

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.garralix.minecraft.mod.huggy.wuggy.ApplicationClass
import com.garralix.minecraft.mod.huggy.wuggy.databinding.AdUnifiedBinding
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

class AdmobLoader {

    /**
     * Fills the inflated native ad layout for getAdmobNative; one instance is reused for every
     * render call from this loader.
     */
    private val loadAdms = LoadAd()

    /***
     ***
     * loader admob native ad
     */
    //detail
    fun loaderUnitDetailActivity(context: Context, activity:AppCompatActivity) {

        try {
            // The ad-unit id is read from ApplicationClass.admob when the builder is made, so
            // changes to that id only affect loads started afterwards.
            val adLoader = AdLoader.Builder(context, ApplicationClass.admob.nativeDetailAdmob)
                .forNativeAd { nativeAd ->
                    if (activity.isDestroyed) {
                        // The ad can arrive after the activity has been torn down; destroying it
                        // there means the slot never holds an ad for a dead screen.
                        nativeAd.destroy()
                    }else{
                        ApplicationClass.admob.nativeAdDetail = nativeAd
                    }
                }
                .withAdListener(object : AdListener() {
                    // Left empty, so a failed load leaves nativeAdDetail holding whatever ad it
                    // held before, possibly null.
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    }
                })
                .withNativeAdOptions(NativeAdOptions.Builder().build())
                .build()
            // Asks for exactly one native ad, so forNativeAd runs at most once per call.
            adLoader.loadAds(AdRequest.Builder().build(), 1)
        }catch (e: Exception){
            // Errors thrown while building or starting the request are logged and dropped, so
            // callers never see an exception from this method.
            Log.e("Exception", "ну ёпт: ", e)
        }
    }

    //details two
    fun loaderUnitDetailTwoActivity(context: Context, activity:AppCompatActivity) {

        try {
            // Same flow as loaderUnitDetailActivity, but it uses the second detail unit and fills
            // nativeAdDetailTwo.
            val adLoader = AdLoader.Builder(context, ApplicationClass.admob.nativeDetailTwoAdmob)
                .forNativeAd { nativeAd ->
                    if (activity.isDestroyed) {
                        nativeAd.destroy()
                    }else {
                        ApplicationClass.admob.nativeAdDetailTwo = nativeAd
                    }
                }
                .withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    }
                })
                .withNativeAdOptions(NativeAdOptions.Builder().build())
                .build()
            adLoader.loadAds(AdRequest.Builder().build(), 1)
        }catch (e: Exception){
            Log.e("Exception", "ну ёпт: ", e)
        }

    }

    //download
    fun loaderUnitDownloadActivity(context: Context, activity:AppCompatActivity) {

        try {
            // Same flow as the detail loader, but the result goes to nativeAdDownload.
            val adLoader = AdLoader.Builder(context, ApplicationClass.admob.nativeDownloadAdmob)
                .forNativeAd { nativeAd ->
                    if (activity.isDestroyed) {
                        nativeAd.destroy()
                    }else {
                        ApplicationClass.admob.nativeAdDownload = nativeAd
                    }
                }
                .withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    }
                })
                .withNativeAdOptions(NativeAdOptions.Builder().build())
                .build()
            adLoader.loadAds(AdRequest.Builder().build(), 1)
        }catch (e: Exception){
            Log.e("Exception", "ну ёпт: ", e)
        }
    }

    //download two
    fun loaderUnitDownloadTwoActivity(context: Context, activity:AppCompatActivity) {

        try {
            // Same flow again, for the second download unit and nativeAdDownloadTwo.
            val adLoader = AdLoader.Builder(context, ApplicationClass.admob.nativeDownloadTwoAdmob)
                .forNativeAd { nativeAd ->
                    if (activity.isDestroyed) {
                        nativeAd.destroy()
                    }else {
                        ApplicationClass.admob.nativeAdDownloadTwo = nativeAd
                    }
                }
                .withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    }
                })
                .withNativeAdOptions(NativeAdOptions.Builder().build())
                .build()
            adLoader.loadAds(AdRequest.Builder().build(), 1)
        }catch (e: Exception){
            Log.e("Exception", "ну ёпт: ", e)
        }

    }

    //open
    fun loaderUnitOpenActivity(context: Context, activity:AppCompatActivity) {

        try {
            // Same flow, for the open unit; the result is stored in nativeAdOpenAdmob.
            val adLoader = AdLoader.Builder(context, ApplicationClass.admob.nativeOpenAdmob)
                .forNativeAd { nativeAd ->
                    if (activity.isDestroyed) {
                        nativeAd.destroy()
                    }else {
                        ApplicationClass.admob.nativeAdOpenAdmob = nativeAd
                    }
                }
                .withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    }
                })
                .withNativeAdOptions(NativeAdOptions.Builder().build())
                .build()
            adLoader.loadAds(AdRequest.Builder().build(), 1)
        }catch (e: Exception){
            Log.e("Exception", "ну ёпт: ", e)
        }
    }

    /***
     ***
     * render views
     */
    //views admob
    fun getAdmobNative(nativeAd: NativeAd, viewAds: FrameLayout,
                       layoutInflater: LayoutInflater) {

        // The container is made visible before content is added, so a container that starts hidden
        // shows the ad once this returns.
        viewAds.visibility = View.VISIBLE
        // A fresh binding is inflated on every call, so each render gets its own view tree and no
        // bound view is shared between ads.
        val binder = AdUnifiedBinding.inflate(layoutInflater)
        loadAdms.populateNativeAdView(nativeAd,binder)
        // Clearing first means repeated calls replace the earlier ad view instead of stacking a
        // second one beside it.
        viewAds.removeAllViews()
        viewAds.addView(binder.root)


    }

    /***
     ***
     *Load interstitial - ad
     */
    //main
    fun loadInterstitialMainActivity(context: Context) {

        // Each attempt, including each retry after a failure, builds its own request.
        val adRequest = AdRequest.Builder().build()

        InterstitialAd.load(context,ApplicationClass.admob.mainInterstitialAdmob, adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                // Clearing the slot means callers that check for null see that no main
                // interstitial is ready while the new request runs.
                ApplicationClass.admob.mainInterstitialAd =null
                // Starts a new load with the same context, so the slot is refilled as soon as any
                // later attempt succeeds.
                loadInterstitialMainActivity(context)
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                // Replaces any earlier main interstitial in the slot with the new one.
                ApplicationClass.admob.mainInterstitialAd = interstitialAd
            }
        })
    }

    //detail
    fun loadInterstitialDetailActivity(context: Context) {

        val adRequest = AdRequest.Builder().build()

        // Same load-and-retry flow as the main interstitial, using the detail unit and the
        // detailInterstitialAd slot.
        InterstitialAd.load(context,ApplicationClass.admob.detailInterstitialAdmob, adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                ApplicationClass.admob.detailInterstitialAd =null
                loadInterstitialDetailActivity(context)
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                ApplicationClass.admob.detailInterstitialAd = interstitialAd
            }
        })
    }

    //download
    fun loadInterstitialDownloadActivity(context: Context) {

        val adRequest = AdRequest.Builder().build()

        // Same flow, with the download unit and the downloadInterstitialAd slot.
        InterstitialAd.load(context,ApplicationClass.admob.downloadInterstitialAdmob, adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                ApplicationClass.admob.downloadInterstitialAd =null
                loadInterstitialDownloadActivity(context)
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                ApplicationClass.admob.downloadInterstitialAd = interstitialAd
            }
        })
    }

    //open
    fun loadInterstitialOpenActivity(context: Context) {

        val adRequest = AdRequest.Builder().build()

        // Same flow, for the open unit; openInterstitialAd is cleared on failure and set on
        // success.
        InterstitialAd.load(context,ApplicationClass.admob.openInterstitialAdmob, adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                ApplicationClass.admob.openInterstitialAd =null
                loadInterstitialOpenActivity(context)
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                ApplicationClass.admob.openInterstitialAd = interstitialAd
            }
        })
    }
}
