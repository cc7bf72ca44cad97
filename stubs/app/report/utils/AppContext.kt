// Stand-in for the ad SDK's crash reporting (not served): the app's context for the package field provider.
package app.report.utils

import android.content.Context

class AppContext(val context: Context)
