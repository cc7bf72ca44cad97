/*
 * Answers the session, game and advertising id fields, preferring the ids passed in and falling
 * back to the named private SharedPreferences file when they are empty.
 */
package app.report.fields

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import app.report.anr.ReportField
import app.report.anr.ReportField.ADVID
import app.report.anr.ReportField.GAME_ID
import app.report.anr.ReportField.SESSION_ID
import app.report.values.ReportValue
import app.report.values.StringValue2

internal class PrefsFieldProvider(context: Context,
                                  prefName: String,
                                  internal val sessionId: String,
                                  internal val gameId: String)
    : ReportFieldProvider(SESSION_ID, GAME_ID, ADVID) {
    private val prefs: SharedPreferences = context.getSharedPreferences(prefName, Context.MODE_PRIVATE)
    override fun valueFor(reportField: ReportField): ReportValue {
        return when (reportField) {
            GAME_ID -> {
                // For example, a gameId of "" with a stored app_id of "abc" gives "abc"; if the
                // stored value is also missing or empty, the shared empty value is returned.
                val id = if (gameId.isEmpty()) prefs.getString("app_id", null) else gameId
                if (TextUtils.isEmpty(id)) PackageInfoProvider.unavailable else StringValue2(id ?: "")
            }
            SESSION_ID -> {
                val id = if (sessionId.isEmpty()) prefs.getString("session_id", null) else sessionId
                if (TextUtils.isEmpty(id)) PackageInfoProvider.unavailable else StringValue2(id ?: "")
            }
            // The advid has no constructor override and is read straight from prefs; a missing key
            // yields an empty string.
            ADVID -> StringValue2(prefs.getString("advid", "") ?: "")
            else -> PackageInfoProvider.unavailable
        }
    }

}
