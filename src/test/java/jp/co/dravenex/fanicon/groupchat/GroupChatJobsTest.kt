package jp.co.dravenex.fanicon.groupchat

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.R as coreR
import jp.co.dravenex.fanicon.core.ui.component.groupchat.reply.GroupChatReplyDialog
import jp.co.dravenex.fanicon.core.util.OnBoardDialogFragment
import jp.co.dravenex.fanicon.core.view.input.FaniconInputStampListAdapter
import jp.co.dravenex.fanicon.start.JobTest
import jp.co.dravenex.fanicon.stubserver.i
import jp.co.dravenex.fanicon.stubserver.io
import jp.co.dravenex.fanicon.stubserver.obj
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The fan Yui in the group chat of "Aki's Room". The first visit introduces the chat and invites her to
 * send the hello stamp, and the welcome bar offers to greet the newest member; then she chats with text (another
 * member's message shows as it is sent), and sends a paid gift, once under her name and once anonymously.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class GroupChatJobsTest : JobTest() {
    companion object {
        /** Mio's reply to Aki's message, and her super stamp (a highlight) with a message. */
        @BeforeClass @JvmStatic fun seed() {
            val cake = (server.store.t("giftSets").all().first()["giftItem"] as List<*>)[1]
            server.store.t("chatMessages").add(obj("fanclubId" to 1, "userId" to 4, "type" to 0, "body" to "Same here!", "replyTargetMessageId" to 1, "createdAt" to "2024-03-06T09:02:00.000Z"))
            server.store.t("chatMessages").add(obj("fanclubId" to 1, "userId" to 4, "type" to 4, "giftId" to 2, "gift" to cake, "body" to "Cheering for you", "createdAt" to "2024-03-06T09:03:00.000Z"))
        }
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
        app.tap(input(main).findViewById<View>(coreR.id.fanicon_input_send))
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
        app.tap(dialog.dialog!!.findViewById<View>(coreR.id.btnInteraction))
        app.idle(20)
    }

    @Test fun a_helloStampWelcomeAndTheCreatorsMessage() {
        val main = chat()
        tapOnBoard(main)                      // what the group chat is
        // The hello stamp's introduction: its title above, its text below.
        val intro = app.waitFor { app.fragments((main as FragmentActivity).supportFragmentManager).filterIsInstance<OnBoardDialogFragment>().firstOrNull { it.dialog?.isShowing == true && it.arguments?.getInt("type") == OnBoardDialogFragment.TYPE_GROUP_CHAT_STAMP } }!!.dialog!!
        assertEquals(listOf("Greet the community", "Say hello to the community in the group chat."), listOf(coreR.id.title, coreR.id.content).map { intro.findViewById<android.widget.TextView>(it).text.toString() })
        tapOnBoard(main)                      // the hello stamp: sent with the tap
        val hello = app.waitFor { mine().firstOrNull { it.io("type") == 3 } }!!
        assertEquals(19, (hello["stamp"] as Map<*, *>)["id"])
        assertTrue(app.served("POST /api/fan/fanclubs/1/hasShownGroupChatTutorial"))
        // The creator's latest message is in the chat.
        assertTrue(app.texts(main).toString(), app.waitFor { app.viewWithText(main.window.decorView, "Good evening, everyone!") ?: app.rowWithText(main.window.decorView, "Good evening, everyone!") } != null)
        // The welcome bar offers to greet Mio, the newest member: the greeting goes to her.
        val action = app.waitFor { main.findViewById<View>(R.id.snackbar_action) }
        println("AppDriver: welcome ${app.texts(main)} target=${jp.co.dravenex.fanicon.groupchat.redux.GroupChatStoreProvider.instance().currentState?.welcomeTarget}")
        app.tap(action!!)
        send(main, "Welcome, Mio!")
        val welcome = app.waitFor { mine().firstOrNull { it["body"] == "Welcome, Mio!" } }!!
        assertEquals(4, welcome.io("replyTargetUserId"))
    }

    @Test fun b_chatWithText() {
        val main = chat()
        val before = mine().size
        fun posts() = server.store.logLines.count { Regex("^POST /api/chatMessages[? ]").containsMatchIn(it) }
        val posted = posts()
        for (text in listOf("Hello Aki!", "The rehearsal photo was great")) send(main, text)
        // An empty field sends nothing: its send button goes away.
        input(main).findViewById<android.widget.EditText>(coreR.id.fanicon_input_text).setText("")
        app.idle()
        assertFalse(input(main).findViewById<View>(coreR.id.fanicon_input_send).isShown)
        assertEquals(listOf("Hello Aki!", "The rehearsal photo was great"), mine().drop(before).map { it["body"] })
        layOut(main.findViewById(R.id.groupchat_message_list))
        for (text in listOf("Hello Aki!", "The rehearsal photo was great")) assertTrue(app.texts(main).toString(), app.viewWithText(main.window.decorView, text) != null)
        assertEquals(posted + 2, posts())
        // Mio's message, sent from her app, shows in the open chat without Yui sending one.
        mio("""{"fanclubId":1,"userId":4,"type":0,"body":"Hi from Mio"}""")
        assertTrue(app.waitFor { layOut(main.findViewById(R.id.groupchat_message_list)); app.viewWithText(main.window.decorView, "Hi from Mio") } != null)
        assertEquals(posted + 3, posts())
    }

    /** What Mio's app (a member of the same club) posts to the group chat, from outside this app. */
    private fun mio(json: String) {
        server.sessions["mio-chat"] = jp.co.dravenex.fanicon.stubserver.Session("mio-chat", 4)
        val c = java.net.URL(server.apiUrl + "chatMessages").openConnection() as java.net.HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true; c.setRequestProperty("Cookie", "connect.sid=mio-chat")
        c.setRequestProperty("Content-Type", "application/json"); c.outputStream.use { it.write(json.toByteArray()) }
        c.inputStream.use { it.readBytes() }
    }

    @Test fun c_sendGifts() {
        val main = chat()
        /** Opens the gift panel and picks its [index]th gift (Flower 10, Cake 100, Bouquet 500 points). */
        fun pick(index: Int) {
            app.tap(input(main).findViewById<View>(coreR.id.fanicon_input_stamp))
            app.idle(20)
            val grid = app.waitFor { app.views(input(main)).filterIsInstance<RecyclerView>().firstOrNull { (it.adapter?.itemCount ?: 0) >= 3 && it.adapter is FaniconInputStampListAdapter } }!!
            println("AppDriver: gift panel ${grid.childCount} ${app.texts(grid)}")
            app.tap(grid.getChildAt(index))
            app.idle(20)
        }
        fun gifts() = mine().filter { it.io("type") == 4 }
        fun points() = server.store.users.get(3)!!.let { it.i("freePoints") + (it.io("payPoints") ?: 0) }
        val points = points()
        // The bouquet costs more than her points: nothing is sent.
        pick(2)
        send(main, "")
        assertTrue(gifts().isEmpty())
        // The flower, under her name and with a message.
        pick(0)
        send(main, "For you, Aki")
        val flower = app.waitFor { gifts().firstOrNull() }!!
        assertEquals(listOf(1, "For you, Aki", false), listOf(flower.io("giftId"), flower["body"], flower["isAnonymous"]))
        // Sent, the gift's picture leaves the preview.
        assertFalse(main.findViewById<View>(R.id.stamp_preview).isShown)
        // The cake, anonymously: the switch under the preview.
        pick(1)
        app.tap(main.findViewById<android.widget.CompoundButton>(jp.co.dravenex.fanicon.core.ui.R.id.toggle_switch))
        app.idle(10)
        send(main, "")
        val cake = app.waitFor { gifts().getOrNull(1) }!!
        assertEquals(listOf(2, true), listOf(cake.io("giftId"), cake["isAnonymous"]))
        assertEquals(points - 10 - 100, points())
        layOut(main.findViewById(R.id.groupchat_message_list))
        assertTrue(app.viewWithText(main.window.decorView, "For you, Aki") != null)
        assertTrue(app.served("GET /api/fan/gifts/groupChat?fanclubId=1"))
    }

    @Test fun d_aQuoteOrAHighlightTappedShowsItsMessage() {
        val main = chat()
        fun shown() = app.waitFor { app.fragments((main as FragmentActivity).supportFragmentManager).filterIsInstance<GroupChatReplyDialog>().firstOrNull { it.dialog?.isShowing == true } }!!
        // The quote in Mio's reply opens Aki's message.
        val list = main.findViewById<RecyclerView>(R.id.groupchat_message_list)
        app.tap(app.waitFor { layOut(list); app.rows(list).firstOrNull { "Same here!" in app.texts(it) }?.findViewById<View>(jp.co.dravenex.fanicon.core.ui.R.id.mention) }!!)
        val reply = shown()
        assertTrue("Good evening, everyone!" in app.texts(reply.dialog!!.window!!.decorView))
        reply.dismiss()
        app.idle()
        // Mio's super stamp among the highlights opens her stamp's message.
        val highlights = main.findViewById<RecyclerView>(R.id.groupchat_highlight_list)
        app.tap(app.waitFor { app.rows(highlights).firstOrNull { "Mio" in app.texts(it) } }!!)
        assertTrue("Cheering for you" in app.texts(shown().dialog!!.window!!.decorView))
    }

    @Test fun e_aSecondReplyTargetReplacesTheFirstInThePreview() {
        val main = chat()
        mio("""{"fanclubId":1,"userId":4,"type":0,"body":"See you at the live"}""")
        val list = main.findViewById<RecyclerView>(R.id.groupchat_message_list)
        /** Long-presses the body of Mio's message [text] and picks Reply in its menu. */
        fun replyTo(text: String) {
            val body = app.waitFor { layOut(list); app.rows(list).firstNotNullOfOrNull { app.viewWithText(it, text) } }!!
            assertTrue(body.performLongClick())
            app.idle()
            app.tap(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(coreR.id.lyReply))
            app.idle(10)
        }
        val preview = main.findViewById<android.view.ViewGroup>(R.id.reply_message_preview_container)
        replyTo("Same here!")
        assertTrue(app.texts(preview).toString(), "Same here!" in app.texts(preview))
        replyTo("See you at the live")
        // Only the new target is quoted: one preview, one close button.
        assertEquals(1, preview.childCount)
        assertEquals(listOf(true, false), listOf("See you at the live", "Same here!").map { it in app.texts(preview) })
    }
}
