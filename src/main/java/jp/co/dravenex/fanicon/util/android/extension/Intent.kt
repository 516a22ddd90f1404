/*
 * Reads a Parcelable extra by name and class on every API level, returning null when the extra is
 * absent.
 */
package jp.co.dravenex.fanicon.util.android.extension

import android.content.Intent
import android.os.Build
import android.os.Parcelable

/**
 * API 33以降は型指定のgetParcelableExtraを、それ以前は従来のAPIを使ってParcelableを取り出します。
 */
fun <T : Parcelable> Intent.extractParcelableExtra(name: String, clazz: Class<T>): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableExtra(name, clazz)
    } else {
        // On older versions, clazz.cast throws ClassCastException if the stored value is of
        // another type.
        @Suppress("DEPRECATION")
        getParcelableExtra<Parcelable>(name)?.let { clazz.cast(it) }
    }
