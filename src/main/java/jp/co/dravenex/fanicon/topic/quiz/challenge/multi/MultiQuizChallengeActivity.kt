/*
 * Runs the multi-quiz screen. It first places a ranking fragment in the quiz container, then swaps
 * that container between the quiz and result-ranking fragments as quiz events arrive from the
 * app-wide EventBus. Two lifecycle-bound LiveData objects bridge the bus to the main thread, one
 * for quiz events and one for member-card events, and each acts only while the activity is
 * resumed. A media-write permission result either clears the pending save action and shows a
 * toast, or is handed to whichever fragment currently fills the container.
 */
package jp.co.dravenex.fanicon.topic.quiz.challenge.multi

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.redux.SaveMediaActionCreator
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.Dialog
import jp.co.dravenex.fanicon.core.util.event.EventBus
import jp.co.dravenex.fanicon.core.util.event.MemberCardEvent
import jp.co.dravenex.fanicon.core.util.event.ShowIconMemberCardEvent
import jp.co.dravenex.fanicon.core.util.event.ShowMemberCardEvent
import jp.co.dravenex.fanicon.core.util.extend.showToast
import jp.co.dravenex.fanicon.core.view.general.FaniconThemeActivity
import jp.co.dravenex.fanicon.coreres.R.string as CoreRString
import jp.co.dravenex.fanicon.topic.R
import jp.co.dravenex.fanicon.topic.databinding.MultiQuizChallengeActivityBinding
import jp.co.dravenex.fanicon.topic.util.event.MultiQuizEvent
import jp.co.dravenex.fanicon.topic.util.event.ShowMultiQuizResultEvent
import jp.co.dravenex.fanicon.topic.util.event.StartMultiQuizEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MultiQuizChallengeActivity : FaniconThemeActivity() {

    companion object {
        fun start(from: Fragment) {
            from.startActivity(
                Intent(from.context, MultiQuizChallengeActivity::class.java).apply {
                    // With FLAG_ACTIVITY_SINGLE_TOP, if this activity is already at the top of the
                    // task, the existing instance is reused instead of a second one being stacked.
                    flags = flags or Intent.FLAG_ACTIVITY_SINGLE_TOP
                }
            )
        }
    }

    private lateinit var binding: MultiQuizChallengeActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.multi_quiz_challenge_activity)
        // Both the state and the session are read with safe calls, so a missing session leaves the
        // binding's fanclub null.
        binding.fanclub = App.commonStore.currentState?.session?.fanclub

        // ランキングを表示しておく
        supportFragmentManager.beginTransaction()
            .replace(R.id.quiz_container, MultiQuizRankingFragment.instance(false))
            .commit()

        // This anonymous LiveData collects from the bus only while it has an active observer,
        // which means the activity is at least STARTED. It cancels collection when it goes
        // inactive, so events sent while the activity is stopped are never seen. Collection runs
        // on Dispatchers.Default, which is why postValue is used. LiveData then delivers only the
        // latest posted value on the main thread, so if two events arrive before delivery, only
        // the second reaches the observer.
        object : MutableLiveData<MultiQuizEvent>() {
            private var job: Job? = null

            override fun onActive() {
                // Each activation starts a fresh subscription job, because the previous one was
                // cancelled in onInactive.
                job = CoroutineScope(Dispatchers.Default).launch {
                    EventBus.subscribe().collect {
                        if (it is MultiQuizEvent) {
                            postValue(it)
                        }
                    }
                }
            }

            override fun onInactive() {
                job?.cancel()
            }
        }.observe(this@MultiQuizChallengeActivity, { event ->
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                // Events delivered while the activity is started but not resumed, for example
                // while paused, are dropped rather than queued. Any MultiQuizEvent other than the
                // two handled kinds is ignored.
                when (event) {
                    is StartMultiQuizEvent -> {
                        // スタート画面
                        supportFragmentManager.beginTransaction()
                            .setCustomAnimations(
                                R.anim.multi_quiz_transition_fade_in,
                                R.anim.multi_quiz_transition_fade_out
                            )
                            .replace(
                                R.id.quiz_container,
                                MultiQuizFragment()
                            ).commit()
                        return@observe
                    }
                    is ShowMultiQuizResultEvent -> {
                        // 結果発表
                        supportFragmentManager.beginTransaction()
                            .setCustomAnimations(
                                R.anim.multi_quiz_transition_fade_in,
                                R.anim.multi_quiz_transition_fade_out
                            )
                            .replace(
                                R.id.quiz_container,
                                MultiQuizRankingFragment.instance(true, event.result)
                            ).commit()
                        return@observe
                    }
                    else -> {
                        return@observe
                    }
                }
            }
        })

        // This uses the same bus-to-LiveData bridge as above, filtered to MemberCardEvent. It
        // opens a second, independent bus subscription.
        object : MutableLiveData<MemberCardEvent>() {
            private var job: Job? = null

            override fun onActive() {
                job = CoroutineScope(Dispatchers.Default).launch {
                    EventBus.subscribe().collect {
                        if (it is MemberCardEvent) {
                            postValue(it)
                        }
                    }
                }
            }

            override fun onInactive() {
                job?.cancel()
            }
        }.observe(this@MultiQuizChallengeActivity, { event ->
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                // ShowMemberCardEvent opens the card through the activity, while
                // ShowIconMemberCardEvent goes through the fragment manager. Other MemberCardEvent
                // subtypes do nothing.
                when (event) {
                    is ShowMemberCardEvent -> {
                        Dialog.showMemberCard(this@MultiQuizChallengeActivity, event.userId)
                    }
                    is ShowIconMemberCardEvent -> {
                        Dialog.showIconMemberCard(supportFragmentManager, event.userId)
                    }
                    else -> {
                    }
                }
            }
        })
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the write-media request code is handled here. Other codes go only to super.
        if (requestCode == Const.PermissionRequestCode.REQUEST_WRITE_MEDIA_PERMISSION.value) {
            // A single non-granted entry clears the pending save-image action, shows the
            // permission toast and returns without forwarding. An empty grantResults array, as
            // when the request is cancelled, falls through to forwarding.
            grantResults.forEach {
                if (it != PackageManager.PERMISSION_GRANTED) {
                    // 拒否。
                    App.commonStore.dispatch(SaveMediaActionCreator.createClearSaveImageAction())
                    showToast(this, CoreRString.permission_required, true)
                    return
                }
            }
            // 可能性アリ。
            val fragment = supportFragmentManager.findFragmentById(R.id.quiz_container)
            // The fragment now in quiz_container receives the full result. If the container is
            // empty, the safe call skips it.
            fragment?.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }
}
