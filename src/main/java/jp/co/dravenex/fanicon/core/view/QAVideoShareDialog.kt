/*
 * Bottom sheet for sharing a Q&A video. start puts the question id, share text and download URL
 * into the arguments, and shows the fragment only when a FragmentManager is passed. onCreateDialog
 * makes the sheet open fully expanded, and onCreateView inflates the binding. onViewCreated reads
 * the arguments, appends a share link built from the question id to the text, and wires two
 * buttons. The download button dispatches a save-video action to the common store, while the share
 * button hands the combined text to the system share chooser.
 */
package jp.co.dravenex.fanicon.core.view

import android.app.Dialog
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.R
import jp.co.dravenex.fanicon.core.databinding.QaVideoShareDialogBinding
import jp.co.dravenex.fanicon.core.redux.SaveMediaActionCreator
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.extend.logd

class QAVideoShareDialog : BottomSheetDialogFragment() {

    companion object {
        fun start(
            fm: FragmentManager?,
            questionId: Int,
            shareContent: String,
            downloadURL: String
        ) {
            if (null == fm) return

            val dialog = QAVideoShareDialog()
            dialog.arguments = Bundle().apply {
                putInt("questionId", questionId)
                putString("shareContent", shareContent)
                putString("downloadURL", downloadURL)
            }
            dialog.show(fm, "qa_video_share_dialog")
        }
    }

    private lateinit var binding: QaVideoShareDialogBinding
    private var questionId: Int? = null
    private lateinit var shareContent: String
    private lateinit var downloadURL: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FaniconBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        logd("MemberCardDialog onCreateDialog")
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The show listener runs once the sheet container exists; a peek height equal to the
        // screen height plus the expanded state makes the sheet open at full height instead of
        // partway.
        dialog.setOnShowListener {
            val view = (it as BottomSheetDialog).findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            BottomSheetBehavior.from(view!!).run {
                peekHeight = Resources.getSystem().displayMetrics.heightPixels
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // run returns Unit, so this return fires only when arguments is null; if the key is
        // missing, questionId takes getInt's default of 0.
        arguments?.run { questionId = getInt("questionId") } ?: return
        arguments?.getString("shareContent")?.also { shareContent = it } ?: return
        arguments?.getString("downloadURL")?.also { downloadURL = it } ?: return

        val qaLiveUrl = Const.Url.qaLiveShare
        // For question id 42 this gives the base share URL followed by "/42/share".
        val resultShareUrl = "${qaLiveUrl}/${questionId}/share"
        // The field is overwritten, so the bound text and the share intent both carry the original
        // text, a line break and the link.
        shareContent = "${shareContent}\n${resultShareUrl}"

        binding.heroImage = "https://cdn.example/app/dialog/qa_archive_share.png"
        binding.shareContent = shareContent
        binding.btnDownload.setOnClickListener {
            // The URL read from the arguments is passed unchanged into the save-video action.
            App.commonStore.dispatch(SaveMediaActionCreator.createSaveVideoAction(downloadURL))
        }
        binding.btnShare.setOnClickListener {
            // The chooser is started on the Context receiver, so nothing happens while the
            // fragment has no context.
            context?.run {
                val sendIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    // The qualified this reaches the fragment's field, because inside apply the
                    // receiver is the Intent.
                    putExtra(Intent.EXTRA_TEXT, this@QAVideoShareDialog.shareContent)
                    type = "text/plain"
                }
                startActivity(Intent.createChooser(sendIntent, null))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = QaVideoShareDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

}
