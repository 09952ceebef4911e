// Stand-in for Google Mobile Ads' AdSize: no ad is fetched for it, so it holds nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {

    /**
     * Width ignored here.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize();
    }
}
