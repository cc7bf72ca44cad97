// Stand-in for Firebase Analytics: keeps the logged events and user properties in memory; nothing is sent anywhere.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    private final List<Map.Entry<String, Bundle>> events = new ArrayList<>();
    private final Map<String, String> userProperties = new HashMap<>();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null)
            instance = new FirebaseAnalytics();
        return instance;
    }

    /**
     * Keeps a copy of any event; the real SDK validates the name and uploads the event.
     */
    public synchronized void logEvent(String name, Bundle params) {
        events.add(new AbstractMap.SimpleEntry<>(name, params == null ? new Bundle() : new Bundle(params)));
    }

    public synchronized void setUserProperty(String name, String value) {
        if (value == null)
            userProperties.remove(name);
        else
            userProperties.put(name, value);
    }
}
