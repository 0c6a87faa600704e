/*
 * Runs the AppLovin MAX SDK offline, where it starts on its own threads and every ad load fails.
 * With the AppLovin flag on, the splash must initialise it and create its loaders. The list screen
 * must then wrap its adapter in MaxRecyclerAdapter and place a MaxAdView banner. Because the work
 * happens on SDK threads, the test polls with waitFor and awaitNextStarted rather than fixed
 * idles.
 */
package com.garralix.minecraft.mod.huggy.wuggy

import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.nativeAds.adPlacer.MaxRecyclerAdapter
import com.garralix.minecraft.mod.huggy.wuggy.activities.MainActivity
import com.garralix.minecraft.mod.huggy.wuggy.activities.SplashScreenActivity
import com.garralix.minecraft.mod.huggy.wuggy.entities.BooleansAds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The real AppLovin MAX SDK, offline: it starts on its own threads, and every ad load fails. */
@RunWith(RobolectricTestRunner::class)
class ApplovinTest {

    @Test
    fun startInitialisesMaxAndTheListCarriesItsAdAndBanner() {
        resetApp()
        ApplicationClass.instance.getPostData()
        idle()
        ApplicationClass.booleansAds = BooleansAds(applovinAd = true, interstitialMainShow = true).apply { prettify() }

        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        // Offline loads never fill, so the test checks only that the loaders were created.
        waitFor { ApplicationClass.applovin.mainInterstitialLoader != null }
        assertNotNull(ApplicationClass.applovin.nativeDetailLoader)
        assertNotNull(ApplicationClass.applovin.nativeDetailLoaderTwo)

        // awaitNextStarted runs the looper until the splash starts the list.
        val main = launch<MainActivity>(awaitNextStarted())
        val list = main.findViewById<RecyclerView>(R.id.rvPost)
        assertTrue(list.adapter is MaxRecyclerAdapter)
        val banner = main.findViewById<FrameLayout>(R.id.bannerContainer)
        waitFor { banner.childCount > 0 }
        assertTrue(banner.getChildAt(0) is MaxAdView)
        assertNotNull(ApplicationClass.applovin.nativeDownloadLoader)
        // Ad rows live only in the wrapping adapter, so the catalogue still holds exactly three
        // mods.
        assertEquals(3, ApplicationClass.modList.size)
    }
}
