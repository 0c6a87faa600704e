/*
 * Shows a splash screen whose percent counter fills over about seven seconds while ads are
 * started, then opens MainActivity. onCreate starts a short gate timer (startCountMax). Based on
 * the locale check and the shared ApplicationClass flags, that timer sets up either AppLovin MAX
 * or AdMob loading, then hands over to a longer wait timer (startCount). The wait timer polls the
 * shared interstitial slots in ApplicationClass and calls goToMain as soon as the wanted ad is
 * ready, or when its time runs out. The activity is also the MAX listener for the interstitials it
 * creates, and it retries failed loads with growing delays.
 */
package com.garralix.minecraft.mod.huggy.wuggy.activities

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.sdk.AppLovinSdk
import com.garralix.minecraft.mod.huggy.wuggy.ApplicationClass
import com.garralix.minecraft.mod.huggy.wuggy.R
import com.garralix.minecraft.mod.huggy.wuggy.adLoaders.AdmobLoader
import com.garralix.minecraft.mod.huggy.wuggy.adLoaders.ApplovinLoader
import com.garralix.minecraft.mod.huggy.wuggy.helpers.AppHelper
import com.garralix.minecraft.mod.huggy.wuggy.helpers.LocationHelper
import com.garralix.minecraft.mod.huggy.wuggy.helpers.ShowOn
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.min

class SplashScreenActivity : AppCompatActivity(), MaxAdListener {
    private lateinit var progressBar: ProgressBar
    private lateinit var loadingText: TextView
    /**
     * Counts MAX load failures since the last success. Both interstitial units share it, and it is
     * a Double so it can go straight into Math.pow.
     */
    private var retryAttempt = 0.0

    /**
     * Wait timer built by startCount; it is cancelled in goToMain and onDestroy so it cannot fire
     * after the screen is left.
     */
    private var timer: CountDownTimer? = null
    /**
     * Gate timer built by startCountMax; it is cancelled as soon as one ad setup branch has run.
     */
    var timerMax: CountDownTimer? = null

    /**
     * Set only on the fallback path, when the gate timer could not be built or started.
     */
    private var handler: Handler? = null

    var locationHelper = LocationHelper()
    private var applovinLoader = ApplovinLoader()
    var admobLoader = AdmobLoader()
    var showOn = ShowOn()
    private var appHelper = AppHelper()

