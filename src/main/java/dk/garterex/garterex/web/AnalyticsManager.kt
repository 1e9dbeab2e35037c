/*
 * Provides a lazily created shared instance that reports events and screen views to Firebase
 * Analytics. init starts a background thread that reads the advertising id into adId, which stays
 * null until that thread finishes.
 */
package dk.garterex.garterex.web

import android.app.Activity
import android.content.Context
import android.os.Bundle

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.analytics.FirebaseAnalytics

import dk.garterex.garterex.app.App

import java.util.HashMap

class AnalyticsManager {

    companion object {
        private var sInstance: AnalyticsManager? = null

        /**
         * Creates the instance on first access and returns that same one afterwards.
         */
        val instance: AnalyticsManager
            get() {
                if(sInstance == null) {
                    sInstance = AnalyticsManager()
                }

                return sInstance!!
            }
    }

    private var adId: String? = null

    // Fetches the advertising id in the background
    fun init() {
        object: Thread() {
            override fun run() {
                var info: AdvertisingIdClient.Info? = null
                try {
                    info = AdvertisingIdClient.getAdvertisingIdInfo(App.getAppContext())
                } catch(ignored : Throwable) {
                }

                // Any Throwable from the lookup is swallowed, leaving info null, so adId becomes
                // null.
                adId = info?.id
            }
        }.start()
    }

    fun trackLeague(league : String) {

    }

    fun trackEvent(context: Context, event : String, body : HashMap<String, Any?>?) {
        // A null body becomes an empty map, so the event is logged with an empty bundle.
        val payload = body ?: object: HashMap<String, Any>(){}

        val bundle = Bundle()
        for (key in payload.keys) {
            // Each value is stored as its toString text, so a null value becomes the string
            // "null".
            bundle.putString(key, payload[key].toString())
        }

        FirebaseAnalytics.getInstance(context).logEvent(event, bundle)

    }
    fun trackScreen(activity: Activity, screenName : String, screenClass : Class<*>) {
        // Passes only the class's simple name, such as MainActivity, as the screen class.
        FirebaseAnalytics.getInstance(activity).setCurrentScreen(activity, screenName, screenClass.simpleName)


    }

}
