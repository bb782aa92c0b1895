package app.config;

import android.util.Log;

import b.g_2;
import b.w.b.l_2;
import b.w.c.j_2;
import b.w.c.t;

import h.d.d.z.o;
import h.d.d.z.q;
import h.d.d.z.r.k_2;
import h.d.d.z.r.m_2;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Container for a FirebaseRemoteConfig instance and the defaults registered for it.
 */
public abstract class RemoteConfigManager {
    public final boolean developerMode;
    /**
     * Filled by ConfigDelegate.provideDelegate. The initializer copies it once, so every delegate
     * must be registered before the config is first read.
     */
    public final HashMap<String, Object> defaults;
    /**
     * Set by FetchCompleteListener; false until a fetch finishes, so until then lookups return
     * their fallbacks.
     */
    public boolean fetchSucceeded;
    public final g_2 config;

    public RemoteConfigManager(boolean developerMode) {
        this.developerMode = developerMode;
        this.defaults = new HashMap<>();
        // Creates the remote config instance on first use, applies settings and defaults and starts a fetch
        final class RemoteConfigInitializer extends b.w.c.k_2 implements b.w.b.a {
            @Override
            public Object b() {
                RemoteConfigManager manager = RemoteConfigManager.this;
                Objects.requireNonNull(manager);
                h.d.d.g_2 firebaseApp = h.d.d.g_2.b();
                firebaseApp.a();
                h.d.d.z.j_2 remoteConfig = firebaseApp.g_4.a(q.class).b("firebase");
                j_2.b(remoteConfig, "FirebaseRemoteConfig.getInstance()");
                o.b_2 settingsBuilder = new o.b_2();
                j_2.e(settingsBuilder, "$this$remoteConfigSettings");
                // Interval in seconds: 0 in developer mode and 3600 otherwise.
                settingsBuilder.a(manager.developerMode ? 0L : 3600L);
                o settings = new o(settingsBuilder, null);
                j_2.b(settings, "builder.build()");
                h.d.b.b.c.l.g_2.c(remoteConfig.b, new h.d.d.z.a(remoteConfig, settings));
                Map registeredDefaults = manager.defaults;
                HashMap map = new HashMap<>();
                for (Map.Entry entry : (Set<Map.Entry>) registeredDefaults.entrySet()) {
                    Object value = entry.getValue();
                    // Byte arrays become strings through the platform charset; everything else
                    // goes through toString().
                    boolean isBytes = value instanceof byte[];
                    String key = (String) entry.getKey();
                    if (isBytes) {
                        map.put(key, new String((byte[]) value));
                        continue;
                    }
                    // A null default value throws here, so registered defaults must be non-null.
                    map.put(key, value.toString());
                }
                // If the map cannot become JSON, the error is logged and the defaults are skipped,
                // but the fetch listener below is still attached.
                setDefaults: {
                    k_2 container;
                    try {
                        Date defaultFetchTime = k_2.a;
                        new JSONObject();
                        Date fetchTime = k_2.a;
                        JSONArray experiments = new JSONArray();
                        JSONObject personalization = new JSONObject();
                        JSONObject configs = new JSONObject(map);
                        container = new k_2(configs, fetchTime, experiments, personalization);
                    } catch (JSONException e) {
                        Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
                        h.d.b.b.c.l.g_2.e(null);
                        break setDefaults;
                    }
                    remoteConfig.e.c(container).o(h.d.d.z.c.a);
                }
                // fetchSucceeded is updated when this fetch completes; the instance is returned
                // before that.
                remoteConfig.a().b(new FetchCompleteListener(manager));
                return remoteConfig;
            }

            public RemoteConfigInitializer() {
                super(0);
            }
        }
        // The initializer runs on the first getRemoteConfig() call; defaults registered after that
        // call are not copied.
        this.config = h.h.a.d_2.X1(new RemoteConfigInitializer());
    }

    public final h.d.d.z.j_2 getRemoteConfig() {
        return (h.d.d.z.j_2) this.config.getValue();
    }

