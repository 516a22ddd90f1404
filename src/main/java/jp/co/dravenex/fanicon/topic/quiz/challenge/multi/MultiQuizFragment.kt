/*
 * Runs a multi-question quiz screen. Once the session has a fanclub, it sets up a store, wires the
 * quiz view's answers and the translate button to the presenter and store, and dispatches the
 * request that starts the quiz. The presenter calls back through the view methods to show
 * progress, swap in each question, start it, report errors and show the result button. Switching
 * questions fades out whichever of the quiz view or indicator is visible, then fades in the quiz
 * view, resetting it at the start and asking the presenter to start the question at the end.
 * Looping background music follows resume and pause and is released with the view.
 */
package jp.co.dravenex.fanicon.topic.quiz.challenge.multi

import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.entity.ErrorEntity
import jp.co.dravenex.fanicon.core.util.extend.gone
import jp.co.dravenex.fanicon.core.util.extend.invisible
import jp.co.dravenex.fanicon.core.util.extend.showToast
import jp.co.dravenex.fanicon.core.util.extend.visible
import jp.co.dravenex.fanicon.topic.R
import jp.co.dravenex.fanicon.topic.databinding.MultiQuizFragmentBinding
import jp.co.dravenex.fanicon.topic.entity.MultiQuizFinishedEntity
import jp.co.dravenex.fanicon.topic.entity.QuizEntity
import jp.co.dravenex.fanicon.topic.redux.quiz.challenge.multi.MultiQuizActionCreator
import jp.co.dravenex.fanicon.topic.redux.quiz.challenge.multi.MultiQuizStoreProvider
import jp.co.dravenex.fanicon.topic.util.event.ShowMultiQuizResultEvent

class MultiQuizFragment: Fragment(), MultiQuizViper.View {

    lateinit var binding: MultiQuizFragmentBinding
    private val presenter by lazy { MultiQuizPresenter(this) }
    /**
     * Created lazily, so the first onResume creates it. It loops until onPause pauses it, and
     * onDestroyView releases it.
     */
    private val bgm by lazy { MediaPlayer.create(context, R.raw.se_quiz_background).apply {
        isLooping = true
    } }

    /**
     * When the fade-out ends, both the indicator and the quiz view are hidden and the fade-in
     * starts on the quiz view. resetQuiz has already set that fade-in's listener by then.
     */
    private val resetOutAnimation: Animation by lazy { AnimationUtils.loadAnimation(context, R.anim.multi_quiz_transition_fade_out).apply {
        setAnimationListener(object : Animation.AnimationListener {

            override fun onAnimationRepeat(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                binding.indicator.invisible()
                binding.quizView.invisible()
                binding.quizView.startAnimation(resetInAnimation)
            }

            override fun onAnimationStart(animation: Animation?) {}
        })
    } }
    internal val resetInAnimation: Animation by lazy { AnimationUtils.loadAnimation(context, R.anim.multi_quiz_transition_fade_in) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = MultiQuizFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.plan = App.commonStore.currentState?.plan
        // Without a fanclub in the session, no store is set up, no listeners are attached and no
        // quiz is requested.
        App.commonStore.currentState?.session?.fanclub?.let { fanclub ->
            val store = MultiQuizStoreProvider.init(this)
            presenter.init()

            binding.closeButton.setOnClickListener { requireActivity().finish() }

            binding.quizView.setOnAnsweredListener { quiz, isCorrect, answer ->
                presenter.answerQuiz(fanclub.id, quiz, isCorrect, answer)
            }

            binding.quizTranslate.setOnClickListener {
                binding.quiz?.let { quiz ->
                    if (binding.quizView.isValid() && binding.quiz?.isTranslated != true) {
                        binding.quizView.quizSelectionData()?.let { selections ->
                            store.dispatch(MultiQuizActionCreator.createTranslateQuizAction(quiz, selections))
                        }
                    }
                }
            }

            store.dispatch(MultiQuizActionCreator.createRequestStartMultiQuizAction(fanclub.id))
        }
    }

    override fun onResume() {
        super.onResume()
        bgm.start()
        binding.quizView.onResume()
    }

    override fun onPause() {
        binding.quizView.onPause()
        bgm.pause()
        super.onPause()
    }

    override fun onDestroyView() {
        bgm.release()
        // After this, bgm must not be started again, and the store is disposed together with the
        // view.
        MultiQuizStoreProvider.dispose()
        super.onDestroyView()
    }

    override fun bindQuizInfo(quizCount: Int, currentQuiz: Int) {
        binding.quizCount = quizCount
        binding.currentQuiz = currentQuiz
    }

    /**
     * The fade-in listener is replaced on every call, so the fade-in resets and starts the
     * question passed in the latest call.
     */
    override fun resetQuiz(quiz: QuizEntity) {
        binding.quiz = quiz
        resetInAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationStart(animation: Animation?) { binding.quizView.reset(quiz) }
            override fun onAnimationEnd(animation: Animation?) {
                binding.quizView.visible()
                presenter.requestStartQuiz(quiz)
            }
        })
        (if (binding.quizView.visibility == View.VISIBLE) binding.quizView else binding.indicator).startAnimation(resetOutAnimation)
    }

    override fun startQuiz(quiz: QuizEntity) {
        binding.quizView.start(quiz.id)
    }

    override fun showResultButton(result: MultiQuizFinishedEntity) {
        binding.quizView.showBackButton { ShowMultiQuizResultEvent(result).send() }
    }

    override fun toastError(error: ErrorEntity) {
        showToast(context, error.message)
    }

    override fun showIndicator() {
        binding.indicator.visible()
    }

    override fun hideIndicator() {
        binding.indicator.gone()
    }

    override fun showError(error: ErrorEntity) {
        // Returns without hiding the indicator or toasting when the fragment has no context.
        val context = context ?: return
        hideIndicator()
        showToast(context, error.message)
    }

    override fun setTranslatedData(quiz: QuizEntity, selections: List<String>) {
        // Translated data is applied only if it belongs to the question still shown, so a reply
        // that arrives after moving to another question is dropped.
        if (binding.quiz?.id == quiz.id && binding.quizView.isValid()) {
            binding.quiz = quiz
            binding.quizView.translate(quiz, selections)
        }
    }
}
