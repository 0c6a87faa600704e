/*
 * Fills a Mod with random download, rating and watch figures, then sets its type label from the
 * file extension found in its file name.
 */
package com.garralix.minecraft.mod.huggy.wuggy.helpers

import com.garralix.minecraft.mod.huggy.wuggy.entities.Mod
import java.text.DecimalFormat
import kotlin.random.Random

class ModHelper {
    fun addModInfo(post: Mod?) {
        val rating = 4.0 + Random.nextDouble() * 1.0
        val df = DecimalFormat("#.#")
        val downloads = Random.nextInt(3000, 6000 + 1)
        // Watches always exceed downloads by 1000 to 2000.
        val watches = downloads + Random.nextInt(1000, 2000 + 1)
        if (post != null) {
            post.download = downloads.toString()
            // Comma swap keeps a dot separator in comma-decimal locales.
            post.rating = df.format(rating).replace(",", ".")
            post.watch = watches.toString()
            changeType(post)
        }
    }

    private fun changeType(post: Mod) {
        val fileName = post.file
        if (fileName != null) {
            // First matching extension wins; no match leaves type unchanged.
            if (fileName.contains(".mcpack")) {
                post.type = "SKIN PACK"
            } else if (fileName.contains(".mcaddon")) {
                post.type = "MOD/ADDON"
            } else if (fileName.contains(".mcworld")) {
                post.type = "MAP"
            }
        }

    }
}
