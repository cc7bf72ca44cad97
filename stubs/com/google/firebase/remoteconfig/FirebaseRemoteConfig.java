// Stand-in for Firebase Remote Config: the app's defaults, overridden by the values that fetch() reads from the JSON file
// named by the system property talke.remoteconfig ({"KEY": value, ...}) once activateFetched() makes them active.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;
    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();
    private Map<String, String> fetched;

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null)
            instance = new FirebaseRemoteConfig();
        return instance;
    }

    public synchronized void setDefaults(Map<String, Object> values) {
        defaults.clear();
        for (Map.Entry<String, Object> e : values.entrySet())
            defaults.put(e.getKey(), String.valueOf(e.getValue()));
    }

    /** Reads the settings file on every call (no throttling): a missing setting fetches an empty set. */
    public Task<Void> fetch(long cacheExpirationSeconds) {
        // cacheExpirationSeconds is ignored: each call reads the file again, where Remote Config
        // serves its cached values while they are younger than this.
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        try {
            Map<String, String> values = new HashMap<>();
            String file = System.getProperty("talke.remoteconfig");
            if (file != null) {
                JSONObject json = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
                for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    values.put(key, String.valueOf(json.get(key)));
                }
            }
            synchronized (this) {
                fetched = values;
            }
            source.setResult(null);
        } catch (Exception e) {
            source.setException(e);
        }
        return source.getTask();
    }

    public synchronized boolean activateFetched() {
        if (fetched == null)
            return false;
        active.clear();
        active.putAll(fetched);
        fetched = null;
        return true;
    }

    private synchronized String value(String key) {
        return active.containsKey(key) ? active.get(key) : defaults.get(key);
    }

    public String getString(String key) {
        String v = value(key);
        return v == null ? "" : v;
    }

    public boolean getBoolean(String key) {
        String v = value(key);
        return v != null && v.matches("(?i)1|true|t|yes|y|on");
    }

    public long getLong(String key) {
        try {
            return Long.parseLong(value(key));
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
