/*
 * Shows the screen for one downloaded mod file, hands that file to an outside app through an
 * ACTION_VIEW intent, and shows and preloads native and interstitial ads from AppLovin and AdMob.
 * onCreate wires the screen in a fixed order: show ads already cached, preload the detail ad
 * units, set the localized title, then attach the button handlers. Ad loaders, cached ads, the
 * screen counter and the impression flag all live in ApplicationClass, and this activity both
 * reads and replaces them. The content scroll stays hidden behind a preload view until showItems
 * runs, either at once or after an interstitial. Going back rebuilds the DownloadActivity intent
 * from this activity's own extras.
 */
package com.garralix.minecraft.mod.huggy.wuggy.activities

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.garralix.minecraft.mod.huggy.wuggy.ApplicationClass
import com.garralix.minecraft.mod.huggy.wuggy.R
import com.garralix.minecraft.mod.huggy.wuggy.adLoaders.AdmobLoader
import com.garralix.minecraft.mod.huggy.wuggy.adLoaders.ApplovinLoader
import com.garralix.minecraft.mod.huggy.wuggy.counter.AdImpressionCounter
import com.garralix.minecraft.mod.huggy.wuggy.databinding.ActivityOpenBinding
import com.garralix.minecraft.mod.huggy.wuggy.helpers.AppHelper
import com.garralix.minecraft.mod.huggy.wuggy.helpers.LocationHelper
import com.garralix.minecraft.mod.huggy.wuggy.helpers.ShowOn
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlin.math.pow

/**
 * Implementing MaxAdListener lets the activity register itself on the AppLovin interstitial
 * loaders it creates, so its callbacks reset the retry count, retry failed loads and replace the
 * open interstitial.
 */
class OpenActivity : AppCompatActivity(), MaxAdListener {

    private lateinit var binding: ActivityOpenBinding
    /**
     * Counts AppLovin load failures in a row for every ad unit that reports to this listener; any
     * successful load resets it. It is a Double because it feeds into pow.
     */
    private var retryAttempt = 0.0
    /**
     * Assigned only in showAdvertisement, which is also its only user.
     */
    private lateinit var viewAds: FrameLayout

    private val applovinLoader = ApplovinLoader()
    private val admobLoader = AdmobLoader()
    private val locationHelper = LocationHelper()
    private val showOn = ShowOn()
    private val appHelper = AppHelper()
    private val adImpressionCounter = AdImpressionCounter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOpenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        appHelper.setStatusBarColor(window, this)

