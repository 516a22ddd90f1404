/*
 * A bottom sheet offering two choices for a voice post; a tap passes the choice to the callback
 * and then closes the sheet. setCallback must be called before any tap, because the default
 * callback does nothing, and it returns the dialog so the call can be chained.
 */
package jp.co.dravenex.fanicon.core.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import jp.co.dravenex.fanicon.core.R
import jp.co.dravenex.fanicon.core.databinding.IconPostVoiceChooserDialogBinding

class IconPostVoiceChooserDialog : BottomSheetDialogFragment() {
    private var callback: (recordMode: Boolean) -> Unit = {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.icon_post_voice_chooser_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DataBindingUtil.bind<IconPostVoiceChooserDialogBinding>(view)?.let {
            it.iconPostSelectVoice.setOnClickListener {
                // false means the select option was chosen, and true means the record option was
                // chosen.
                callback(false)
                dismiss()
            }
            it.iconPostRecordVoice.setOnClickListener {
                callback(true)
                dismiss()
            }
        }
    }

    fun setCallback(callback: (recordMode: Boolean) -> Unit): IconPostVoiceChooserDialog =
        this.apply { this.callback = callback }
}
