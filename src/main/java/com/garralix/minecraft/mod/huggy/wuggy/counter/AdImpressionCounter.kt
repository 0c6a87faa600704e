/*
 * Checks whether a set number of seconds has passed since the time stored under the "time" key in
 * ApplicationClass.sharedPreferences. When it has, it sets ApplicationClass.adImpressionCounter to
 * 2 and writes the current time back. ApplicationClass.adCounter.adCounter must be non-null before
 * the call, because both branches unwrap it with !!.
 */
package com.garralix.minecraft.mod.huggy.wuggy.counter

import android.content.SharedPreferences
import android.os.Build
import com.garralix.minecraft.mod.huggy.wuggy.ApplicationClass
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.util.Date
import java.util.Objects

class AdImpressionCounter {


    // Re-enables ads once the configured interval has passed since the stored time
    fun adImpressionCounter (){

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){

            val now = LocalDateTime.now()

            // A missing "time" key falls back to the fixed default, and the stored value is read
            // as UTC epoch seconds.
            val dateTime = LocalDateTime.ofEpochSecond(ApplicationClass.sharedPreferences.getLong("time", 1589285556L), 0, ZoneOffset.UTC)
            // The interval is added as seconds, so an interval of 60 makes the deadline one minute
            // after the stored time.
            val newDateTime = dateTime.plusSeconds(ApplicationClass.
            adCounter.adCounter!!)

            if (now.isAfter(newDateTime)){
                ApplicationClass.adImpressionCounter = 2
                val editor = ApplicationClass.sharedPreferences.edit()
                val now = LocalDateTime.now()
                // On this branch the new timestamp is written in epoch seconds.
                editor.putLong("time", now.toEpochSecond(ZoneOffset.UTC)).apply()
            }
        } else {
            val now = Date()
            val oldTimeInFormat = ApplicationClass.sharedPreferences.getLong("time", 1589285556L)
            val d = if (Objects.equals(ApplicationClass.adCounter.adCounter, 0)){
                0
            } else {
                (ApplicationClass.adCounter.adCounter!! * 1000).toInt()
            }
            // Here the stored value is read as milliseconds since the epoch.
            val newTime = Date(oldTimeInFormat + d)

            // A time exactly equal to the deadline does not count, because compareTo must be
            // strictly positive.
            if (now.compareTo(newTime) > 0){
                ApplicationClass.adImpressionCounter = 2
                val editor = ApplicationClass.sharedPreferences.edit()
                editor.putLong("time", Date().time).apply()
            }
        }

    }
}
