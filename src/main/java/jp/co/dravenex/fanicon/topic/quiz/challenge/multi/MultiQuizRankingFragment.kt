/*
 * Shows the multi-quiz ranking screen, either as a result screen for a finished run or as a plain
 * ranking view, and can share the result card as an image. If a finished-run entity is in the
 * arguments, its counts and ranking are bound straight into the layout. Without one, the presenter
 * fetches the ranking for the current fanclub and calls back bindRankingData. onDestroyView
 * disposes the presenter, which cancels any fetch still in flight. Sharing runs only from the
 * permission callback.
 */
package jp.co.dravenex.fanicon.topic.quiz.challenge.multi

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.extend.isPackageExist
import jp.co.dravenex.fanicon.core.util.extend.isValid
import jp.co.dravenex.fanicon.core.util.extend.saveForShare
import jp.co.dravenex.fanicon.core.util.extend.showToast
import jp.co.dravenex.fanicon.topic.R
import jp.co.dravenex.fanicon.topic.databinding.MultiQuizRankingFragmentBinding
import jp.co.dravenex.fanicon.topic.entity.MultiQuizFinishedEntity
import jp.co.dravenex.fanicon.topic.entity.MultiQuizRankingEntity
import jp.co.dravenex.fanicon.topic.util.event.StartMultiQuizEvent

class MultiQuizRankingFragment : Fragment(), MultiQuizRankingViper.View {
    private val presenter = MultiQuizRankingPresenter(this)

    private lateinit var binding: MultiQuizRankingFragmentBinding

    companion object {
        /**
         * Packs the mode flag and, when given, the finished-run entity into the arguments; with
         * result omitted the screen falls back to fetching the ranking.
         */
        fun instance(isResult: Boolean, result: MultiQuizFinishedEntity? = null): MultiQuizRankingFragment {
            return MultiQuizRankingFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("isResult", isResult)
                    result?.let { putParcelable("result", it) }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.multi_quiz_ranking_fragment, container, false)
        binding.isResult = arguments?.getBoolean("isResult", false) ?: false
        val fanclub = App.commonStore.currentState?.session?.fanclub
        binding.fanclub = fanclub
        binding.closeButton.setOnClickListener { requireActivity().finish() }
        // Start and retry both send the same start event.
        binding.multiQuizActionStart.setOnClickListener { StartMultiQuizEvent.send() }
        binding.multiQuizActionRetry.setOnClickListener { StartMultiQuizEvent.send() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val result = arguments?.getParcelable<MultiQuizFinishedEntity>("result")
        if (result != null) {
            binding.correctCount = result.correctCount
            binding.quizCount = result.quizCount
            // The last constructor argument is passed as 0 here rather than taken from the result.
            bindRankingData(MultiQuizRankingEntity(result.rankedUsers, result.rank, result.bestScore, 0))
        } else {
            presenter.init()
        }

        binding.user = App.commonStore.currentState?.session?.user
    }

    override fun onDestroyView() {
        presenter.dispose()
        super.onDestroyView()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == Const.PermissionRequestCode.REQUEST_WRITE_MEDIA_PERMISSION.value) {
            // Any denied entry, or an empty result from a cancelled request, stops here without
            // sharing.
            if (grantResults.isEmpty() || grantResults.any { it != PackageManager.PERMISSION_GRANTED }) {
                return
            }
            shareResult()
        }
    }

    override fun bindRankingData(data: MultiQuizRankingEntity) {
        binding.rank = data
    }

    private fun shareResult() {
        val currentActivity = activity?.takeIf { it.isValid() } ?: return
        val fanclub = App.commonStore.currentState?.session?.fanclub ?: return

        // correctCount is bound only when a result argument was given, so in ranking mode sharing
        // stops here.
        val correctCount = binding.correctCount ?: return
        // Render the result card into a bitmap for sharing
        val resultWrapper = binding.multiQuizResultWrapper
        // Uses the wrapper's last measured size, so the card is captured as it is currently laid
        // out on screen.
        val bitmap = Bitmap.createBitmap(resultWrapper.measuredWidth, resultWrapper.measuredHeight, Bitmap.Config.ARGB_8888)
        resultWrapper.draw(Canvas(bitmap))
        // A null file means saving failed, so a failure toast is shown and nothing is shared.
        val file = bitmap.saveForShare(currentActivity) ?: run {
            currentActivity.showToast(jp.co.dravenex.fanicon.coreres.R.string.failure_process, true)
            return
        }
        // From Android N a content URI from the app's FileProvider authority is used; older
        // versions share a plain file URI.
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(requireContext(), "${App.appPackageName}.fileprovider", file)
        } else {
            Uri.fromFile(file.absoluteFile)
        }
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "image/*"
            // Targets the Twitter app when it is installed; otherwise any app handling image sends
            // can receive it.
            if (currentActivity.isPackageExist("com.twitter.android")) {
                setPackage("com.twitter.android")
            }
            putExtra(Intent.EXTRA_STREAM, uri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // The share text is formatted with the fanclub name, the correct count, then the
            // fanclub name again.
            putExtra(Intent.EXTRA_TEXT, getString(jp.co.dravenex.fanicon.coreres.R.string.quiz_ranking_share_text, fanclub.name, correctCount, fanclub.name))
        }
        try {
            currentActivity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }
}
