/*
 * Wraps a lazily created FirebaseRemoteConfig together with a map of defaults that property
 * delegates fill in. Each ConfigDelegate's provideDelegate takes its key from the explicit key or
 * the property name and records its default in that map. Reading a delegate passes the key to a
 * lookup that checks fetchSucceeded. The first getRemoteConfig() call runs the initializer once:
 * it sets the fetch interval, hands over the defaults map and starts fetchAndActivate, whose
 * listener later sets fetchSucceeded. For their defaults to reach setDefaultsAsync, delegates need
 * to be provided before that first call.
 */
package app.config;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

/**
 * Container for a FirebaseRemoteConfig instance and the defaults registered for it.
 */
public abstract class RemoteConfigManager {
    /**
     * Chooses the minimum fetch interval: 0 seconds when true, 3600 seconds (one hour) when false.
     */
    public final boolean developerMode;
    /**
     * Key-to-default map filled by ConfigDelegate.provideDelegate; a later put with the same key
     * replaces the earlier default.
     */
    public final HashMap<String, Object> defaults;
    /**
     * Set by FetchCompleteListener from the fetchAndActivate outcome. While it is false, the
     * lookups return their fallbacks without calling getRemoteConfig(), so reads alone do not
     * start the initializer.
     */
    public boolean fetchSucceeded;
    /**
     * lazy() uses its synchronized mode by default, so the initializer runs at most once, even
     * with concurrent first callers.
     */
    public final Lazy config;

    public RemoteConfigManager(boolean developerMode) {
        this.developerMode = developerMode;
        this.defaults = new HashMap<>();
        // Creates the remote config instance on first use, applies settings and defaults and starts a fetch
        final class RemoteConfigInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                RemoteConfigManager manager = RemoteConfigManager.this;
                Objects.requireNonNull(manager);
                FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
                Intrinsics.checkNotNullExpressionValue(remoteConfig, "FirebaseRemoteConfig.getInstance()");
                FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
                Intrinsics.checkNotNullParameter(settingsBuilder, "$this$remoteConfigSettings");
                // For example, developerMode true gives 0L, so another fetch may run at once;
                // false allows one fetch per 3600 seconds.
                settingsBuilder.setMinimumFetchIntervalInSeconds(manager.developerMode ? 0L : 3600L);
                FirebaseRemoteConfigSettings settings = settingsBuilder.build();
                Intrinsics.checkNotNullExpressionValue(settings, "builder.build()");
                remoteConfig.setConfigSettingsAsync(settings);
                Map registeredDefaults = manager.defaults;
                // Byte arrays become strings through the platform charset; everything else
                // goes through toString(), so registered defaults must be non-null.
                remoteConfig.setDefaultsAsync(registeredDefaults);
                // A failed fetch makes the listener store false, so the lookups keep returning
                // their fallbacks.
                remoteConfig.fetchAndActivate().addOnCompleteListener(new FetchCompleteListener(manager));
                return remoteConfig;
            }

