// Stand-in for the ad SDK's core (not served): where a click came from and what it opened.
package adsdk.core.base.click

enum class ClickSource { UNIT }

enum class ClickAction { UII, EXTERNAL }
