package com.garralix.minecraft.mod.huggy.wuggy.helpers

import com.garralix.minecraft.mod.huggy.wuggy.ApplicationClass

/**
 * Reads the remote BOOL flags that turn each ad network on. A flag that is null counts as off.
 */
class BooleanHelper {

    fun checkApplovin(): Boolean {
        return ApplicationClass.booleansAds.applovinAd == true
    }

    fun checkApplovinRus(): Boolean {
        return ApplicationClass.booleansAds.applovinAdRus == true
    }

    fun checkAdmob(): Boolean {
        return ApplicationClass.booleansAds.admobAd == true
    }
}
