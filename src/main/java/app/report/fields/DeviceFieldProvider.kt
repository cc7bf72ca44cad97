/*
 * Supplies device and build details for a report. The fields passed to the base constructor are
 * the ones it answers, and valueFor fills each from Build, the secure settings, constructor
 * arguments or fixed strings. Any other field gets the shared empty value from
 * PackageInfoProvider.
 */
package app.report.fields

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import app.report.anr.ReportField
import app.report.anr.ReportField.AI5
import app.report.anr.ReportField.ANDROID_VERSION
import app.report.anr.ReportField.IS_NON_FATAL
import app.report.anr.ReportField.PHONE_MODEL
import app.report.anr.ReportField.PLATFORM
import app.report.anr.ReportField.SDK_N
import app.report.anr.ReportField.SDK_V
import app.report.anr.ReportField.TAG
import app.report.values.BooleanValue
import app.report.values.ReportValue
import app.report.values.StringValue2
import com.greedygame.commons.utils.Utils

internal class DeviceFieldProvider(private val context: Context?, private val nonFatal: Boolean?, val mTag: String)
    : ReportFieldProvider(PHONE_MODEL, ANDROID_VERSION, AI5, SDK_N, SDK_V, IS_NON_FATAL, TAG, PLATFORM) {

    override fun valueFor(reportField: ReportField): ReportValue {
        return when (reportField) {
            // A non-empty id is passed through Utils.hash and an empty one is sent as is, so an
            // unset id never reaches the hash.
            AI5 -> StringValue2((if (androidId().isNotEmpty()) Utils.hash(androidId()) else androidId())!!)
            PHONE_MODEL -> StringValue2(Build.MODEL)
            ANDROID_VERSION -> StringValue2(Build.VERSION.RELEASE)
            SDK_N -> StringValue2("3016")
            SDK_V -> StringValue2("0.0.83")
            PLATFORM -> StringValue2("android")
            // nonFatal must be non-null whenever IS_NON_FATAL is requested.
            IS_NON_FATAL -> BooleanValue(nonFatal!!)
            TAG -> StringValue2(mTag)
            else -> PackageInfoProvider.unavailable
        }
    }

    @SuppressLint("HardwareIds")
    private fun androidId(): String = Settings.Secure.getString(context!!.contentResolver, Settings.Secure.ANDROID_ID)
}
