/*
 * Shows one item's detail screen. It reads localized names, descriptions and image URLs from the
 * launching Intent, fills the views, and on the install button opens a dialog that forwards the
 * same extras to DownloadActivity. Around that, it places preloaded native ads from
 * ApplicationClass into the page and the dialog, and may show a detail interstitial before the
 * content appears. AppLovin or AdMob is picked through ApplicationClass.booleanHelper and the
 * locale checks of LocationHelper. The content stays hidden behind preLoadAd until showItems runs,
 * either at once or 2000 ms after an interstitial appears; as MaxAdListener the activity also
 * reloads AppLovin interstitials after they load, hide or fail.
 */
package com.garralix.minecraft.mod.huggy.wuggy.activities

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.sdk.AppLovinSdk
import com.garralix.minecraft.mod.huggy.wuggy.ApplicationClass
import com.garralix.minecraft.mod.huggy.wuggy.R
import com.garralix.minecraft.mod.huggy.wuggy.adLoaders.AdmobLoader
import com.garralix.minecraft.mod.huggy.wuggy.adLoaders.ApplovinLoader
import com.garralix.minecraft.mod.huggy.wuggy.counter.AdImpressionCounter
import com.garralix.minecraft.mod.huggy.wuggy.databinding.ActivityDetailBinding
import com.garralix.minecraft.mod.huggy.wuggy.helpers.AppHelper
import com.garralix.minecraft.mod.huggy.wuggy.helpers.LocationHelper
import com.garralix.minecraft.mod.huggy.wuggy.helpers.ShowOn
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.firebase.storage.FirebaseStorage
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlin.math.pow

/**
 * Acts as the MaxAdListener for the AppLovin interstitial loaders it creates, so their load, hide
 * and failure events come back to the overrides at the end of this class.
 */
class DetailActivity : AppCompatActivity(), MaxAdListener {

