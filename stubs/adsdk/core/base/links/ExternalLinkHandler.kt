// Stand-in for the ad SDK's core (not served): opens an ad's link outside the app.
package adsdk.core.base.links

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.greedygame.commons.utils.Logger2

object ExternalLinkHandler {
    @JvmStatic
    fun open(context: Context, url: String) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            Logger2.verbose("ExtLink", "No app opens $url")
        }
    }
}
