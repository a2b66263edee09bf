// Stand-in for Google Mobile Ads (not served): no ad is ever served, every load answers
// through onAdFailedToLoad.
// The banner is an empty frame, no taller than its content: a load shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        MobileAds.noFill("banner");
    }
}
