package app.report.fields

import app.report.anr.ReportField
import app.report.values.ReportValue

/**
 * Abstract [ReportFieldProvider] should be implemented by all the field providers to provide
 * various properties that are used by the error reporting functions
 *
 * @param reportFields Provide all the field that the particular implementation will be providing
 */
abstract class ReportFieldProvider(vararg reportFields: ReportField) {
    /**
     * Fixed at construction, in the order given to the constructor.
     */
    val fields: List<ReportField> = reportFields.toList()

    abstract fun valueFor(reportField: ReportField): ReportValue
}
