// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which cannot reach the ad service here.
// Only the members the app calls; a request loads a plain placeholder ad at once and nothing is fetched.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
