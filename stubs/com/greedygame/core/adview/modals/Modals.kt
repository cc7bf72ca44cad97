// Stand-in for the ad SDK's core (not served): ad unit settings and load errors.
package com.greedygame.core.adview.modals

/** Why an ad unit could not load. */
enum class AdRequestError { NO_INTERNET, NO_FILL, SDK_NOT_INITIALIZED }

/** AUTO reloads an ad unit when its refresh timer ends; MANUAL tells the app that it may refresh. */
enum class RefreshPolicy { AUTO, MANUAL }