    // Registered defaults overlaid with every remote value, sorted by key
    @Override
    public String toString() {
        HashMap<String, Object> defaults = this.defaults;
        m_2 values = getRemoteConfig().g;
        Objects.requireNonNull(values);
        TreeSet keys = new TreeSet<>();
        k_2 activeConfig = m_2.b(values.e);
        if (activeConfig != null) {
            keys.addAll(m_2.d("", activeConfig));
        }
        k_2 defaultConfig = m_2.b(values.f);
        if (defaultConfig != null) {
            keys.addAll(m_2.d("", defaultConfig));
        }
        j_2.d(keys, "frc.getKeysByPrefix(\"\")");
        ArrayList pairs = new ArrayList<>(h.h.a.d_2.F(keys, 10));
        for (String key : (TreeSet<String>) keys) {
            m_2 keyValues = getRemoteConfig().g;
            // Each key resolves to its active value first, then its default value, and otherwise
            // to an empty string.
            String value = m_2.f(keyValues.e, key);
            if (value != null) {
                keyValues.a(key, m_2.b(keyValues.e));
            } else {
                value = m_2.f(keyValues.f, key);
                if (value == null) {
                    m_2.g(key, "String");
                    value = "";
                }
            }
            pairs.add(new b.k_2(key, value));
        }
        Map remoteValues = b.t.g_2.S(pairs);
        j_2.e(defaults, "$this$plus");
        j_2.e(remoteValues, "map");
        // Remote values replace registered defaults that share a key. For example, defaults {a=1,
        // b=2} with remote {b=5} print {a=1, b=5}.
        LinkedHashMap merged = new LinkedHashMap<>(defaults);
        merged.putAll(remoteValues);
        j_2.e(merged, "$this$toSortedMap");
        return new TreeMap<>(merged).toString();
    }


    /**
     * Bit 0 of mask means defaultValue was omitted and becomes 0. The key argument is not passed
     * on, so the delegate takes its key from the property.
     */
    public static ConfigDelegate intConfig$default(RemoteConfigManager instance, int defaultValue, String key, int mask, Object defaultObj) {
        int defaultValue2;
        if ((mask & 1) != 0) {
            defaultValue2 = 0;
        } else {
            defaultValue2 = defaultValue;
        }
        return new ConfigDelegate<>(defaultValue2, null, new IntConfigLookup(instance, defaultValue2));
    }


    /**
     * Bit 0 of mask means defaultValue was omitted and becomes false. The key comes from the
     * property, as in intConfig$default.
     */
    public static ConfigDelegate booleanConfig$default(RemoteConfigManager instance, boolean defaultValue, String key, int mask, Object defaultObj) {
        boolean defaultValue2;
        if ((mask & 1) != 0) {
            defaultValue2 = false;
        } else {
            defaultValue2 = defaultValue;
        }
        return new ConfigDelegate<>(defaultValue2, null, new BooleanConfigLookup(instance, defaultValue2));
    }


    /**
     * provideDelegate fixes the key and registers its default, and getValue then looks the key up
     * again on every read.
     */
    public static final class ConfigDelegate<T> {

        public static final b.a.j_2<Object>[] $$delegatedProperties = {t.b(new b.w.c.m_2(t.a(ConfigDelegate.class), "key", "getKey()Ljava/lang/String;"))};

        public final T defaultValue;
        public final String key;
        public final l_2<String, T> defaultProvider;
        public final b.x.c keyProperty;

        public ConfigDelegate(T defaultValue, String key, l_2<? super String, ? extends T> method) {
            j_2.e(method, "getMethod");
            this.defaultValue = defaultValue;
            this.key = key;
            this.defaultProvider = (l_2<String, T>) method;
            this.keyProperty = new b.x.a<>();
        }

        public T getValue(RemoteConfigManager thisRef, b.a.j_2<?> property) {
            j_2.e(thisRef, "thisRef");
            j_2.e(property, "property");
            return this.defaultProvider.h((String) this.keyProperty.b(this, $$delegatedProperties[0]));
        }

        public final ConfigDelegate<T> provideDelegate(RemoteConfigManager thisRef, b.a.j_2<?> property) {
            j_2.e(thisRef, "thisRef");
            j_2.e(property, "property");
            String str = this.key;
            // An explicit key wins; otherwise the property supplies the key.
            if (str == null) {
                str = property.d();
            }
            j_2.e(str, "<set-?>");
            this.keyProperty.a(this, $$delegatedProperties[0], str);
            // A second delegate with the same key replaces the earlier default.
            thisRef.defaults.put((String) this.keyProperty.b(this, $$delegatedProperties[0]), this.defaultValue);
            return this;
        }
    }
}
