/*
 * Declares a single hook for releasing memory on request.
 */
package com.greedygame.commons.bitmappool

interface MemoryTrimmer {
    fun trimMemory()
}
