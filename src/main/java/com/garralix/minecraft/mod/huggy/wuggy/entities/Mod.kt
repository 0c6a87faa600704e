/*
 * Holds one mod entry as nullable strings: image and file references, names and descriptions in
 * several languages, and eight info-image slots.
 */
package com.garralix.minecraft.mod.huggy.wuggy.entities

/**
 * Rating, watch and download counts are kept as strings. Every field defaults to null, so the
 * class can be constructed with no arguments.
 */
class Mod(

    var image: String? = null,
    var name: String? = null,
    var nameRus: String? = null,
    var namePt: String? = null,
    var nameEs: String? = null,
    var descriptionEn: String? = null,
    var descriptionRu: String? = null,
    var descriptionPt: String? = null,
    var descriptionEs: String? = null,
    var link: String? = null,
    var file: String? = null,
    var version: String? = null,
    var imageInfo1: String? = null,
    var imageInfo2: String? = null,
    var imageInfo3: String? = null,
    var imageInfo4: String? = null,
    var imageInfo5: String? = null,
    var imageInfo6: String? = null,
    var imageInfo7: String? = null,
    var imageInfo8: String? = null,
    var rating: String? = null,
    var watch: String? = null,
    var download: String? = null,
    var type: String? = null
)
