/*
 * Sets up five AppLovin MAX native ad loaders, each tied to one slot in the shared
 * ApplicationClass.applovin holder, and renders a loaded ad into a layout. Each load method
 * creates a loader for its slot, registers this object for revenue callbacks and adds a listener
 * that keeps the slot's latest MaxAd in the holder. Callers later pass that loader, a view from
 * createNativeAdView and the stored ad to showMaxAds. The load methods do not call loadAd
 * themselves, so no ad is requested until a caller does.
 */
package com.garralix.minecraft.mod.huggy.wuggy.adLoaders

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.garralix.minecraft.mod.huggy.wuggy.ApplicationClass
import com.garralix.minecraft.mod.huggy.wuggy.R

/**
 * Holds no state of its own, because every loader and ad lives in ApplicationClass.applovin and is
 * shared with other callers.
 */
class ApplovinLoader: MaxAdRevenueListener {

    /**
     * Wires the detail slot: the loader goes into nativeDetailLoader, and loaded ads go into
     * nativeAdDetail.
     */
    fun loadDetail(context: Context){
        try {
            // Replaces any earlier loader in this field, so running this again makes the earlier
            // loader unreachable from the holder.
            ApplicationClass.applovin.nativeDetailLoader = MaxNativeAdLoader(ApplicationClass.applovin.nativeDetail, context)
            ApplicationClass.applovin.nativeDetailLoader!!.setRevenueListener(this)
            // The callbacks below read the loader from the shared field instead of capturing it,
            // so after a repeat call an earlier loader's callbacks act through the newer loader.
            ApplicationClass.applovin.nativeDetailLoader!!.setNativeAdListener(object : MaxNativeAdListener() {
                override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
                    // Destroys the ad already held for this slot before replacing it, so the slot
                    // keeps at most one live ad; on the first load the field is null and nothing
                    // is destroyed.
                    if(ApplicationClass.applovin.nativeAdDetail != null){
                        ApplicationClass.applovin.nativeDetailLoader!!.destroy(ApplicationClass.applovin.nativeAdDetail)
                    }
                    ApplicationClass.applovin.nativeAdDetail = ad
                }

                override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
                    // Asks for a new ad as soon as one fails, before logging the error, with no
                    // delay or retry count.
                    ApplicationClass.applovin.nativeDetailLoader?.loadAd()
                    Log.e("error = ", error.message)
                }

                override fun onNativeAdClicked(ad: MaxAd) {
                }

                override fun onNativeAdExpired(ad: MaxAd) {
                    // Requests a replacement for an expired ad; the expired ad stays in
                    // nativeAdDetail until the next successful load destroys it.
                    ApplicationClass.applovin.nativeDetailLoader?.loadAd()
                }
            })
        }catch (e: Exception){
            Log.e("Exception", "ну ёпт: ", e)
        }
    }

    /**
     * Same pattern as loadDetail, for the second detail slot: nativeDetailLoaderTwo and
     * nativeAdDetailTwo.
     */
    fun loadDetailTwo(context: Context){
        try {
            ApplicationClass.applovin.nativeDetailLoaderTwo = MaxNativeAdLoader(ApplicationClass.applovin.nativeDetailTwo, context)
            ApplicationClass.applovin.nativeDetailLoaderTwo!!.setRevenueListener(this)
            ApplicationClass.applovin.nativeDetailLoaderTwo!!.setNativeAdListener(object : MaxNativeAdListener() {
                override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
                    if(ApplicationClass.applovin.nativeAdDetailTwo != null){
                        ApplicationClass.applovin.nativeDetailLoaderTwo!!.destroy(ApplicationClass.applovin.nativeAdDetailTwo)
                    }
                    ApplicationClass.applovin.nativeAdDetailTwo = ad
                }

                override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
                    ApplicationClass.applovin.nativeDetailLoaderTwo?.loadAd()
                    Log.e("error = ", error.message)
                }

                override fun onNativeAdClicked(ad: MaxAd) {
                }

                override fun onNativeAdExpired(ad: MaxAd) {
                    ApplicationClass.applovin.nativeDetailLoaderTwo?.loadAd()
                }
            })
        }catch (e: Exception){
            Log.e("Exception", "ну ёпт: ", e)
        }
    }

    /**
     * Same pattern for the download slot, using nativeDownloadLoader and nativeAdDownload.
     */
    fun loadDownload(context: Context){
        try {
            ApplicationClass.applovin.nativeDownloadLoader = MaxNativeAdLoader(ApplicationClass.applovin.nativeDownload, context)
            ApplicationClass.applovin.nativeDownloadLoader!!.setRevenueListener(this)
            ApplicationClass.applovin.nativeDownloadLoader!!.setNativeAdListener(object : MaxNativeAdListener() {
                override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
                    if(ApplicationClass.applovin.nativeAdDownload != null){
                        ApplicationClass.applovin.nativeDownloadLoader!!.destroy(ApplicationClass.applovin.nativeAdDownload)
                    }
                    ApplicationClass.applovin.nativeAdDownload = ad
                }

                override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
                    ApplicationClass.applovin.nativeDownloadLoader?.loadAd()
                    Log.e("error = ", error.message)
                }

                override fun onNativeAdClicked(ad: MaxAd) {
                }

                override fun onNativeAdExpired(ad: MaxAd) {
                    ApplicationClass.applovin.nativeDownloadLoader?.loadAd()
                }
            })
        }catch (e: Exception){
            Log.e("Exception", "ну ёпт: ", e)
        }
    }

    /**
     * Same pattern for the second download slot, using nativeDownloadLoaderTwo and
     * nativeAdDownloadTwo.
     */
    fun loadDownloadTwo(context: Context){
        try {
            ApplicationClass.applovin.nativeDownloadLoaderTwo = MaxNativeAdLoader(ApplicationClass.applovin.nativeDownloadTwo, context)
            ApplicationClass.applovin.nativeDownloadLoaderTwo!!.setRevenueListener(this)
            ApplicationClass.applovin.nativeDownloadLoaderTwo!!.setNativeAdListener(object : MaxNativeAdListener() {
                override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
                    if(ApplicationClass.applovin.nativeAdDownloadTwo != null){
                        ApplicationClass.applovin.nativeDownloadLoaderTwo!!.destroy(ApplicationClass.applovin.nativeAdDownloadTwo)
                    }
                    ApplicationClass.applovin.nativeAdDownloadTwo = ad
                }

                override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
                    ApplicationClass.applovin.nativeDownloadLoaderTwo?.loadAd()
                    Log.e("error = ", error.message)
                }

                override fun onNativeAdClicked(ad: MaxAd) {
                }

                override fun onNativeAdExpired(ad: MaxAd) {
                    ApplicationClass.applovin.nativeDownloadLoaderTwo?.loadAd()
                }
            })
        }catch (e: Exception){
            Log.e("Exception", "ну ёпт: ", e)
        }
    }

    /**
     * Same pattern for the open slot, using nativeOpenLoader and nativeAdOpen.
     */
    fun loadOpen(context: Context){
        try {
            ApplicationClass.applovin.nativeOpenLoader = MaxNativeAdLoader(ApplicationClass.applovin.nativeOpen, context)
            ApplicationClass.applovin.nativeOpenLoader!!.setRevenueListener(this)
            ApplicationClass.applovin.nativeOpenLoader!!.setNativeAdListener(object : MaxNativeAdListener() {
                override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
                    if(ApplicationClass.applovin.nativeAdOpen != null){
                        ApplicationClass.applovin.nativeOpenLoader!!.destroy(ApplicationClass.applovin.nativeAdOpen)
                    }
                    ApplicationClass.applovin.nativeAdOpen = ad
                }

                override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
                    ApplicationClass.applovin.nativeOpenLoader?.loadAd()
                    Log.e("error = ", error.message)
                }

                override fun onNativeAdClicked(ad: MaxAd) {
                }

                override fun onNativeAdExpired(ad: MaxAd) {
                    ApplicationClass.applovin.nativeOpenLoader?.loadAd()
                }
            })
        }catch (e: Exception){
            Log.e("Exception", "ну ёпт: ", e)
        }
    }

    /**
     * layoutId is a layout resource, and it must contain every view id bound below for the ad assets
     * to be filled.
     */
    fun createNativeAdView(layoutId: Int, context: Context): MaxNativeAdView {
        // Maps each ad asset to a fixed view id, so each layout passed in must use these same ids
        // for the matching assets to be filled.
        val binder = MaxNativeAdViewBinder.Builder(layoutId)
            .setTitleTextViewId(R.id.title_text_view)
            .setBodyTextViewId(R.id.body_text_view)
            .setAdvertiserTextViewId(R.id.advertiser_text_view)
            .setIconImageViewId(R.id.icon_image_view)
            .setMediaContentViewGroupId(R.id.media_view_container)
            .setOptionsContentViewGroupId(R.id.options_view)
            .setStarRatingContentViewGroupId(R.id.star_rating_view)
            .setCallToActionButtonId(R.id.cta_button)
            .build()
        // Returns a new view on every call, so each display gets its own view.
        return MaxNativeAdView(binder, context)
    }

    /**
     * nLoader should be the loader that produced nAd, because render is called on it to fill nAdV
     * with that ad's assets.
     */
    fun showMaxAds(nLoader: MaxNativeAdLoader, vAds: FrameLayout, nAdV: MaxNativeAdView, nAd: MaxAd){
        // Makes the container visible before content is swapped in, so it shows the ad even if it
        // was hidden before.
        vAds.visibility = View.VISIBLE
        nLoader.render(nAdV, nAd)
        // Clears the container first, so repeated calls leave only the newest ad view in it.
        vAds.removeAllViews()
        vAds.addView(nAdV)
    }

    /**
     * All five loaders register this object, so paid-revenue events from every slot arrive here;
     * the body takes no action on them.
     */
    override fun onAdRevenuePaid(ad: MaxAd) {

    }

}
