/*
 * Turns a bitmap into a PaletteResult whose primary colour is the palette's vibrant swatch, else
 * its dominant colour, else black. Text and background colours are then chosen by that colour's
 * luminance. A null bitmap or any exception during extraction still yields a result, with a null
 * palette and default TextColors.
 */
package com.greedygame.commons.palette

import android.graphics.Bitmap
import android.graphics.Color
import com.greedygame.commons.models.PaletteResult
import com.greedygame.commons.models.TextColors
import com.greedygame.commons.utils.Logger2
import androidx.core.graphics.ColorUtils
import androidx.palette.graphics.Palette

object PaletteExtractor {

    @JvmStatic
    fun extractPalette(bitmap: Bitmap?): PaletteResult? {
        var result: PaletteResult? = null
        var textColor = Color.parseColor("#262625")
        var primarycolor = android.graphics.Color.BLACK
        if (bitmap == null)
            result = PaletteResult(primarycolor, textColor, null, TextColors())
        else {
            try {
                val palette = Palette.from(bitmap).generate()
                val vibrant = palette.vibrantSwatch
                primarycolor = palette.getDominantColor(android.graphics.Color.BLACK)
                vibrant?.let {
                    primarycolor = vibrant.rgb
                }

                val luminance = ColorUtils.calculateLuminance(primarycolor)
                val textColors = TextColors()

                when {
                    // Light primaries get dark text on white and dark ones get white text on
                    // black. For example, white has luminance 1.0 and takes this branch, while
                    // black has 0 and takes the other.
                    luminance >= 0.5 -> {
                        textColors.textColor = Color.parseColor("#262625")
                        textColors.isDarkText = true
                        textColors.backgroundColor = android.graphics.Color.WHITE
                        textColor = Color.parseColor("#262625")
                    }
                    else -> {
                        textColors.isDarkText = false
                        textColors.backgroundColor = android.graphics.Color.BLACK
                        textColors.textColor = android.graphics.Color.WHITE
                        textColor = android.graphics.Color.WHITE
                    }
                }

                result = PaletteResult(primarycolor, textColor, palette, textColors)
            } catch (e: Exception) {
                Logger2.verboseError("xten-paletteGenerator", "Error", e)
                result = PaletteResult(primarycolor, textColor, null, TextColors())
            }
        }
        return result

    }
}
