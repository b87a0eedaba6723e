// Stand-in for the ads SDK's banner size (see InterstitialAd): it serves no banner and holds no size.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize();
    }
}
