// Stand-in for the Google Mobile Ads SDK, which is not served here: no ad network behind it.
package com.google.android.gms.ads;

public abstract class AdListener {
    /** Called when a shown ad is closed. */
    public void onAdClosed() {
    }
}
