/*
 * Reports the host app's version name and code, read from PackageManager through a getter that
 * turns lookup failures into null. Its companion holds the empty string value that this provider
 * and the others return when a field has no data.
 */
package app.report.fields

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import app.report.anr.ReportField
import app.report.anr.ReportField.APP_VERSION_CODE
import app.report.anr.ReportField.APP_VERSION_NAME
import app.report.utils.AppContext
import app.report.values.IntValue
import app.report.values.ReportValue
import app.report.values.StringValue2
import com.greedygame.commons.utils.Logger2

internal class PackageInfoProvider(private val pm: AppContext)
    : ReportFieldProvider(APP_VERSION_NAME, APP_VERSION_CODE) {
    companion object {
        @JvmField
        val unavailable: ReportValue = StringValue2("")
    }

    private val packageInfo: PackageInfo?
        get() {
            val packageManager = pm.context.packageManager
            return try {
                packageManager?.getPackageInfo(pm.context.packageName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                Logger2.verbose("PacWrpr", "Failed to find PackageInfo for current App : ${pm.context.packageName}")
                null
            } catch (e: Throwable) {
                null
            }
        }

    override fun valueFor(reportField: ReportField): ReportValue {
        val info = packageInfo ?: return unavailable

        return when (reportField) {
            APP_VERSION_NAME -> StringValue2(info.versionName)
            APP_VERSION_CODE -> IntValue(info.versionCode)
            else -> unavailable
        }
    }
}
