// Stand-in for the ad SDK's crash reporting (not served): the values of report fields.
package app.report.values

abstract class ReportValue(val value: Any?)

class StringValue2(value: String?) : ReportValue(value)

class BooleanValue(value: Boolean) : ReportValue(value)

class IntValue(value: Int) : ReportValue(value)
