// Stand-in for the ad SDK's crash reporting (not served): builds a report of an ANR or an exception from the
// field providers (device, package, SDK prefs) and POSTs it as JSON to the ad server (<server>/v1/crash).
package app.report.anr

import android.content.Context
import android.util.Log
import app.report.fields.DeviceFieldProvider
import app.report.fields.PackageInfoProvider
import app.report.fields.PrefsFieldProvider
import app.report.utils.AppContext
import com.greedygame.commons.anr.AnrError
import com.greedygame.commons.utils.Logger2
import com.greedygame.core.AppConfig
import com.greedygame.core.api.requests.base.BaseRequest

enum class ReportField {
    PHONE_MODEL, ANDROID_VERSION, AI5, SDK_N, SDK_V, IS_NON_FATAL, TAG, PLATFORM,
    APP_VERSION_NAME, APP_VERSION_CODE, SESSION_ID, GAME_ID, ADVID,
}

class ErrorReporter(private val context: Context, private val serverUrl: String) {

    fun reportAnr(error: AnrError, nonFatal: Boolean, tag: String, unitId: String) = report(error, nonFatal, tag, unitId)

    fun reportException(throwable: Throwable, nonFatal: Boolean, tag: String, id: String?) = report(throwable, nonFatal, tag, id ?: "")

    private fun report(error: Throwable, nonFatal: Boolean, tag: String, unitId: String) {
        val report = linkedMapOf<String, Any?>()
        listOf(DeviceFieldProvider(context, nonFatal, tag), PackageInfoProvider(AppContext(context)),
            PrefsFieldProvider(context, AppConfig.PREFS_NAME, "", "")).forEach { provider ->
            provider.fields.forEach { report[it.name.lowercase()] = provider.valueFor(it).value }
        }
        report["unit_id"] = unitId
        report["stack_trace"] = Log.getStackTraceString(error)
        val json = BaseRequest.moshi.adapter(Map::class.java).toJson(report)
        BaseRequest.IO.execute {
            try {
                BaseRequest.post("$serverUrl/v1/crash", json)
            } catch (e: Exception) {
                Logger2.verbose("GGCREPO", "Could not send the report")
            }
        }
    }
}
