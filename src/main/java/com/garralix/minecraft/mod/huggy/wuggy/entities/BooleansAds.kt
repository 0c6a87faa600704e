/*
 * Holds nullable on/off flags for ad providers and for the native and interstitial placements.
 * prettify turns every unset flag into false.
 */
package com.garralix.minecraft.mod.huggy.wuggy.entities

class BooleansAds(

    var applovinAd: Boolean? = null,
    var applovinAdRus: Boolean? = null,
    var admobAd: Boolean? = null,
    var nativeDetailShow: Boolean? = null,
    var nativeDetailTwoShow: Boolean? = null,
    var nativeDownloadShow: Boolean? = null,
    var nativeDownloadTwoShow: Boolean? = null,
    var nativeOpenShow: Boolean? = null,
    var interstitialMainShow: Boolean? = null,
    var interstitialDetailShow: Boolean? = null,
    var interstitialDownloadShow: Boolean? = null,
){
    /**
     * Sets each flag that is still null to false and leaves flags that are already set unchanged.
     * For example, applovinAd = null and admobAd = true become false and true. After this call,
     * all eleven flags are non-null.
     */
    fun prettify(){
        if (this.applovinAd == null){
            this.applovinAd = false
        }
        if (this.applovinAdRus == null){
            this.applovinAdRus = false
        }
        if (this.admobAd == null){
            this.admobAd = false
        }
        if (this.nativeDetailShow == null){
            this.nativeDetailShow = false
        }
        if (this.nativeDetailTwoShow == null){
            this.nativeDetailTwoShow = false
        }
        if (this.nativeDownloadShow == null){
            this.nativeDownloadShow = false
        }
        if (this.nativeDownloadTwoShow == null){
            this.nativeDownloadTwoShow = false
        }
        if (this.nativeOpenShow == null){
            this.nativeOpenShow = false
        }
        if (this.interstitialMainShow == null){
            this.interstitialMainShow = false
        }
        if (this.interstitialDetailShow == null){
            this.interstitialDetailShow = false
        }
        if (this.interstitialDownloadShow == null){
            this.interstitialDownloadShow = false
        }
    }
}
