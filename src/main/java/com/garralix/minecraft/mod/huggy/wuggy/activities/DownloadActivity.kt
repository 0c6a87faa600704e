package com.garralix.minecraft.mod.huggy.wuggy.activities

import android.Manifest
import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.sdk.AppLovinSdk
import com.garralix.minecraft.mod.huggy.wuggy.ApplicationClass
import com.garralix.minecraft.mod.huggy.wuggy.ApplicationClass.Companion.admob
import com.garralix.minecraft.mod.huggy.wuggy.ApplicationClass.Companion.applovin
import com.garralix.minecraft.mod.huggy.wuggy.ApplicationClass.Companion.booleanHelper
import com.garralix.minecraft.mod.huggy.wuggy.ApplicationClass.Companion.booleansAds
import com.garralix.minecraft.mod.huggy.wuggy.ApplicationClass.Companion.count
import com.garralix.minecraft.mod.huggy.wuggy.ApplicationClass.Companion.handler
import com.garralix.minecraft.mod.huggy.wuggy.ApplicationClass.Companion.storageRef
import com.garralix.minecraft.mod.huggy.wuggy.R
import com.garralix.minecraft.mod.huggy.wuggy.adLoaders.AdmobLoader
import com.garralix.minecraft.mod.huggy.wuggy.adLoaders.ApplovinLoader
import com.garralix.minecraft.mod.huggy.wuggy.counter.AdImpressionCounter
import com.garralix.minecraft.mod.huggy.wuggy.databinding.ActivityDownloadBinding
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
 * Implements MaxAdListener so that the interstitial loaders built in loadAdInterstitialApplovinAd,
 * onAdHidden and onAdDisplayFailed report their events to the callbacks at the end of this class.
 */
class DownloadActivity : AppCompatActivity(), MaxAdListener {
    /**
     * Assigned in onCreate before any other method reads it; every view access through binding
     * depends on that order.
     */
    private lateinit var binding: ActivityDownloadBinding
    private lateinit var viewAds: FrameLayout
    /**
     * Reassigned on every tap of the link button, so it always points at the ad container of the
     * dialog opened most recently.
     */
    private lateinit var viewAds2: FrameLayout
    private var applovinLoader = ApplovinLoader()
    private var admobLoader = AdmobLoader()
    private var locationHelper = LocationHelper()
    private var showOn = ShowOn()
    /**
     * Kept as a Double so it can go straight into pow in onAdLoadFailed. It is shared by every ad
     * unit that reports to this listener, and any successful load resets it to zero.
     */
    private var retryAttempt = 0.0
    private var appHelper = AppHelper()
    private var adImpressionCounter = AdImpressionCounter()
    /**
     * Null until the first download starts. downloadFile unregisters the old receiver before it
     * registers a new one, so at most one receiver is registered at a time.
     */
    private var downloadReceiver: BroadcastReceiver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setContentView must run before showAdvertisement, because that method finds
        // view_ads_down with findViewById and later toggles binding.scroll and binding.preLoadAd.
        binding = ActivityDownloadBinding.inflate(layoutInflater)
        setContentView(binding.root)
        appHelper.setStatusBarColor(window, this)
        // Registered with this activity as lifecycle owner, so the callback is removed
        // automatically when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        // Runs before the SDK setup in loadSdkMax. It uses only ads that are already cached in the
        // shared state, and it decides when the hidden content becomes visible.
        showAdvertisement()
        loadSdkMax()

        getAndUseData()

