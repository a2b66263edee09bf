// Stand-in for Google Mobile Ads (not served): no ad is ever served, every load answers
// through onAdFailedToLoad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {
    public static void initialize(Context context) {
        Log.i("Ads", "Mobile Ads stand-in initialized");
    }

    /** Logs the unanswered request and gives the error that every load answers with. */
    public static LoadAdError noFill(String adUnitId) {
        Log.i("Ads", "No ad to show for " + adUnitId);
        return new LoadAdError("No fill.");
    }
}
