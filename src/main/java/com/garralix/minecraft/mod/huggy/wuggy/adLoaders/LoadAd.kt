package com.garralix.minecraft.mod.huggy.wuggy.adLoaders

import android.view.View
import android.widget.TextView
import com.garralix.minecraft.mod.huggy.wuggy.databinding.AdUnifiedBinding
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Fills the ad_unified layout from an AdMob native ad. Views of assets the ad lacks are hidden.
 */
class LoadAd {

    fun populateNativeAdView(nativeAd: NativeAd, binding: AdUnifiedBinding) {
        val adView = binding.root
        adView.headlineView = binding.adHeadline
        adView.bodyView = binding.adBody
        adView.callToActionView = binding.adCallToAction
        adView.iconView = binding.adAppIcon
        adView.advertiserView = binding.adAdvertiser
        adView.storeView = binding.adStore
        adView.mediaView = binding.adMedia

        showText(binding.adHeadline, nativeAd.headline)
        showText(binding.adBody, nativeAd.body)
        showText(binding.adCallToAction, nativeAd.callToAction)
        showText(binding.adAdvertiser, nativeAd.advertiser)
        showText(binding.adStore, nativeAd.store)
        val icon = nativeAd.icon
        if (icon == null) {
            binding.adAppIcon.visibility = View.GONE
        } else {
            binding.adAppIcon.setImageDrawable(icon.drawable)
            binding.adAppIcon.visibility = View.VISIBLE
        }

        // The ad view takes over the registered asset views once it has the ad.
        adView.setNativeAd(nativeAd)
    }

    private fun showText(view: TextView, text: String?) {
        if (text == null) {
            view.visibility = View.INVISIBLE
        } else {
            view.text = text
            view.visibility = View.VISIBLE
        }
    }
}
