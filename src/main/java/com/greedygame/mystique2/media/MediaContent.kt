package com.greedygame.mystique2.media

import android.net.Uri
import com.greedygame.commons.AssetInterface

/** Wrapper class to hold information of the type and uri of the content.
 *  Use its companion object Factory to generate the instance of the content
 */
internal class MediaContent private constructor(type: Type, url: String?, assetInterface: AssetInterface?) {
    /** Contains the Uri of the media to be loaded into the view.
     */
    var uri: Uri? = null

    /** Contains the type of the media to be loaded into the view.
     */
    val type: Type

    init {

        // uri stays null when url or assetInterface is null, or when resolve returns null.
        this.uri = url?.let { assetInterface?.getCachedUri(url) }
        this.type = type
    }

    /** [Enum] representing the type of the content */
    internal enum class Type {
        IMAGE, GIF, INVALID
    }

    /** Factory to generate the corresponding [MediaContent] */
    companion object Factory {
        private fun isGif(url: String): Boolean {
            // This is a case-sensitive substring match anywhere in the url. "a.gif?x=1" and
            // "x.gifts.png" count as GIF, but "a.GIF" does not.
            return url.contains(".gif")
        }

        /**
         * Initialize and generate the [MediaContent] of the url provided.
         * @param url The url of the media
         * @param assetInterface Used to resolve the uri of the media
         */
        internal fun create(
            url: String,
            assetInterface: AssetInterface
        ): MediaContent {
            // This never produces INVALID.
            return if (isGif(url)) MediaContent(Type.GIF, url, assetInterface) else MediaContent(Type.IMAGE, url, assetInterface)
        }
    }
}
