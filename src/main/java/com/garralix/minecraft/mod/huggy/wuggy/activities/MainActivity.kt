/*
 * Shows the mod list screen, starts the ad SDKs and decides whether an interstitial plays before
 * the list appears. onCreate inflates the layout, initialises AppLovin MAX or Google Mobile Ads
 * depending on locale and on flags held in ApplicationClass, then either offers a data reload or
 * runs showAd and initRecyclerView. Ad state lives in ApplicationClass, so loaders created here
 * are read later by other screens and by this activity's own listener callbacks. showItems is the
 * single place that reveals the list, banner and navigation and hides the preload view; every
 * showAd path ends by calling it, now or after a delay.
 */
package com.garralix.minecraft.mod.huggy.wuggy.activities

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.util.DisplayMetrics
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupMenu

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacerSettings
import com.applovin.mediation.nativeAds.adPlacer.MaxRecyclerAdapter
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkUtils
import com.garralix.minecraft.mod.huggy.wuggy.ApplicationClass
import com.garralix.minecraft.mod.huggy.wuggy.R
import com.garralix.minecraft.mod.huggy.wuggy.adLoaders.AdmobLoader
import com.garralix.minecraft.mod.huggy.wuggy.adLoaders.ApplovinLoader
import com.garralix.minecraft.mod.huggy.wuggy.counter.AdImpressionCounter
import com.garralix.minecraft.mod.huggy.wuggy.databinding.ActivityMainBinding
import com.garralix.minecraft.mod.huggy.wuggy.entities.ModAdapter
import com.garralix.minecraft.mod.huggy.wuggy.helpers.AppHelper
import com.garralix.minecraft.mod.huggy.wuggy.helpers.LocationHelper
import com.garralix.minecraft.mod.huggy.wuggy.helpers.ShowOn
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.MobileAds

import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlin.math.pow

/**
 * Acts as the MaxAdViewAdListener for its MAX banner and for every MAX interstitial it creates, so
 * load failures and hides from all of them arrive in the callbacks at the end of this class.
 */
