/*
 * Bottom sheet that lists the correct-answer users for one topic quiz. start puts topicId and
 * topicQuizId into the arguments and shows the sheet. onCreateView attaches the adapter.
 * onViewCreated turns a data source factory into LiveData of PagedLists and submits each list to
 * that adapter, and onActivityCreated then sizes the list. All data sources share one
 * CompositeDisposable, which is disposed in onDestroyView so that page fetches still in flight are
 * cancelled.
 */
package jp.co.dravenex.fanicon.topic.quiz.correctuser

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.paging.toLiveData

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import io.reactivex.disposables.CompositeDisposable

import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.util.extend.statusBarHeight
import jp.co.dravenex.fanicon.topic.R
import jp.co.dravenex.fanicon.topic.databinding.QuizCorrectUserListBinding
import jp.co.dravenex.fanicon.topic.util.Const

class QuizCorrectUserListDialog: BottomSheetDialogFragment() {

    companion object {
        /**
         * The argument keys must match the ones read in onViewCreated.
         */
        fun start(fm: FragmentManager, topicId: Int, topicQuizId: Int) {
            val frag = QuizCorrectUserListDialog()
            val args = Bundle()
            args.putInt("topicId", topicId)
            args.putInt("topicQuizId", topicQuizId)
            frag.arguments = args
            frag.show(fm, "quiz_correct_user_list")
        }
    }

    /**
     * Passed to the factory and to every data source it creates, and each page fetch subscription
     * is added to it.
     */
    private val disposable = CompositeDisposable()

    private lateinit var binding: QuizCorrectUserListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate so that the theme is set before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.QuizCorrectUserListDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = QuizCorrectUserListBinding.inflate(inflater, container, false)
        binding.userList.adapter = QuizCorrectUserListAdapter()
        // Lets the bottom sheet react to scrolling inside the list.
        binding.userList.isNestedScrollingEnabled = true
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a session fanclub the method returns early and the list stays empty.
        val state = App.commonStore.currentState ?: return
        val fanclub = state.session?.fanclub ?: return
        // getInt returns 0 for a missing key, so these returns happen only when the arguments
        // bundle itself is null.
        val topicId = arguments?.getInt("topicId") ?: return
        val topicQuizId = arguments?.getInt("topicQuizId") ?: return
        QuizCorrectUserListItemDataSourceFactory(
                disposable,
                fanclub.id,
                topicId,
                topicQuizId
        ).toLiveData(Const.quizCorrectUserSourceConfig).observe(this, Observer { list ->
            (binding.userList.adapter as QuizCorrectUserListAdapter).submitList(list)
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Let the list fill the screen height minus the action bar and status bar
        val typedValue = TypedValue()
        // If the theme defines actionBarSize, its resource is read as a pixel size; otherwise the
        // action bar counts as 0.
        val actionBarHeight = if (activity?.theme?.resolveAttribute(android.R.attr.actionBarSize, typedValue, true) == true) {
            resources.getDimensionPixelSize(typedValue.resourceId)
        } else {
            0
        }
        // For example, a 2000 px display with a 112 px action bar and a 48 px status bar gives the
        // list 1840 px.
        val height = resources.displayMetrics.heightPixels - actionBarHeight - (activity?.statusBarHeight() ?: 0)
        // The new size is applied only when the list already has layout params.
        binding.userList.layoutParams = binding.userList.layoutParams?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            this.height = height
        }
    }

    override fun onDestroyView() {
        // Disposing here cancels pending fetches. A CompositeDisposable that has been disposed
        // also disposes anything added to it later.
        disposable.dispose()
        super.onDestroyView()
    }
}
