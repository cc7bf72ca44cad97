// Stand-in for the ad SDK's core (not served): holds the native ad that a view shows.
package adsdk.core.internal.nativead

import com.greedygame.core.models.NativeMediatedAsset

class NativeAdHolder<T : NativeMediatedAsset>(val nativeAd: T)
