/*
 * Reacts to an ANR by logging it and passing it to the error reporter with the flag true, this
 * handler's tag and the first ad container's unit id.
 */
package app.report.anr

import d.a.adprocess.AdMediationRegistry
import com.greedygame.commons.anr.AnrError
import com.greedygame.commons.anr.listener.AnrListener
import com.greedygame.commons.utils.Logger2
import com.greedygame.commons.utils.Utils
import java.util.NoSuchElementException

internal class AnrHandler(private val submitter: ErrorReporter) : AnrListener {
    override fun onAnr(error: AnrError) {
        Logger2.verboseError("GGCREPO", "Received an ANR", error)
        val tag = Utils.tagOf(this)
        // The registry instance must already exist; a null instance throws here, before anything
        // is reported.
        val registry = AdMediationRegistry.instance!!
        // Unit id of the first registered ad container, empty when there is none
        val unitId: String = try {
            registry.currentAds.keys().nextElement() ?: ""
        } catch (e: NoSuchElementException) {
            ""
        }
        submitter.reportAnr(error, true, tag, unitId)
    }
}
