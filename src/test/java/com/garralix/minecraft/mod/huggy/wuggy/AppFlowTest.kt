/*
 * Drives the app's screens under Robolectric, from the splash through the mod list, detail,
 * download and open screens. Each test checks what a screen shows and which screen it starts next.
 * Every test starts from the catalogue loaded in the @Before step, with all ad flags off; the ad
 * tests set ApplicationClass.booleansAds themselves before building the screen that reads it. The
 * helpers chain the screens: mainScreen builds the list, detailIntent taps its first row, and
 * visitDetail and downloadScreen launch whatever intent the previous screen started. Mod fields
 * therefore reach each screen only through those intents' extras. Robolectric keeps started
 * intents in a queue, so each test reads nextStarted in the order the screens start them.
 */
package com.garralix.minecraft.mod.huggy.wuggy

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Environment
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.garralix.minecraft.mod.huggy.wuggy.activities.DetailActivity
import com.garralix.minecraft.mod.huggy.wuggy.activities.DownloadActivity
import com.garralix.minecraft.mod.huggy.wuggy.activities.MainActivity
import com.garralix.minecraft.mod.huggy.wuggy.activities.OpenActivity
import com.garralix.minecraft.mod.huggy.wuggy.activities.SplashScreenActivity
import com.garralix.minecraft.mod.huggy.wuggy.adLoaders.AdmobLoader
import com.garralix.minecraft.mod.huggy.wuggy.entities.BooleansAds
import com.bumptech.glide.request.Request
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowPopupMenu
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AppFlowTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun loadSampleCatalogue() {
        // The companion state and Glide would otherwise carry over from the previous test.
        // resetApp also turns every flag back to null before the catalogue loads.
        resetApp()
        ApplicationClass.instance.getPostData()
        // The catalogue's results are handled on the main looper, so modList is empty until this
        // idle runs them.
        idle()
        // Most jobs are checked without ads; the ad tests turn them on themselves.
        ApplicationClass.booleansAds = BooleansAds().apply { prettify() }
    }

    /**
     * setup() runs create, start and resume; the idle afterwards runs work those callbacks posted,
     * such as binding the rows and showing dialogs.
     */
    private fun mainScreen(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    private fun detailIntent(): Intent {
        val list = mainScreen().findViewById<RecyclerView>(R.id.rvPost)
        // Row 0 has a view holder only after the list has laid out, which the idle in mainScreen
        // allows; otherwise the !! fails here.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // nextStarted removes the intent from the queue, so a later assertStarted sees only
        // screens started after this tap.
        return nextStarted()!!
    }

    private fun visitDetail(): DetailActivity = launch<DetailActivity>(detailIntent()).also { idle() }

    private fun downloadScreen(): DownloadActivity {
        val detail = visitDetail()
        // A first detail visit with cleared "Date" preferences shows the rate dialog (see
        // rateUsDialogOnFirstDetailVisitOnly); the ?. covers visits where no dialog was shown.
        ShadowDialog.getLatestDialog()?.dismiss()
        detail.findViewById<View>(R.id.buttonInstall).performClick()
        // The install button opens a dialog; its next button is what starts DownloadActivity.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttonInstallNext).performClick()
        return launch<DownloadActivity>(nextStarted()!!).also { idle() }
    }

    @Test
    fun startLoadsCatalogueFlagsAndInterval() {
        // onCreate is called directly on a freshly reset companion, so the test sees what startup
        // alone loads.
        resetApp()
        ApplicationClass.instance.onCreate()
        idle()
        val mods = ApplicationClass.modList
        assertEquals(listOf("MOD/ADDON", "SKIN PACK", "MAP"), mods.map { it.type })
        for (mod in mods) {
            // Ratings must lie in 4.0..5.0, and download counts in 3000..6000.
            assertTrue(mod.rating!!.toDouble() in 4.0..5.0)
            val downloads = mod.download!!.toInt()
            assertTrue(downloads in 3000..6000)
            // Views exceed downloads by 1000..2000. For example, 4500 downloads allows 5500 to
            // 6500 views.
            assertTrue(mod.watch!!.toInt() - downloads in 1000..2000)
        }
        assertEquals(true, ApplicationClass.booleansAds.admobAd)
        assertEquals(false, ApplicationClass.booleansAds.applovinAd)
        // Startup reads the ad interval as 60; RulesTest shows this is measured in seconds.
        assertEquals(60L, ApplicationClass.adCounter.adCounter)
    }

    @Test
    fun splashOpensListAtOnceWhenInterstitialIsReadyElseAfterTheWait() {
        // With AdMob and the detail interstitial on, the splash must start the list within 1000 ms
        // of looper time.
        ApplicationClass.booleansAds = BooleansAds(admobAd = true, interstitialDetailShow = true).apply { prettify() }
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        idle(1000)
        assertStarted(MainActivity::class.java)
        assertTrue(splash.isFinishing)

        ApplicationClass.booleansAds = BooleansAds().apply { prettify() }
        val waiting = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        // With every flag off, the splash still waits: nothing starts by 8000 ms, but the list has
        // started by 9000 ms.
        idle(8000)
        assertNull(nextStarted())
        idle(1000)
        assertStarted(MainActivity::class.java)
        // When the splash hands over, the progress bar and its label read full.
        assertEquals(100, waiting.findViewById<ProgressBar>(R.id.progressBar).progress)
        assertEquals("100%", waiting.text(R.id.loadingText))
    }

    @Test
    fun listShowsOneRowPerModWithTheEnglishName() {
        val list = mainScreen().findViewById<RecyclerView>(R.id.rvPost)
        assertEquals(View.VISIBLE, list.visibility)
        // One row per mod and no ad rows, because every ad flag is off.
        assertEquals(3, list.adapter!!.itemCount)
        assertEquals("Creeper Friends Add-on", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.widget.TextView>(R.id.textMod).text)
    }

    @Test
    @Config(qualifiers = "ru-rRU")
    fun listShowsTheRussianNameInRussia() {
        val list = mainScreen().findViewById<RecyclerView>(R.id.rvPost)
        // The ru-rRU qualifier changes the locale, and the row then shows the mod's Russian name
        // in place of name.
        assertEquals("Аддон Дружелюбные криперы", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.widget.TextView>(R.id.textMod).text)
    }

    @Test
    fun failedLoadOffersReloadThatReopensTheList() {
        // This file does not exist, so getPostData fails.
        useDatabase("file:stubs/data/missing.json")
        // The list is cleared first so that the failed load cannot leave the @Before catalogue
        // behind.
        ApplicationClass.modList.clear()
        ApplicationClass.instance.getPostData()
        idle()
        assertFalse(ApplicationClass.loadDataSuccess)
        val main = mainScreen()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)

        // The database is pointed back at the real file before the tap, so the reload that the
        // positive button triggers can succeed.
        useDatabase("file:stubs/data/database.json")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Allows the reload to finish and the list screen to restart itself: it finishes and
        // starts a new MainActivity.
        idle(500)
        assertEquals(3, ApplicationClass.modList.size)
        assertTrue(main.isFinishing)
        assertStarted(MainActivity::class.java)
    }

    @Test
    fun withoutConnectionTheNoInternetDialogTriesAgain() {
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network makes the list screen show its no-internet dialog in place of the
        // list.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val main = mainScreen()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // Confirming restarts MainActivity rather than retrying in place.
        dialog.findViewById<View>(R.id.btn_confirm_internet).performClick()
        assertTrue(main.isFinishing)
        assertStarted(MainActivity::class.java)
    }

    @Test
    fun menuSharesTheStoreLinkAndOpensStorePages() {
        val main = mainScreen()
        main.findViewById<View>(R.id.popup_menu2).performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        // Passes the menu item to the popup's registered listener, as a tap on that item would.
        val click = { id: Int -> shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(id)) }

        click(R.id.green)
        val chooser = nextStarted()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the real ACTION_SEND intent in EXTRA_INTENT.
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("https://play.google.com/store/apps/details?id=${ApplicationClass.APPLICATION_ID}", share.getStringExtra(Intent.EXTRA_TEXT))

        click(R.id.red)
        assertEquals("market://details?id=${ApplicationClass.APPLICATION_ID}", nextStarted()!!.dataString)
        click(R.id.yellow)
        // The yellow item searches the store for the developer's other apps, using the DEV_NAME
        // constant.
        assertEquals("market://search?q=pub:${ApplicationClass.DEV_NAME}", nextStarted()!!.dataString)
    }

    @Test
    fun tappingAModOpensItsDetailWithNameDescriptionAndImages() {
        val intent = detailIntent()
        val mod = ApplicationClass.modList[0]
        assertEquals(DetailActivity::class.java.name, intent.component!!.className)
        // The detail screen receives each mod field as a string extra named after it; link,
        // descriptionRu and imageInfo2 are samples of that.
        assertEquals(mod.link, intent.getStringExtra("link"))
        assertEquals(mod.descriptionRu, intent.getStringExtra("descriptionRu"))
        assertEquals(mod.imageInfo2, intent.getStringExtra("imageInfo2"))

        val detail = launch<DetailActivity>(intent)
        assertEquals(mod.name, detail.text(R.id.postName))
        // The description is built from several catalogue fields, including a header, a "What it
        // adds:" section and newline-separated items.
        assertEquals("Creeper Friends Add-on for Minecraft PE.\n\nWhat it adds:\nnew blocks\nnew mobs", detail.text(R.id.textViewDescription))
        val image = detail.findViewById<android.widget.ImageView>(R.id.imageView)
        // Glide loads on its own threads, so waitFor polls for up to 15 s of real time until the
        // request on the ImageView completes.
        val loaded = waitFor { (image.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) as Request).isComplete }
        // If the image never loads, the failure message lists Glide's log lines that mention this
        // mod's image URL, with their exceptions.
        assertTrue(ShadowLog.getLogsForTag("Glide").filter { mod.image!! in it.msg }.joinToString { "${it.msg} ${it.throwable}" }, loaded)

        detail.findViewById<View>(R.id.goBack).performClick()
        assertStarted(MainActivity::class.java)
        // The back arrow and the system back press both return to MainActivity, and the back press
        // also finishes the detail screen.
        detail.onBackPressedDispatcher.onBackPressed()
        assertStarted(MainActivity::class.java)
        assertTrue(detail.isFinishing)
    }

    @Test
    fun rateUsDialogOnFirstDetailVisitOnly() {
        // The rate dialog depends on the "Date" preferences; clearing them makes this detail visit
        // count as the first.
        app.getSharedPreferences("Date", Context.MODE_PRIVATE).edit().clear().commit()
        visitDetail()
        val first = ShadowDialog.getLatestDialog()
        assertTrue(first.isShowing)
        first.findViewById<View>(R.id.btn_later).performClick()
        assertFalse(first.isShowing)

        visitDetail()
        // A second visit shows no new dialog: the latest dialog is still the same instance as the
        // first one.
        assertTrue(ShadowDialog.getLatestDialog() === first)

        app.getSharedPreferences("Date", Context.MODE_PRIVATE).edit().clear().commit()
        visitDetail()
        // After the preferences are cleared again, the dialog reappears, and its OK button opens
        // the store page.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_ok_rate).performClick()
        assertEquals("market://details?id=${ApplicationClass.APPLICATION_ID}", nextStarted()!!.dataString)
    }

    @Test
    fun installNextOpensDownloadWithTheSameFields() {
        val detailIntent = detailIntent()
        val detail = launch<DetailActivity>(detailIntent)
        ShadowDialog.getLatestDialog()?.dismiss()
        detail.findViewById<View>(R.id.buttonInstall).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttonInstallNext).performClick()
        val download = nextStarted()!!
        assertEquals(DownloadActivity::class.java.name, download.component!!.className)
        // Every extra of the detail intent must reach DownloadActivity unchanged.
        for (key in detailIntent.extras!!.keySet()) assertEquals(detailIntent.getStringExtra(key), download.getStringExtra(key))
        assertTrue(detail.isFinishing)
    }

    @Test
    fun downloadEnqueuesTheLinkAndShowsSuccessForItsOwnBroadcastOnly() {
        val screen = downloadScreen()
        val mod = ApplicationClass.modList[0]
        screen.findViewById<View>(R.id.buttonLink).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val manager = screen.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // Exactly one request is enqueued per tap.
        assertEquals(1, shadowOf(manager).requestCount)
        // The shadow hands out its own download ids, so the test finds the one in use by scanning
        // the first few.
        val id = (0L..9L).first { shadowOf(manager).getRequest(it) != null }
        val request = shadowOf(shadowOf(manager).getRequest(id))
        assertEquals(mod.link, request.uri.toString())
        // The file is saved under the mod's file name in the public Downloads folder.
        assertEquals(File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), mod.file!!).path, request.destination.path)

        // A completion broadcast for a different download (id + 1) must leave the success view
        // hidden.
        screen.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id + 1))
        idle()
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.success).visibility)
        // Only the broadcast carrying this screen's own id reveals the success view and the next
        // button.
        screen.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        idle()
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.success).visibility)
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.buttonNext2).visibility)
    }

    @Test
    fun fileAlreadyInDownloadsOffersNext() {
        val screen = downloadScreen()
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        downloads.mkdirs()
        // Placing a file with the mod's name in Downloads makes the screen treat it as already
        // downloaded.
        File(downloads, ApplicationClass.modList[0].file!!).writeText("mod")
        screen.findViewById<View>(R.id.buttonLink).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.buttonNext2).visibility)
        // In that case no download is offered, and Next goes straight to OpenActivity.
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.buttonDown2).visibility)
        dialog.findViewById<View>(R.id.buttonNext2).performClick()
        assertStarted(OpenActivity::class.java)
    }

    @Test
    fun fileInfoShowsNameSizeExtensionAndType() {
        val screen = downloadScreen()
        screen.findViewById<View>(R.id.infoMod).performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        val text = { id: Int -> dialog.findViewById<android.widget.TextView>(id).text.toString() }
        assertEquals("creeper-friends.mcaddon", text(R.id.name))
        // The size is the file's length in bytes divided by 1024 with integer division. For
        // example, 5000 bytes shows "4KB".
        assertEquals("${File("stubs/data/storage/mods/creeper-friends.mcaddon").length() / 1024}KB", text(R.id.sizeBytes))
        assertEquals("File Extension: ", text(R.id.fileExtensionTitle))
        assertEquals(".mcaddon", text(R.id.fileExtension))
        assertEquals("File Type: ", text(R.id.contentTypeTitle))
        // The type matches the catalogue entry for a .mcaddon file.
        assertEquals("MOD/ADDON", text(R.id.contentType))
        assertTrue(text(R.id.furtherActions).startsWith("1. Click the Download button"))
    }

    @Test
    fun fileInfoOfAMissingObjectShowsNoDialog() {
        val intent = detailIntent()
        // Renaming the object in the link points the info lookup at a file that does not exist.
        intent.putExtra("link", intent.getStringExtra("link")!!.replace("creeper-friends", "missing"))
        launch<DetailActivity>(intent)
        ShadowDialog.getLatestDialog()?.dismiss()
        // The reset clears dialogs from earlier screens, so a null latest dialog proves the info
        // tap opened none.
        ShadowDialog.reset()
        // DownloadActivity is launched directly with the detail extras, bypassing the install
        // dialog.
        val screen = launch<DownloadActivity>(Intent(app, DownloadActivity::class.java).putExtras(intent))
        screen.findViewById<View>(R.id.infoMod).performClick()
        idle()
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    @Config(qualifiers = "es-rES")
    fun fileInfoSpeaksTheLocaleLanguage() {
        val screen = downloadScreen()
        screen.findViewById<View>(R.id.infoMod).performClick()
        idle()
        assertEquals("Nombre del fichero: ", ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(R.id.nameTitle).text)
    }

    @Test
    fun openStartsTheViewerThroughTheFileProvider() {
        // On a device the public Downloads folder lies in external storage, as the FileProvider's path says.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).parentFile!!.toPath())
        val mod = ApplicationClass.modList[0]
        // OpenActivity needs only the file and name extras.
        val open = launch<OpenActivity>(Intent(app, OpenActivity::class.java).putExtra("file", mod.file).putExtra("name", mod.name))
        assertEquals(mod.name, open.text(R.id.postName))
        open.findViewById<View>(R.id.buttonOpen).performClick()
        val view = nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, view.action)
        // The MIME type is derived from the file's extension.
        assertEquals("application/mcaddon", view.type)
        // The URI uses the fileprovider authority and its downloads path, followed by the file
        // name.
        assertEquals("content://com.garralix.minecraft.mod.huggy.wuggy.fileprovider/downloads/${mod.file}", view.dataString)
        // Without the read grant, the viewer app could not open the content URI.
        assertTrue(view.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)

        open.findViewById<View>(R.id.buttonOtherMods).performClick()
        assertEquals("market://search?q=pub:${ApplicationClass.DEV_NAME}", nextStarted()!!.dataString)
        open.findViewById<View>(R.id.goBackEmpt).performClick()
        // goBackEmpt returns to DownloadActivity, not to the list.
        assertStarted(DownloadActivity::class.java)
    }

    @Test
    fun openWithoutFileShowsNotDetectedAndBackReturnsToList() {
        // Without a file extra, opening shows the not-detected dialog, which is the one carrying
        // btn_ok_app.
        val open = launch<OpenActivity>(Intent(app, OpenActivity::class.java))
        open.findViewById<View>(R.id.buttonOpen).performClick()
        idle()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_ok_app) != null)
        open.findViewById<View>(R.id.buttonBack).performClick()
        assertStarted(MainActivity::class.java)
        // resetApp set count to 0; this flow leaves it at 1.
        assertEquals(1, ApplicationClass.count)
    }

    @Test
    fun interstitialShowsOnItsScreenWhenTheIntervalHasPassedThenTheContent() {
        ApplicationClass.booleansAds = BooleansAds(admobAd = true, interstitialDetailShow = true, nativeDetailShow = true).apply { prettify() }
        // An interval of 60 and a last-shown time of 0 mean the interval has long passed.
        ApplicationClass.adCounter.adCounter = 60
        // As an earlier detail visit leaves them: rated already, last interstitial long ago.
        ApplicationClass.sharedPreferences = app.getSharedPreferences("Date", Context.MODE_PRIVATE)
        ApplicationClass.sharedPreferences.edit().putInt("count", 9).putLong("time", 0).commit()
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        idle(1000)
        // After the splash, the detail interstitial must already be loaded, which the !! asserts.
        val shown = ApplicationClass.admob.detailInterstitialAd!!

        val detail = launch<DetailActivity>(detailIntent())
        assertEquals(2, ApplicationClass.count)
        // Showing the ad sets its full-screen callback, which is how the test tells a shown ad
        // from a loaded one.
        assertTrue(shown.fullScreenContentCallback != null)
        // The content stays hidden while the ad is shown, and appears within 2000 ms of looper
        // time.
        assertEquals(View.GONE, detail.findViewById<View>(R.id.scroll).visibility)
        idle(2000)
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.scroll).visibility)
        val slot = detail.findViewById<FrameLayout>(R.id.view_ads)
        // With nativeDetailShow on, the ad slot holds a NativeAdView whose headline is the test
        // ad's.
        assertEquals("Test ad", (slot.getChildAt(0) as NativeAdView).findViewById<android.widget.TextView>(R.id.ad_headline).text)

        // The shown ad restarted the interval: the next visit shows none, and the content at once.
        val next = ApplicationClass.admob.detailInterstitialAd!!
        val again = launch<DetailActivity>(detailIntent())
        // The replacement ad loaded after the first one was shown gets no callback, so it was not
        // shown on this visit.
        assertNull(next.fullScreenContentCallback)
        assertEquals(View.VISIBLE, again.findViewById<View>(R.id.scroll).visibility)
    }

    @Test
    fun interstitialThatFailsOfflineIsLoadedAgainForItsOwnScreen() {
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The current network is saved so it can be restored after the offline phase.
        val network = connectivity.activeNetworkInfo
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val loader = AdmobLoader()
        loader.loadInterstitialDetailActivity(app)
        loader.loadInterstitialDownloadActivity(app)
        loader.loadInterstitialOpenActivity(app)
        // All three loads fail while offline.
        idle(300)
        shadowOf(connectivity).setActiveNetworkInfo(network)
        // Once the connection is back, each failed load is retried within 300 ms of looper time.
        idle(300)
        val admob = ApplicationClass.admob
        // Each of the three screens whose load was requested gets its ad again, and the main
        // interstitial, never requested, stays null.
        assertEquals(listOf(true, true, true, false), listOf(admob.detailInterstitialAd, admob.downloadInterstitialAd, admob.openInterstitialAd, admob.mainInterstitialAd).map { it != null })
    }

    @Test
    fun listScreenAsksForConsent() {
        mainScreen()
        // Opening the list screen runs the consent request, which Robolectric's environment
        // resolves to NOT_REQUIRED.
        assertEquals(ConsentInformation.ConsentStatus.NOT_REQUIRED, UserMessagingPlatform.getConsentInformation(app).consentStatus)
    }
}
