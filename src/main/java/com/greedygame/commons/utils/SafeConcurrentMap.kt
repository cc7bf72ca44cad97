/*
 * A ConcurrentHashMap subclass that treats null keys and values as absent instead of passing them
 * to the base map, which rejects them.
 */
package com.greedygame.commons.utils

import java.util.concurrent.ConcurrentHashMap

class SafeConcurrentMap<K, V>: ConcurrentHashMap<K, V>() {

    /**
     * The check and the read are separate steps, so a concurrent remove between them still falls
     * back to defaultValue through the elvis.
     */
    fun valueOrDefault(key: K, defaultValue: V): V {
        return if(containsKey(key)){
            super.get(key) ?: defaultValue
        }else{
            defaultValue
        }
    }

    override fun containsKey(key: K): Boolean {
        return key != null && super.containsKey(key)
    }

    override fun put(key: K, value: V): V? {
        // A null key or value is dropped, and the call returns null just as when no previous value
        // existed.
        if(key == null || value == null){
            return null
        }
        return super.put(key, value)
    }


}
