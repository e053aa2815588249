/*
 * Wraps Firebase Analytics so that each event is logged under the given name with a single string
 * parameter, "value", holding the status text.
 */
package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseAnalytic(context: Context) {
    private val firebaseAnalytics: FirebaseAnalytics

    init {
        // Obtained once for each wrapper, from the given context.
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
    }

    fun sendEventAnalytic(eventName: String, eventStatus: String) {
        val bundle = Bundle()
        bundle.putString("value", eventStatus)
        firebaseAnalytics.logEvent(eventName, bundle)
    }

}
