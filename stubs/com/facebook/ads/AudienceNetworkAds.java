// Stand-in for Facebook Audience Network's AudienceNetworkAds: SDK initialization. It contacts nothing;
// initialize() marks the SDK initialized and reports success to the listener on the main looper.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class AudienceNetworkAds {
    private static boolean initialized;

    private AudienceNetworkAds() {
    }

    public static boolean isInitialized(Context context) {
        return initialized;
    }

    public static InitSettingsBuilder buildInitSettings(Context context) {
        return new InitSettingsBuilder();
    }

    /** Told the outcome of initialize(). */
    public interface InitListener {
        void onInitialized(InitResult result);
    }

    /** The outcome of initialize(). */
    public interface InitResult {
        String getMessage();
    }

    public static final class InitSettingsBuilder {
        private InitListener initListener;

        public InitSettingsBuilder withInitListener(InitListener listener) {
            this.initListener = listener;
            return this;
        }

        public void initialize() {
            initialized = true;
            if (initListener == null) {
                return;
            }
            final InitListener listener = initListener;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onInitialized(new InitResult() {
                        @Override
                        public String getMessage() {
                            return "Audience Network initialized";
                        }
                    });
                }
            });
        }
    }
}
