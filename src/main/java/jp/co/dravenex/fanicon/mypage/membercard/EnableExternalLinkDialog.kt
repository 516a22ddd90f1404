/*
 * Shows a bottom sheet that asks the user to agree to share their member card externally for one
 * fan club. `start` puts the fan club id and name into the arguments, and `onViewCreated` reads
 * them back to fill the text and wire the buttons. Agreeing sends the request in a coroutine whose
 * job is kept in `agreementJob`, and `onDestroyView` cancels that job.
 */
package jp.co.dravenex.fanicon.mypage.membercard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import jp.co.dravenex.fanicon.core.util.extend.showToast
import jp.co.dravenex.fanicon.mypage.R
import jp.co.dravenex.fanicon.mypage.api.dao.UserDao
import jp.co.dravenex.fanicon.mypage.databinding.EnableExternalLinkDialogBinding
import jp.co.dravenex.fanicon.mypage.util.EnableExternalLinkIndexedEvent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

class EnableExternalLinkDialog : BottomSheetDialogFragment() {
    /**
     * Inflated in `onCreateView`, which runs before `onViewCreated` reads it.
     */
    private lateinit var binding: EnableExternalLinkDialogBinding

    /**
     * Holds the pending agreement request so that `onDestroyView` can cancel it.
     */
    private var agreementJob: Job? = null

    internal val userDao: UserDao by lazy { UserDao() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.IconSceneListActionDialogTheme)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // `getInt` always yields an Int, so this return is taken only when no arguments bundle is
        // set; `start` always sets both keys.
        val fanclubId = arguments?.getInt("fanclubId") ?: return
        val fanclubName = arguments?.getString("fanclubName") ?: return

        binding.shareText.text = getString(
            jp.co.dravenex.fanicon.coreres.R.string.membershipcard_comfirmsharedescription,
            fanclubName
        )

        binding.agreementSharing.setOnClickListener {
            // The coroutine runs on the Default dispatcher in its own scope, not the fragment's
            // lifecycle scope, so only the manual cancel in `onDestroyView` stops it.
            agreementJob = CoroutineScope(Dispatchers.Default).launch {
                val value = userDao.fetchEnableExternalLinkIndexed(fanclubId, true)
                // If the view was destroyed during the request, this throws and ends the coroutine
                // before it uses the context or calls `dismiss`.
                ensureActive()
                // A null result is treated as a failed request, so a network error toast is shown
                // and the sheet closes.
                if(value == null) {
                    showToast(
                        requireContext(),
                        jp.co.dravenex.fanicon.coreres.R.string.common_networkerror,
                        false
                    )
                    dismiss()
                    return@launch
                }
                // Only a result of 1 sends the event and closes the sheet; any other non-null
                // value leaves the sheet open with no message.
                if (value == 1) {
                    EnableExternalLinkIndexedEvent.send()
                    dismiss()
                }
            }
        }

        binding.cancelButton.setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroyView() {
        agreementJob?.cancel()
        agreementJob = null
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = EnableExternalLinkDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    companion object {
        /**
         * Builds a new dialog with the two argument keys that `onViewCreated` reads, and shows it
         * under the tag "enable_external_link".
         */
        fun start(
            fm: FragmentManager,
            fanclubId:Int,
            fanclubName: String
        ) {
            EnableExternalLinkDialog()
                .apply {
                    arguments = Bundle().apply {
                        putInt("fanclubId", fanclubId)
                        putString("fanclubName", fanclubName)
                    }

                }
                .show(fm, "enable_external_link")
        }
    }

}
