// Stand-in for the ad SDK's commons (not served): an Observable that holds one value.
package com.greedygame.commons.observable

import java.util.Observable

abstract class BaseObservable<T> : Observable() {
    @Volatile
    private var value: T? = null

    @Suppress("UNCHECKED_CAST")
    fun get(): T = value as T

    fun set(value: T) {
        this.value = value
    }

    fun getValue(): T = get()
}
