/*
 * Holds fixed integer codes, 1 to 4, naming where something is shown.
 */
package com.garralix.minecraft.mod.huggy.wuggy.helpers

class ShowOn {

    val showOnMainActivities = 1
    val showOnDetailActivities = 2
    val showOnDownloadActivities = 3
    val showOnOpenActivity = 4
}