        // Registered with this activity as lifecycle owner, so the system back gesture goes to
        // DownloadActivity instead of just finishing.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        // Runs before loadSdkMax, so it only uses ads already cached in ApplicationClass.
        // loadSdkMax then starts loading the detail units.
        showAdvertisement()
        loadSdkMax()
        getAndUseData()
        initButtonOpen()
        initButtonBack()
        initButtonOtherMods()
        initCustomToolbarEmpty()
    }

    private fun initCustomToolbarEmpty() {
        binding.customToolbarEmpty.goBackEmpt.setOnClickListener {
            goBackToDownloadActivityIntent()
        }
    }

    private fun initButtonOtherMods() {
        binding.buttonOtherMods.setOnClickListener {
            appHelper.ourApps(this)
        }
    }

    private fun initButtonBack() {
        binding.buttonBack.setOnClickListener {
            goToMain()
        }
    }

    private fun initButtonOpen()
    {
        // Read once when the listener is attached; a missing extra makes the file!! below throw
        // inside the try, which ends in the error dialog.
        val file = intent.getStringExtra("file")

        binding.buttonOpen.setOnClickListener {

            // Local helper used only by the catch block, to tell the user the file could not be
            // opened.
            fun showDialog()
            {
                val dialogView = View.inflate(this, R.layout.dialog_not_app,null)

                val builder = AlertDialog.Builder(this)
                builder.setView(dialogView)
                val dialog = builder.create()


                // The show call is queued, so the transparent background and the non-cancelable
                // flag set below are in place before the dialog appears.
                Handler(Looper.getMainLooper()).post {
                    dialog.show()
                }

                val window = dialog.window
                window?.setBackgroundDrawableResource(android.R.color.transparent)
                dialog.setCancelable(false)

                // The dialog cannot be cancelled, so this button is the only way to close it.
                val btnCancel = dialogView.findViewById<Button>(R.id.btn_ok_app)

                btnCancel.setOnClickListener {
                    dialog.dismiss()
                }
            }

            try {
                val releaseVersion: String? = Build.VERSION.RELEASE
                // Only the major part of versions like "8.1.0" is compared
                val releaseVersionInt = Integer.parseInt(releaseVersion!!.substringBefore("."))

                when {

                    releaseVersionInt > 10 -> {
                        val directory =
                            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)

                        // The file is looked up in the public Downloads folder. getUriForFile
                        // throws IllegalArgumentException when the file lies outside the
                        // provider's configured paths, and the catch then shows the dialog.
                        val newFile = File(directory, file!!)

                        val fileUri: Uri = FileProvider.getUriForFile(
                            this,
                            "com.garralix.minecraft.mod.huggy.wuggy.fileprovider",
                            newFile
                        )

                        // Matched by substring with the first match winning, so "x.mcpack.mcworld"
                        // gets application/mcpack. A name with none of the three extensions leaves
                        // the type null, and the intent then carries only the URI.
                        val mimeType = when {
                            file.contains(".mcpack") -> "application/mcpack"
                            file.contains(".mcaddon") -> "application/mcaddon"
                            file.contains(".mcworld") -> "application/mcworld"
                            else -> null
                        }

                        val intent = Intent(Intent.ACTION_VIEW).apply {
                            setDataAndType(fileUri, mimeType)
                            // The read grant lets the receiving app open the content URI. NEW_TASK
                            // is set together with it.
                            flags = (Intent.FLAG_ACTIVITY_NEW_TASK
                                    or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        }

                        // If no installed app handles the intent, startActivity throws
                        // ActivityNotFoundException, which leads to the dialog.
                        startActivity(intent)
                    }

                    else -> {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK

                        when
                        {
                            file!!.contains(".mcpack") -> intent.type = "application/mcpack"
                            file.contains(".mcaddon") -> intent.type = "application/mcaddon"
                            file.contains(".mcworld") -> intent.type = "application/mcworld"
                        }

                        val filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/" + file
                        intent.data = Uri.parse("minecraft://?import=$filePath")

                        // Starting from the application context needs the NEW_TASK flag set above.
                        this.applicationContext.startActivity(intent)
                    }
                }

            } catch (e: Exception) {
                // Every failure ends here: a release string that is not a number, a missing extra,
                // a path the provider rejects, or no handling app.
                Log.e("Exception", "ОШИБКА: ", e)

                showDialog()
            }
        }
    }

    private fun getAndUseData() {

        val locale = resources.configuration.locale

        val name = intent.getStringExtra("name")
        val nameRus = intent.getStringExtra("nameRus")
        val namePt = intent.getStringExtra("namePt")
        val nameEs = intent.getStringExtra("nameEs")

        // Checked in the order Spanish, Portuguese, English, and the first match wins. Every other
        // locale gets nameRus, and a missing extra leaves the title empty.
        when {

            locationHelper.checkEsLocation(locale) ->  binding.customToolbarEmpty.postName.text = nameEs
            locationHelper.checkPtLocation(locale) ->  binding.customToolbarEmpty.postName.text = namePt
            locationHelper.checkEnLocation(locale) ->  binding.customToolbarEmpty.postName.text = name
            else -> { binding.customToolbarEmpty.postName.text = nameRus }
        }
    }

    /**
     * For English locales it preloads AppLovin if checkApplovin is true, otherwise AdMob if
     * checkAdmob is true. For other locales it preloads AppLovin only when checkApplovinRus is
     * true. Otherwise nothing is loaded.
     */
    private fun loadSdkMax() {

        val locale = resources.configuration.locale

        when
        {

            locationHelper.checkEnLocation(locale) ->
            {
                when {

                    ApplicationClass.booleanHelper.checkApplovin() -> {
                        createNativeAdLoader()
                        loadInterstitialSecond()
                    }
                    ApplicationClass.booleanHelper.checkAdmob() -> {
                        loadInterstitialAdmobDetail()
                        loadNativeAdmob()
                    }
                }
            }
            ApplicationClass.booleanHelper.checkApplovinRus() -> {
                createNativeAdLoader()
                loadInterstitialSecond()
            }
        }
    }

    /**
     * Puts a cached native ad into viewAds when allowed, then decides whether to show the open
     * interstitial. Every branch ends by calling showItems, either at once or after a delay or an
     * ad callback.
     */
    private fun showAdvertisement() {

        val locale = resources.configuration.locale

        viewAds  = findViewById(R.id.view_ads_open)

        // The comparison with true means a null flag counts as off.
        if (ApplicationClass.booleansAds.nativeOpenShow == true)
        {
            if (locationHelper.checkEnLocation(locale))
            {

                when
                {
                    ApplicationClass.booleanHelper.checkApplovin() ->
                    {
                        if (ApplicationClass.applovin.nativeAdOpen != null)
                        {
                            // A native ad is shown only when both the cached ad and its loader
                            // exist. Otherwise viewAds keeps the visibility set in the layout.
                            ApplicationClass.applovin.nativeOpenLoader?.let {
                                showMaxAds(it, viewAds, applovinLoader.createNativeAdView(
                                    R.layout.applovin_native, this), ApplicationClass.applovin.nativeAdOpen!!)
                            }
                        }
                    }

                    ApplicationClass.booleanHelper.checkAdmob() -> {
                        if (ApplicationClass.admob.nativeAdOpenAdmob != null)
                        {
                            admobLoader.getAdmobNative(ApplicationClass.admob.nativeAdOpenAdmob!!, viewAds, layoutInflater)
                        }
                    }
                }

            }  else
            {
                if (ApplicationClass.booleanHelper.checkApplovinRus())
                {
                    if (ApplicationClass.applovin.nativeAdOpen != null)
                    {
                        ApplicationClass.applovin.nativeOpenLoader?.let {
                            showMaxAds(it, viewAds, applovinLoader.createNativeAdView(
                                R.layout.applovin_native, this), ApplicationClass.applovin.nativeAdOpen!!)
                        }
                    }
                }
            }
        }

        // The interstitial is considered only when the shared counter equals the value for this
        // screen. goToMain sets the counter to the value for the main screens.
        if (ApplicationClass.count == showOn.showOnOpenActivity) {

            // The flag is set to 1 before adImpressionCounter runs. Only a value of 2 lets an
            // interstitial show, whether adImpressionCounter sets it or the catch forces it after
            // an exception.
            ApplicationClass.adImpressionCounter = 1

            try {
                adImpressionCounter.adImpressionCounter()
            } catch (e: Exception) {
                ApplicationClass.adImpressionCounter = 2
            }

            if (ApplicationClass.adImpressionCounter == 2) {

                when
                {

                    locationHelper.checkEnLocation(locale) ->
                    {
                        when
                        {
                            ApplicationClass.booleanHelper.checkApplovin() -> {
                                // The null-safe check treats a missing loader as not ready. After
                                // showAd the content is revealed 2000 ms later, whether or not the
                                // ad has been dismissed.
                                if (ApplicationClass.applovin.openInterstitialLoader?.isReady == true)
                                {
                                    ApplicationClass.applovin.openInterstitialLoader?.showAd()
                                    ApplicationClass.handler.postDelayed({ showItems() }, 2000)
                                } else { showItems() }
                            }
                            ApplicationClass.booleanHelper.checkAdmob() -> {
                                // Here showItems is not called directly; the callbacks set in
                                // showAdmobInt decide when the content appears.
                                if (ApplicationClass.admob.openInterstitialAd != null) {
                                    showAdmobInt()
                                } else {
                                    showItems()
                                }
                            }
                            else -> showItems()
                        }
                    }

                    else -> {

                        if (ApplicationClass.booleanHelper.checkApplovinRus()) {
                            if (ApplicationClass.applovin.openInterstitialLoader?.isReady == true) {
                                ApplicationClass.applovin.openInterstitialLoader?.showAd()
                                ApplicationClass.handler.postDelayed({ showItems() }, 2000)
                            } else { showItems() }
                        } else { showItems() }
                    }
                }
            } else {
                showItems()
            }

        } else {
            showItems()
        }
    }

    /**
     * Starts both AppLovin detail loads on ApplovinLoader, each given this activity.
     */
    private fun createNativeAdLoader(){
        applovinLoader.loadDetail(this)
        applovinLoader.loadDetailTwo(this)
    }

    /**
     * Makes the container visible and renders the ad. It then replaces any earlier child, so the
     * frame never holds more than one native view.
     */
    private fun showMaxAds(loader: MaxNativeAdLoader, adsView: FrameLayout, adView: MaxNativeAdView, ad: MaxAd) {
        adsView.visibility = View.VISIBLE
        loader.render(adView, ad)

        adsView.removeAllViews()
        adsView.addView(adView)
    }

    /**
     * The callback is set before show so that every outcome is handled. After a dismissal or a
     * failed show, the shared slot is cleared and a new open interstitial is requested, so a used
     * ad is never shown again. A failed show reveals the content at once; a successful one reveals
     * it after 2000 ms.
     */
    private fun showAdmobInt(){

        ApplicationClass.admob.openInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                ApplicationClass.admob.openInterstitialAd = null
                admobLoader.loadInterstitialOpenActivity(this@OpenActivity)
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                ApplicationClass.admob.openInterstitialAd = null
                admobLoader.loadInterstitialOpenActivity(this@OpenActivity)
                showItems()
            }

            override fun onAdShowedFullScreenContent() {
                ApplicationClass.handler.postDelayed({ showItems() }, 2000)
            }
        }

        ApplicationClass.admob.openInterstitialAd?.show(this@OpenActivity)
    }

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            goBackToDownloadActivityIntent()
        }
    }

    /**
     * Copies 20 extras unchanged into the new intent, and extras that were missing stay null.
     * finish removes this screen, so going back from DownloadActivity does not return here.
     */
    private fun goBackToDownloadActivityIntent() {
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
        finish()
    }

    /**
     * Changes the shared counter before leaving, which affects the interstitial checks that
     * compare against it.
     */
    private fun goToMain() {

        ApplicationClass.count = showOn.showOnMainActivities

        val intent = Intent(applicationContext, MainActivity::class.java)
        startActivity(intent)
        finish()
    }

    /**
     * If the detail interstitial is already ready, it is kept. Otherwise a new loader replaces the
     * shared one, with this activity as listener, so its failures reach onAdLoadFailed.
     */
    private fun loadInterstitialSecond() {
        if (ApplicationClass.applovin.detailInterstitialLoader?.isReady == true)
        {
            return
        }
        try {

            ApplicationClass.applovin.detailInterstitialLoader =
                MaxInterstitialAd(ApplicationClass.applovin.detailInterstitial, this)

            ApplicationClass.applovin.detailInterstitialLoader!!.setListener(this)
            ApplicationClass.applovin.detailInterstitialLoader!!.loadAd()
        } catch (e: Exception) {
            Log.e("Exception", "ну ёпт: ", e)
        }
    }

    private fun loadInterstitialAdmobDetail(){
        // Requests a new detail interstitial only when none is cached.
        if (ApplicationClass.admob.detailInterstitialAd == null)
        {
            admobLoader.loadInterstitialDetailActivity(this)
        }
    }

    private fun loadNativeAdmob() {
        // Each of the two native slots is loaded only when it is empty. The activity is passed
        // twice to each loader call.
        if (ApplicationClass.admob.nativeAdDetail == null) {
            admobLoader.loaderUnitDetailActivity(this, this)
        }

        if (ApplicationClass.admob.nativeAdDetailTwo == null) {
            admobLoader.loaderUnitDetailTwoActivity(this, this)
        }
    }

    /**
     * The only place the content scroll is revealed and the preload view hidden.
     */
    private fun showItems(){
        binding.scroll.visibility = View.VISIBLE
        binding.preLoadAd.visibility = View.GONE
    }

    override fun onAdLoaded(ad: MaxAd) {
        // A success for any ad unit resets the shared backoff.
        retryAttempt = 0.0
    }

    override fun onAdDisplayed(ad: MaxAd) {

    }

    /**
     * Whichever interstitial reporting to this listener is hidden, the shared open loader is
     * replaced with a new one and a new load starts.
     */
    override fun onAdHidden(ad: MaxAd) {
        try {

            ApplicationClass.applovin.openInterstitialLoader =
                MaxInterstitialAd(ApplicationClass.applovin.openInterstitial, this)

            ApplicationClass.applovin.openInterstitialLoader!!.setListener(this)
            ApplicationClass.applovin.openInterstitialLoader!!.loadAd()
        } catch (e: Exception) {
            Log.e("Exception", "ну ёпт: ", e)
        }

    }

    override fun onAdClicked(ad: MaxAd) {

    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {

        // Retry with exponential backoff, capped at 2^6 seconds
        retryAttempt++
        val delayMillis = TimeUnit.SECONDS.toMillis(2.0.pow(min(6, retryAttempt.toInt())).toLong())

        if (adUnitId == ApplicationClass.applovin.downloadInterstitial) {
            // Each retry calls loadAd on whatever loader the shared slot holds when the delay
            // ends. A null slot is skipped.
            Handler().postDelayed({ ApplicationClass.applovin.downloadInterstitialLoader?.loadAd() }, delayMillis)
        } else if (adUnitId == ApplicationClass.applovin.openInterstitial) {
            Handler().postDelayed({ ApplicationClass.applovin.openInterstitialLoader?.loadAd() }, delayMillis)
        } else if (adUnitId == ApplicationClass.applovin.detailInterstitial) {
            Handler().postDelayed({ ApplicationClass.applovin.detailInterstitialLoader?.loadAd() }, delayMillis)
        }
    }

    /**
     * A failed display is handled like onAdHidden: a new open loader replaces the shared one and
     * starts loading.
     */
    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        try {
            ApplicationClass.applovin.openInterstitialLoader =
                MaxInterstitialAd(ApplicationClass.applovin.openInterstitial, this)

            ApplicationClass.applovin.openInterstitialLoader!!.setListener(this)
            ApplicationClass.applovin.openInterstitialLoader!!.loadAd()
        } catch (e: Exception) {
            Log.e("Exception", "ну ёпт: ", e)
        }
    }
}
