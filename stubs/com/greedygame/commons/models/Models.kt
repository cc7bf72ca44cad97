// Stand-in for the ad SDK's commons (not served): asset cache requests and results, palette results.
package com.greedygame.commons.models

import androidx.palette.graphics.Palette
import com.greedygame.network.NetworkRequest

/** URLs to put in the cache, the folder they go to, and how urgent they are. */
class AssetDownloadRequest(val urls: List<String>, val directive: String, val priority: NetworkRequest.Priority)

typealias CacheReqModel = AssetDownloadRequest
typealias AssetRequest = AssetDownloadRequest

enum class CacheStatus { SUCCESS, FAILURE }

class CacheResultModel(val status: CacheStatus, val cached: List<String>, val error: String? = null)

typealias CacheResModel = CacheResultModel

class TextColors {
    var textColor = 0
    var isDarkText = false
    var backgroundColor = 0
}

class PaletteResult(val primaryColor: Int, val textColor: Int, val palette: Palette?, val textColors: TextColors)
