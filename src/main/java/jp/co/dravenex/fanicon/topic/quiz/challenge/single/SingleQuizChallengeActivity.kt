/*
 * Hosts a single quiz taken from a topic and returns a result to the activity or fragment that
 * started it. onCreate reads the session fanclub and the topic's quiz, wires the close, answer and
 * translate controls, then asks the presenter to start the quiz. The presenter calls back start
 * once the server accepts the quiz, and setTranslatedData after a translation. Background music
 * and the quiz view follow resume and pause, and onDestroy releases the player and disposes
 * pending requests.
 */
package jp.co.dravenex.fanicon.topic.quiz.challenge.single

import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import io.reactivex.Single

import java.util.concurrent.TimeUnit

import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.util.extend.toLiveData
import jp.co.dravenex.fanicon.core.view.general.FaniconThemeActivity
import jp.co.dravenex.fanicon.topic.R
import jp.co.dravenex.fanicon.topic.databinding.SingleQuizChallengeActivityBinding
import jp.co.dravenex.fanicon.topic.entity.QuizEntity
import jp.co.dravenex.fanicon.topic.entity.TopicEntity
import jp.co.dravenex.fanicon.topic.util.Const

class SingleQuizChallengeActivity : FaniconThemeActivity(), SingleQuizChallengeViper.View {

    companion object {
        /**
         * SINGLE_TOP reuses an instance already on top, and the SINGLE_QUIZ request code tags the
         * returned result.
         */
        fun startForResult(from: Activity, topic: TopicEntity) = SingleQuizChallengeActivity::class.java.let {
            Intent(from, it).apply {
                flags = flags or Intent.FLAG_ACTIVITY_SINGLE_TOP
                putExtra("topic", topic)
            }.let { intent -> from.startActivityForResult(intent, Const.ResultRequestCode.SINGLE_QUIZ.value) }
        }

        /**
         * This fragment variant routes the result to the fragment's own onActivityResult.
         */
        fun startForResult(from: Fragment, topic: TopicEntity) = SingleQuizChallengeActivity::class.java.let {
            Intent(from.context, it).apply {
                flags = flags or Intent.FLAG_ACTIVITY_SINGLE_TOP
                putExtra("topic", topic)
            }.let { intent -> from.startActivityForResult(intent, Const.ResultRequestCode.SINGLE_QUIZ.value) }
        }
    }

    private lateinit var binding: SingleQuizChallengeActivityBinding
    private val presenter = SingleQuizChallengePresenter(this)

    /**
     * The player is created on first access, which is the first onResume, and loops at half volume
     * on both channels.
     */
    private val bgm: MediaPlayer by lazy {
        MediaPlayer.create(this, R.raw.se_quiz_background).apply {
            isLooping = true
            setVolume(0.5f,0.5f)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.single_quiz_challenge_activity)
        // With no session fanclub, no topic extra or no quiz, setup stops here: the layout shows,
        // but no listeners are set and the quiz is never requested.
        val fanclub = App.commonStore.currentState?.session?.fanclub ?: return
        val topic = intent.getParcelableExtra<TopicEntity>("topic") ?: return
        val quiz = topic.quiz ?: return

        binding.closeButton.apply {
            setOnClickListener {
                finish()
            }
        }

        binding.quizView.apply {
            setOnAnsweredListener { _, _, selection ->
                presenter.sendQuizAnswer(fanclub.id, quiz, selection)
                // One delayed value fires 2.5 s after the answer is sent, then the screen returns
                // RESULT_OK without waiting for the answer request.
                Single.just(1).delay(2500, TimeUnit.MILLISECONDS).toObservable().toLiveData().observe(this@SingleQuizChallengeActivity) {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }

        binding.quizTranslate.apply {
            setOnClickListener {
                // A null flag counts as untranslated. Once setTranslatedData binds the translated
                // copy, further taps do nothing, and a null selection list also skips the request.
                if (binding.quiz?.isTranslated != true) {
                    binding.quizView.quizSelectionData()?.let {
                        presenter.translate(quiz, it)
                    }
                }
            }
        }

        binding.fanclub = fanclub
        binding.quiz = quiz
        binding.plan = App.commonStore.currentState?.plan
        binding.locale = topic.locale

        presenter.init()
        presenter.requestStartQuiz(fanclub.id, quiz)
    }

    override fun onResume() {
        super.onResume()
        bgm.start()
        binding.quizView.onResume()
    }

    override fun onPause() {
        super.onPause()
        bgm.pause()
        binding.quizView.onPause()
    }

    override fun onDestroy() {
        bgm.release()
        presenter.dispose()
        super.onDestroy()
    }

    override fun start(quiz: QuizEntity) {
        binding.quizView.apply {
            // reset runs before start so that the view begins from the given quiz.
            reset(quiz)
            start()
        }
    }

    override fun setTranslatedData(quiz: QuizEntity, selections: List<String>) {
        binding.quiz = quiz
        binding.quizView.translate(quiz, selections)
    }
}
