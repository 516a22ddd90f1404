/*
 * Shows a full-screen dialog for editing the post text of one of three settings, chosen by the
 * "type" string argument, which also picks the toolbar title and description. The text field is
 * filled from the activity-scoped view model's twitterSettingData. An input filter rejects any
 * edit that would push the weighted count past twitterMaxCount, and a text watcher refreshes the
 * counter, preview and save button after each change. Saving hands the type and text to the view
 * model and dismisses the dialog only when it reports completion.
 */
package jp.co.dravenex.fanicon.core.view.twitter

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import jp.co.dravenex.fanicon.core.databinding.IconTwitterPostEditFragmentBinding
import jp.co.dravenex.fanicon.core.designsystem.R

class IconTwitterPostEditFragment: DialogFragment() {
    companion object {
        const val LIVING_THE_SAME_TIME = "LivingTheSameTime"
        const val WHEN_SCENE_CREATED = "WhenSceneCreated"
        const val START_LIVING = "StartLiving"
    }
    private val viewModel: IconTwitterSettingViewModel by activityViewModels()

    /**
     * Limit in weighted units from calculateTextCount, so it allows 256 single-byte characters or
     * 128 wider ones.
     */
    val twitterMaxCount = 256

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = IconTwitterPostEditFragmentBinding.inflate(LayoutInflater.from(requireContext()))
        val metrics = requireActivity().resources.displayMetrics
        binding.toolbar.navigationIcon?.setTint(requireContext().getColor(R.color.texticons_color_default_onsurface_primary))
        // A missing argument becomes an empty string, which matches no branch below and leaves the
        // layout's default title and description.
        val type = arguments?.getString("type", "") ?: ""

        if (type == "") dismiss()
        when (type) {
            LIVING_THE_SAME_TIME -> {
                binding.toolbar.title = getString(jp.co.dravenex.fanicon.coreres.R.string.iconsettings_livestreamingxcontent)
                binding.description.text = getString(jp.co.dravenex.fanicon.coreres.R.string.iconsettings_livestreamingxcontentdescription)
            }
            WHEN_SCENE_CREATED -> {
                binding.toolbar.title = getString(jp.co.dravenex.fanicon.coreres.R.string.iconsettings_timelinexcontent)
                binding.description.text = getString(jp.co.dravenex.fanicon.coreres.R.string.iconsettings_timelinecontentdescription)
            }
            START_LIVING -> {
                binding.toolbar.title = getString(jp.co.dravenex.fanicon.coreres.R.string.iconsettings_postliveannouncement)
                binding.description.text = getString(jp.co.dravenex.fanicon.coreres.R.string.iconsettings_livestreamingstartcontentdescription)
            }
        }
        binding.toolbar.setNavigationOnClickListener { dismiss() }

        binding.save.setOnClickListener {
            // The dialog stays open until the view model invokes onSaveDone.
            viewModel.updateTwitterSettingDescription(type,
                binding.postEdit.text.toString(),
                onSaveDone = {
                    dismiss()
                })
        }

        // Keeps the weighted character count of the post within twitterMaxCount
        // Runs before an edit is applied: returning "" rejects the input, returning source keeps
        // it. The count is taken from dest without the range being replaced.
        val inputFilter = InputFilter { source, start, end, dest, dstart, dend ->
            val postEditContentText = dest.toString().removeRange(dstart, dend)
            // Example: with 250 units kept and three two-unit characters inserted, 250 + 6 = 256
            // is accepted, while a fourth character would give 258 and the whole insertion is
            // dropped, not trimmed.
            val postEditContentCount = calculateTextCount(postEditContentText)
            val sourceCount = calculateTextCount(source.subSequence(start, end).toString())
            // Styled text, such as a paste, is handled in this branch; otherwise both branches
            // apply the same limit.
            if(source is Spanned) {
                // An exact fit is accepted as plain text.
                if (postEditContentCount + sourceCount == twitterMaxCount) {
                    return@InputFilter source.toString()
                }
                if (postEditContentCount + sourceCount > twitterMaxCount) {
                    return@InputFilter ""
                }
                return@InputFilter source
            } else {
                val overLimit = postEditContentCount + sourceCount > twitterMaxCount
                return@InputFilter if (overLimit) "" else source
            }
        }

        // Assigning a new array replaces any filters set on the field before this point.
        binding.postEdit.filters = arrayOf<InputFilter>(inputFilter)

        binding.postEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s?.let { s.toString() } != null) {
                    // Shows the weighted count, so "aあ" displays as 3/256.
                    binding.textCount.text = "${calculateTextCount(s.toString())}"+ "/" + "${twitterMaxCount}"
                    binding.previewText.text = s.toString()+"\n"+"https://app.example/iconsample.url"
                    // Enabling follows the raw character length, so only empty text disables
                    // saving.
                    binding.save.isEnabled = s.toString().length > 0
                    val accentTintColor = requireContext().getColor(R.color.accent_color_accent_blue_accent_blue)
                    val disabledTintColor = requireContext().getColor(jp.co.dravenex.fanicon.core.R.color.buttonDisableCover)
                    binding.save.setTextColor(if (binding.save.isEnabled) accentTintColor else disabledTintColor)
                }
            }
        })

        // Each emission overwrites the field with the stored text for this type. setText passes
        // through the filter above, so stored text over the limit is dropped and the field is left
        // empty.
        viewModel.twitterSettingData.observe(this) {
            when (type) {
                LIVING_THE_SAME_TIME -> binding.postEdit.setText(it.enableTwitterLivingTheSameTimeDesc)
                WHEN_SCENE_CREATED -> binding.postEdit.setText(it.enableTwitterWhenSceneCreatedDesc)
                START_LIVING -> binding.postEdit.setText(it.enableTwitterStartLivingDesc)
            }
        }

        // Sized to the full display width and height in pixels, taken from the activity's metrics.
        return Dialog(requireActivity(), jp.co.dravenex.fanicon.core.R.style.PopupDialog).apply {
            setContentView(
                binding.root,
                ViewGroup.LayoutParams(
                    metrics.widthPixels,
                    metrics.heightPixels
                )
            )
        }
    }

    // Single-byte UTF-8 characters count as 1, all others as 2
    internal fun calculateTextCount(s: String): Int {
        // Works per UTF-16 char: "aあ" gives 1 + 2 = 3, because "a" encodes to one byte and "あ" to
        // three.
        var count = 0
        for (c in s.toCharArray()) {
            if (c.toString().toByteArray(Charsets.UTF_8).size < 2) count +=1 else count += 2
        }
        return count
    }
}
