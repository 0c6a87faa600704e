/*
 * Holds screen helpers that each act at once on the context or activity passed in: the status bar
 * color, a no-internet dialog, the consent request, store pages and image loading through Glide.
 * It keeps no state, so each caller can create its own instance, as ModAdapter does.
 */
package com.garralix.minecraft.mod.huggy.wuggy.helpers

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.garralix.minecraft.mod.huggy.wuggy.ApplicationClass
import com.garralix.minecraft.mod.huggy.wuggy.R
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

class AppHelper {

    fun setStatusBarColor(window: Window, context: Context) {
        window.statusBarColor = ContextCompat.getColor(context, R.color.colorPrimaryDark)
    }

    /**
     * Without a network connection, shows the no-internet dialog. Its button tries again by
     * restarting the screen with the given intent.
     */
    fun checkConnection(activity: Activity, intent: Intent, context: Context) {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null network info does not equal true, so having no active network counts as offline
        // and the dialog is shown.
        @Suppress("DEPRECATION")
        if (connectivityManager.activeNetworkInfo?.isConnected == true) {
            return
        }
        val dialogView: View = View.inflate(context, R.layout.dialog_not_internet, null)
        val dialog = AlertDialog.Builder(activity).setView(dialogView).create()
        // Back presses and outside taps cannot close it; the button is the only way out.
        dialog.setCancelable(false)
        dialog.show()
        // Replaces the window's default background so only the dialog layout's own background is
        // drawn.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialogView.findViewById<Button>(R.id.btn_confirm_internet).setOnClickListener {
            dialog.dismiss()
            // The current screen closes and a new one starts from the given intent; if that screen
            // runs this check again while still offline, the dialog appears again.
            activity.finish()
            activity.startActivity(intent)
        }
    }

    /**
     * Asks the consent SDK for the consent status and shows its form when one is required.
     */
    fun loadGDPR(context: Context, activity: Activity) {
        val consentInformation = UserMessagingPlatform.getConsentInformation(context)
        val params = ConsentRequestParameters.Builder().build()
        // On success the consent form is shown only when the SDK says it is required; on failure
        // nothing is shown and the error is only logged.
        consentInformation.requestConsentInfoUpdate(activity, params, {
            Log.d("GDPR", "consent status = ${consentInformation.consentStatus}")
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { formError ->
                formError?.let { Log.e("GDPR", it.message) }
            }
        }, { formError ->
            Log.e("GDPR", formError.message)
        })
    }

    fun ourApps(context: Context) {
        // The market scheme opens the store app's search for the developer name; the web address
        // is the fallback.
        openStore(context, "market://search?q=pub:${ApplicationClass.DEV_NAME}",
            "https://play.google.com/store/apps/developer?id=${ApplicationClass.DEV_NAME}")
    }

    fun rateUs(context: Context) {
        openStore(context, "market://details?id=${ApplicationClass.APPLICATION_ID}",
            "https://play.google.com/store/apps/details?id=${ApplicationClass.APPLICATION_ID}")
    }

    /**
     * Opens the page in the Play Store app, or in the browser when no store app answers.
     */
    private fun openStore(context: Context, storeUri: String, webUrl: String) {
        try {
            // For example, with no store app installed this throws ActivityNotFoundException and
            // the web address opens instead; if nothing handles that either, the second exception
            // reaches the caller.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(storeUri)))
        } catch (e: ActivityNotFoundException) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(webUrl)))
        }
    }

    /**
     * Loads the image at url into the view, showing the loading placeholder until it arrives.
     */
    fun progressImage(url: String?, imageView: ImageView, context: Context) {
        // The request follows the context's lifecycle; a null url fails at once, and with no error
        // or fallback drawable set the placeholder stays.
        Glide.with(context)
            .load(url)
            .placeholder(R.drawable.loading_image)
            .into(imageView)
    }
}
