/*
 * Looks up a map in both directions. getKey returns the first key, in the map's iteration order,
 * whose value equals target, and throws NoSuchElementException when none matches. getValue throws
 * IllegalStateException when the key is absent or maps to null.
 */
package com.evvitec.invoice.business.utilities

class Utils {
    companion object {
        fun <K, V> getKey(hashMap: Map<K, V>, target: V): K? {
            val matchingEntries = LinkedHashMap<K, V>()
            for ((k, v) in hashMap) {
                if (target == v) {
                    matchingEntries[k] = v
                }
            }
            return matchingEntries.keys.first()
        }

        fun <K, V> getValue(hashMap: Map<K, V>, key: K): V {
            return hashMap[key] ?: throw IllegalStateException("Invalid position")
        }
    }
}
