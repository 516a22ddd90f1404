package jp.co.dravenex.fanicon.groupchat

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.R as coreR
import jp.co.dravenex.fanicon.core.util.OnBoardDialogFragment
import jp.co.dravenex.fanicon.core.view.input.FaniconInputStampListAdapter
import jp.co.dravenex.fanicon.start.AppDriver
import jp.co.dravenex.fanicon.start.storeEnvironment
import jp.co.dravenex.fanicon.stubserver.StubServer
import jp.co.dravenex.fanicon.stubserver.i
import jp.co.dravenex.fanicon.stubserver.io
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLog

/**
 * Jobs 44-46: the fan Yui in the group chat of "Aki's Room". The first visit introduces the chat and invites her to
 * send the hello stamp, and the welcome bar offers to greet the newest member; then she chats with text, and sends a
 * paid gift, once under her name and once anonymously.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class GroupChatJobsTest {
    private lateinit var app: AppDriver

    @Before fun setUp() { ShadowLog.stream = System.out; storeEnvironment(server); app = AppDriver(server) }
    @After fun stop() { server.store.logLines.forEach { println("server: $it") }; app.closeAll() }

    companion object {
        private lateinit var server: StubServer
        @BeforeClass @JvmStatic fun startServer() { server = StubServer.start() }
        @AfterClass @JvmStatic fun stopServer() = server.stop()
    }

    /** The fan's group chat tab; signed in once per class, later tests start from the launcher into the remembered club. */
    private fun chat(): Activity =
        (if (App.commonStore.currentState?.user == null) app.fanMain() else app.follow("FanMainActivity"))
            .also { app.bottomTab(it, "Group chat"); app.idle(20) }

    private fun mine() = server.store.t("chatMessages").where { it.io("userId") == 3 }

    /** The group chat page's input (the main screen keeps other pages' inputs too). */
    private fun input(main: Activity): View = main.findViewById(R.id.groupchat_input)

    private fun send(main: Activity, text: String) {
        input(main).findViewById<android.widget.EditText>(coreR.id.fanicon_input_text).setText(text)
        app.idle()
        input(main).findViewById<View>(coreR.id.fanicon_input_send).performClick()
        app.idle(20)
    }

    /** Gives [view] a screen's size (the placeholder layouts leave some lists and pagers without one). */
    private fun layOut(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1200)
    }

    /** Taps the button of the introduction dialog now shown. */
    private fun tapOnBoard(main: Activity) {
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        val dialog = app.waitFor {
            all((main as FragmentActivity).supportFragmentManager).filterIsInstance<OnBoardDialogFragment>().firstOrNull { it.dialog?.isShowing == true }
        }!!
        println("AppDriver: onboard ${app.texts(dialog.dialog!!.window!!.decorView)}")
        dialog.dialog!!.findViewById<View>(coreR.id.btnInteraction).performClick()
        app.idle(20)
    }

    @Test fun a_job46_helloStampWelcomeAndTheCreatorsMessage() {
        val main = chat()
        tapOnBoard(main)                      // what the group chat is
        tapOnBoard(main)                      // the hello stamp: sent with the tap
        val hello = app.waitFor { mine().firstOrNull { it.io("type") == 3 } }!!
        assertEquals(19, (hello["stamp"] as Map<*, *>)["id"])
        assertTrue(app.served("POST /api/fan/fanclubs/1/hasShownGroupChatTutorial"))
        // The creator's latest message is in the chat.
        assertTrue(app.texts(main).toString(), app.waitFor { app.viewWithText(main.window.decorView, "Good evening, everyone!") } != null)
        // The welcome bar offers to greet Mio, the newest member: the greeting goes to her.
        val action = app.waitFor { main.findViewById<View>(R.id.snackbar_action) }
        println("AppDriver: welcome ${app.texts(main)} target=${jp.co.dravenex.fanicon.groupchat.redux.GroupChatStoreProvider.instance().currentState?.welcomeTarget}")
        action!!.performClick()
        send(main, "Welcome, Mio!")
        val welcome = app.waitFor { mine().firstOrNull { it["body"] == "Welcome, Mio!" } }!!
        assertEquals(4, welcome.io("replyTargetUserId"))
    }

    @Test fun b_job44_chatWithText() {
        val main = chat()
        val before = mine().size
        fun posts() = server.store.logLines.count { Regex("^POST /api/chatMessages[? ]").containsMatchIn(it) }
        val posted = posts()
        for (text in listOf("Hello Aki!", "The rehearsal photo was great")) send(main, text)
        // An empty field sends nothing.
        send(main, "")
        assertEquals(listOf("Hello Aki!", "The rehearsal photo was great"), mine().drop(before).map { it["body"] })
        layOut(main.findViewById(R.id.groupchat_message_list))
        for (text in listOf("Hello Aki!", "The rehearsal photo was great")) assertTrue(app.texts(main).toString(), app.viewWithText(main.window.decorView, text) != null)
        assertEquals(posted + 2, posts())
    }

}
