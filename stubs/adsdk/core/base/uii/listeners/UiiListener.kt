// Stand-in for the ad SDK's core (not served): what the engagement window ("UII") tells an ad unit.
package adsdk.core.base.uii.listeners

interface UiiListener {
    fun fireUiiOpen()
    fun fireUiiClose()
    fun onUiiClicked()
}