class MainActivity : AppCompatActivity(), MaxAdViewAdListener {
    private lateinit var binding: ActivityMainBinding
    private var adViewApplovin: MaxAdView? = null
    private lateinit var adView: AdView
    /**
     * Kept as a Double because onAdLoadFailed feeds it straight into min and pow; one counter is
     * shared by every MAX ad unit that reports to this listener.
     */
    private var retryAttempt = 0.0
    /**
     * Enabled from construction, so back simply closes this screen instead of using the default
     * back handling.
     */
    private val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        }
    /**
     * Holds the reload poll started by startCheckData so that a new poll or onDestroy can cancel
     * it.
     */
    var timerMax: CountDownTimer? = null
    private lateinit var toggle: ActionBarDrawerToggle
    private lateinit var adAdapter: MaxRecyclerAdapter
    private lateinit var modAdapter: ModAdapter

    /**
     * Each helper and loader is created fresh per activity instance; the ads they produce are
     * stored in ApplicationClass.
     */
    private var locationHelper = LocationHelper()
    private var showOn = ShowOn()
    private var appHelper = AppHelper()
    private var admobLoader = AdmobLoader()
    private var applovinLoader = ApplovinLoader()
    private var adImpressionCounter = AdImpressionCounter()

    /**
     * Computes an anchored adaptive banner size in dp from the banner container's width. Before
     * layout the container reports 0 px, so the full screen width is used instead; for example
     * 1080 px at density 2.75 gives 392 dp.
     */
    private fun getAdSize(): AdSize {
        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        display.getMetrics(outMetrics)

        val density = outMetrics.density
        var adWidthPixels: Float = binding.bannerContainer.width.toFloat()
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }
        val adWidth = (adWidthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be set before showMenu, which looks up the popup anchor with
        // findViewById.
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        appHelper.setStatusBarColor(this.window, this)
        appHelper.checkConnection(this, intent, this)
        // SDK initialisation starts before the GDPR step and the list setup; loaders created in
        // its callbacks fill ApplicationClass asynchronously.
        loadSdkMax()
        appHelper.loadGDPR(this, this)

        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        showMenu()
        // The reload dialog appears only when the load reported failure and no mods are held at
        // all. A failed load that still left a list behind shows the list normally.
        if (!ApplicationClass.loadDataSuccess && ApplicationClass.modList.isEmpty()) {
            showAlertToReloadData()
        } else {
            showAd()
            initRecyclerView()
        }
    }

    /**
     * setHasFixedSize tells the RecyclerView that item changes will not resize it, which lets it
     * skip full relayouts.
     */
    private fun initRecyclerView() {
        binding.rvPost.layoutManager =
            LinearLayoutManager(this)
        binding.rvPost.setHasFixedSize(true)
        modAdapter = ModAdapter(applicationContext, ApplicationClass.modList)
        val locale = resources.configuration.locale
        // English locales follow the checkApplovin flag and all other locales follow
        // checkApplovinRus. When the flag is true the list gets the MAX ad placer wrapper,
        // otherwise the plain ModAdapter.
        if (locationHelper.checkEnLocation(locale)) {
            if (ApplicationClass.booleanHelper.checkApplovin())
                showAdPlacer(modAdapter)
            else
                binding.rvPost.adapter = modAdapter
        } else {
            if (ApplicationClass.booleanHelper.checkApplovinRus())
                showAdPlacer(modAdapter)
            else
                binding.rvPost.adapter = modAdapter
        }
        // Before opening details, the detail-interstitial flag takes precedence over the main flag
        // when choosing which ShowOn value goes into ApplicationClass.count; with neither flag
        // set, count keeps its previous value.
        modAdapter.setOnItemClick { mods ->
            if (ApplicationClass.booleansAds.interstitialDetailShow == true) {
                ApplicationClass.count = showOn.showOnDetailActivities
            }else if (ApplicationClass.booleansAds.interstitialMainShow == true) {
                ApplicationClass.count = showOn.showOnDownloadActivities
            }
            // Every field of the tapped mod is copied into extras by key, so DetailActivity
            // depends on these exact key strings.
            val intent = Intent(applicationContext, DetailActivity::class.java)
            intent.putExtra("image", mods.image)
            intent.putExtra("name", mods.name)
            intent.putExtra("nameRus", mods.nameRus)
            intent.putExtra("namePt", mods.namePt)
            intent.putExtra("nameEs", mods.nameEs)
            intent.putExtra("descriptionEn", mods.descriptionEn)
            intent.putExtra("descriptionRu", mods.descriptionRu)
            intent.putExtra("descriptionPt", mods.descriptionPt)
            intent.putExtra("descriptionEs", mods.descriptionEs)
            intent.putExtra("link", mods.link)
            intent.putExtra("file", mods.file)
            intent.putExtra("version", mods.version)
            intent.putExtra("imageInfo1", mods.imageInfo1)
            intent.putExtra("imageInfo2", mods.imageInfo2)
            intent.putExtra("imageInfo3", mods.imageInfo3)
            intent.putExtra("imageInfo4", mods.imageInfo4)
            intent.putExtra("imageInfo5", mods.imageInfo5)
            intent.putExtra("imageInfo6", mods.imageInfo6)
            intent.putExtra("imageInfo7", mods.imageInfo7)
            intent.putExtra("imageInfo8", mods.imageInfo8)
            startActivity(intent)
            // This screen closes after launching details, so it is not kept on the back stack
            // behind them.
            finish()
        }
    }

    /**
     * The positive button starts a new data fetch and then polls for its result for up to 3000 ms.
     * The negative button only closes the dialog, which leaves the list empty.
     */
    private fun showAlertToReloadData() {
        AlertDialog.Builder(this)
            .setTitle("Ошибка загрузки")
            .setMessage("Не удалось загрузить данные. Попробовать снова?")
            .setPositiveButton("Да") { _, _ ->
                ApplicationClass.instance.getPostData()
                startCheckData(3000)
            }
            .setNegativeButton("Нет", null)
            .show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // A list closed during the reload poll must not be reopened by it.
        timerMax?.cancel()
    }

    /**
     * Any earlier poll is cancelled first, so only one timer runs at a time. It ticks every 100
     * ms, about 30 times for 3000 ms. As soon as loadDataSuccess turns true, it finishes and
     * relaunches this activity with its own intent. If the time runs out, it relaunches anyway and
     * the new instance runs the same empty-data check again.
     */
    private fun startCheckData(timeMills: Long) {
        timerMax?.cancel()
        timerMax = object : CountDownTimer(timeMills, 100) {
            override fun onTick(millisUntilFinished: Long) {
                if (ApplicationClass.loadDataSuccess) {
                    finish()
                    startActivity(intent)
                    timerMax?.cancel()
                }
            }

            override fun onFinish() {
                finish()
                startActivity(intent)
                timerMax?.cancel()
            }
        }.start()
    }


    /**
     * Builds the overflow popup once and anchors it to the popup_menu2 image; each tap on the
     * image shows the same menu.
     */
    private fun showMenu() {
        val popupMenu2: ImageView = findViewById(R.id.popup_menu2)
        val popup = PopupMenu(this, popupMenu2)
        popup.inflate(R.menu.popup_menu)
        popup.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                // Two entries hand off to AppHelper, and the third builds a plain-text share
                // intent containing the store address for this package.
                R.id.yellow -> {
                    appHelper.ourApps(this)
                }
                R.id.red -> {
                    appHelper.rateUs(this)
                }

                R.id.green -> {
                    val appPackageName = packageName
                    val sendIntent = Intent()
                    sendIntent.action = Intent.ACTION_SEND
                    sendIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        "https://play.google.com/store/apps/details?id=$appPackageName"
                    )
                    sendIntent.type = "text/plain"
                    startActivity(Intent.createChooser(sendIntent, getString(R.string.Share)))
                }

            }
            // Returns false for every item, including those handled above.
            false
        }
        // setForceShowIcon exists only from API 29 (Q), so older devices show the menu without
        // icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            popup.setForceShowIcon(true)
        }
        popupMenu2.setOnClickListener {
            popup.show()
        }
    }

    /**
     * Plays a main-screen interstitial only when ApplicationClass.count equals
     * showOnMainActivities. Every other path calls showItems at once, so the list is never left
     * hidden.
     */
    private fun showAd() {
        val locale = resources.configuration.locale
        if (ApplicationClass.count == showOn.showOnMainActivities) {
            // The counter is preset to 1 before adImpressionCounter() runs. If that call throws,
            // the catch forces 2 and the ad path proceeds. Otherwise the value the call leaves
            // decides, and anything but 2 shows the items at once.
            ApplicationClass.adImpressionCounter = 1
            try {
                adImpressionCounter.adImpressionCounter()
            } catch (e: Exception) {
                ApplicationClass.adImpressionCounter = 2
            }
            if (ApplicationClass.adImpressionCounter == 2) {
                val checkEnLocation = locationHelper.checkEnLocation(locale)
                // English locales try MAX first and fall back to AdMob. Other locales use only
                // MAX.
                if (checkEnLocation) {
                    if (ApplicationClass.booleanHelper.checkApplovin()) {
                        // A MAX interstitial is shown only if it is already loaded, with nothing
                        // waited for here. The list is revealed 2000 ms later on the handler,
                        // whatever the ad does.
                        if (ApplicationClass.applovin.mainInterstitialLoader?.isReady == true) {
                            ApplicationClass.applovin.mainInterstitialLoader?.showAd()
                            ApplicationClass.handler.postDelayed({ showItems() }, 2000)
                        } else
                            showItems()
                    } else {
                        if (ApplicationClass.booleanHelper.checkAdmob()) {
                            // A held AdMob interstitial goes through showAdmobInt, whose callbacks
                            // then reveal the items.
                            if (ApplicationClass.admob.mainInterstitialAd != null) {
                                showAdmobInt()
                            } else
                                showItems()
                        } else
                            showItems()
                    }
                } else {
                    if (ApplicationClass.booleanHelper.checkApplovinRus()) {
                        if (ApplicationClass.applovin.mainInterstitialLoader?.isReady == true) {
                            ApplicationClass.applovin.mainInterstitialLoader?.showAd()
                            ApplicationClass.handler.postDelayed({ showItems() }, 2000)
                        } else
                            showItems()
                    } else
                        showItems()
                }
            } else
                showItems()
        } else
            showItems()
    }

    /**
     * The callback must be attached before show so that every outcome is caught. After a dismiss
     * or a failure, the used ad is cleared and a new one is requested so that a later visit can
     * show one. Only the failure path shows the items directly, because a successful showing has
     * already scheduled them.
     */
    private fun showAdmobInt() {
        ApplicationClass.admob.mainInterstitialAd?.fullScreenContentCallback =
            object : FullScreenContentCallback() {
                override fun onAdClicked() {
                }

                override fun onAdDismissedFullScreenContent() {
                    ApplicationClass.admob.mainInterstitialAd = null
                    admobLoader.loadInterstitialMainActivity(this@MainActivity)
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    ApplicationClass.admob.mainInterstitialAd = null
                    admobLoader.loadInterstitialMainActivity(this@MainActivity)
                    showItems()
                }

                override fun onAdImpression() {
                }

                override fun onAdShowedFullScreenContent() {
                    // Show items 2 seconds after the ad appears.

                    ApplicationClass.handler.postDelayed({ showItems() }, 2000)

                }
            }

        ApplicationClass.admob.mainInterstitialAd?.show(this)
    }

    /**
     * Wraps ModAdapter so that MAX native ads are inserted into the list. Fixed position 4 places
     * one ad at that list index, and the listener callbacks are left empty.
     */
    private fun showAdPlacer(modAdapter: ModAdapter) {
        val cardsAdPlacerSettings = MaxAdPlacerSettings(ApplicationClass.applovin.adPlacer)
//        Set Ad's position in the list.
        cardsAdPlacerSettings.addFixedPosition(4)

//        Wrap the ModAdapter in a MaxRecyclerAdapter to insert ads into the list.
        adAdapter = MaxRecyclerAdapter(cardsAdPlacerSettings, modAdapter, this)
//        Init listener
        adAdapter.setListener(object : MaxAdPlacer.Listener {
            override fun onAdLoaded(position: Int) {
            }

            override fun onAdRemoved(position: Int) {
            }

            override fun onAdClicked(maxAd: MaxAd) {
            }

            override fun onAdRevenuePaid(ad: MaxAd) {
            }
        })
        // Set this adAdapter to our recyclerView
        binding.rvPost.adapter = adAdapter
//        Init for loading ads
        adAdapter.loadAds()
    }

    /**
     * English locales pick MAX when checkApplovin is set, else AdMob when checkAdmob is set, else
     * no SDK. Other locales start MAX only when checkApplovinRus is set.
     */
    private fun loadSdkMax() {
        val locale = resources.configuration.locale
        if (locationHelper.checkEnLocation(locale)) {
            if (ApplicationClass.booleanHelper.checkApplovin()) {
                AppLovinSdk.getInstance(this).setMediationProvider("max")
                // The MAX loads run inside the initialisation callback, so they begin only once
                // the SDK is ready. Detail-screen native and interstitial ads are requested only
                // when ApplicationClass.load is 1. The banner, download natives and flag-gated
                // download interstitial are requested on every start.
                AppLovinSdk.getInstance(this).initializeSdk {
                    if (ApplicationClass.load == 1) {
                        createNativeAdLoaderSecond()
                        if (ApplicationClass.booleansAds.interstitialDetailShow == true) {
                            loadInterstitialDetail()
                        }
                    }
                    createBannerAd()
                    createNativeAdLoader()
                    if (ApplicationClass.booleansAds.interstitialDownloadShow == true) {
                        loadAdInterstitialApplovinAd()
                    }
                }
            } else if (ApplicationClass.booleanHelper.checkAdmob()) {
                // The initialisation callback is empty, and the AdMob loads below are issued right
                // away without waiting for it.
                MobileAds.initialize(this) {}
                if (ApplicationClass.load == 1) {
                    if (ApplicationClass.booleansAds.interstitialDetailShow == true) {
                        loadInterstitialAdmobDetail()
                    }
                    loadNativeAdmobDetail()
                }
                loadBanner()

                if (ApplicationClass.booleansAds.interstitialDownloadShow == true) {
                    loadInterstitialAdmobDownload()
                }
                loadNativeAdmobDown()
            }
        } else {
            if (ApplicationClass.booleanHelper.checkApplovinRus()) {
                AppLovinSdk.getInstance(this).setMediationProvider("max")
                AppLovinSdk.getInstance(this).initializeSdk {
                    if (ApplicationClass.load == 1) {
                        createNativeAdLoaderSecond()
                        if (ApplicationClass.booleansAds.interstitialDetailShow == true) {
                            loadInterstitialDetail()
                        }
                    }
                    createBannerAd()
                    createNativeAdLoader()
                    if (ApplicationClass.booleansAds.interstitialDownloadShow == true) {
                        loadAdInterstitialApplovinAd()
                    }
                }
            }
        }
    }

    /**
     * Only empty slots are loaded, so native ads already held in ApplicationClass are kept and not
     * requested again.
     */
    private fun loadNativeAdmobDetail() {
        if (ApplicationClass.admob.nativeAdDetail == null)
            admobLoader.loaderUnitDetailActivity(this, this)

        if (ApplicationClass.admob.nativeAdDetailTwo == null)
            admobLoader.loaderUnitDetailTwoActivity(this, this)
    }

    private fun loadNativeAdmobDown() {
        if (ApplicationClass.admob.nativeAdDownload == null)
            admobLoader.loaderUnitDownloadActivity(this, this)

        if (ApplicationClass.admob.nativeAdDownloadTwo == null)
            admobLoader.loaderUnitDownloadTwoActivity(this, this)

    }

    /**
     * The view is added to the container before getAdSize runs. The container may still be
     * unmeasured at this point, in which case the size falls back to the screen width.
     */
    private fun loadBanner() {
        // Create a new ad view.
        adView = AdView(this)
        binding.bannerContainer.addView(adView)
        adView.adUnitId = ApplicationClass.admob.bannerAdmob
        adView.setAdSize(getAdSize())
        // Create an ad request.
        val adRequest = AdRequest.Builder().build()
        // Start loading the ad in the background.
        adView.loadAd(adRequest)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // toggle is lateinit, and the isInitialized check keeps an unset toggle from throwing when
        // a menu item arrives.
        if (::toggle.isInitialized && toggle.onOptionsItemSelected(item)) {
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The applovinLoader calls are expected to place loaders in ApplicationClass.applovin. The
     * safe calls then start those that exist and skip any that are still null.
     */
    private fun createNativeAdLoader() {
        //        Download native ad
        applovinLoader.loadDownload(this)
        applovinLoader.loadDownloadTwo(this)
        ApplicationClass.applovin.nativeDownloadLoader?.loadAd()
        ApplicationClass.applovin.nativeDownloadLoaderTwo?.loadAd()
    }

    private fun createNativeAdLoaderSecond() {
        applovinLoader.loadDetail(this)
        applovinLoader.loadDetailTwo(this)
        ApplicationClass.applovin.nativeDetailLoader?.loadAd()
        ApplicationClass.applovin.nativeDetailLoaderTwo?.loadAd()
    }

    private fun loadInterstitialAdmobDetail() {
        if (ApplicationClass.admob.detailInterstitialAd == null)
            admobLoader.loadInterstitialDetailActivity(this)
    }

    private fun loadInterstitialAdmobDownload() {
        if (ApplicationClass.admob.downloadInterstitialAd == null)
            admobLoader.loadInterstitialDownloadActivity(this)
    }

    /**
     * Does nothing if a detail interstitial is already loaded; otherwise it replaces the loader
     * with a new one. The listener is set before loadAd so that a failure reaches onAdLoadFailed
     * and is retried with backoff. Exceptions from building or loading are only logged.
     */
    private fun loadInterstitialDetail() {
        if (ApplicationClass.applovin.detailInterstitialLoader?.isReady == true) {
            return
        }
        try {
//            Init detailInterstitialLoader
            ApplicationClass.applovin.detailInterstitialLoader = MaxInterstitialAd(
                ApplicationClass.applovin.detailInterstitial,
                this
            )
//            Set listener
            ApplicationClass.applovin.detailInterstitialLoader!!.setListener(this)
//            Loading
            ApplicationClass.applovin.detailInterstitialLoader!!.loadAd()
        } catch (e: Exception) {
            Log.e("Exception", "ну ёпт: ", e)
        }
    }

    /**
     * Follows the same rule as loadInterstitialDetail for the download interstitial: it skips the
     * work if one is ready, rebuilds the loader otherwise, and retries failures through this
     * listener.
     */
    private fun loadAdInterstitialApplovinAd() {
        if (ApplicationClass.applovin.downloadInterstitialLoader?.isReady == true) {
            return
        }
        try {
            //Init Interstitial
            ApplicationClass.applovin.downloadInterstitialLoader = MaxInterstitialAd(
                ApplicationClass.applovin.downloadInterstitial,
                this
            )
            //Set it listener
            ApplicationClass.applovin.downloadInterstitialLoader!!.setListener(this)
            //loading
            ApplicationClass.applovin.downloadInterstitialLoader!!.loadAd()
        } catch (e: Exception) {
            Log.e("Exception", "ну ёпт: ", e)
        }
    }

    /**
     * The MAX banner fills the container width, and its height is the SDK's adaptive banner height
     * converted from dp to px. The adaptive extras ask MAX for an adaptive banner with width 400
     * passed as a local parameter.
     */
    private fun createBannerAd() {
//        init adView
        adViewApplovin = MaxAdView(ApplicationClass.applovin.banner, this)
        adViewApplovin?.setListener(this)

        // Stretch to the width of the screen for banners to be fully functional
        val width = ViewGroup.LayoutParams.MATCH_PARENT

        // Get the adaptive banner height.
        val heightDp = MaxAdFormat.BANNER.getAdaptiveSize(this).height
        val heightPx = AppLovinSdkUtils.dpToPx(this, heightDp)

        adViewApplovin?.layoutParams = FrameLayout.LayoutParams(width, heightPx)
        adViewApplovin?.setExtraParameter("adaptive_banner", "true")
        adViewApplovin?.setLocalExtraParameter("adaptive_banner_width", 400)

        // findViewById returns the same bannerContainer that binding exposes and that loadBanner
        // uses for the AdMob banner.
        val parentLayout: ViewGroup = findViewById(R.id.bannerContainer)
        parentLayout.addView(adViewApplovin)

        // Load the ad.
        adViewApplovin?.loadAd()
    }

    /**
     * Reveals the list, banner area and navigation and hides the preload placeholder. Calls can
     * arrive late from the handler or ad callbacks, and repeated calls set the same visibilities.
     */
    private fun showItems() {
        binding.rvPost.visibility = View.VISIBLE
        binding.bannerContainer.visibility = View.VISIBLE
        binding.navView.visibility = View.VISIBLE
        binding.preLoadAd.visibility = View.GONE
    }

    /**
     * Applovin listener
     */
    override fun onAdLoaded(maxAd: MaxAd) {
        // A successful load of any ad reporting here resets the shared backoff, so the next
        // failure waits 2 s again.
        retryAttempt = 0.0
    }

    override fun onAdDisplayed(maxAd: MaxAd) {}

    /**
     * When any MAX ad that reports to this listener is hidden, a new main interstitial loader is
     * built and loaded to replace the one in ApplicationClass. Exceptions are only logged.
     */
    override fun onAdHidden(maxAd: MaxAd) {
        try {
            //interstitial loader
            ApplicationClass.applovin.mainInterstitialLoader = MaxInterstitialAd(
                ApplicationClass.applovin.mainInterstitial,
                this
            )
            //set listener
            ApplicationClass.applovin.mainInterstitialLoader!!.setListener(this)
            //loading
            ApplicationClass.applovin.mainInterstitialLoader!!.loadAd()
        } catch (e: Exception) {
            Log.e("Exception", "ну ёпт: ", e)
        }
    }

    override fun onAdClicked(maxAd: MaxAd) {}


    /**
     * The retry delay is 2 to the power of the failure count, capped at 6, in seconds. The first
     * failure waits 2 s, the third waits 8 s, and the sixth and every later one wait 64 s. Only
     * the three unit ids compared below are reloaded; failures from any other unit still raise the
     * shared count.
     */
    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        retryAttempt++
        val delayMillis =
            TimeUnit.SECONDS.toMillis(2.0.pow(min(6.0, retryAttempt)).toLong())
        if (adUnitId == ApplicationClass.applovin.downloadInterstitial) {
            Handler().postDelayed({ ApplicationClass.applovin.downloadInterstitialLoader?.loadAd() }, delayMillis)
        } else if (adUnitId == ApplicationClass.applovin.openInterstitial) {
                Handler().postDelayed({ ApplicationClass.applovin.openInterstitialLoader?.loadAd() }, delayMillis)
        } else if (adUnitId == ApplicationClass.applovin.detailInterstitial) {
            Handler().postDelayed({ ApplicationClass.applovin.detailInterstitialLoader?.loadAd() }, delayMillis)
        }
    }

    /**
     * A MAX ad that fails to display is handled like a hidden one: a new main interstitial loader
     * is built and loaded, and exceptions are logged.
     */
    override fun onAdDisplayFailed(maxAd: MaxAd, error: MaxError) {
        try {
            //interstitial loader
            ApplicationClass.applovin.mainInterstitialLoader = MaxInterstitialAd(
                ApplicationClass.applovin.mainInterstitial,
                this
            )
            //set listener
            ApplicationClass.applovin.mainInterstitialLoader!!.setListener(this)
            //loading
            ApplicationClass.applovin.mainInterstitialLoader!!.loadAd()
        } catch (e: Exception) {
            Log.e("Exception", "ну ёпт: ", e)
        }
    }

    override fun onAdExpanded(ad: MaxAd) {}

    override fun onAdCollapsed(ad: MaxAd) {}
}
