/*
 * An observable that keeps its observers in a Vector, ignores duplicate registrations, and
 * notifies a snapshot of them after releasing the lock.
 */
package com.greedygame.commons.observable

import java.util.Observer
import java.util.Vector

open class VectorObservable<T> : BaseObservable<T>() {
    private val observers = Vector<Observer>()

    @Synchronized
    override fun addObserver(observer: Observer?) {
        if (observer == null) {
            throw NullPointerException()
        } else {
            // The do-while adds the observer only when the scan ends without an equal element, so
            // each observer is held once.
            val iterator = observers.iterator()
            do {
                if (!iterator.hasNext()) {
                    observers.addElement(observer)
                    return
                }
            } while (iterator.next() != observer)
        }
    }

    override fun countObservers(): Int {
        return observers.size
    }

    @Synchronized
    override fun deleteObserver(observer: Observer?) {
        if (observer != null) {
            val snapshot: Array<Observer> = observers.toTypedArray()
            var index = 0

            while (index < snapshot.size) {
                if (snapshot[index] == observer) {
                    observers.removeElementAt(index)
                }
                ++index
            }
        }
    }

    override fun notifyObservers() {
        setChanged()
        notifyObservers(getValue())
    }

    override fun notifyObservers(v: Any?) {
        val snapshot: Array<Observer>

        // The snapshot is copied under the lock and the observers are called after it is released,
        // so update calls never run while holding this object's monitor.
        synchronized(this) {
            if (hasChanged()) {
                snapshot = observers.toTypedArray()
                clearChanged()
            } else {
                return
            }
        }

        // Walks the snapshot from the end, so the most recently added observer is notified first.
        var index: Int = snapshot.size

        while (--index >= 0) {
            snapshot[index].update(this, v)
        }
    }
}
