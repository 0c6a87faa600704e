/*
 * Binds a list of Mod entries to RecyclerView rows. onCreateViewHolder inflates mod_item and the
 * holder finds its six views once; onBindViewHolder fills them for a position and wires the row
 * click to the listener set through setOnItemClick. The adapter keeps a reference to the caller's
 * list rather than a copy, so changes to that list reach the rows only after the adapter is
 * notified.
 */
package com.garralix.minecraft.mod.huggy.wuggy.entities

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garralix.minecraft.mod.huggy.wuggy.R
import com.garralix.minecraft.mod.huggy.wuggy.helpers.AppHelper
import com.garralix.minecraft.mod.huggy.wuggy.helpers.LocationHelper

/**
 * One mod_item row per mod. The name follows the locale in the order the screens use: Spanish,
 * Portuguese, English, and Russian for every other locale.
 */
class ModAdapter(private val context: Context, private val mods: ArrayList<Mod>) :
    RecyclerView.Adapter<ModAdapter.ModViewHolder>() {

    /**
     * Null until setOnItemClick is called; clicks before that do nothing.
     */
    private var onItemClick: ((Mod) -> Unit)? = null
    private val appHelper = AppHelper()
    private val locationHelper = LocationHelper()

    fun setOnItemClick(listener: (Mod) -> Unit) {
        onItemClick = listener
    }

    class ModViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageMod: ImageView = view.findViewById(R.id.imageMod)
        val textMod: TextView = view.findViewById(R.id.textMod)
        val rating: TextView = view.findViewById(R.id.rating)
        val watchCount: TextView = view.findViewById(R.id.watchCount)
        val downloadCount: TextView = view.findViewById(R.id.downloadCount)
        val type: TextView = view.findViewById(R.id.type)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModViewHolder {
        return ModViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.mod_item, parent, false))
    }

    override fun onBindViewHolder(holder: ModViewHolder, position: Int) {
        val mod = mods[position]
        // Read on every bind, so names follow the locale the context's resources report at that
        // moment.
        val locale = context.resources.configuration.locale
        appHelper.progressImage(mod.image, holder.imageMod, context)
        // The first check that passes wins; a locale none of the three accepts falls through to
        // nameRus.
        holder.textMod.text = when {
            locationHelper.checkEsLocation(locale) -> mod.nameEs
            locationHelper.checkPtLocation(locale) -> mod.namePt
            locationHelper.checkEnLocation(locale) -> mod.name
            else -> mod.nameRus
        }
        holder.rating.text = mod.rating
        holder.watchCount.text = mod.watch
        holder.downloadCount.text = mod.download
        holder.type.text = mod.type
        // The listener is read at click time, so one set after binding still applies to rows
        // already on screen.
        holder.itemView.setOnClickListener { onItemClick?.invoke(mod) }
    }

    /**
     * Follows the live size of the shared list.
     */
    override fun getItemCount() = mods.size
}
