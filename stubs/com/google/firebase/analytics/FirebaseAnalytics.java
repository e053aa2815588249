// Stand-in for Firebase Analytics (com.google.firebase.analytics.FirebaseAnalytics): keeps every logged event
// (name and parameters) in the order given; nothing is sent anywhere.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private final List<Pair<String, Bundle>> events = new ArrayList<>();

    private FirebaseAnalytics() {}

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public synchronized void logEvent(String name, Bundle params) {
        // Keeps any name here; Firebase drops events with invalid or reserved names.
        events.add(new Pair<>(name, params == null ? null : new Bundle(params)));
    }

    /** The events logged so far (for tests). */
    public synchronized List<Pair<String, Bundle>> getLoggedEvents() {
        return Collections.unmodifiableList(new ArrayList<>(events));
    }
}
