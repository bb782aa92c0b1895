// Stand-in for Google Mobile Ads' InitializationStatus: the status handed to the initialization listener.
// The stand-in has no mediation adapters, so there is nothing to report in it.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
