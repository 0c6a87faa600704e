/*
 * Classifies a Locale by comparing its toString form, such as language_COUNTRY, against fixed
 * lists of exact strings; the three checks share no state and can be called in any order.
 */
package com.garralix.minecraft.mod.huggy.wuggy.helpers

import java.util.Locale

class LocationHelper {

    /**
     * True for every locale except six listed ru tags, so a bare ru locale with no country still
     * passes.
     */
    fun checkEnLocation(loc: Locale): Boolean {
        return loc.toString() != "ru_RU" && loc.toString() != "ru_UA" && loc.toString() != "ru_BY" && loc.toString() != "ru_KZ" && loc.toString() != "ru_MD" && loc.toString() != "ru_KG"
    }

    /**
     * Exact string matches only: es alone or a tag with a variant returns false.
     */
    fun checkEsLocation(loc: Locale): Boolean {
        return loc.toString() == "es_ES" || loc.toString() == "es_US" || loc.toString() == "es_AR" || loc.toString() == "es_BO" || loc.toString() == "es_CL" || loc.toString() == "es_CO" || loc.toString() == "es_CR" || loc.toString() == "es_CU" || loc.toString() == "es_DO" || loc.toString() == "es_EC" || loc.toString() == "es_GQ" || loc.toString() == "es_HN" || loc.toString() == "es_MX" || loc.toString() == "es_NI" || loc.toString() == "es_PA" || loc.toString() == "es_PE" || loc.toString() == "es_PH" || loc.toString() == "es_PR" || loc.toString() == "es_PY" || loc.toString() == "es_SV" || loc.toString() == "es_US" || loc.toString() == "es_UY" || loc.toString() == "es_VE"
    }

    fun checkPtLocation(loc: Locale): Boolean {
        return loc.toString() == "pt_BR" || loc.toString() == "pt_PT" || loc.toString() == "pt_AO" || loc.toString() == "pt_CV" || loc.toString() == "pt_GW" || loc.toString() == "pt_MO" || loc.toString() == "pt_MZ" || loc.toString() == "pt_ST" || loc.toString() == "pt_TL"
    }

}
