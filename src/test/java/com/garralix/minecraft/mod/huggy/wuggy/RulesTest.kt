/*
 * Checks the rules that the screens depend on, one helper at a time. These cover the locale sets,
 * a mod's type from its file extension, the flag defaults that prettify fills, and the impression
 * interval. They also cover the locale gate on the AdMob banner and how the binding mapper picks
 * an implementation from a view's tag. Only the banner tests build a screen, through
 * bannerAfterStart, which resets the companion first.
 */
package com.garralix.minecraft.mod.huggy.wuggy

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.garralix.minecraft.mod.huggy.wuggy.activities.MainActivity
import com.garralix.minecraft.mod.huggy.wuggy.counter.AdCounter
import com.garralix.minecraft.mod.huggy.wuggy.counter.AdImpressionCounter
import com.garralix.minecraft.mod.huggy.wuggy.databinding.CustomToolbarBindingSmallImpl
import com.garralix.minecraft.mod.huggy.wuggy.databinding.CustomToolbarEmptyBindingImpl
import com.garralix.minecraft.mod.huggy.wuggy.entities.BooleansAds
import com.garralix.minecraft.mod.huggy.wuggy.entities.Mod
import com.garralix.minecraft.mod.huggy.wuggy.helpers.BooleanHelper
import com.garralix.minecraft.mod.huggy.wuggy.helpers.LocationHelper
import com.garralix.minecraft.mod.huggy.wuggy.helpers.ModHelper
import com.google.android.gms.ads.AdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class RulesTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun localeSetsMatchWholeLanguageAndCountry() {
        val helper = LocationHelper()
        // A set entry is matched on language and country together: ru-RU and ru-KG are not in the
        // English set, while bare ru is.
        assertFalse(helper.checkEnLocation(Locale("ru", "RU")))
        assertFalse(helper.checkEnLocation(Locale("ru", "KG")))
        assertTrue(helper.checkEnLocation(Locale("ru")))
        assertTrue(helper.checkEnLocation(Locale("en", "US")))
        assertTrue(helper.checkEsLocation(Locale("es", "MX")))
        // The Spanish and Portuguese sets require a listed country, so a bare language does not
        // match.
        assertFalse(helper.checkEsLocation(Locale("es")))
        assertTrue(helper.checkPtLocation(Locale("pt", "BR")))
        assertFalse(helper.checkPtLocation(Locale("pt")))
    }

    @Test
    fun modTypeFollowsTheFirstExtensionFound() {
        val type = { file: String?, given: String? -> Mod(file = file, type = given).also { ModHelper().addModInfo(it) }.type }
        assertEquals("SKIN PACK", type("a.mcpack", null))
        assertEquals("MOD/ADDON", type("a.mcaddon", null))
        assertEquals("MAP", type("a.mcworld", null))
        // Extensions are tried in a fixed order and the first match wins: a.mcpack.mcaddon counts
        // as SKIN PACK, not MOD/ADDON.
        assertEquals("SKIN PACK", type("a.mcpack.mcaddon", null))
        assertEquals("OTHER", type("a.zip", "OTHER"))
        // An unknown extension or a null file keeps the type already given.
        assertEquals("OTHER", type(null, "OTHER"))
        val mod = Mod().also { ModHelper().addModInfo(it) }
        // A rating is always filled in, as 4 or 5 with at most one decimal, for example "4.7".
        assertTrue(mod.rating!!.matches(Regex("[45](\\.\\d)?")))
    }

    @Test
    fun prettifyTurnsOnlyAbsentFlagsOff() {
        val flags = BooleansAds(applovinAd = true, admobAd = false).apply { prettify() }
        // Flags that were given, true or false, are kept; only null flags become false.
        assertEquals(true, flags.applovinAd)
        assertEquals(false, flags.admobAd)
        assertEquals(false, flags.applovinAdRus)
        assertEquals(false, flags.interstitialDownloadShow)
    }

    @Test
    fun networkFlagsCountNullAsOff() {
        // prettify is not applied here, so the other flags stay null and must still read as off.
        ApplicationClass.booleansAds = BooleansAds(admobAd = true)
        val helper = BooleanHelper()
        assertTrue(helper.checkAdmob())
        assertFalse(helper.checkApplovin())
        assertFalse(helper.checkApplovinRus())
    }

    @Test
    fun impressionCounterReEnablesStrictlyAfterTheIntervalAndRestartsIt() {
        ApplicationClass.sharedPreferences = app.getSharedPreferences("Date", Context.MODE_PRIVATE)
        // The interval is measured in seconds.
        ApplicationClass.adCounter = AdCounter(60)
        val now = LocalDateTime.now().toEpochSecond(ZoneOffset.UTC)

        // 50 s ago is inside the 60 s interval, so the counter stays at 1.
        ApplicationClass.sharedPreferences.edit().putLong("time", now - 50).commit()
        ApplicationClass.adImpressionCounter = 1
        AdImpressionCounter().adImpressionCounter()
        assertEquals(1, ApplicationClass.adImpressionCounter)

        // 70 s ago has passed the interval, so the counter rises to 2 and the stored time moves to
        // now, which restarts the interval.
        ApplicationClass.sharedPreferences.edit().putLong("time", now - 70).commit()
        AdImpressionCounter().adImpressionCounter()
        assertEquals(2, ApplicationClass.adImpressionCounter)
        assertTrue(ApplicationClass.sharedPreferences.getLong("time", 0) >= now)

        // A counter built without an interval makes the check throw rather than return.
        ApplicationClass.adCounter = AdCounter()
        assertThrows(NullPointerException::class.java) { AdImpressionCounter().adImpressionCounter() }
    }

    private fun bannerAfterStart(): FrameLayout {
        resetApp()
        ApplicationClass.booleansAds = BooleansAds(admobAd = true).apply { prettify() }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The banner is attached after setup, so the looper must run before the container is read.
        idle(500)
        return main.findViewById(R.id.bannerContainer)
    }

    @Test
    fun admobServesEnglishLocales() {
        assertTrue(bannerAfterStart().getChildAt(0) is AdView)
    }

    @Test
    @Config(qualifiers = "ru-rRU")
    fun otherLocalesNeverUseAdmob() {
        // Under a Russian locale, the container stays empty even though AdMob is on.
        assertEquals(0, bannerAfterStart().childCount)
    }

    @Test
    fun bindingMapperPicksTheImplByTag() {
        val mapper = DataBinderMapperImpl()
        val toolbar = LayoutInflater.from(app).inflate(R.layout.custom_toolbar_empty, null)
        assertTrue(mapper.getDataBinder(null, toolbar, R.layout.custom_toolbar_empty) is CustomToolbarEmptyBindingImpl)

        val small = LayoutInflater.from(app).inflate(R.layout.custom_toolbar, null)
        // The tag names the layout variant; the small variant selects the small binding.
        small.tag = "layout-small/custom_toolbar_0"
        assertTrue(mapper.getDataBinder(null, small, R.layout.custom_toolbar) is CustomToolbarBindingSmallImpl)

        val unknownTag = LayoutInflater.from(app).inflate(R.layout.custom_toolbar, null).apply { tag = "layout/other_0" }
        // An unknown tag is rejected for a layout the mapper knows, but a layout with no binding
        // yields null instead.
        assertThrows(IllegalArgumentException::class.java) { mapper.getDataBinder(null, unknownTag, R.layout.custom_toolbar) }
        assertNull(mapper.getDataBinder(null, unknownTag, R.layout.mod_item))
        // getLayoutId maps a tag string, without the view, to the layout's id.
        assertEquals(R.layout.custom_toolbar_this_back, mapper.getLayoutId("layout-large/custom_toolbar_this_back_0"))
    }
}
