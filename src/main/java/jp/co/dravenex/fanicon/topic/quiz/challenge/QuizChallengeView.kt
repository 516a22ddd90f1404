/*
 * A timed four-choice quiz view. reset loads a quiz and shuffles its choices, and start or
 * onResume fades the choices in. When the fade ends, a countdown animator starts. A tap or the end
 * of the countdown reports the result through the listener, updates the buttons and plays a sound.
 * A private Status value drives all of this: every assignment runs side effects in its observer,
 * so the order of assignments matters, and onPause turns a running round into CANCELED, which the
 * next onResume reports as a forced wrong answer.
 */
package jp.co.dravenex.fanicon.topic.quiz.challenge

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import jp.co.dravenex.fanicon.core.entity.FanclubEntity
import jp.co.dravenex.fanicon.core.util.debugLog
import jp.co.dravenex.fanicon.core.util.extend.invisible
import jp.co.dravenex.fanicon.core.util.extend.visible
import jp.co.dravenex.fanicon.topic.R
import jp.co.dravenex.fanicon.topic.databinding.QuizChallengeViewBinding
import jp.co.dravenex.fanicon.topic.entity.QuizEntity
import kotlin.math.ceil
import kotlin.properties.Delegates

class QuizChallengeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle) {

    private var canceled = false

    private var onAnswered: ((quiz: QuizEntity, isCorrect: Boolean, selection: String) -> Unit)? = null

