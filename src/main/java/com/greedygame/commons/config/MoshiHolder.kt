/*
 * Builds a Moshi instance from whatever adapter factories and adapter objects the caller passes.
 */
package com.greedygame.commons.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

class MoshiHolder {

    companion object MoshiFactory {

        fun create(vararg any: Any): Moshi {
            val builder = Moshi.Builder()
            // The smart cast sends factories to the factory overload of add, and any other object
            // goes to the general add overload.
            any.forEach { if (it is JsonAdapter.Factory) builder.add(it) else builder.add(it) }

            return builder.build()
        }
    }
}
