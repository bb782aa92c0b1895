// Stand-in for Google Mobile Ads' LoadAdError: why an ad request failed (code and message).
package com.google.android.gms.ads;

/**
 * No getCode or getMessage here, unlike the real class.
 */
public final class LoadAdError {
    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "LoadAdError(code=" + code + ", message=" + message + ")";
    }
}
