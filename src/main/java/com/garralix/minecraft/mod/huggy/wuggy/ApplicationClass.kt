/*
 * Holds app-wide state for the rest of the app and fills it from Firebase Realtime Database when
 * the process starts. onCreate sets the instance and handler, initializes Firebase, then attaches
 * listeners to the "Huggy", "BOOL" and "ADCounter" nodes. Each listener overwrites shared
 * companion fields whenever its node changes, so readers see whatever the latest callback stored.
 * firebaseDatabase has to be assigned before the three fetch methods run, because each of them
 * reads it.
 */
package com.garralix.minecraft.mod.huggy.wuggy

import android.app.Application
import android.content.SharedPreferences
import android.os.Handler
import android.util.Log
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.garralix.minecraft.mod.huggy.wuggy.adNetworks.Admob
import com.garralix.minecraft.mod.huggy.wuggy.adNetworks.Applovin
import com.garralix.minecraft.mod.huggy.wuggy.counter.AdCounter
import com.garralix.minecraft.mod.huggy.wuggy.entities.BooleansAds
import com.garralix.minecraft.mod.huggy.wuggy.entities.Mod
import com.garralix.minecraft.mod.huggy.wuggy.helpers.BooleanHelper
import com.garralix.minecraft.mod.huggy.wuggy.helpers.ModHelper
import com.google.firebase.FirebaseApp
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.storage.StorageReference

class ApplicationClass : Application(), MaxAdRevenueListener {

    /**
     * Static-like fields that other code reads as ApplicationClass.name; each lateinit field
     * throws UninitializedPropertyAccessException if it is read before onCreate or the fetch
     * methods assign it.
     */
    companion object {
        var count = 0
        lateinit var instance: ApplicationClass
        lateinit var sharedPreferences: SharedPreferences

        //MODEL
        lateinit var dbReference: DatabaseReference
        lateinit var dbReferenceBoolean: DatabaseReference
        lateinit var dbReferenceAdCounter: DatabaseReference
        lateinit var firebaseDatabase: FirebaseDatabase
            /**
             * Only this class can assign the database handle; other code can only read it.
             */
            private set

        /**
         * Rebuilt in place by the "Huggy" listener on every snapshot, so holders of this list see
         * its contents change.
         */
        var modList = ArrayList<Mod>()

        //HELPER
        var modHelper = ModHelper()
        var admob = Admob()
        var load = 0
        var loadDataSuccess = true
        var adImpressionCounter = 1

        //ADCOUNTER
        var adCounter = AdCounter()
        var applovin = Applovin()

        //BOOLEAN
        var booleanHelper = BooleanHelper()
        var booleansAds = BooleansAds()

        //STORAGE
        lateinit var storageRef: StorageReference

        //TAKE HANDLER
        lateinit var handler: Handler

        //DEV DATA
        const val APPLICATION_ID = "com.garralix.minecraft.mod.huggy.wuggy"
        const val DEV_NAME = "sample.studio.example"
    }

    override fun onCreate() {
        super.onCreate()

        // Assigned before anything else so that code reached from the rest of onCreate can already
        // use instance.
        instance = this

        handler = Handler()

        FirebaseApp.initializeApp(applicationContext)
        // Must follow initializeApp and precede the three fetch calls, which dereference
        // firebaseDatabase.
        firebaseDatabase = FirebaseDatabase.getInstance()
        getPostData()
        getBooleanAds()
        getAdCounter()
    }

    //TRY FIND MODEL REALTIME FROM FIREBASE
    fun getPostData() {

        dbReference = firebaseDatabase.getReference("Huggy")
        // A value listener fires once with the current data and again on every later change, for
        // as long as it stays registered.
        dbReference.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                if (dataSnapshot.exists()) {
                    // Cleared before refilling so that repeated snapshots replace the list instead
                    // of appending duplicates.
                    modList.clear()
                    for (s in dataSnapshot.children) {
                        // getValue maps the child's fields onto Mod and returns null when the
                        // child holds no data, in which case the mod!! below throws.
                        val mod = s.getValue(Mod::class.java)
                        modHelper.addModInfo(mod)
                        modList.add(mod!!)
                    }
                    loadDataSuccess = true  // Set loadDataSuccess to true when data is successfully loaded
                } else {
                    loadDataSuccess = false // In case there's no data, set it to false
                }
            }

            override fun onCancelled(databaseError: DatabaseError) {
                Log.e("FirebaseDataLoadError", "Error loading data: ${databaseError.message}, Code: ${databaseError.code}")
                loadDataSuccess = false // Set loadDataSuccess to false on error
            }
        })
    }

    private fun getBooleanAds() {
        dbReferenceBoolean = firebaseDatabase.getReference("BOOL")
        dbReferenceBoolean.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                if (dataSnapshot.exists()) {
                    // Each child overwrites booleansAds, so only the last child is kept; with
                    // children A then B, booleansAds ends up as B, and prettify runs on each one
                    // in turn.
                    for (s in dataSnapshot.children) {
                        val boolean = s.getValue(BooleansAds::class.java)
                        booleansAds = boolean!!
                        booleansAds.prettify()
                    }
                }
            }

            override fun onCancelled(databaseError: DatabaseError) {
                Log.e("OK", databaseError.message)
            }
        })
    }

    private fun getAdCounter(){
        dbReferenceAdCounter = firebaseDatabase.getReference("ADCounter")
        dbReferenceAdCounter.addValueEventListener(object: ValueEventListener{
            override fun onDataChange(snapshot: DataSnapshot) {
                if (snapshot.exists()){
                    // Same overwrite pattern as the BOOL listener: only the last child under
                    // ADCounter remains in adCounter.
                    for (s in snapshot.children){
                        val data = s.getValue(AdCounter::class.java)
                        adCounter = data!!
                    }
                }
            }

            override fun onCancelled(error: DatabaseError) {
                Log.e("OK", error.message)
            }

        })

        if (adCounter.adCounter == null){
            adCounter.adCounter = 0
        }
    }

    override fun onAdRevenuePaid(ad: MaxAd) {

    }
}
