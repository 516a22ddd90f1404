/*
 * Passes each file recorded by the voice dialog straight to the view as selected voice media.
 */
package jp.co.dravenex.fanicon.core.view.input2

import java.io.File

import jp.co.dravenex.fanicon.core.view.input.VoiceRecordDialog

class VoiceRecordedListener(
    private val view: FaniconInputView
) : VoiceRecordDialog.VoiceRecordDialogListener {
    override fun onFileRecorded(file: File) {
        view.onSelectedVoiceMedia(file)
    }
}
