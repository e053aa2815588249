// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig.FirebaseRemoteConfig): answers the
// in-app defaults the app sets until remote values are published (a test's own call, as the console would)
// and then fetched and activated. No network.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;
    private static final Map<String, String> published = new HashMap<>();

    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();

    private FirebaseRemoteConfig() {}

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    /**
     * Test hook standing in for the console: replaces the published remote values; they take effect
     * at the next fetchAndActivate. An empty map withdraws them all.
     */
    public static void publishRemoteValues(Map<String, String> values) {
        synchronized (FirebaseRemoteConfig.class) {
            published.clear();
            published.putAll(values);
        }
    }

    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> values) {
        defaults.clear();
        for (Map.Entry<String, Object> e : values.entrySet()) {
            defaults.put(e.getKey(), String.valueOf(e.getValue()));
        }
        return new Task<>();
    }

    public Task<Boolean> fetchAndActivate() {
        synchronized (FirebaseRemoteConfig.class) {
            synchronized (this) {
                // Takes the published values at once on every call; Firebase may serve cached
                // values until its minimum fetch interval passes.
                active.clear();
                active.putAll(published);
            }
        }
        return new Task<>();
    }

    public synchronized String getString(String key) {
        if (active.containsKey(key)) return active.get(key);
        if (defaults.containsKey(key)) return defaults.get(key);
        return "";
    }
}