    private val binding: QuizChallengeViewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.quiz_challenge_view,
            this,
            true
    )

    /**
     * Starts at -1 and rebinds only when the whole-second value changes, so per-frame animator
     * updates do not rebind every frame; reset writes binding.timeInt directly without touching
     * this field.
     */
    private var timeInt: Int by Delegates.observable(-1) { _, old, new ->
        if (old != new) {
            binding.timeInt = new
        }
    }

    private var selections = emptyList<String>()
    /**
     * Index of the right answer within the shuffled selections, or -1 until reset finds it; the
     * STARTED observer refuses to run the timer while it is negative.
     */
    private var correct = -1

    private val correctSound: MediaPlayer by lazy {
        MediaPlayer.create(context, R.raw.se_quiz_correct)
    }

    private val incorrectSound: MediaPlayer by lazy {
        MediaPlayer.create(context, R.raw.se_quiz_incorrect)
    }

    /**
     * On start this re-enables and activates all four buttons, undoing what answered did in the
     * previous round; on end it moves STARTING to STARTED only if nothing such as onPause changed
     * the status meanwhile.
     */
    private val startingQuizAnimation = AnimationUtils.loadAnimation(context, R.anim.quiz_selection_fade_in).apply {
        setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                listOf(
                        binding.selection1,
                        binding.selection2,
                        binding.selection3,
                        binding.selection4
                ).forEach {
                    it.isEnabled = true
                    it.isActivated = true
                }
            }

            override fun onAnimationEnd(animation: Animation?) {
                binding.quizSelectionWrapper.visible()

                if (status == Status.STARTING) {
                    status = Status.STARTED
                }
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
    }

    // Time limit in seconds
    private val duration: Int

    /**
     * Init blocks and property initializers run in text order, so duration must be assigned here
     * before the animator initializer below reads it; it defaults to 10 seconds.
     */
    init {
        val attr = context.obtainStyledAttributes(attrs, R.styleable.QuizChallengeView, defStyle, 0)
        duration = attr.getInt(R.styleable.QuizChallengeView_duration, 10)
        binding.isMulti = attr.getBoolean(R.styleable.QuizChallengeView_multi, false)
        attr.recycle()
    }

    /**
     * Counts down linearly from 1 to 0; with duration 10 and fraction 0.35, ceil(3.5) shows 4
     * seconds left.
     */
    private val animator = ValueAnimator.ofFloat(1f, 0f).apply {
        duration = this@QuizChallengeView.duration * 1000L
        interpolator = LinearInterpolator()
        addUpdateListener {
            val fraction = it.animatedValue
            if (fraction is Float) {
                binding.timeFraction = fraction
                timeInt = ceil(this@QuizChallengeView.duration * fraction).toInt()
            }
        }
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // onAnimationEnd also fires after cancel(), but every cancel path has already
                // moved status away from STARTED, so only a natural time-up reaches answered.
                if (status == Status.STARTED) {
                    status = Status.CANCELED
                    // Reports an index other than the correct one, e.g. correct 3 with four
                    // choices gives 0, and isTimeUp deactivates all buttons.
                    answered(((correct + 1) % selections.size), correct, selections, true)
                }
            }
        })
    }

    private enum class Status {
        CREATED,
        INITIALIZED,
        STARTING,
        STARTED,
        ANSWERED,
        CANCELED
    }

    /**
     * The observer runs on every assignment, even of the same value. STARTED starts the timer only
     * when it is idle and there is a correct index and exactly four choices; otherwise it
     * reassigns CANCELED from inside the observer.
     */
    private var status: Status by Delegates.observable(Status.CREATED) { _, _, new ->
        when (new) {
            Status.STARTING -> {
                binding.quizSelectionWrapper.startAnimation(startingQuizAnimation)
            }
            Status.STARTED -> {
                if (!canceled && !animator.isStarted && !animator.isRunning) {
                    if (correct >= 0 && selections.size == 4) {
                        animator.start()
                    } else {
                        status = Status.CANCELED
                    }
                }
            }
            Status.ANSWERED, Status.CANCELED -> {
                animator.takeIf { it.isRunning || it.isStarted }?.cancel()
            }
            else -> {
            }
        }
    }

    /**
     * Accepts only the first answer after reset (old == -1), only while STARTED and only indices
     * 0..3, so the -2 from an unknown view is ignored.
     */
    private var answer: Int by Delegates.observable(-1) { _, old, new ->
        if (status == Status.STARTED && old == -1 && new in (0..3)) {
            status = Status.ANSWERED
            answered(new, correct, selections)
        }
    }

    init {
        binding.setOnClickSelectionListener {
            if (status != Status.STARTED) {
                return@setOnClickSelectionListener
            }
            answer = when (it.id) {
                R.id.selection1 -> 0
                R.id.selection2 -> 1
                R.id.selection3 -> 2
                R.id.selection4 -> 3
                else -> -2
            }
        }
    }

    /**
     * Does nothing unless reset has just completed, so repeated calls cannot restart a round.
     */
    fun start() {
        if (status == Status.INITIALIZED) {
            status = Status.STARTING
        }
    }

    /**
     * Lets a caller holding several views start only the one bound to the given quiz id.
     */
    fun start(quizTopicId: Int) {
        if (binding.quiz?.id == quizTopicId) {
            start()
        }
    }

    fun onResume() {
        when (status) {
            Status.CANCELED -> {
                // Moves to ANSWERED before reporting, so a later onResume does not report the same
                // canceled round again.
                status = Status.ANSWERED
                debugLog(this, "quiz force incorrect")
                answered(((correct + 1) % selections.size), correct, selections, true)
            }
            Status.INITIALIZED -> {
                status = Status.STARTING
            }
            else -> {
            }
        }
    }

    fun onPause() {
        // During the fade, the animation is cleared and the wrapper forced fully visible, because
        // the fade's end listener would otherwise have made it visible.
        if (status == Status.STARTING) {
            binding.quizSelectionWrapper.clearAnimation()
            binding.quizSelectionWrapper.alpha = 1f
            binding.quizSelectionWrapper.visible()
            status = Status.CANCELED
        } else if (status == Status.STARTED) {
            status = Status.CANCELED
        }
    }

    fun reset(quiz: QuizEntity) {
        // CREATED first makes clicks, the timer's end listener and the answer observer inert while
        // the round is rebuilt; INITIALIZED at the end enables start and onResume.
        status = Status.CREATED
        binding.quizSelectionWrapper.invisible()
        startingQuizAnimation.reset()
        animator.takeIf { it.isRunning || it.isStarted }?.cancel()
        animator.setFloatValues(1f, 0f)
        animator.duration = duration * 1000L
        answer = -1
        binding.timeFraction = 1f
        binding.timeInt = duration

        binding.quiz = quiz

        // The first selection of the quiz is the correct one
        val shuffled = quiz.selections.withIndex().shuffled()
        correct = shuffled.indexOfFirst { it.index == 0 }
        binding.correctAnswer = correct
        val shuffledTexts = shuffled.map { it.value }
        binding.selections = shuffledTexts
        selections = shuffledTexts

        status = Status.INITIALIZED
    }

    fun quizSelectionData() = binding.selections

    /**
     * Only the displayed text changes; correct and the selections field stay as they are, so the
     * list must follow the current shuffled order, and answers are still reported in the
     * untranslated text.
     */
    fun translate(quiz: QuizEntity, selections: List<String>) {
        if (quiz.isTranslated != true || !isValid()) {
            return
        }

        binding.quiz = quiz
        binding.selections = selections
    }

    /**
     * selection and correct index into selections. Without a bound quiz it returns before
     * notifying; otherwise a time-up deactivates every button, and a tap disables the chosen one
     * and deactivates the rest.
     */
    private fun answered(selection: Int, correct: Int, selections: List<String>, isTimeUp: Boolean = false) {
        val selected = selections[selection]
        val corrected = selections[correct]
        debugLog(this, "quiz answered: $selection($selected), answer: $correct($corrected)")
        val quiz = binding.quiz ?: return
        val isCorrect = selection == correct
        onAnswered?.invoke(quiz, isCorrect, selections[selection])

        listOf(
                binding.selection1,
                binding.selection2,
                binding.selection3,
                binding.selection4
        ).forEachIndexed { i, it ->
            if (isTimeUp) {
                it.isActivated = false
            } else {
                if (i == selection) {
                    it.isEnabled = false
                } else {
                    it.isActivated = false
                }
            }
        }

        if (isCorrect) {
            correctSound.start()
        } else {
            incorrectSound.start()
        }
    }

    fun setOnAnsweredListener(listener: (quiz: QuizEntity, isCorrect: Boolean, selection: String) -> Unit) {
        onAnswered = listener
    }

    fun showBackButton(callback: () -> Unit) {
        binding.quizBack.setOnClickListener {
            callback()
        }
        binding.quizBack.visible()
    }

    /**
     * True from the end of reset until the round is answered or canceled.
     */
    fun isValid(): Boolean {
        return status in arrayOf(
                Status.INITIALIZED,
                Status.STARTING,
                Status.STARTED
        )
    }

    fun setFanclub(fanclub: FanclubEntity?) {
        binding.fanclub = fanclub
    }
}
