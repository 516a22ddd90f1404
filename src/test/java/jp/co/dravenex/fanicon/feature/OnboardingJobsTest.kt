package jp.co.dravenex.fanicon.feature

import android.view.View
import kotlin.concurrent.thread
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.OnBoardDialogFragment
import jp.co.dravenex.fanicon.start.JobTest
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test

/** The Topics tab's tips dialog shows the first time, is closed, and is not shown again when the screen comes back. */
class OnboardingJobsTest : JobTest() {
    @Test fun topicTipsShowOnce() {
        val main = app.fanMain() as FragmentActivity
        assertNull(flag())
        app.bottomTab(main, "Topics")
        val tips = app.waitFor { onBoard(main.supportFragmentManager) }!!
        assertNotNull(flag())
        app.tap(tips.dialog!!.window!!.decorView.findViewById<View>(jp.co.dravenex.fanicon.core.R.id.btnInteraction))
        app.idle(10)
        assertNull(onBoard(main.supportFragmentManager))

        // Leaving the app and coming back resumes the tab: the stored flag keeps the tips closed.
        app.opened.last().pause().stop().restart().start().resume()
        app.bottomTab(main, "Home")
        app.bottomTab(main, "Topics")
        app.idle(20)
        assertNull(onBoard(main.supportFragmentManager))
        assertNotNull(flag())
    }

    /** Room refuses queries on the main thread: ask from another one. */
    private fun <T> offMain(get: () -> T): T { var r: Result<T>? = null; thread { r = runCatching(get) }.join(); return r!!.getOrThrow() }
    private fun flag() = offMain { App.room.onBoardFlagDao().get(Const.OnBoardType.TOPIC) }

    private fun onBoard(fm: FragmentManager): OnBoardDialogFragment? = fm.fragments.firstNotNullOfOrNull { f: Fragment ->
        f as? OnBoardDialogFragment ?: if (f.isAdded) onBoard(f.childFragmentManager) else null
    }
}
