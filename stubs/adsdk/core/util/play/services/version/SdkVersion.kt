// Stand-in for the ad SDK's core (not served): the Play services version on the device; this machine has none.
package adsdk.core.util.play.services.version

object SdkVersion {
    @JvmField
    val versionCode = 0
}
