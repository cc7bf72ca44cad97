// Stand-in for Google Mobile Ads (play-services-ads, not served): UnifiedNativeAd (the app only tests list items
// with instanceof against it, including paged Firestore snapshots).
package com.google.android.gms.ads.formats;

public interface UnifiedNativeAd {
}
