// Stand-in for the ads SDK's banner view (see InterstitialAd): the app only names it as a type.
package com.google.android.gms.ads;

public class AdView {
}
