// Stand-in for the Google Mobile Ads SDK's type (its API is not served): AppConfig only holds references of it.
package com.google.android.gms.ads.interstitial;

/**
 * Empty here, whereas the SDK's InterstitialAd declares load and show methods.
 */
public abstract class InterstitialAd {
}
