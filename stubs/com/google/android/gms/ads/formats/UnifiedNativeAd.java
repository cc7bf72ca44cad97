// Stand-in for Google Mobile Ads (play-services-ads, not served): UnifiedNativeAd (the app only tests list items
// with instanceof against it).
package com.google.android.gms.ads.formats;

public abstract class UnifiedNativeAd {
}
