/*
 * Shows one of four settings screens inside a full-screen popup dialog. newInstance puts a type
 * code and a title string resource id into the fragment arguments, and onCreateDialog reads them
 * back. onCreateDialog then inflates the toolbar layout, tints its back icon and sizes the dialog
 * to the display in pixels. Last, it places the chosen child fragment in the layout's container
 * through the child fragment manager.
 */
package jp.co.dravenex.fanicon.mypage.util

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import jp.co.dravenex.fanicon.core.designsystem.R
import jp.co.dravenex.fanicon.mypage.databinding.MypageSubSettingFragmentBinding
import jp.co.dravenex.fanicon.mypage.icon.Icon1on1TemplateFragment
import jp.co.dravenex.fanicon.mypage.setting.AccountCommonSettingsFragment
import jp.co.dravenex.fanicon.mypage.setting.NotificationSettingsFragment
import jp.co.dravenex.fanicon.mypage.setting.OtherSettingFragment

class SubSettingPageFragment : DialogFragment() {
    /**
     * Holds a SubSettingType value read from the arguments; the default 0 matches no entry.
     */
    private var fragmentType: Int = 0
    private var titleStringId = 0

    /**
     * These ints are what the Bundle stores and what onCreateDialog matches, so they must stay
     * distinct.
     */
    enum class SubSettingType(val value: Int) {
        ICON_1_ON_1_TEMPLATE(1),
        ACCOUNT_COMMON_SETTINGS(2),
        NOTIFICATION_SETTINGS(3),
        OTHER_SETTINGS(4),
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = MypageSubSettingFragmentBinding.inflate(LayoutInflater.from(requireContext()))

        // mutate() keeps the tint off other users of the same drawable; nothing happens if there
        // is no navigation icon.
        binding.toolbar.navigationIcon?.mutate()?.colorFilter =
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                requireContext().getColor(R.color.texticons_color_default_onsurface_primary),
                BlendModeCompat.SRC_IN
            )

        val fragment = this
        binding.toolbar.setNavigationOnClickListener { fragment.dismiss() }

        // requireArguments throws if no arguments were set; a missing key reads as 0.
        this.titleStringId = requireArguments().getInt("title_string_id_arg")
        this.fragmentType = requireArguments().getInt("fragment_type")

        binding.toolbar.setTitle(titleStringId)

        // These pixel sizes become the content layout params, so the popup fills the display.
        val metrics = requireActivity().resources.displayMetrics
        val width = metrics.widthPixels
        val height = metrics.heightPixels

        val popupDialog = Dialog(requireActivity(), jp.co.dravenex.fanicon.core.R.style.PopupDialog)

        // A tap on the root view closes the Dialog itself.
        binding.root.setOnClickListener {
            popupDialog.dismiss()
        }

        popupDialog.setContentView(binding.root, ViewGroup.LayoutParams(width, height))

        // An unknown code, including 0 from a missing argument, falls back to
        // AccountCommonSettingsFragment; code 4 gives OtherSettingFragment.
        val childFragment: Fragment = when (fragmentType) {
            SubSettingType.ICON_1_ON_1_TEMPLATE.value -> {
                Icon1on1TemplateFragment()
            }

            SubSettingType.NOTIFICATION_SETTINGS.value -> {
                NotificationSettingsFragment()
            }

            SubSettingType.ACCOUNT_COMMON_SETTINGS.value -> {
                AccountCommonSettingsFragment()
            }

            SubSettingType.OTHER_SETTINGS.value ->{
                OtherSettingFragment()
            }
            else -> AccountCommonSettingsFragment()
        }
        // Replaces whatever the container holds and records the change on the child back stack
        // under no name.
        childFragmentManager.beginTransaction()
            .replace(jp.co.dravenex.fanicon.mypage.R.id.fragment_container, childFragment)
            .addToBackStack(null)
            .commit()

        return popupDialog
    }

    companion object {
        /**
         * Stores the enum's int value, not the enum itself; for example, NOTIFICATION_SETTINGS
         * stores 3 under "fragment_type".
         */
        fun newInstance(fragmentType: SubSettingType, titleStringId: Int): SubSettingPageFragment {
            val args = Bundle().apply {
                putInt("fragment_type", fragmentType.value)
                putInt("title_string_id_arg", titleStringId)
            }
            val fragment = SubSettingPageFragment()
            fragment.arguments = args

            return fragment
        }
    }
}
