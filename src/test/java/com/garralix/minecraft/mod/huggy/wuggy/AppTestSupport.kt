package com.garralix.minecraft.mod.huggy.wuggy

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import com.garralix.minecraft.mod.huggy.wuggy.adNetworks.Admob
import com.garralix.minecraft.mod.huggy.wuggy.adNetworks.Applovin
import com.garralix.minecraft.mod.huggy.wuggy.counter.AdCounter
import com.garralix.minecraft.mod.huggy.wuggy.entities.BooleansAds
import com.bumptech.glide.Glide
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The app's state lives in ApplicationClass's companion, which outlives one test: start clean. */
fun resetApp() {
    ApplicationClass.count = 0
    ApplicationClass.load = 0
    ApplicationClass.loadDataSuccess = true
    ApplicationClass.adImpressionCounter = 1
    ApplicationClass.modList.clear()
    ApplicationClass.admob = Admob()
    ApplicationClass.applovin = Applovin()
    ApplicationClass.booleansAds = BooleansAds()
    ApplicationClass.adCounter = AdCounter()
    // Glide outlives one test too, with caches in the last test's deleted folders: each test loads its pictures afresh.
    Glide.tearDown()
    // A device always has the installed package's path; the AppLovin SDK reads it.
    RuntimeEnvironment.getApplication().applicationInfo.sourceDir = "target/app.ap_"
}

/** Runs the main thread for the given time of its clock. */
fun idle(millis: Long = 0) = ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS)

/** Waits up to 15 s of real time, running the main thread, for work on other threads (SDK start, image loads). */
fun waitFor(condition: () -> Boolean): Boolean {
    repeat(150) {
        if (condition()) return true
        Thread.sleep(100)
        idle(100)
    }
    return condition()
}

/** Points the default FirebaseApp, and so the database stand-in, at another database file. */
fun useDatabase(url: String) {
    val app = FirebaseApp.getInstance()
    val options = FirebaseOptions.Builder(app.options).setDatabaseUrl(url).build()
    app.delete()
    FirebaseApp.initializeApp(RuntimeEnvironment.getApplication(), options)
}

fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

/** Runs the main thread until a screen starts another, as the splash does when it runs out. */
fun awaitNextStarted(): Intent {
    var next = nextStarted()
    while (next == null) {
        idle(100)
        next = nextStarted()
    }
    return next
}

fun assertStarted(screen: Class<out Activity>) = assertEquals(screen.name, nextStarted()?.component?.className)

/** Starts the screen the intent names, as Android does after startActivity. */
@Suppress("UNCHECKED_CAST")
fun <T : Activity> launch(intent: Intent): T {
    assertNotNull("no activity was started", intent.component)
    return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()
}

fun Activity.text(id: Int): String = findViewById<TextView>(id).text.toString()
