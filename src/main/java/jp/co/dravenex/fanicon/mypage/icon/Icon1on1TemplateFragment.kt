/*
 * Builds the 1on1 template settings screen from an XML preference resource, recolors its titles,
 * and makes two entries open management web pages. Category titles get the accent blue and the two
 * template entries get the primary text color. Clicking either entry builds a server URL that
 * differs only in its selectedType value and passes it to the activity's web content handler.
 */
package jp.co.dravenex.fanicon.mypage.icon

import android.os.Bundle

import androidx.fragment.app.FragmentActivity
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat

import jp.co.dravenex.fanicon.core.common.android.web.faniconWebContentHandler
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.extend.isValid
import jp.co.dravenex.fanicon.mypage.R
import jp.co.dravenex.fanicon.mypage.util.extend.titleColor

class Icon1on1TemplateFragment : PreferenceFragmentCompat() {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.mypage_icon_1on1_template_prefernces)

        // Only direct children of the screen are scanned, so a category nested inside another
        // category keeps its default title color.
        preferenceScreen.preferenceCount.let { count ->
            for (i in 0 until count) {
                val preference: Preference = preferenceScreen.getPreference(i)
                if (preference is PreferenceCategory) {
                    val titleColor = requireContext().getColor(
                        jp.co.dravenex.fanicon.core.designsystem.R.color.texticons_color_accent_onsurface_accent_blue
                    )
                    preference.titleColor(titleColor)
                }
            }
        }
        // These keys must match the XML resource; for a key not found there, findPreference
        // returns null and the entry is skipped without error.
        listOf(
            "pref_fanclub_1on1_template",
            "pref_fanclub_1on1_birthday_template"
        ).forEach {
            findPreference<Preference>(it)?.let { preference ->
                val titleColor = requireContext().getColor(
                    jp.co.dravenex.fanicon.core.designsystem.R.color.texticons_color_default_onsurface_primary
                )
                preference.titleColor(titleColor)
            }
        }

        findPreference<Preference>("pref_fanclub_1on1_template")?.setOnPreferenceClickListener {
            // The page opens only when the context passes isValid and is a FragmentActivity.
            // Otherwise the click does nothing, but it is still reported as handled.
            context?.takeIf { it.isValid() }?.let { context ->
                (context as? FragmentActivity)?.let { activity ->
                    val url = "${Const.Server.domain}/management/settings/messageTemplate?selectedType=0"
                    activity.faniconWebContentHandler()?.openWebContent(
                        activity,
                        url
                    )
                }
            }
            true
        }

        // Same flow as the regular template entry, but it sends selectedType=1 instead of 0.
        findPreference<Preference>("pref_fanclub_1on1_birthday_template")?.setOnPreferenceClickListener {
            context?.takeIf { it.isValid() }?.let { context ->
                (context as? FragmentActivity)?.let { activity ->
                    val url = "${Const.Server.domain}/management/settings/messageTemplate?selectedType=1"
                    activity.faniconWebContentHandler()?.openWebContent(
                        activity,
                        url
                    )
                }
            }
            true
        }

    }
}
