// Stand-in for Facebook Audience Network's AdSettings: SDK-wide test settings (debug logging, test
// devices). It contacts nothing; it keeps what the app sets.
package com.facebook.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class AdSettings {
    private static final List<String> testDevices = new ArrayList<>();
    private static boolean sdkDebuggerOn;

    private AdSettings() {
    }

    public static void turnOnSDKDebugger(Context context) {
        sdkDebuggerOn = true;
    }

    public static void addTestDevice(String deviceHash) {
        testDevices.add(deviceHash);
    }
}
