/*
 * Map lookups in both directions and Gson JSON conversion. Each call creates a new Gson instance
 * with default settings.
 */
package com.evvitec.invoice.business.utilities.lib

import com.google.gson.Gson

class Utils {

    companion object {

        /**
         * Collects every entry whose value equals target, then returns the first key in the map's
         * iteration order. first() throws NoSuchElementException when no value matches.
         */
        fun <K, V> getKey(hashMap: Map<K, V>, target: V): K {
            val hashList = LinkedHashMap<K, V>()
            hashMap.entries.forEach {
                if (target== it.value) {
                    hashList.put(it.key, it.value)
                }
            }

            return hashList.keys.first()
        }

        /**
         * A missing key raises IllegalStateException instead of returning null.
         */
        fun <K, V : Any> getValue(hashMap: Map<K, V>, key: K): V {
            return hashMap[key] ?: throw IllegalStateException("Invalid position")
        }

        fun gsonSerialize(obj: Any): String {
            return Gson().toJson(obj)
        }

        fun <T> gsonDeSerialize(jsonString: String?, typeClass: Class<T>): T {
            return Gson().fromJson(jsonString, typeClass)
        }
    }
}
