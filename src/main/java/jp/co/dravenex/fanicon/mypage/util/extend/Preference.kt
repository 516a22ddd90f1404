/*
 * Recolors the preferences on a fragment's screen. The public entry turns color resources into
 * color ints, can set a colored divider, then walks the screen's direct children. Each
 * PreferenceCategory gets its title in the group color and is walked the same way, while every
 * other preference, including a non-category group, is colored as a single item and its children
 * are not visited. Text is colored by wrapping it in a SpannableString with a ForegroundColorSpan
 * over its full length and assigning it back.
 */
package jp.co.dravenex.fanicon.mypage.util.extend

import android.graphics.drawable.ColorDrawable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceGroup

import jp.co.dravenex.fanicon.core.R
import jp.co.dravenex.fanicon.core.util.extend.tintColor

fun PreferenceFragmentCompat.setPreferencesColors(
    @ColorRes groupColorRes: Int,
    @ColorRes mainColorRes: Int,
    @ColorRes subColorRes: Int,
    groupDividerColorRes: Int,
    showGroupDivider: Boolean = true
) {
    val groupColor = requireContext().getColor(groupColorRes)
    val mainColor = requireContext().getColor(mainColorRes)
    val subColor = requireContext().getColor(subColorRes)
    val dividerColor = requireContext().getColor(groupDividerColorRes)

    // When showGroupDivider is false, the fragment's existing divider and height are left
    // untouched.
    if (showGroupDivider) {
        setDivider(ColorDrawable(dividerColor))
        setDividerHeight(resources.getDimensionPixelSize(R.dimen.border_thin))
    }

    for (i in 0 until preferenceScreen.preferenceCount) {
        val pref = preferenceScreen.getPreference(i)
        if (pref is PreferenceCategory) {
            pref.setPreferencesColors(groupColor, mainColor, subColor)
        } else {
            setColors(pref, mainColor, subColor)
        }
    }
}

/**
 * Recurses for nested categories, so colors reach categories at any depth, as long as every level
 * between is a PreferenceCategory.
 */
private fun PreferenceGroup.setPreferencesColors(
    groupColor: Int,
    mainColor: Int,
    subColor: Int
) {
    titleColor(groupColor)
    for (i in 0 until preferenceCount) {
        val pref = getPreference(i)
        if (pref is PreferenceCategory) {
            pref.setPreferencesColors(groupColor, mainColor, subColor)
        } else {
            setColors(pref, mainColor, subColor)
        }
    }
}

private fun setColors(
    pref: Preference,
    mainColor: Int,
    subColor: Int
) {
    pref.titleColor(mainColor)
    // A preference without an icon is skipped here, but its title and summary are still colored.
    pref.icon?.tintColor(subColor)
    pref.summaryColor(subColor)
}

fun Preference.titleColor(@ColorInt color: Int) {
    // A preference with no title keeps its default color.
    if (title == null) return
    val spannableString = SpannableString(title)
    // The span covers the whole title, for example 0 to 13 for "Notifications", so the entire text
    // takes the color.
    spannableString.setSpan(ForegroundColorSpan(color), 0, title?.length ?: 0, 0)
    // セットするだけだと値が変わらないと反映されないので一度nullをセットする
    title = null
    title = spannableString
}

fun Preference.summaryColor(@ColorInt color: Int) {
    // A null or empty summary is skipped, so no span is added to blank text.
    if (summary.isNullOrEmpty()) return
    val spannableString = SpannableString(summary)
    spannableString.setSpan(ForegroundColorSpan(color), 0, summary?.length ?: 0, 0)
    // セットするだけだと値が変わらないと反映されないので一度nullをセットする
    summary = null
    summary = spannableString
}