            public RemoteConfigInitializer() {
                super(0);
            }
        }
        this.config = kotlin.LazyKt.lazy(new RemoteConfigInitializer());
    }

    /**
     * The first call starts the one-time initializer; later calls return the same instance.
     */
    public final FirebaseRemoteConfig getRemoteConfig() {
        return (FirebaseRemoteConfig) this.config.getValue();
    }

    // Registered defaults overlaid with every remote value, sorted by key
    @Override
    public String toString() {
        HashMap<String, Object> defaults = this.defaults;
        // An empty prefix matches every key. Because this goes through getRemoteConfig(), printing
        // the manager starts the initializer if it has not run yet.
        Set<String> keys = getRemoteConfig().getKeysByPrefix("");
        Intrinsics.checkNotNullExpressionValue(keys, "frc.getKeysByPrefix(\"\")");
        ArrayList pairs = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(keys, 10));
        for (String key : keys) {
            String value = getRemoteConfig().getString(key);
            pairs.add(new kotlin.Pair(key, value));
        }
        Map remoteValues = kotlin.collections.MapsKt.toMap(pairs);
        Intrinsics.checkNotNullParameter(defaults, "$this$plus");
        Intrinsics.checkNotNullParameter(remoteValues, "map");
        LinkedHashMap merged = new LinkedHashMap<>(defaults);
        // Remote values are put in after the defaults are copied, so a remote value wins on the
        // same key: defaults {a=1} and remote {a="2"} merge to {a=2}.
        merged.putAll(remoteValues);
        Intrinsics.checkNotNullParameter(merged, "$this$toSortedMap");
        // TreeMap orders entries by the natural order of their String keys, which gives a stable
        // printout such as {a=2, b=true}.
        return new TreeMap<>(merged).toString();
    }


    /**
     * Entry point for a default argument. When bit 0 of mask is set, the caller omitted
     * defaultValue and it becomes 0; for example, mask 1 with defaultValue 7 yields 0. The
     * delegate gets a null key, so provideDelegate uses the property name.
     */
    public static ConfigDelegate intConfig$default(RemoteConfigManager instance, int defaultValue, String key, int mask, Object defaultObj) {
        int defaultValue2;
        if ((mask & 1) != 0) {
            defaultValue2 = 0;
        } else {
            defaultValue2 = defaultValue;
        }
        // The same value serves as the registered default and as the lookup's fallback.
        return new ConfigDelegate<>(defaultValue2, null, new IntConfigLookup(instance, defaultValue2));
    }


    /**
     * Same mask rule as intConfig$default, with false as the value used when defaultValue is
     * omitted.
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
     * Property delegate that registers a default under a key and reads the current value through
     * its lookup function.
     */
    public static final class ConfigDelegate<T> {

        /**
         * Reflection handle for this class's key property, passed as the property argument
         * whenever keyProperty is read or written.
         */
        public static final kotlin.reflect.KProperty<Object>[] $$delegatedProperties = new kotlin.reflect.KProperty[]{Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ConfigDelegate.class), "key", "getKey()Ljava/lang/String;"))};

        public final T defaultValue;
        /**
         * Explicit key, or null to fall back to the delegated property's name.
         */
        public final String key;
        /**
         * Called with the resolved key on each read; the lookups in this package return either the
         * remote value or their fallback.
         */
        public final Function1<String, T> defaultProvider;
        /**
         * Not-null delegate that holds the resolved key; reading it before provideDelegate has set
         * it throws IllegalStateException.
         */
        public final kotlin.properties.ReadWriteProperty keyProperty;

        public ConfigDelegate(T defaultValue, String key, Function1<? super String, ? extends T> method) {
            Intrinsics.checkNotNullParameter(method, "getMethod");
            this.defaultValue = defaultValue;
            this.key = key;
            this.defaultProvider = (Function1<String, T>) method;
            this.keyProperty = kotlin.properties.Delegates.INSTANCE.notNull();
        }

        /**
         * The key is resolved and the lookup called on each read, so the result reflects
         * fetchSucceeded at that moment.
         */
        public T getValue(RemoteConfigManager thisRef, kotlin.reflect.KProperty<?> property) {
            Intrinsics.checkNotNullParameter(thisRef, "thisRef");
            Intrinsics.checkNotNullParameter(property, "property");
            return this.defaultProvider.invoke((String) this.keyProperty.getValue(this, $$delegatedProperties[0]));
        }

        /** The same value as getValue(thisRef, property), for readers without a property (Kotlin: `.value`). */
        public final T getValue() {
            return this.defaultProvider.invoke((String) this.keyProperty.getValue(this, $$delegatedProperties[0]));
        }

        /**
         * Fixes the key and records the default in the owner's map, then returns this same object
         * as the delegate.
         */
        public final ConfigDelegate<T> provideDelegate(RemoteConfigManager thisRef, kotlin.reflect.KProperty<?> property) {
            Intrinsics.checkNotNullParameter(thisRef, "thisRef");
            Intrinsics.checkNotNullParameter(property, "property");
            String str = this.key;
            // For example, a property named adsEnabled with a null key is stored under
            // "adsEnabled".
            if (str == null) {
                str = property.getName();
            }
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            this.keyProperty.setValue(this, $$delegatedProperties[0], str);
            // If two delegates share a key, the later default stays, because HashMap.put replaces
            // the earlier entry.
            thisRef.defaults.put((String) this.keyProperty.getValue(this, $$delegatedProperties[0]), this.defaultValue);
            return this;
        }
    }
}
