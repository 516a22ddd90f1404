/*
 * Hosts TimelineSearchFragment in one container and passes it the optional initial query from the
 * launching Intent. The fragment is added, and the screen view logged, only when no fragment with
 * its tag exists yet. An activity recreated with its fragment restored therefore neither adds a
 * second copy nor logs again. Back presses pop the fragment back stack while it holds more than
 * one entry and otherwise finish the activity.
 */
package jp.co.dravenex.fanicon.scene.search.refactoring

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import dagger.hilt.android.AndroidEntryPoint
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.analytics.api.Analytics
import jp.co.dravenex.fanicon.core.analytics.api.event.ScreenViewEvent
import jp.co.dravenex.fanicon.scene.R
import jp.co.dravenex.fanicon.scene.databinding.ActivityTimelineSearchBinding
import javax.inject.Inject

@AndroidEntryPoint
class TimelineSearchActivity : Hilt_TimelineSearchActivity() {
    @Inject
    lateinit var analytics: Analytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityTimelineSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Null when the activity was started without a query.
        val query = intent.getStringExtra(SEARCH_INITIAL_QUERY)

        if (supportFragmentManager.findFragmentByTag("TimelineSearchFragment") == null) {
            with(supportFragmentManager.beginTransaction()) {
                setReorderingAllowed(true)
                // The first fragment is on the back stack too, so the count is 1 while it shows
                // alone; the back callback then finishes instead of popping to an empty container.
                addToBackStack(null)

                add(
                    R.id.container,
                    TimelineSearchFragment.newInstance(query),
                    "TimelineSearchFragment"
                )
            }.commit()
            // The screen name depends on whether the common store reports a fan user; the class
            // name falls back to the literal when simpleName is null.
            val screenName = if (App.commonStore.isFan()) "タイムライン | 検索" else "タイムライン（icon）｜検索"
            analytics.logEvent(
                ScreenViewEvent(
                    screenName,
                    this::class.simpleName ?: "TimelineSearchActivity"
                )
            )
        }

        onBackPressedDispatcher.addCallback(this) {
            if (supportFragmentManager.backStackEntryCount > 1) {
                supportFragmentManager.popBackStack()
            } else {
                finish()
            }
        }
    }

    companion object {

        private const val SEARCH_INITIAL_QUERY = "search_initial_query"

        fun start(context: Context, initialQuery: String? = null) {
            context.startActivity(
                Intent(context, TimelineSearchActivity::class.java).apply {
                    // If this activity is already on top of the task, the existing instance is
                    // reused instead of a new one being created.
                    flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                    // A null initialQuery is still stored, and getStringExtra then returns null.
                    putExtra(SEARCH_INITIAL_QUERY, initialQuery)
                }
            )
        }
    }
}
