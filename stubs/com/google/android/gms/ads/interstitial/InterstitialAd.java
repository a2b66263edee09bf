// Stand-in for Google Mobile Ads (not served): no ad is served unless a test sets one; otherwise
// every load answers through onAdFailedToLoad.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;

public abstract class InterstitialAd {

    /** Test hook: the ad that loads answer with; none unless a test's own call sets it. */
    public static InterstitialAd fill;

    public static void load(Context context, String adUnitId, AdRequest request,
            InterstitialAdLoadCallback callback) {
        // This answers before load returns, unlike the real asynchronous load.
        if (fill != null)
            callback.onAdLoaded(fill);
        else
            callback.onAdFailedToLoad(MobileAds.noFill(adUnitId));
    }

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity);
}
