package jp.co.dravenex.fanicon.privatechat

import android.view.View
import androidx.lifecycle.ViewModelProvider
import jp.co.dravenex.fanicon.core.entity.StampItemEntity
import jp.co.dravenex.fanicon.core.R as coreR
import jp.co.dravenex.fanicon.start.AppDriver
import jp.co.dravenex.fanicon.start.JobTest
import jp.co.dravenex.fanicon.stubserver.Store
import jp.co.dravenex.fanicon.stubserver.io
import jp.co.dravenex.fanicon.stubserver.obj
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test

/** The fan talks privately with the creator of "Aki's Room" from the "1on1" tab. */
class PrivateChatJobsTest : JobTest() {
    companion object {
        @BeforeClass @JvmStatic fun seed() {
            // Yui joins Ren's Studio on its free plan (no 1on1), whose menu shows the 1on1 tab.
            server.store.members.add(obj("userId" to 3, "fanclubId" to 2, "planId" to 3, "status" to 1, "memberNo" to 1, "createdAt" to Store.now()))
            server.store.fanclub(2)["menus"] = listOf(0, 2, 3, 5, 1)
        }
    }

    @Test fun talkPrivatelyWithTheCreator() {
        val main = app.fanMain()
        app.bottomTab(main, "1on1")
        // The talk so far, with the creator's answer.
        assertTrue(app.texts(main).toString(), app.waitFor { app.viewWithText(main.window.decorView, "Thank you, Yui!") } != null)
        // Yui's free plan has 1on1: no plan prompt on her talk page.
        fun page(screen: android.app.Activity) = app.fragments((screen as androidx.fragment.app.FragmentActivity).supportFragmentManager).filterIsInstance<PrivateChatFragment>().first().requireView()
        assertTrue(app.texts(page(main)).toString(), app.texts(page(main)).none { it.startsWith("Exclusive to the") })
        fun comments() = server.store.t("talkComments").where { it.io("messageId") == 1 && it.io("userId") == 3 }.map { it["body"] }
        val before = comments()
        // The 1on1 page's input (the main screen keeps other pages' inputs too); an empty field sends nothing.
        val input = main.findViewById<View>(R.id.priatechat_input)
        for (text in listOf("Hi Aki", "See you at the live", "")) {
            input.findViewById<android.widget.EditText>(coreR.id.fanicon_input_text).setText(text)
            app.idle()
            val send = input.findViewById<View>(coreR.id.fanicon_input_send)
            if (text.isEmpty()) assertFalse(send.isShown) else app.tap(send)
            app.idle(20)
        }
        println("AppDriver: talk after send ${app.texts(main)}")
        assertEquals(before + listOf("Hi Aki", "See you at the live"), comments())
        assertTrue(server.store.t("talkComments").where { it.io("userId") == 3 }.all { it.io("toUserId") == 1 })
        for (text in listOf("Hi Aki", "See you at the live")) assertTrue(app.rowWithText(main.window.decorView, text) != null)
        // Typed and sent before the main thread has run (the text's event still pending): the text goes with the send.
        input.findViewById<android.widget.EditText>(coreR.id.fanicon_input_text).setText("Running late")
        Thread.sleep(300)
        app.tap(input.findViewById(coreR.id.fanicon_input_send))
        app.idle(20)
        assertEquals(before + listOf("Hi Aki", "See you at the live", "Running late"), comments())
        // A text and a stamp in one send: both stay in the talk, even when the main thread runs only after both went out.
        val vm = ViewModelProvider(app.fragments((main as androidx.fragment.app.FragmentActivity).supportFragmentManager).filterIsInstance<PrivateChatFragment>().first())[PrivateChatViewModel::class.java]
        vm.createUpdateTextMessageDataAction("Two at once"); vm.createUpdateStampMessageDataAction(StampItemEntity(1))
        vm.sendMsg()
        repeat(500) { if (vm.privateChatInputState != PrivateChatInputState()) Thread.sleep(20) }
        app.idle()
        assertEquals(listOf("Two at once", null), vm.messages.value!!.takeLast(2).map { it.body })
        // Ren's Studio's free plan has no 1on1: its talk page shows the prompt with the plan that has it.
        app.clickText(app.openDrawer(main), "Ren's Studio")
        val ren = app.follow("FanMainActivity", app.nextStarted(main))
        app.bottomTab(ren, "1on1")
        assertTrue(app.texts(page(ren)).toString(), app.waitFor { app.viewWithText(page(ren), "Exclusive to the Supporter plan") } != null)
    }

    @After fun log() = server.store.logLines.forEach { println("server: $it") }
}
