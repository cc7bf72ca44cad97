// Stand-in for the ad SDK's core (not served): ad unit settings and load errors.
package com.greedygame.core.adview.modals

import android.os.Parcel
import android.os.Parcelable

/** Why an ad unit could not load. */
enum class AdRequestError { NO_INTERNET, NO_FILL, SDK_NOT_INITIALIZED }

/** AUTO reloads an ad unit when its refresh timer ends; MANUAL tells the app that it may refresh. */
enum class RefreshPolicy { AUTO, MANUAL }

/** One ad unit: its id and how long its last load took. Goes to the engagement window in an Intent. */
class UnitConfig(val unitId: String) : Parcelable {
    val measurements = Measurements()

    class Measurements {
        var loadTime = -1L

        fun recordLoadTime(millis: Long) {
            loadTime = millis
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(unitId)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UnitConfig> {
            override fun createFromParcel(source: Parcel) = UnitConfig(source.readString() ?: "")
            override fun newArray(size: Int) = arrayOfNulls<UnitConfig>(size)
        }
    }
}
