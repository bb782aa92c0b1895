/*
 * Singleton settings object built on RemoteConfigManager that exposes named settings through
 * static ConfigDelegate fields. PROPERTIES describes each setting as a Kotlin property reference
 * with its name and JVM getter signature. The static block pairs each delegate with the entry at
 * the matching index through provideDelegate. The splash delay is a Long built with
 * LongConfigLookup, the rate settings are Integer and the rest are Boolean.
 */
package app.settings;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import app.config.LongConfigLookup;
import app.config.RemoteConfigManager;

/**
 * Static initialisation runs top to bottom: PROPERTIES first, then INSTANCE, then the static
 * block. Every delegate therefore refers to an INSTANCE and a PROPERTIES array that already exist.
 */
public final class AppSettings extends RemoteConfigManager {

    //region Fields

    public static final KProperty<Object>[] PROPERTIES
            = new KProperty[]{
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppSettings.class), "splash_time_to_skip", "getSplash_time_to_skip()J")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppSettings.class), "splash_show_interstitial", "getSplash_show_interstitial()Z")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppSettings.class), "home_show_native_top", "getHome_show_native_top()Z")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppSettings.class), "home_button_magnifier_custom", "getHome_button_magnifier_custom()Z")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppSettings.class), "home_to_magnifier_show_interstitial", "getHome_to_magnifier_show_interstitial()Z")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppSettings.class), "home_to_finishing_show_interstitial", "getHome_to_finishing_show_interstitial()Z")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppSettings.class), "magnifier_to_screen_show_interstitial", "getMagnifier_to_screen_show_interstitial()Z")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppSettings.class), "setting_show_native_top", "getSetting_show_native_top()Z")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppSettings.class), "rate_minimum_launch_times", "getRate_minimum_launch_times()I")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppSettings.class), "rate_minimum_days", "getRate_minimum_days()I")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppSettings.class), "rate_minimum_launch_times_to_show_again", "getRate_minimum_launch_times_to_show_again()I")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppSettings.class), "rate_minimum_days_to_show_again", "getRate_minimum_days_to_show_again()I")),
    };

    //endregion

    public static final AppSettings INSTANCE = new AppSettings();

    //region Splash

    public static final ConfigDelegate<Long> splashTimeToSkip;

    /**
     * Bound to PROPERTIES[1], splash_show_interstitial, whose getter descriptor ends in Z, the JVM
     * code for boolean.
     */
    public static final ConfigDelegate<Boolean> splashShowInterstitial;

    //endregion

    //region Home

    public static final ConfigDelegate<Boolean> homeShowNativeTop;

    /**
     * Bound to PROPERTIES[3] and created with false; every other Boolean setting here is created
     * with true.
     */
    public static final ConfigDelegate<Boolean> homeButtonMagnifierCustom;

    public static final ConfigDelegate<Boolean> homeToMagnifierShowInterstitial;

    public static final ConfigDelegate<Boolean> homeToFinishingShowInterstitial;

    //endregion

    //region Setting

    public static final ConfigDelegate<Boolean> settingShowNativeTop;

    //endregion

    //region Rate

    public static final ConfigDelegate<Integer> rateMinimumLaunchTimes;

    /**
     * Integer settings use getter descriptors ending in I, the JVM code for int. This one is
     * created with 3.
     */
    public static final ConfigDelegate<Integer> rateMinimumDays;

    public static final ConfigDelegate<Integer> rateMinimumLaunchTimesToShowAgain;

    public static final ConfigDelegate<Integer> rateMinimumDaysToShowAgain;

    //endregion

    // Each delegate is bound to its property in declaration order.
    static {
        // The Long setting is built directly rather than through a helper, and 5000L goes both to
        // the delegate and to the LongConfigLookup. Its PROPERTIES[0] getter descriptor ends in J,
        // the JVM code for long.
        splashTimeToSkip = new ConfigDelegate<>(5000L, null, new LongConfigLookup(INSTANCE, 5000L));
        // The index must stay aligned with the splash_time_to_skip entry. Adding a property in the
        // middle of PROPERTIES means shifting every later index in this block.
        splashTimeToSkip.provideDelegate(INSTANCE, PROPERTIES[0]);

        // Each helper call passes INSTANCE, the setting's literal, null, 2 and null in the same
        // positions. Among the Boolean settings only the literal differs.
        splashShowInterstitial = booleanConfig$default(INSTANCE, true, null, 2, null);
        splashShowInterstitial.provideDelegate(INSTANCE, PROPERTIES[1]);

        homeShowNativeTop = booleanConfig$default(INSTANCE, true, null, 2, null);
        homeShowNativeTop.provideDelegate(INSTANCE, PROPERTIES[2]);

        homeButtonMagnifierCustom = booleanConfig$default(INSTANCE, false, null, 2, null);
        homeButtonMagnifierCustom.provideDelegate(INSTANCE, PROPERTIES[3]);

        homeToMagnifierShowInterstitial = booleanConfig$default(INSTANCE, true, null, 2, null);
        homeToMagnifierShowInterstitial.provideDelegate(INSTANCE, PROPERTIES[4]);

        homeToFinishingShowInterstitial = booleanConfig$default(INSTANCE, true, null, 2, null);
        homeToFinishingShowInterstitial.provideDelegate(INSTANCE, PROPERTIES[5]);

        // Index 6, magnifier_to_screen_show_interstitial, is bound with true like its neighbours.
        booleanConfig$default(INSTANCE, true, null, 2, null).provideDelegate(INSTANCE, PROPERTIES[6]);

        settingShowNativeTop = booleanConfig$default(INSTANCE, true, null, 2, null);
        settingShowNativeTop.provideDelegate(INSTANCE, PROPERTIES[7]);

        // The rate settings are created with 5 and 3, and the show-again pair at indices 10 and 11
        // repeats the same two numbers.
        rateMinimumLaunchTimes = intConfig$default(INSTANCE, 5, null, 2, null);
        rateMinimumLaunchTimes.provideDelegate(INSTANCE, PROPERTIES[8]);

        rateMinimumDays = intConfig$default(INSTANCE, 3, null, 2, null);
        rateMinimumDays.provideDelegate(INSTANCE, PROPERTIES[9]);

        rateMinimumLaunchTimesToShowAgain = intConfig$default(INSTANCE, 5, null, 2, null);
        rateMinimumLaunchTimesToShowAgain.provideDelegate(INSTANCE, PROPERTIES[10]);

        rateMinimumDaysToShowAgain = intConfig$default(INSTANCE, 3, null, 2, null);
        rateMinimumDaysToShowAgain.provideDelegate(INSTANCE, PROPERTIES[11]);
    }

    /**
     * Runs while PROPERTIES is already set but every delegate field is still null, because
     * INSTANCE is created before the static block.
     */
    public AppSettings() {
        super(false);
    }
}