    private lateinit var binding: ActivityDetailBinding
    /**
     * Visit number read from and written to the "Date" preferences in initDate; it is only
     * compared there, to decide on the rate dialog.
     */
    private var count = 0
    /**
     * Consecutive AppLovin load failures, kept as a Double so it can feed pow directly; one
     * counter is shared by every ad unit that reports to this listener, and any successful load
     * resets it.
     */
    private var retryAttempt = 0.0
    /**
     * Native ad slot on the detail page; it is assigned in onCreate before showAdvertisement reads
     * it.
     */
    private lateinit var viewAds: FrameLayout
    /**
     * Native ad slot inside the install dialog; it is reassigned on each install click, because
     * every click inflates a new dialog layout.
     */
    private lateinit var viewAds2: FrameLayout
    private val applovinLoader = ApplovinLoader()
    private val admobLoader = AdmobLoader()
    private val locationHelper = LocationHelper()
    private val showOn = ShowOn()
    private val appHelper = AppHelper()
    private val adImpressionCounter = AdImpressionCounter()
    /**
     * Enabled from the start, so back does not return to an earlier screen by default; it opens
     * MainActivity and finishes this one instead.
     */
    private val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val intent = Intent(applicationContext, MainActivity::class.java)
                startActivity(intent)
                finish()
            }
        }


    /**
     * Order matters here: viewAds must be found before showAdvertisement uses it, and
     * showAdvertisement consumes the already loaded detail ads before loadSdkMax starts loading
     * the open-screen ones. initDate may open the rate dialog on top of the page.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        appHelper.setStatusBarColor(window, this)
        viewAds = findViewById(R.id.view_ads)
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        // Decides between showing an interstitial and revealing the content; the page stays behind
        // preLoadAd until this path calls showItems.
        showAdvertisement()
        loadSdkMax()
        initDate()
        getAndUseData()
        initButtonInstall()
        initCustomToolbarBack()
    }

    private fun initCustomToolbarBack() {
        // Opens MainActivity over this screen; unlike the back callback, it does not call finish.
        binding.customToolbarBack.goBack.setOnClickListener {
            startActivity(Intent(applicationContext, MainActivity::class.java))
        }
    }

    private fun initButtonInstall() {
        // The locale is read once, when the listener is set, so every click uses the configuration
        // from onCreate.
        val locale = resources.configuration.locale
        binding.buttonInstall.setOnClickListener {
            // A fresh dialog layout is inflated on each click, so the ad slot and next button
            // found below belong to this dialog only.
            val dialogView: View = View.inflate(this, R.layout.dialog_install, null)
            val builder = AlertDialog.Builder(this)
            viewAds2 = dialogView.findViewById(R.id.view_ads_inst)

            // For non-English locales only the AppLovin branch is tried; AdMob is used only when
            // checkEnLocation is true and checkApplovin is false. In either case nothing is shown
            // while the matching preloaded ad or loader in ApplicationClass is null.
            if (ApplicationClass.booleansAds.nativeDetailTwoShow == true) {

                if (locationHelper.checkEnLocation(locale)) {

                    if (ApplicationClass.booleanHelper.checkApplovin()) {

                        ApplicationClass.applovin.nativeAdDetailTwo?.let {
                            ApplicationClass.applovin.nativeDetailLoaderTwo?.let { it1 ->
                                applovinLoader.showMaxAds(
                                    it1,
                                    viewAds2,
                                    applovinLoader.createNativeAdView(
                                        R.layout.applovin_native,
                                        this
                                    ),
                                    it
                                )
                            }
                        }
                    } else if (ApplicationClass.booleanHelper.checkAdmob()) {
                        ApplicationClass.admob.nativeAdDetailTwo?.let {
                            admobLoader.getAdmobNative(
                                it,viewAds2, layoutInflater
                            )
                        }

                    }

                } else {
                    if (ApplicationClass.booleanHelper.checkApplovinRus()) {
                        ApplicationClass.applovin.nativeAdDetailTwo?.let {
                            ApplicationClass.applovin.nativeDetailLoaderTwo?.let { it1 ->
                                applovinLoader.showMaxAds(
                                    it1,
                                    viewAds2,
                                    applovinLoader.createNativeAdView(
                                        R.layout.applovin_native,
                                        this
                                    ),
                                    it
                                )
                            }
                        }

                    }

                }
            }

            builder.setView(dialogView)
            val dialog = builder.create()

            // If showing the dialog or binding its next button throws, the error is logged and the
            // click ends without leaving the page.
            try {
                dialog.show()

                val window = dialog.window
                window?.setBackgroundDrawableResource(android.R.color.transparent)
                dialog.setCancelable(true)


                val postNext = dialogView.findViewById<RelativeLayout>(R.id.buttonInstallNext)


                // The dialog is dismissed before the activity finishes, so its window closes while
                // its owner is still alive.
                postNext.setOnClickListener {
                    goToDownloadActivityIntent()
                    dialog.dismiss()
                    finish()
                }

            } catch (e: Exception) {
                Log.e("OOPS", "Что-то пошло не так")
            }
        }

    }

    private fun getAndUseData() {

        // Extras may be absent. Each missing one is null, which leaves the matching text view
        // empty and is handed to progressImage as is.
        val image = intent.getStringExtra("image")

        val name = intent.getStringExtra("name")
        val nameRus = intent.getStringExtra("nameRus")
        val namePt = intent.getStringExtra("namePt")
        val nameEs = intent.getStringExtra("nameEs")

        val descriptionEn = intent.getStringExtra("descriptionEn")
        // Descriptions arrive with markers instead of line breaks: "000" becomes a blank line and
        // "111" a single break. For example, "Intro000Step one111Step two" becomes "Intro", a
        // blank line, "Step one", then "Step two".
        val descriptionEnChange = descriptionEn?.replace("000", "\n\n")?.replace("111", "\n")
        val descriptionRu = intent.getStringExtra("descriptionRu")
        val descriptionRuChange = descriptionRu?.replace("000", "\n\n")?.replace("111", "\n")
        val descriptionPt = intent.getStringExtra("descriptionPt")
        val descriptionPtChange = descriptionPt?.replace("000", "\n\n")?.replace("111", "\n")
        val descriptionEs = intent.getStringExtra("descriptionEs")
        val descriptionEsChange = descriptionEs?.replace("000", "\n\n")?.replace("111", "\n")
        val link = intent.getStringExtra("link")
        val imageInfo1 = intent.getStringExtra("imageInfo1")
        val imageInfo2 = intent.getStringExtra("imageInfo2")
        val imageInfo3 = intent.getStringExtra("imageInfo3")
        val imageInfo4 = intent.getStringExtra("imageInfo4")
        val imageInfo5 = intent.getStringExtra("imageInfo5")
        val imageInfo6 = intent.getStringExtra("imageInfo6")
        val imageInfo7 = intent.getStringExtra("imageInfo7")
        val imageInfo8 = intent.getStringExtra("imageInfo8")

        // Runs only when a link is present. It replaces ApplicationClass.storageRef, which is
        // app-wide shared state.
        link?.let { getStorageRef(it) }
        // установим значения
        appHelper.progressImage(image, binding.imageView, applicationContext)
        appHelper.progressImage(imageInfo1, binding.imageInfo1, applicationContext)
        appHelper.progressImage(imageInfo2, binding.imageInfo2, applicationContext)
        appHelper.progressImage(imageInfo3, binding.imageInfo3, applicationContext)
        appHelper.progressImage(imageInfo4, binding.imageInfo4, applicationContext)
        appHelper.progressImage(imageInfo5, binding.imageInfo5, applicationContext)
        appHelper.progressImage(imageInfo6, binding.imageInfo6, applicationContext)
        appHelper.progressImage(imageInfo7, binding.imageInfo7, applicationContext)
        appHelper.progressImage(imageInfo8, binding.imageInfo8, applicationContext)

        val locale = resources.configuration.locale
        // Checks run in order: checkEsLocation, checkPtLocation, then checkEnLocation. Any locale
        // that fails all three gets nameRus and the descriptionRu text.
        if (locationHelper.checkEsLocation(locale)) {
            binding.textViewDescription.text = descriptionEsChange
            binding.customToolbarBack.postName.text = nameEs
        } else if (locationHelper.checkPtLocation(locale)) {
            binding.textViewDescription.text = descriptionPtChange
            binding.customToolbarBack.postName.text = namePt
        } else if (locationHelper.checkEnLocation(locale)) {
            binding.textViewDescription.text = descriptionEnChange
            binding.customToolbarBack.postName.text = name
        } else {
            binding.textViewDescription.text = descriptionRuChange
            binding.customToolbarBack.postName.text = nameRus
        }
    }

    private fun getStorageRef(link: String) {
        ApplicationClass.storageRef = FirebaseStorage.getInstance().getReferenceFromUrl(link)
    }

    /**
     * Preloads the open interstitial and the open native ad, not the ones this screen shows.
     * AppLovin loads wait for the initializeSdk callback, because MAX ads are requested only after
     * the SDK has finished initializing. AdMob loads start at once, and each is skipped when its
     * slot in ApplicationClass already holds an ad.
     */
    private fun loadSdkMax() {
        val locale = resources.configuration.locale

        if (locationHelper.checkEnLocation(locale)) {
            if (ApplicationClass.booleanHelper.checkApplovin()) {

                val sdk = AppLovinSdk.getInstance(this)
                // MAX mediation is selected before initializeSdk, which is when the SDK expects
                // the provider to be set.
                sdk.mediationProvider = "max"
                sdk.initializeSdk { loadApplovinView();loadInterstitialApplovinAd() }

            } else if (ApplicationClass.booleanHelper.checkAdmob()) {
                loadInterstitialAdmobOpen()
                loadNativeAdmob()
            }
        } else {
            // Outside checkEnLocation only AppLovin is considered; if checkApplovinRus is false,
            // nothing is loaded.
            if (ApplicationClass.booleanHelper.checkApplovinRus()) {
                val sdk = AppLovinSdk.getInstance(this)
                sdk.mediationProvider = "max"
                sdk.initializeSdk { loadApplovinView();loadInterstitialApplovinAd() }

            }
        }
    }

    /**
     * Works in two independent steps: first it places the native detail ad, then it makes the
     * interstitial decision, which ends in showItems. ApplicationClass.load is set to 1
     * afterwards, whichever branch ran.
     */
    private fun showAdvertisement() {
        val locale = resources.configuration.locale



        // nativeDetailShow is a nullable flag, and null counts as off.
        if (ApplicationClass.booleansAds.nativeDetailShow == true) {
            if (locationHelper.checkEnLocation(locale)) {
                if (ApplicationClass.booleanHelper.checkApplovin()) {
                    ApplicationClass.applovin.nativeAdDetail?.let {
                        ApplicationClass.applovin.nativeDetailLoader?.let { it1 ->
                            showMaxAds(
                                it1,
                                viewAds,
                                applovinLoader.createNativeAdView(R.layout.applovin_native, this),
                                it
                            )
                        }
                    }
                } else if (ApplicationClass.booleanHelper.checkAdmob()) {
                    ApplicationClass.admob.nativeAdDetail?.let {
                        admobLoader.getAdmobNative(
                            it,viewAds, layoutInflater
                        )
                    }

                }

            } else {
                if (ApplicationClass.booleanHelper.checkApplovinRus()) {
                    ApplicationClass.applovin.nativeAdDetail?.let {
                        ApplicationClass.applovin.nativeDetailLoader?.let { it1 ->
                            showMaxAds(
                                it1,
                                viewAds,
                                applovinLoader.createNativeAdView(R.layout.applovin_native, this),
                                it
                            )
                        }
                    }

                }

            }
        }

        // The interstitial is considered only when the shared ApplicationClass.count equals
        // showOn.showOnDetailActivities. goToDownloadActivityIntent sets that count to
        // showOnDownloadActivities.
        if (ApplicationClass.count == showOn.showOnDetailActivities) {
            if (ApplicationClass.booleansAds.interstitialDetailShow == true) {
                // The flag is set to 1 before the counter runs. The interstitial path is therefore
                // taken only if adImpressionCounter() sets the flag to 2 or throws, because the
                // catch forces 2.
                ApplicationClass.adImpressionCounter = 1
                try {
                    adImpressionCounter.adImpressionCounter()
                } catch (e: Exception) {
                    ApplicationClass.adImpressionCounter = 2
                }

                if (ApplicationClass.adImpressionCounter == 2) {
                    if (locationHelper.checkEnLocation(locale)) {

                        if (ApplicationClass.booleanHelper.checkApplovin()) {
                            // isReady keeps an unloaded ad from being shown. After showAd the
                            // content is revealed 2000 ms later, behind the ad, so it is in place
                            // when the ad closes; without a ready ad the page appears at once.
                            if (ApplicationClass.applovin.detailInterstitialLoader?.isReady == true) {
                                ApplicationClass.applovin.detailInterstitialLoader?.showAd()
                                ApplicationClass.handler.postDelayed({
                                    showItems()
                                }, 2000)
                            } else {
                                showItems()
                            }
                        } else if (ApplicationClass.booleanHelper.checkAdmob()) {
                            // A non-null detailInterstitialAd means AdMob has an ad loaded;
                            // showAdmobInt then reveals the content from its callbacks.
                            if (ApplicationClass.admob.detailInterstitialAd != null) {
                                showAdmobInt()
                            } else {
                                showItems()
                            }

                        } else {
                            showItems()
                        }
                    } else {
                        if (ApplicationClass.booleanHelper.checkApplovinRus()) {
                            if (ApplicationClass.applovin.detailInterstitialLoader?.isReady == true) {
                                ApplicationClass.applovin.detailInterstitialLoader?.showAd()
                                ApplicationClass.handler.postDelayed({
                                    showItems()
                                }, 2000)
                            } else {
                                showItems()
                            }
                        } else {
                            showItems()
                        }
                    }
                } else {
                    showItems()
                }
            } else {
                showItems()
            }
        } else {
            showItems()
        }
        ApplicationClass.load = 1
    }

    private fun rateUs() {
        // The dialog is not cancelable, so it closes only through one of its two buttons. The ok
        // button hands off to appHelper.rateUs before dismissing.
        val dialogLoadingView: View = View.inflate(this, R.layout.dialog_rate_us, null)
        val builder = AlertDialog.Builder(this)
        builder.setView(dialogLoadingView)
        val dialog = builder.create()
        dialog.show()
        val window: Window? = dialog.window
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setCancelable(false)
        val okButton: Button = dialogLoadingView.findViewById(R.id.btn_ok_rate)
        val laterButton: Button = dialogLoadingView.findViewById(R.id.btn_later)
        okButton.setOnClickListener {
            appHelper.rateUs(this)
            dialog.dismiss()
        }
        laterButton.setOnClickListener {
            dialog.dismiss()
        }

    }

    private fun initDate() {
        // Counts visits in the private "Date" preferences. With nothing stored, getInt returns 3,
        // so count becomes 4, is saved, and the rate dialog opens. On the next visit 4 is read, 5
        // is saved, and no dialog appears.
        ApplicationClass.sharedPreferences = getSharedPreferences("Date", Context.MODE_PRIVATE)
        count = ApplicationClass.sharedPreferences.getInt("count", 3) + 1
        var editor: SharedPreferences.Editor = ApplicationClass.sharedPreferences.edit()
        editor.putInt("count", count)
        editor.apply()
        // Re-reads the value just written. apply updates the in-memory preferences immediately, so
        // this returns the new count even before the disk write finishes.
        count = ApplicationClass.sharedPreferences.getInt("count", 3)
        if (count == 4) rateUs()
    }

    private fun loadApplovinView() {
        // applovinLoader sets up the open native loader first; its ad is then requested only if a
        // loader exists.
        applovinLoader.loadOpen(this)
        ApplicationClass.applovin.nativeOpenLoader?.loadAd()
    }

    private fun loadInterstitialApplovinAd() {
        // Returns early when an open interstitial is already loaded, so a ready ad is not replaced
        // by a new request. The new loader reports to this activity, so its load failures go
        // through the retry in onAdLoadFailed.
        if (ApplicationClass.applovin.openInterstitialLoader?.isReady == true) {
            return
        }
        try {
            ApplicationClass.applovin.openInterstitialLoader = MaxInterstitialAd(
                ApplicationClass.applovin.openInterstitial,
                this
            )
            ApplicationClass.applovin.openInterstitialLoader!!.setListener(this)
            ApplicationClass.applovin.openInterstitialLoader!!.loadAd()
        } catch (e: Exception) {
            Log.e("Exception", "ну ёпт: ", e)
        }
    }

    private fun loadNativeAdmob() {
        // Starts a load only when no open native ad is stored yet, which avoids duplicate
        // requests.
        if (ApplicationClass.admob.nativeAdOpenAdmob == null) {
            admobLoader.loaderUnitOpenActivity(this, this)
        }
    }

    private fun loadInterstitialAdmobOpen() {
        if (ApplicationClass.admob.openInterstitialAd == null) {
            admobLoader.loadInterstitialOpenActivity(this)
        }
    }

    private fun showAdmobInt() {
        // The callback is set before show, so no event is missed. Both dismissal and a failure to
        // show clear the used ad and request a new one for a later detail visit, since an AdMob
        // interstitial can be shown only once.
        ApplicationClass.admob.detailInterstitialAd?.fullScreenContentCallback =
            object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    ApplicationClass.admob.detailInterstitialAd = null
                    admobLoader.loadInterstitialDetailActivity(this@DetailActivity)
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    ApplicationClass.admob.detailInterstitialAd = null
                    admobLoader.loadInterstitialDetailActivity(this@DetailActivity)
                    // On failure the content appears at once, because no ad covers the screen.
                    showItems()
                }

                override fun onAdShowedFullScreenContent() {
                    // Reveals the page 2000 ms after the ad appears, so it is already in place
                    // when the user closes the ad.
                    ApplicationClass.handler.postDelayed({
                        showItems()
                    }, 2000)
                }

                override fun onAdImpression() {}

                override fun onAdClicked() {}
            }
        ApplicationClass.admob.detailInterstitialAd?.show(this@DetailActivity)
    }

    /**
     * Clearing the container before adding the view keeps only one ad view in it, even if this is
     * called again.
     */
    private fun showMaxAds(
        nLoader: MaxNativeAdLoader,
        vAds: FrameLayout,
        nAdV: MaxNativeAdView,
        nAd: MaxAd
    ) {
        vAds.visibility = View.VISIBLE
        nLoader.render(nAdV, nAd)
        vAds.removeAllViews()
        vAds.addView(nAdV)
    }

    private fun goToDownloadActivityIntent() {
        // Resets the shared counter that showAdvertisement compares, then forwards the extras
        // unchanged. This includes file and version, which this screen does not display.
        // Descriptions are passed in their raw marker form, not with the line breaks produced in
        // getAndUseData.
        ApplicationClass.count = showOn.showOnDownloadActivities
        val image = intent.getStringExtra("image")
        val name = intent.getStringExtra("name")
        val nameRus = intent.getStringExtra("nameRus")
        val namePt = intent.getStringExtra("namePt")
        val nameEs = intent.getStringExtra("nameEs")
        val descriptionEn = intent.getStringExtra("descriptionEn")
        val descriptionRu = intent.getStringExtra("descriptionRu")
        val descriptionPt = intent.getStringExtra("descriptionPt")
        val descriptionEs = intent.getStringExtra("descriptionEs")
        val link = intent.getStringExtra("link")
        val file = intent.getStringExtra("file")
        val version = intent.getStringExtra("version")
        val imageInfo1 = intent.getStringExtra("imageInfo1")
        val imageInfo2 = intent.getStringExtra("imageInfo2")
        val imageInfo3 = intent.getStringExtra("imageInfo3")
        val imageInfo4 = intent.getStringExtra("imageInfo4")
        val imageInfo5 = intent.getStringExtra("imageInfo5")
        val imageInfo6 = intent.getStringExtra("imageInfo6")
        val imageInfo7 = intent.getStringExtra("imageInfo7")
        val imageInfo8 = intent.getStringExtra("imageInfo8")
        val downloadIntent = Intent(applicationContext, DownloadActivity::class.java)
        downloadIntent.putExtra("image", image)
        downloadIntent.putExtra("name", name)
        downloadIntent.putExtra("nameRus", nameRus)
        downloadIntent.putExtra("namePt", namePt)
        downloadIntent.putExtra("nameEs", nameEs)
        downloadIntent.putExtra("descriptionEn", descriptionEn)
        downloadIntent.putExtra("descriptionRu", descriptionRu)
        downloadIntent.putExtra("descriptionPt", descriptionPt)
        downloadIntent.putExtra("descriptionEs", descriptionEs)
        downloadIntent.putExtra("link", link)
        downloadIntent.putExtra("file", file)
        downloadIntent.putExtra("version", version)
        downloadIntent.putExtra("imageInfo1", imageInfo1)
        downloadIntent.putExtra("imageInfo2", imageInfo2)
        downloadIntent.putExtra("imageInfo3", imageInfo3)
        downloadIntent.putExtra("imageInfo4", imageInfo4)
        downloadIntent.putExtra("imageInfo5", imageInfo5)
        downloadIntent.putExtra("imageInfo6", imageInfo6)
        downloadIntent.putExtra("imageInfo7", imageInfo7)
        downloadIntent.putExtra("imageInfo8", imageInfo8)
        startActivity(downloadIntent)
        // Finishing removes this screen from the back stack, so back from DownloadActivity does
        // not land here.
        finish()
    }

    /**
     * Swaps the preLoadAd placeholder for the scroll content. Each branch of showAdvertisement's
     * interstitial decision leads here: directly, after 2000 ms, or from an AdMob callback.
     */
    private fun showItems() {
        binding.scroll.visibility = View.VISIBLE
        binding.preLoadAd.visibility = View.GONE
    }

    override fun onAdLoaded(ad: MaxAd) {
        // Any successful load resets the shared back-off for all units.
        retryAttempt = 0.0
    }

    override fun onAdDisplayed(ad: MaxAd) {}

    /**
     * Whichever ad was hidden, this builds a new detail interstitial loader with this activity as
     * listener and starts loading it, so showAdvertisement can find a ready ad on a later visit.
     */
    override fun onAdHidden(ad: MaxAd) {
        try {
            ApplicationClass.applovin.detailInterstitialLoader = MaxInterstitialAd(
                ApplicationClass.applovin.detailInterstitial,
                this
            )
            ApplicationClass.applovin.detailInterstitialLoader!!.setListener(this)
            ApplicationClass.applovin.detailInterstitialLoader!!.loadAd()
        } catch (e: Exception) {
            Log.e("Exception", "ну ёпт: ", e)
        }
    }

    override fun onAdClicked(ad: MaxAd) {}

    /**
     * Applies an exponential back-off: the nth failure in a row waits 2^n seconds, capped at 2^6.
     * For example, the 1st failure waits 2 s, the 3rd waits 8 s, and the 7th or any later one
     * waits 64 s. The delayed reload goes to whichever of the four known unit ids matches; any
     * other id is not retried.
     */
    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        retryAttempt++
        val delayMillis = TimeUnit.SECONDS.toMillis(
            2.0.pow(min(6.0, retryAttempt)).toLong()
        )
        if (adUnitId == ApplicationClass.applovin.downloadInterstitial) Handler().postDelayed({
            ApplicationClass.applovin.downloadInterstitialLoader?.loadAd()
        }, delayMillis)
        else if (adUnitId == ApplicationClass.applovin.openInterstitial) Handler().postDelayed({
            ApplicationClass.applovin.openInterstitialLoader?.loadAd()
        }, delayMillis)
        else if (adUnitId == ApplicationClass.applovin.detailInterstitial) Handler().postDelayed({
            ApplicationClass.applovin.detailInterstitialLoader?.loadAd()
        }, delayMillis)
        else if (adUnitId == ApplicationClass.applovin.mainInterstitial) Handler().postDelayed({
            ApplicationClass.applovin.mainInterstitialLoader?.loadAd()
        }, delayMillis)
    }

    /**
     * Performs the same rebuild as onAdHidden, so a failed display leaves a new detail
     * interstitial loading.
     */
    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        try {
            ApplicationClass.applovin.detailInterstitialLoader = MaxInterstitialAd(
                ApplicationClass.applovin.detailInterstitial,
                this
            )
            ApplicationClass.applovin.detailInterstitialLoader!!.setListener(this)
            ApplicationClass.applovin.detailInterstitialLoader!!.loadAd()
        } catch (e: Exception) {
            Log.e("Exception", "ну ёпт: ", e)
        }
    }


}