        initButtonLink()
        initButtonInfo()
        initCustomToolbarEmpty()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The receiver exists only after a download has started, hence the null check. This
        // releases the last registration so the broadcast no longer reaches a destroyed activity.
        downloadReceiver?.let { unregisterReceiver(it) }
    }

    private fun initButtonInfo() {
        binding.infoMod.setOnClickListener {
            try {
                // The metadata request completes asynchronously, so this catch sees only
                // exceptions thrown while the request starts; later failures go to the failure
                // listener in fetchFileInfo.
                fetchFileInfo()
            } catch (e: Exception) {
                Log.e("Exception", "ну ёпт: ", e)
            }
        }
    }

    private fun initCustomToolbarEmpty() {
        binding.customToolbarEmpty.goBackEmpt.setOnClickListener {
            // The toolbar back arrow leads to the same destination as the system back gesture.
            goBackToDetailActivityIntent()
        }
    }

    private fun initButtonLink() {
        // The locale and both extras are read once, when the listener is attached, and the click
        // closure captures them.
        val locale = this.resources.configuration.locale
        val link = intent.getStringExtra("link")
        val file = intent.getStringExtra("file")

        binding.buttonLink.setOnClickListener {
            // A new dialog view is inflated on every click, so the views passed on to checkFile
            // and downloadFile always belong to the dialog being shown.
            val view = View.inflate(this, R.layout.dialog_view, null)
            val builder = AlertDialog.Builder(this)
            viewAds2 = view.findViewById(R.id.view_ads_next)
            // The comparison with true treats a null flag as disabled.
            if (booleansAds.nativeDownloadTwoShow == true) {
                // English locales try checkApplovin first and then checkAdmob. All other locales
                // consult only checkApplovinRus, so outside the English branch no AdMob native ad
                // is placed in the dialog.
                if (locationHelper.checkEnLocation(locale)) {
                    if (booleanHelper.checkApplovin()) {
                        // Both the cached native ad and its loader must be present; if either is
                        // null the container stays empty and the dialog still opens.
                        applovin.nativeAdDownloadTwo?.let { nativeAd2 ->
                            applovin.nativeDownloadLoaderTwo?.let { ndl2 ->
                                applovinLoader.showMaxAds(
                                    ndl2,
                                    viewAds2,
                                    applovinLoader.createNativeAdView(R.layout.applovin_native, this),
                                    nativeAd2
                                )
                            }
                        }
                    } else if (booleanHelper.checkAdmob()) {
                        admob.nativeAdDownloadTwo?.let { nativeAdDownload ->
                            admobLoader.getAdmobNative(nativeAdDownload, viewAds2, this.layoutInflater)
                        }
                    }
                } else {
                    if (booleanHelper.checkApplovinRus()) {
                        applovin.nativeAdDownloadTwo?.let { nativeAd2 ->
                            applovin.nativeDownloadLoaderTwo?.let { ndl2 ->
                                applovinLoader.showMaxAds(
                                    ndl2,
                                    viewAds2,
                                    applovinLoader.createNativeAdView(R.layout.applovin_native, this),
                                    nativeAd2
                                )
                            }
                        }
                    }
                }
            }
            // The dialog is built around the inflated view, so the findViewById calls below search
            // that view rather than the activity layout.
            builder.setView(view)
            val dialog = builder.create()
            try {
                // The dialog is shown before its window background is changed, and
                // setCancelable(true) lets a back press or an outside tap close it.
                dialog.show()
                dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                dialog.setCancelable(true)

                val downloading: RelativeLayout = view.findViewById(R.id.buttonDown2)
                val openFile: RelativeLayout = view.findViewById(R.id.buttonNext2)

                val textNext: TextView = view.findViewById(R.id.textNext2)
                val textDown: TextView = view.findViewById(R.id.textDown2)
                val textLoad: TextView = view.findViewById(R.id.textLoad2)
                val success: TextView = view.findViewById(R.id.success)
                val saved: TextView = view.findViewById(R.id.saved)

                if (!checkFile(file!!, downloading, openFile, textNext, textDown, textLoad, success, saved)) {
                    // On API 28 and below, writing into the public Downloads directory requires
                    // WRITE_EXTERNAL_STORAGE at runtime, so the download goes through
                    // checkPermission. Newer versions enqueue it directly.
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P && link != null) {
                        checkPermission(link, file, downloading, openFile, dialog, textNext, textDown, textLoad, success, saved)
                    } else {
                        try {
                            downloadFile(link, file, downloading, openFile, dialog, textNext, textDown, textLoad, success, saved)
                        } catch (e: Exception) {
                            Log.e("Exception", "ну ёпт: ", e)
                        }
                    }
                }
                // This listener serves the already-downloaded case. For a new download, the
                // completion receiver in downloadFile sets an equivalent listener once the file
                // has arrived.
                openFile.setOnClickListener {
                    openFile()
                    // The dialog is dismissed before the activity finishes, so its window is not
                    // leaked when the activity is destroyed.
                    dialog.dismiss()
                    finish()
                }
            } catch (e: Exception) {
                Log.e("Exception", "ну ёпт: ", e)
                dialog.dismiss()
            }
        }
    }

    private fun getAndUseData() {
        val locale = this.resources.configuration.locale
        val image = intent.getStringExtra("image")
        val name = intent.getStringExtra("name")
        val nameRus = intent.getStringExtra("nameRus")
        val namePt = intent.getStringExtra("namePt")
        val nameEs = intent.getStringExtra("nameEs")

        // Title selection runs in the order Spanish, Portuguese, English, with the Russian name as
        // the fallback for any other locale. A missing extra leaves the title empty.
        if (locationHelper.checkEsLocation(locale)) {
            binding.customToolbarEmpty.postName.text = nameEs
        } else if (locationHelper.checkPtLocation(locale)) {
            binding.customToolbarEmpty.postName.text = namePt
        } else if (locationHelper.checkEnLocation(locale)) {
            binding.customToolbarEmpty.postName.text = name
        } else {
            binding.customToolbarEmpty.postName.text = nameRus
        }
        appHelper.progressImage(image, binding.imageViewDown, applicationContext)

    }

    /**
     * Declared as a property, so it exists as soon as the activity is constructed, before onCreate
     * registers it. Because it is created enabled, every back press is routed to DetailActivity
     * instead of simply finishing.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            goBackToDetailActivityIntent()
        }
    }

    /**
     * Uses the same locale and provider gating as the ad placement. With AppLovin, the mediation
     * provider is set first and loading is deferred to the initializeSdk completion callback; with
     * AdMob, the main interstitial loads only if none is cached.
     */
    private fun loadSdkMax () {
        val locale = this.resources.configuration.locale

        if (locationHelper.checkEnLocation(locale)) {
            if (booleanHelper.checkApplovin()) {
                AppLovinSdk.getInstance(this).mediationProvider = "max"
                AppLovinSdk.getInstance(this)
                    .initializeSdk { loadAdInterstitialApplovinAd() }
            } else if (booleanHelper.checkAdmob()) {
                loadInterstitialAdmobMain()
            }
        } else {
            if (booleanHelper.checkApplovinRus()) {
                AppLovinSdk.getInstance(this).mediationProvider = "max"
                AppLovinSdk.getInstance(this)
                    .initializeSdk { loadAdInterstitialApplovinAd() }
            }
        }
    }

    /**
     * The content (binding.scroll) stays hidden behind binding.preLoadAd until showItems runs.
     * Each branch below either calls showItems directly, schedules it two seconds after showing an
     * AppLovin interstitial, or leaves it to the AdMob callbacks in showAdmobInt.
     */
    private fun showAdvertisement() {
        val locale = this.resources.configuration.locale
        // findViewById works here because setContentView(binding.root) has already attached the
        // layout.
        viewAds = findViewById(R.id.view_ads_down)
        if (booleansAds.nativeDownloadShow == true) {

            // The native-ad gating mirrors the dialog ads: English locales try AppLovin and then
            // AdMob, while other locales try only AppLovin through checkApplovinRus.
            if (locationHelper.checkEnLocation(locale)) {
                if (booleanHelper.checkApplovin()) {
                    applovin.nativeAdDownload?.let {  nativeAd ->
                        applovin.nativeDownloadLoader?.let {  nativeAdLoader->
                        applovinLoader.showMaxAds(
                            nativeAdLoader,
                            viewAds,
                            applovinLoader.createNativeAdView(R.layout.applovin_native, this),
                            nativeAd
                        )
                        }
                    }
                } else if (booleanHelper.checkAdmob()) {
                    Log.e("SHOW NATIVE", "SHOW NATIVE")
                    admob.nativeAdDownload?.let { nativeAdDownload ->
                        admobLoader.getAdmobNative(nativeAdDownload, viewAds, this.layoutInflater)
                    }
                }
            } else {

                if (booleanHelper.checkApplovinRus()) {
                    applovin.nativeAdDownload?.let {  nativeAd ->
                        applovin.nativeDownloadLoader?.let {  nativeAdLoader->
                            applovinLoader.showMaxAds(
                                nativeAdLoader,
                                viewAds,
                                applovinLoader.createNativeAdView(R.layout.applovin_native, this),
                                nativeAd
                            )
                        }
                    }
                }
            }
        }

        // The interstitial path is considered only when the shared count equals this screen's
        // ShowOn value and the interstitialDownloadShow flag is true; otherwise the content is
        // revealed at once.
        if (count == showOn.showOnDownloadActivities && booleansAds.interstitialDownloadShow == true) {
            // Reset to 1; the interstitial is shown only when the counter finds the interval passed
            // (value 2), or when the counter call fails.
            ApplicationClass.adImpressionCounter = 1
            try {
                adImpressionCounter.adImpressionCounter()
            } catch (e: Exception) {
                // Any exception from the counter forces the value that shows the ad.
                ApplicationClass.adImpressionCounter = 2
            }
            if (ApplicationClass.adImpressionCounter == 2) {
                if (locationHelper.checkEnLocation(locale)) {
                    if (booleanHelper.checkApplovin()) {
                        // A null loader also fails this test, so a missing loader falls through to
                        // showItems instead of crashing.
                        if (applovin.downloadInterstitialLoader?.isReady == true) {
                            applovin.downloadInterstitialLoader?.showAd()
                            // The shared handler reveals the content two seconds after showAd
                            // returns, whether or not the user has closed the interstitial by
                            // then.
                            handler.postDelayed({ showItems() }, 2_000)
                        } else {
                            showItems()
                        }
                    } else if (booleanHelper.checkAdmob()) {
                        // For AdMob, a non-null cached ad counts as ready. showAdmobInt clears the
                        // cache after the ad is dismissed or fails, so the same ad is never shown
                        // twice.
                        if (admob.downloadInterstitialAd != null) {
                            showAdmobInt()
                        }
                        else {
                            showItems()
                        }
                    } else {
                        showItems()
                    }
                } else {
                    if (booleanHelper.checkApplovinRus()) {
                        if (applovin.downloadInterstitialLoader?.isReady == true) {
                            applovin.downloadInterstitialLoader?.showAd()
                            handler.postDelayed({ showItems() }, 2_000)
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
    }

    /**
     * Receives the dialog views only to forward them to downloadFile. If the permission is
     * missing, this call requests it with request code 1 and starts nothing; the download starts
     * here only in the granted branch.
     */
    private fun checkPermission(
        link: String,
        file: String,
        downloading: RelativeLayout,
        openFile: RelativeLayout,
        dialog: AlertDialog,
        textNext: TextView,
        textDown: TextView,
        textLoad: TextView,
        success: TextView,
        saved: TextView
    ) {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1)
        } else {
            try {
                downloadFile(link, file,  downloading, openFile, dialog, textNext, textDown, textLoad, success, saved)
            } catch (e: Exception) {
                Log.e("Exception", "ну ёпт: ", e)
            }
        }
    }

    /**
     * Puts the dialog into its loading state, enqueues the request and registers a receiver that
     * waits for this download's completion broadcast. Example: if enqueue returns id 42, a
     * completion broadcast carrying id 7 from another download is ignored.
     */
    private fun downloadFile(
        link: String?, file: String,
        downloading: RelativeLayout, openFile: RelativeLayout, dialog: AlertDialog,
        textNext: TextView, textDown: TextView,
        textLoad: TextView, success: TextView, saved: TextView) {

        // Set from enqueue before the receiver is registered, so the closure always compares
        // against this download's id.
        var downloadId: Long? = null
        openFile.visibility = View.GONE
        downloading.visibility = View.VISIBLE
        textDown.visibility = View.GONE
        textNext.visibility = View.GONE
        textLoad.visibility = View.VISIBLE

        val request = DownloadManager.Request(Uri.parse(link))
            .setTitle(file)
            .setDescription("modloader.example")
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, file)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setAllowedOverMetered(true)

        val downloadManager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
        downloadId = downloadManager.enqueue(request)

        // Releasing the previous receiver keeps repeated dialog openings from stacking receivers
        // that still hold views of dismissed dialogs.
        downloadReceiver?.let { unregisterReceiver(it) }
        downloadReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent?) {
                // A null intent produces a null id, and a missing extra produces -1; neither
                // equals an id returned by enqueue.
                val id = intent?.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
                if (id == downloadId) {
                    openFile.visibility = View.VISIBLE
                    downloading.visibility = View.GONE
                    textDown.visibility = View.GONE
                    textNext.visibility = View.GONE
                    textLoad.visibility = View.GONE
                    // The completion state shows success and saved, while checkFile's
                    // existing-file state shows textNext instead.
                    success.visibility = View.VISIBLE
                    saved.visibility = View.VISIBLE
                    openFile.setOnClickListener {
                        openFile()
                        dialog.dismiss()
                        finish()
                    }
                }
            }
        }
        registerReceiver(downloadReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
    }

    /**
     * Returns true and shows the open state when the file already exists; otherwise shows the
     * download prompt and returns false. Example: if Downloads/pack.mcpack exists for file
     * "pack.mcpack", openFile and textNext become visible and the caller skips the download.
     */
    private fun checkFile(file: String,
                          downloading: RelativeLayout, openFile: RelativeLayout,
                          textNext: TextView, textDown: TextView,
                          textLoad: TextView, success: TextView, saved: TextView
    ): Boolean {

        val destination: File = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), file)
        if (destination.exists()) {
            openFile.visibility = View.VISIBLE
            downloading.visibility = View.GONE
            textNext.visibility = View.VISIBLE
            textDown.visibility = View.GONE
            textLoad.visibility = View.GONE
            success.visibility = View.GONE
            saved.visibility = View.GONE
            return true
        } else {
            openFile.visibility = View.GONE
            downloading.visibility = View.VISIBLE
            textNext.visibility = View.GONE
            textDown.visibility = View.VISIBLE
            textLoad.visibility = View.GONE
            success.visibility = View.GONE
            saved.visibility = View.GONE
        }
        return false
    }

    private fun goToOpenActivityIntent() {
        // Sets the shared counter before leaving, so the next screen can compare it with its own
        // ShowOn value.
        count = showOn.showOnOpenActivity

        // All 20 extras must be read before the local intent is declared below, because that local
        // shadows the activity's intent. Missing extras are forwarded as null.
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

        val intent = Intent(applicationContext, OpenActivity::class.java)
        intent.putExtra("image", image)
        intent.putExtra("name", name)
        intent.putExtra("nameRus", nameRus)
        intent.putExtra("namePt", namePt)
        intent.putExtra("nameEs", nameEs)
        intent.putExtra("descriptionEn", descriptionEn)
        intent.putExtra("descriptionRu", descriptionRu)
        intent.putExtra("descriptionPt", descriptionPt)
        intent.putExtra("descriptionEs", descriptionEs)
        intent.putExtra("link", link)
        intent.putExtra("file", file)
        intent.putExtra("version", version)
        intent.putExtra("imageInfo1", imageInfo1)
        intent.putExtra("imageInfo2", imageInfo2)
        intent.putExtra("imageInfo3", imageInfo3)
        intent.putExtra("imageInfo4", imageInfo4)
        intent.putExtra("imageInfo5", imageInfo5)
        intent.putExtra("imageInfo6", imageInfo6)
        intent.putExtra("imageInfo7", imageInfo7)
        intent.putExtra("imageInfo8", imageInfo8)
        startActivity(intent)
        finish()
    }

    /**
     * Forwards the same 20 extras to DetailActivity so it can rebuild its screen. Unlike
     * goToOpenActivityIntent, this leaves the shared count unchanged.
     */
    private fun goBackToDetailActivityIntent() {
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

        val intent = Intent(applicationContext, DetailActivity::class.java)
        intent.putExtra("image", image)
        intent.putExtra("name", name)
        intent.putExtra("nameRus", nameRus)
        intent.putExtra("namePt", namePt)
        intent.putExtra("nameEs", nameEs)
        intent.putExtra("descriptionEn", descriptionEn)
        intent.putExtra("descriptionRu", descriptionRu)
        intent.putExtra("descriptionPt", descriptionPt)
        intent.putExtra("descriptionEs", descriptionEs)
        intent.putExtra("link", link)
        intent.putExtra("file", file)
        intent.putExtra("version", version)
        intent.putExtra("imageInfo1", imageInfo1)
        intent.putExtra("imageInfo2", imageInfo2)
        intent.putExtra("imageInfo3", imageInfo3)
        intent.putExtra("imageInfo4", imageInfo4)
        intent.putExtra("imageInfo5", imageInfo5)
        intent.putExtra("imageInfo6", imageInfo6)
        intent.putExtra("imageInfo7", imageInfo7)
        intent.putExtra("imageInfo8", imageInfo8)
        startActivity(intent)
        finish()
    }

    private fun loadAdInterstitialApplovinAd() {

        // A loader that is already ready is kept; a missing or unready loader is replaced and
        // loads again with this activity as its listener.
        if (applovin.mainInterstitialLoader?.isReady != true) {
            try {
                applovin.mainInterstitialLoader = MaxInterstitialAd(applovin.mainInterstitial, this)
                applovin.mainInterstitialLoader!!.setListener(this)
                applovin.mainInterstitialLoader!!.loadAd()
            } catch (e: Exception) {
                Log.e("Exception", "ну ёпт: ", e)
            }
        }
    }

    private fun loadInterstitialAdmobMain() {
        if (admob.mainInterstitialAd == null) {
            admobLoader.loadInterstitialMainActivity(this)
        }
    }

    private fun showAdmobInt() {
        // The callback is attached before show so that every show event reaches it.
        admob.downloadInterstitialAd?.fullScreenContentCallback = object: FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                // Once the ad is on screen, the content is revealed two seconds later, behind the
                // ad.
                handler.postDelayed({ showItems() }, 2_000)
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                // The failed ad is dropped and a new download interstitial is requested; the
                // content is revealed at once because no ad covers it.
                admob.downloadInterstitialAd = null
                admobLoader.loadInterstitialDownloadActivity(this@DownloadActivity)
                showItems()
            }

            override fun onAdDismissedFullScreenContent() {
                // An AdMob interstitial object can be shown only once, so the cache is cleared and
                // refilled for the next visit.
                admob.downloadInterstitialAd = null
                admobLoader.loadInterstitialDownloadActivity(this@DownloadActivity)
            }

            override fun onAdImpression() {}

            override fun onAdClicked() {}
        }
        admob.downloadInterstitialAd?.show(this)
    }
    /**
     * Swaps the loading placeholder for the content. Calling it more than once has no further
     * effect.
     */
    private fun showItems() {
        binding.scroll.visibility = View.VISIBLE
        binding.preLoadAd.visibility = View.GONE
    }

    internal fun openFile() {
        goToOpenActivityIntent()
    }

    override fun onAdLoaded(ad: MaxAd) {
        // A successful load resets the backoff, so the next failure waits only two seconds again.
        retryAttempt = 0.0
    }

    override fun onAdHidden(ad: MaxAd) {
        try {
            // Any ad that reports to this listener and hides triggers a fresh download
            // interstitial, which keeps one loading for the next visit to this screen.
            applovin.downloadInterstitialLoader = MaxInterstitialAd(applovin.downloadInterstitial, this)
            applovin.downloadInterstitialLoader!!.setListener(this)
            applovin.downloadInterstitialLoader!!.loadAd()
        } catch (e: Exception) {
            Log.e("Exception", "ну ёпт: ", e)
        }
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        // The delay is 2^min(6, attempts) seconds: the first failure waits 2 s, the third 8 s, and
        // every failure from the sixth on waits 64 s. Failures from ad units not matched below
        // still increase the counter but schedule nothing.
        retryAttempt++
        val delayMillis = TimeUnit.SECONDS.toMillis( 2.0.pow(min(6.0, retryAttempt)).toLong() )

        if (adUnitId == applovin.downloadInterstitial) {
            // Each retry reloads the loader currently stored in the shared state; if that loader
            // is null by then, the retry does nothing.
            Handler().postDelayed({ applovin.downloadInterstitialLoader?.loadAd() }, delayMillis)
        } else if (adUnitId == applovin.openInterstitial) {
            Handler().postDelayed({ applovin.openInterstitialLoader?.loadAd() }, delayMillis)
        } else if (adUnitId == applovin.detailInterstitial) {
            Handler().postDelayed({ applovin.detailInterstitialLoader?.loadAd() }, delayMillis)
        }
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        try {
            // Rebuilds the download interstitial the same way as onAdHidden, so a failed display
            // still leaves a fresh ad loading.
            applovin.downloadInterstitialLoader = MaxInterstitialAd(applovin.downloadInterstitial, this)
            applovin.downloadInterstitialLoader!!.setListener(this)
            applovin.downloadInterstitialLoader!!.loadAd()
        } catch (e: Exception) {
            Log.e("Exception", "ну ёпт: ", e)
        }
    }

    override fun onAdDisplayed(ad: MaxAd) {}

    override fun onAdClicked(ad: MaxAd) {}

    private fun fetchFileInfo() {

        // Reads metadata from the shared storageRef, not from this screen's extras. On success it
        // opens the info dialog with the name and byte size; on failure it only logs, and no
        // dialog appears.
        storageRef.metadata.addOnSuccessListener { metadata ->
            val fileName = metadata.name
            val fileSize = metadata.sizeBytes

            showFileInfoDialog(fileName, fileSize)

        }.addOnFailureListener {
            Log.e("Ошибка", "Ошибка при получении информации о файле")
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showFileInfoDialog(fileName: String?, fileSize: Long) {
        val view = View.inflate(this, R.layout.dialog_info_mod, null)
        val builder = AlertDialog.Builder(this)

        val name: TextView = view.findViewById(R.id.name)
        val sizeBytes: TextView = view.findViewById(R.id.sizeBytes)
        val contentType: TextView = view.findViewById(R.id.contentType)
        val fileExtension: TextView = view.findViewById(R.id.fileExtension)
        val nameTitle: TextView = view.findViewById(R.id.nameTitle)
        val sizeBytesTitle: TextView = view.findViewById(R.id.sizeBytesTitle)
        val contentTypeTitle: TextView = view.findViewById(R.id.contentTypeTitle)
        val fileExtensionTitle: TextView = view.findViewById(R.id.fileExtensionTitle)
        val nextStepTitle: TextView = view.findViewById(R.id.furtherActionsTitle)
        val nextStep: TextView = view.findViewById(R.id.furtherActions)

        val fileType: String
        val fileExt: String

        // The type is found with contains in the order mcpack, mcaddon, mcworld, and the first
        // match wins. Example: "castle.mcworld" gives ".mcworld" and "MAP". A null name, or a name
        // with none of the three, leaves both strings empty.
        if (fileName != null) {
            if (fileName.contains(".mcpack")) {
                fileExt = ".mcpack"
                fileType = "SKIN/TEXTURE PACK"
            } else if (fileName.contains(".mcaddon")) {
                fileExt = ".mcaddon"
                fileType = "MOD/ADDON"
            } else if (fileName.contains(".mcworld")) {
                fileExt = ".mcworld"
                fileType = "MAP"
            } else {
                fileExt = ""
                fileType = ""
            }
        } else {
            fileExt = ""
            fileType = ""
        }

        val locale = this.resources.configuration.locale
        // Locale branches follow the same order as getAndUseData: Spanish, Portuguese, English,
        // then Russian for any other locale.
        if (locationHelper.checkEsLocation(locale)) {
            nameTitle.text = "Nombre del fichero: "
            name.text = fileName
            sizeBytesTitle.text = "Tamaño del archivo: "
            // Integer division truncates the size. Example: 1536 bytes shows "1KB", and any file
            // under 1024 bytes shows "0KB".
            sizeBytes.text = "${fileSize/1024}KB"
            contentTypeTitle.text = "Tipo de archivo: "
            fileExtension.text = fileExt
            fileExtensionTitle.text = "Extensión de archivo: "
            contentType.text = fileType
            nextStepTitle.text = "Próximos pasos:"
            nextStep.text = """1. Haga clic en el botón Descargar y el archivo comenzará a descargarse.
2. Espere a que finalice la descarga.
3. Después de la descarga, haga clic en Siguiente.
4. Haz clic en Abrir archivo y el archivo se abrirá automáticamente en Minecraft.
5. Si el archivo no se abre, intente abrirlo manualmente desde la carpeta de descargas."""

        } else if (locationHelper.checkPtLocation(locale)) {
            nameTitle.text = "Nome do arquivo: "
            name.text = fileName
            sizeBytesTitle.text = "Tamanho do arquivo: "
            sizeBytes.text = "${fileSize/1024}KB"
            contentTypeTitle.text = "Tipo de arquivo: "
            fileExtension.text = fileExt
            fileExtensionTitle.text = "Extensão de arquivo: "
            contentType.text = fileType
            nextStepTitle.text = "Próximas etapas:"
            nextStep.text = """1. Clique no botão Download e o arquivo começará a ser baixado.
2. Aguarde a conclusão do download.
3. Após o download, clique em Next.
4. Clique em Open File (Abrir arquivo) e o arquivo será aberto automaticamente no Minecraft.
5. Se o arquivo não abrir, tente abrir o arquivo manualmente na pasta de download."""

        } else if (locationHelper.checkEnLocation(locale)) {
            nameTitle.text = "File name: "
            name.text = fileName
            sizeBytesTitle.text = "File size: "
            sizeBytes.text = "${fileSize/1024}KB"
            contentTypeTitle.text = "File Type: "
            fileExtension.text = fileExt
            fileExtensionTitle.text = "File Extension: "
            contentType.text = fileType
            nextStepTitle.text = "Next steps:"
            nextStep.text = """1. Click the Download button and the file will start downloading.
2. Wait for the download to complete.
3. After downloading, click Next.
4. Click Open File and the file will automatically open in Minecraft.
5. If the file does not open, try to open the file manually from the download folder."""

        } else {
            nameTitle.text = "Название файла: "
            name.text = fileName
            sizeBytesTitle.text = "Размер файла: "
            sizeBytes.text = "${fileSize/1024}KB"
            contentTypeTitle.text = "Тип файла: "
            fileExtension.text = fileExt
            fileExtensionTitle.text = "Расширение файла: "
            contentType.text = fileType
            nextStepTitle.text = "Дальнейшие действия:"
            nextStep.text = """1. Нажмите кнопку Скачать и начнется скачивание файла.
2. Дождитесь окончания загрузки.
3. После загрузки нажмите Далее.
4. Нажмите Открыть файл и файл автоматически откроется в Minecraft.
5. Если файл не открылся, попробуйте открыть файл вручную из папки загрузки."""

        }

        builder.setView(view)
        val dialog = builder.create()
        try {
            // The dialog is shown first, and its OK button is found afterwards in the same
            // inflated view. Because the dialog is cancelable, it can also be closed without the
            // button.
            dialog.show()
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            dialog.setCancelable(true)

            val buttonOk: RelativeLayout = view.findViewById(R.id.buttonOk)
            buttonOk.setOnClickListener {
                dialog.dismiss()
            }

        } catch (e: Exception) {
            Log.e("OOPS", "Что-то пошло не так")
        }
    }
}
