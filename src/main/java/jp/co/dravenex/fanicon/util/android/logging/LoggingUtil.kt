/*
 * Builds a log tag from a class's simple name, falling back to a fixed name when the simple name
 * is blank, as for anonymous classes.
 */
package jp.co.dravenex.fanicon.util.android.logging

import android.os.Build

public object LoggingUtil {
    public fun createTag(clazz: Class<*>): String {
        var tag = clazz.simpleName
            .takeIf { it.isNullOrBlank().not() }
            ?.let {
                // Below Android O, tags are capped at 23 characters, so a 30-character name keeps
                // only its first 23.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    it.substring(0, Integer.min(it.length, 23))
                } else {
                    it
                }
            }
            ?: "AnonymousObject"
        return tag
    }
}