    /**
     * Splash length in ms for the progress counter; delay is the step per percent, 7000 / 100 = 70
     * ms.
     */
    private val duration = 7000
    private val delay = duration / 100

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_screen)

        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN

        actionBar?.hide()

        appHelper.setStatusBarColor(window, this)
        // CountDownTimer delivers its ticks through the main looper, so they run after onCreate
        // returns and the views below are already found.
        startCountMax(2000)

        progressBar = findViewById(R.id.progressBar)
        loadingText = findViewById(R.id.loadingText)

        // Fills the progress bar from 0 to 100 percent over the splash duration
        val mainHandler = Handler(Looper.getMainLooper())
        // The posted runnable shows 0 first, then reposts itself every 70 ms and stops after
        // showing 100, which makes 101 updates over about 7 s. It does not follow ad state;
        // goToMain jumps the views to 100% itself.
        var progress = 0
        mainHandler.post(object : Runnable {
            override fun run() {
                progressBar.progress = progress
                loadingText.text = "$progress%"
                progress++
                if (progress <= 100) {
                    mainHandler.postDelayed(this, delay.toLong())
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // A splash left early must not open the main screen later.
        timerMax?.cancel()
        timer?.cancel()
    }

    /**
     * Runs ad setup on the first 100 ms tick where a branch applies, then cancels itself and
     * starts a 6500 ms wait through startCount. CountDownTimer ticks right after start, so with a
     * matching branch setup happens at once. If no branch matches, ticks repeat until onFinish at
     * 2000 ms. The locale is read once, so every tick tests the same value.
     */
    private fun startCountMax(timeMills: Long) {
        val configuration: Configuration = resources.configuration
        val locale: Locale = configuration.locale

        timerMax?.cancel()

        try {
            timerMax = object : CountDownTimer(timeMills, 100) {
                override fun onTick(l: Long) {
                    if (locationHelper.checkEnLocation(locale)) {
                        if (ApplicationClass.booleanHelper.checkApplovin()) {
                            // The mediation provider is set before initializeSdk. The callback
                            // runs once the SDK is ready, possibly after this tick, and loads only
                            // one interstitial: the detail one wins when both flags are true.
                            AppLovinSdk.getInstance(this@SplashScreenActivity)
                                .setMediationProvider("max")
                            AppLovinSdk.getInstance(this@SplashScreenActivity)
                                .initializeSdk {
                                    createNativeAdLoader()

                                    if (ApplicationClass.booleansAds.interstitialDetailShow == true) {
                                        loadInterstitial()
                                    } else if (ApplicationClass.booleansAds.interstitialMainShow == true) {
                                        loadInterstitialMain()
                                    }
                                }

                            // Cancelling inside onTick stops further ticks and onFinish, so the
                            // SDK is initialized once; startCount then polls for the ad.
                            timerMax?.cancel()

                            startCount(6500)
                        } else if (ApplicationClass.booleanHelper.checkAdmob()) {
                            // AdmobLoader gets the same detail-before-main choice. Readiness is
                            // later read from the ApplicationClass.admob fields, not from a
                            // callback here.
                            if (ApplicationClass.booleansAds.interstitialDetailShow == true) {
                                admobLoader.loadInterstitialDetailActivity(this@SplashScreenActivity)
                            } else if (ApplicationClass.booleansAds.interstitialMainShow == true) {
                                admobLoader.loadInterstitialMainActivity(this@SplashScreenActivity)
                            }

                            admobLoader.loaderUnitDetailActivity(
                                this@SplashScreenActivity,
                                this@SplashScreenActivity
                            )
                            admobLoader.loaderUnitDetailTwoActivity(
                                this@SplashScreenActivity,
                                this@SplashScreenActivity
                            )

                            timerMax?.cancel()
                            startCount(6500)
                        }
                    } else {
                        // When checkEnLocation is false, only the checkApplovinRus path exists;
                        // AdMob is not tried here.
                        if (ApplicationClass.booleanHelper.checkApplovinRus()) {
                            AppLovinSdk.getInstance(this@SplashScreenActivity)
                                .setMediationProvider("max")
                            AppLovinSdk.getInstance(this@SplashScreenActivity)
                                .initializeSdk {
                                    createNativeAdLoader()
                                    if (ApplicationClass.booleansAds.interstitialDetailShow == true) {
                                        loadInterstitial()
                                    } else if (ApplicationClass.booleansAds.interstitialMainShow == true) {
                                        loadInterstitialMain()
                                    }
                                }

                            timerMax?.cancel()
                            startCount(6500)
                        }
                    }
                }

                // Reached only when no tick ran a branch within 2000 ms, so the wait timer starts
                // without this timer having begun any ad loading.
                override fun onFinish() {
                    startCount(6500)
                    timerMax?.cancel()
                }
            }.start()
        } catch (e: Exception) {
            // If building or starting the timer throws, the same setup is tried once on a plain
            // Handler after 1000 ms. startCount(6500) follows whichever branch matched, or none,
            // so the splash still moves on.
            Log.e("Exception", "SplashException = : ", e)
            handler = Handler()
            handler!!.postDelayed({
                if (locationHelper.checkEnLocation(locale)) {
                    if (ApplicationClass.booleanHelper.checkApplovin()) {
                        AppLovinSdk.getInstance(this).setMediationProvider("max")
                        AppLovinSdk.getInstance(this)
                            .initializeSdk {
                                createNativeAdLoader()

                                if (ApplicationClass.booleansAds.interstitialDetailShow == true) {
                                    loadInterstitial()
                                } else if (ApplicationClass.booleansAds.interstitialMainShow == true) {
                                    loadInterstitialMain()
                                }
                            }
                        timerMax?.cancel()
                    } else if (ApplicationClass.booleanHelper.checkAdmob()) {
                        if (ApplicationClass.booleansAds.interstitialDetailShow == true) {
                            admobLoader.loadInterstitialDetailActivity(this)
                        } else if (ApplicationClass.booleansAds.interstitialMainShow == true) {
                            admobLoader.loadInterstitialMainActivity(this)
                        }

                        admobLoader.loaderUnitDetailActivity(this, this)
                        admobLoader.loaderUnitDetailTwoActivity(this, this)

                        timerMax?.cancel()
                    }
                } else {
                    if (ApplicationClass.booleanHelper.checkApplovinRus()) {
                        AppLovinSdk.getInstance(this).setMediationProvider("max")
                        AppLovinSdk.getInstance(this)
                            .initializeSdk {
                                createNativeAdLoader()
                                if (ApplicationClass.booleansAds.interstitialDetailShow == true) {
                                    loadInterstitial()
                                } else if (ApplicationClass.booleansAds.interstitialMainShow == true) {
                                    loadInterstitialMain()
                                }
                            }

                        timerMax?.cancel()
                    }
                }

                startCount(6500)
            }, 1000)
        }
    }

    /**
     * Polls every 100 ms for the interstitial picked by the same flags as startCountMax. MAX slots
     * count as ready through isReady, AdMob slots through a non-null ad object. If nothing is
     * ready after 6500 ms, onFinish opens the main screen anyway.
     */
    internal fun startCount(timeMills: Long) {
        val configuration: Configuration = resources.configuration
        val locale: Locale = configuration.locale

        timer?.cancel()

        try {
            // Goes to the main screen as soon as the needed interstitial is ready, or when time runs out
            timer = object : CountDownTimer(timeMills, 100) {
                override fun onTick(l: Long) {
                    if (locationHelper.checkEnLocation(locale)) {
                        if (ApplicationClass.booleanHelper.checkApplovin()) {
                            if (ApplicationClass.booleansAds.interstitialDetailShow == true) {
                                if (ApplicationClass.applovin.detailInterstitialLoader?.isReady == true) {
                                    goToMain()
                                }
                            } else if (ApplicationClass.booleansAds.interstitialMainShow == true) {
                                if (ApplicationClass.applovin.mainInterstitialLoader?.isReady == true) {
                                    // Only the main interstitial path sets the shared
                                    // ApplicationClass.count from ShowOn before leaving; the
                                    // detail path leaves count unchanged.
                                    ApplicationClass.count = showOn.showOnMainActivities
                                    goToMain()
                                }
                            }
                        } else if (ApplicationClass.booleanHelper.checkAdmob()) {
                            if (ApplicationClass.booleansAds.interstitialDetailShow == true) {
                                if (ApplicationClass.admob.detailInterstitialAd != null) {
                                    goToMain()
                                }
                            } else if (ApplicationClass.booleansAds.interstitialMainShow == true) {
                                if (ApplicationClass.admob.mainInterstitialAd != null) {
                                    ApplicationClass.count = showOn.showOnMainActivities
                                    goToMain()
                                }
                            }
                        }
                    } else {
                        if (ApplicationClass.booleanHelper.checkApplovinRus()) {
                            if (ApplicationClass.booleansAds.interstitialDetailShow == true) {
                                if (ApplicationClass.applovin.detailInterstitialLoader?.isReady == true) {
                                    goToMain()
                                }
                            } else if (ApplicationClass.booleansAds.interstitialMainShow == true) {
                                if (ApplicationClass.applovin.mainInterstitialLoader?.isReady == true) {
                                    ApplicationClass.count = showOn.showOnMainActivities
                                    goToMain()
                                }
                            }
                        }
                    }
                }

                override fun onFinish() {
                    goToMain()
                }
            }.start()
        } catch (e: Exception) {
            // Any failure while setting up the wait timer skips waiting and opens the main screen
            // at once.
            Log.e("Exception start", "SplashException start = : ", e)
            goToMain()
        }
    }

    /**
     * finish() does not return from this method, so the cancel below still runs and stops later
     * ticks from launching MainActivity a second time. The progress views are then forced to 100%.
     */
    internal fun goToMain() {
        startActivity(Intent(this@SplashScreenActivity, MainActivity::class.java))
        finish()
        timer?.cancel()
        loadingText.text = "100%"
        progressBar.progress = 100
    }

    /**
     * ApplovinLoader prepares the two native detail loaders, then each shared slot in
     * ApplicationClass.applovin is asked to load, skipping any that is still null. It is called
     * only from initializeSdk callbacks.
     */
    internal fun createNativeAdLoader() {
        applovinLoader.loadDetail(this)
        applovinLoader.loadDetailTwo(this)

        ApplicationClass.applovin.nativeDetailLoader
            ?.loadAd()
        ApplicationClass.applovin.nativeDetailLoaderTwo
            ?.loadAd()
    }

    /**
     * Puts a new MaxInterstitialAd for the detailInterstitial unit id into the shared slot,
     * replacing any earlier one. This activity is the listener, so failures come back to
     * onAdLoadFailed. Exceptions are only logged; startCount then just waits until it times out.
     */
    internal fun loadInterstitial() {
        try {
            ApplicationClass.applovin.detailInterstitialLoader =
                MaxInterstitialAd(ApplicationClass.applovin.detailInterstitial, this)
            ApplicationClass.applovin.detailInterstitialLoader!!
                .setListener(this)

            ApplicationClass.applovin.detailInterstitialLoader!!.loadAd()
        } catch (e: Exception) {
            Log.e("Exception", "ну ёпт: ", e)
        }
    }

    /**
     * Same steps as loadInterstitial, for the mainInterstitial unit and the mainInterstitialLoader
     * slot.
     */
    internal fun loadInterstitialMain() {
        try {
            ApplicationClass.applovin.mainInterstitialLoader =
                MaxInterstitialAd(ApplicationClass.applovin.mainInterstitial, this)
            ApplicationClass.applovin.mainInterstitialLoader!!
                .setListener(this)
            ApplicationClass.applovin.mainInterstitialLoader!!.loadAd()
        } catch (e: Exception) {
            Log.e("Exception", "ну ёпт: ", e)
        }
    }

    override fun onAdLoaded(ad: MaxAd) {
        // A success resets the backoff, so the next failure waits 2 s again.
        retryAttempt = 0.0
    }

    /**
     * Display, hide and click events need no handling here, since this screen only loads ads.
     */
    override fun onAdDisplayed(ad: MaxAd) {
    }

    override fun onAdHidden(ad: MaxAd) {
    }

    override fun onAdClicked(ad: MaxAd) {
    }

    /**
     * Both units share retryAttempt, so failures of one lengthen the other's wait. For example,
     * the first failure waits 2^1 = 2 s and the third 2^3 = 8 s. From the sixth on, min caps the
     * wait at 2^6 = 64 s. The unit id picks which shared loader to reload; other ids get no retry.
     */
    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        retryAttempt++

        // Exponential backoff, capped at 2^6 seconds
        val delayMillis =
            TimeUnit.SECONDS.toMillis(Math.pow(2.0, min(6.0, retryAttempt)).toLong())

        if (adUnitId == ApplicationClass.applovin.detailInterstitial) {
            // Nothing cancels this post, so the reload can run after the splash has closed, on the
            // loader kept in ApplicationClass.
            Handler().postDelayed({
                ApplicationClass.applovin.detailInterstitialLoader!!
                    .loadAd()
            }, delayMillis)
        } else if (adUnitId == ApplicationClass.applovin.mainInterstitial) {
            Handler().postDelayed({
                ApplicationClass.applovin.mainInterstitialLoader!!
                    .loadAd()
            }, delayMillis)
        }
    }

    /**
     * Display failures are ignored; only load failures are retried.
     */
    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
    }
}
