/*
 * Copies a map into a new HashMap and drops every entry whose value is null.
 */
package jp.co.dravenex.fanicon.core.util.extend

public fun <K, V> Map<K, V?>.filterNotNullValue(): Map<K, V> =
    HashMap<K, V>().apply {
        for ((key, value) in this@filterNotNullValue) {
            if (value != null) put(key, value)
        }
    }
