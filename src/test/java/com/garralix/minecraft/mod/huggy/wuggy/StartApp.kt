package com.garralix.minecraft.mod.huggy.wuggy

import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.Request
import com.garralix.minecraft.mod.huggy.wuggy.activities.SplashScreenActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app as Android would, in Robolectric: ApplicationClass from the manifest, then the
 * launcher activity; lets the splash run out, then shows the main screen, prints its rows and saves
 * a PNG of it. Run from the project root with `mvn -B -q test -Dtest=StartApp [-Dlocale=ru-RU]`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h780dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        System.getProperty("locale")?.takeIf { it.isNotBlank() }?.split('-')?.let {
            RuntimeEnvironment.setQualifiers("+" + it[0] + (if (it.size > 1) "-r" + it[1] else ""))
        }
        // A device always has the installed package's path; the AppLovin SDK reads it.
        RuntimeEnvironment.getApplication().applicationInfo.sourceDir = "target/app.ap_"
        idle()

        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        val main = launch<android.app.Activity>(awaitNextStarted())
        val list = main.findViewById<RecyclerView>(R.id.rvPost)
        // Pictures load on background threads: wait for the shown rows' to arrive.
        waitFor {
            (0 until list.childCount).all {
                val image = list.getChildAt(it).findViewById<ImageView>(R.id.imageMod)
                (image?.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) as? Request)?.isComplete != false
            }
        }
        val adapter = list.adapter!!
        println("Main screen, ${adapter.itemCount} rows (name | type | rating | views | downloads):")
        for (position in 0 until adapter.itemCount) {
            val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
            adapter.bindViewHolder(holder, position)
            val row = holder.itemView
            val text = { id: Int -> row.findViewById<TextView>(id)?.text ?: "" }
            if (row.findViewById<TextView>(R.id.textMod) == null) println("  [ad]")
            else println("  ${text(R.id.textMod)} | ${text(R.id.type)} | ${text(R.id.rating)} | ${text(R.id.watchCount)} | ${text(R.id.downloadCount)}")
        }

        val root = main.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screenshots/main-screen.png")
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot of the main screen: ${file.absolutePath}")
    }
}
