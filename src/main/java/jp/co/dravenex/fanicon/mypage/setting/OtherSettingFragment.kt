/*
 * Builds the other-settings preference screen from an XML resource, recolors its category headers
 * and the account-deletion entry, and attaches a confirmation dialog to that entry. On confirm, a
 * coroutine in the fragment's lifecycle scope fetches the current app info and opens its
 * unsubscribe FAQ URL through the web content handler. No account data is changed here; the flow
 * only leads to that page.
 */
package jp.co.dravenex.fanicon.mypage.setting

import android.app.AlertDialog
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.common.android.web.FaniconWebContentHandler
import jp.co.dravenex.fanicon.core.data.api.AppInfoRepository
import jp.co.dravenex.fanicon.mypage.R
import jp.co.dravenex.fanicon.mypage.util.extend.titleColor
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OtherSettingFragment : Hilt_OtherSettingFragment() {

    /**
     * Set by Hilt field injection before the preference callbacks run; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var appInfoRepository: AppInfoRepository

    @Inject
    lateinit var faniconWebContentHandler: FaniconWebContentHandler

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.mypage_other_setting_preferences)

        // カテゴリーのタイトル色を変更
        for (i in 0 until preferenceScreen.preferenceCount) {
            // Only direct children of the screen are checked, so categories nested inside other
            // groups keep their default title color.
            val preference = preferenceScreen.getPreference(i)
            if (preference is PreferenceCategory) {
                preference.titleColor(
                    requireContext().getColor(jp.co.dravenex.fanicon.core.designsystem.R.color.texticons_color_accent_onsurface_accent_blue)
                )
            }
        }

        // カテゴリー内のタイトル色を変更
        val preferenceKeyList = listOf<String>(
            "pref_account_delete",
        )

        // A key missing from the XML yields null, and the safe call skips it without error.
        for (preferenceKey in preferenceKeyList) {
            findPreference<Preference>(preferenceKey)?.apply {
                titleColor(
                    requireContext().getColor(jp.co.dravenex.fanicon.core.designsystem.R.color.texticons_color_default_onsurface_primary)
                )
            }
        }

        // アカウントの削除を押した時の処理
        findPreference<Preference>("pref_account_delete")?.setOnPreferenceClickListener {
            // アカウント削除の確認ダイアログを表示する
            AlertDialog.Builder(context)
                .setMessage(jp.co.dravenex.fanicon.coreres.R.string.fansettings_alertmessageunsubscribe)
                .setPositiveButton(jp.co.dravenex.fanicon.coreres.R.string.fansettings_alertactionunsubscribe) { _, _ ->
                    lifecycleScope.launch {
                        // A null app info, a null URL or an empty URL all end silently, after the
                        // dialog has already closed.
                        appInfoRepository.getCurrentAppInfo()?.unsubscribeFaqUrl?.let {
                            if (it.isNotEmpty()) {
                                // requireActivity() throws if the fragment detaches while the
                                // repository call is suspended.
                                faniconWebContentHandler.openWebContent(
                                    activity = requireActivity(),
                                    url = it
                                )
                            }
                        }
                    }
                }
                .setNegativeButton(jp.co.dravenex.fanicon.coreres.R.string.common_cancel, null)
                .setCancelable(false)
                .show()

            // Returning true marks the click as handled.
            true
        }
    }
}
