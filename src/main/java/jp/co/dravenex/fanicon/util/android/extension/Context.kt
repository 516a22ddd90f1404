package jp.co.dravenex.fanicon.util.android.extension

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration

import androidx.fragment.app.FragmentActivity

@Suppress("unused")
fun Context.getActivity(): FragmentActivity? {
    if (this is FragmentActivity) return this
    // Walk down the chain of wrapped contexts
    var context: Context = this
    while (context is ContextWrapper) {
        context = context.baseContext
        if (context is FragmentActivity) return context
    }
    return null
}

/**
 * Only UI_MODE_NIGHT_YES counts as dark, so both "no" and "undefined" night modes give false.
 */
fun Context.isDarkMode() = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

/**
 * The FragmentActivity this context belongs to, or null when it is not an activity context.
 */
val Context.activity: FragmentActivity?
    @JvmName("activity") get() = getActivity()
