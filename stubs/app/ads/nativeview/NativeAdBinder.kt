// Stand-in for the ad SDK's native views (not served): binds an ad's media into its native view.
package app.ads.nativeview

interface NativeAdBinder {
    fun bindMediaViews()
}
