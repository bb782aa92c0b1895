// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (Firebase is not served and needs
// Google's servers). With no server a fetch completes successfully and brings no values, so nothing new
// is activated and every value resolves from the in-app defaults; the typed getters parse those texts.
package com.google.firebase.remoteconfig;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Pattern;

public class FirebaseRemoteConfig {
    private static final String TAG = "FirebaseRemoteConfig";

    // Texts read as true and as false by getBoolean, case-insensitive; any other text is neither.
    private static final Pattern TRUE_PATTERN = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static final Pattern FALSE_PATTERN = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    private static FirebaseRemoteConfig instance;

    private volatile FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();
    private volatile Map<String, String> defaults = Collections.emptyMap();

    private FirebaseRemoteConfig() {
    }

    /** The instance of the default app; throws IllegalStateException before FirebaseApp.initializeApp. */
    public static synchronized FirebaseRemoteConfig getInstance() {
        FirebaseApp.getInstance();
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /**
     * The interval only appears in fetchAndActivate's log; no fetch is ever throttled by it, as
     * the real one would be.
     */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /**
     * Replaces the defaults. Byte arrays become strings through the platform charset; everything
     * else goes through toString(), so a null value throws.
     */
    public Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        Map<String, String> values = new HashMap<>();
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            Object value = entry.getValue();
            values.put(entry.getKey(), value instanceof byte[] ? new String((byte[]) value) : value.toString());
        }
        this.defaults = values;
        // The task is already complete on return, so the getters see the new defaults at once; the
        // real one completes only after saving them.
        return Tasks.forResult(null);
    }

    /**
     * Fetches and activates. There is no server: the fetch succeeds with no values, so the task's
     * result, whether new values were activated, is false.
     */
    public Task<Boolean> fetchAndActivate() {
        Log.d(TAG, "Fetch (minimum interval " + settings.getMinimumFetchIntervalInSeconds()
                + " s): no server, no new values to activate.");
        return Tasks.forResult(false);
    }

    /** The value as a boolean; a missing value or one that is neither a true nor a false text reads false. */
    public boolean getBoolean(String key) {
        String value = defaults.get(key);
        if (value != null) {
            if (TRUE_PATTERN.matcher(value).matches()) {
                return true;
            }
            if (FALSE_PATTERN.matcher(value).matches()) {
                return false;
            }
        }
        logNoValue(key, "Boolean");
        return false;
    }

    /** The value as a long; a missing or unparsable value reads 0. */
    public long getLong(String key) {
        String value = defaults.get(key);
        if (value != null) {
            try {
                return Long.parseLong(value);
            } catch (NumberFormatException e) {
                // Falls through to 0 below.
            }
        }
        logNoValue(key, "Long");
        return 0L;
    }

    /** The value as text; a missing value reads "". */
    public String getString(String key) {
        String value = defaults.get(key);
        if (value != null) {
            return value;
        }
        logNoValue(key, "String");
        return "";
    }

    /** The keys that start with prefix, sorted. */
    public Set<String> getKeysByPrefix(String prefix) {
        Set<String> keys = new TreeSet<>();
        for (String key : defaults.keySet()) {
            if (key.startsWith(prefix)) {
                keys.add(key);
            }
        }
        return keys;
    }

    private static void logNoValue(String key, String type) {
        Log.w(TAG, "No value of type " + type + " for key '" + key + "'.");
    }
}
