package jp.co.dravenex.fanicon.scene

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.feature.timeline.ComposeDriver
import jp.co.dravenex.fanicon.scene.databinding.IconSceneItemTextBinding
import jp.co.dravenex.fanicon.scene.databinding.IconSceneItemVoiceBinding
import jp.co.dravenex.fanicon.scene.databinding.SceneVoiceBinding
import jp.co.dravenex.fanicon.scene.view.SceneListVoiceView
import jp.co.dravenex.fanicon.start.JobTest
import jp.co.dravenex.fanicon.stubserver.Store
import jp.co.dravenex.fanicon.stubserver.b
import jp.co.dravenex.fanicon.stubserver.obj
import jp.co.dravenex.fanicon.stubserver.s
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowMediaPlayer

/**
 * The creator's own posts on the timeline (SceneFragment2 in IconMainActivity): each post's menu (IconSceneActionDialog)
 * sends its action on the event bus, and the timeline's IconSceneEventObserver pins, unpins, deletes or opens the post
 * editor in edit mode.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class SceneActionJobsTest : JobTest() {
    companion object {
        val bodies = listOf("Setlist for Friday #live", "Thanks for coming!", "Old news to remove")
        val voices = listOf("Good morning, everyone" to "morning.m4a", "Sleep well tonight" to "night.m4a")
        @BeforeClass @JvmStatic fun seed() {
            for (body in bodies) server.store.cards.add(obj("fanclubId" to 1, "userId" to 1, "mediaType" to 0, "media" to obj(), "body" to body,
                "isManager" to false, "isFixed" to false, "sourceType" to 0, "createdAt" to Store.now()))
            for ((body, file) in voices) server.store.cards.add(obj("fanclubId" to 1, "userId" to 1, "mediaType" to 11,
                "media" to obj("fileUrl" to "https://storage.example/aki/$file", "duration" to 42), "body" to body,
                "isManager" to false, "isFixed" to false, "sourceType" to 0, "createdAt" to Store.now()))
        }
    }

    private lateinit var main: Activity
    private lateinit var list: RecyclerView

    private fun timeline() {
        main = if (App.commonStore.currentState?.session == null) app.creatorMain() else app.follow("IconMainActivity")
        if (main.findViewById<View>(R.id.scene_list)?.isShown != true) app.clickText(main, "Timeline")
        list = main.findViewById(R.id.scene_list)!!
        app.waitFor { list.takeIf { (it.adapter?.itemCount ?: 0) > 0 } } ?: error("empty timeline")
    }

    /**
     * The list's row bound to the post [body], scrolled into view, once it shows that post, or null. A rebound row's
     * header (with its menu and pin) binds a frame after the bind, and its body text is set from a background
     * coroutine, so for a while a recycled row can show one post's text over another post's menu: the row counts only
     * when its binding holds [body], has no pending bindings and its text shows [body].
     */
    private fun find(body: String): View? = (0 until list.adapter!!.itemCount).firstNotNullOfOrNull { p ->
        list.scrollToPosition(p); app.idle(1)
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { r ->
            (DataBindingUtil.getBinding<ViewDataBinding>(r) as? IconSceneItemTextBinding)
                ?.let { it.scene?.getBody() == body && !it.hasPendingBindings() && app.viewWithText(r, body) != null } == true
        }
    }

    private fun row(body: String): View = app.waitFor { find(body) }
        ?: error("no post \"$body\" on the timeline: ${(0 until list.adapter!!.itemCount).map { list.scrollToPosition(it); app.idle(1); app.texts(list) }}")

    /** Whether any row of the list shows the text [body]. */
    private fun shown(body: String) = (0 until list.adapter!!.itemCount).any { p ->
        list.scrollToPosition(p); app.idle(1); app.viewWithText(list, body) != null
    }

    private fun pinned(row: View) = row.findViewById<View>(R.id.scene_item_fixed_pin_image).isShown

    /** Opens the menu of the post showing [body] and taps its item [item]. */
    private fun menu(body: String, item: String) {
        app.tap(row(body).findViewById<View>(R.id.scene_item_action))
        app.idle()
        app.clickText(ComposeDriver.windows().first(), item)                   // the popup is the newest window
    }

    private fun alert(): AlertDialog = app.waitFor { ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing } } ?: error("no confirmation")

    private fun card(body: String) = server.store.cards.all().firstOrNull { it.s("body") == body }

    /** Pin two posts (they go to the top), unpin one from its pin (confirmed) and one from its menu, delete a third after cancelling once. */
    @Test fun a_pinUnpinAndDeletePosts() {
        timeline()
        for (body in bodies.take(2)) {
            menu(body, "Pin to top")
            app.waitFor { find(body)?.takeIf { pinned(it) } } ?: error("\"$body\" not pinned: ${server.store.logLines.takeLast(8)}")
        }
        assertTrue(card(bodies[0])!!.b("isFixed") && card(bodies[1])!!.b("isFixed") && !card(bodies[2])!!.b("isFixed"))
        val third = list.getChildAdapterPosition(row(bodies[2]))
        assertTrue(list.getChildAdapterPosition(row(bodies[0])) < third && list.getChildAdapterPosition(row(bodies[1])) < third)
        app.tap(row(bodies[0]).findViewById<View>(R.id.scene_item_fixed_pin_image))
        app.tap(alert().getButton(DialogInterface.BUTTON_POSITIVE))
        app.waitFor { find(bodies[0])?.takeIf { !pinned(it) } } ?: error("\"${bodies[0]}\" still pinned")
        menu(bodies[1], "Unpin")
        app.waitFor { find(bodies[1])?.takeIf { !pinned(it) } } ?: error("\"${bodies[1]}\" still pinned")
        assertFalse(card(bodies[0])!!.b("isFixed") || card(bodies[1])!!.b("isFixed"))
        menu(bodies[2], "Delete")
        val cancelled = alert().apply { app.tap(getButton(DialogInterface.BUTTON_NEGATIVE)) }   // the mistake: cancelled, the post stays
        app.waitFor { cancelled.takeIf { !it.isShowing } } ?: error("confirmation stays open")
        assertTrue(card(bodies[2]) != null && !app.served("POST /api/cards/${card(bodies[2])!!["id"]}/delete"))
        menu(bodies[2], "Delete")
        app.tap(alert().getButton(DialogInterface.BUTTON_POSITIVE))
        app.waitFor { true.takeIf { card(bodies[2]) == null && !shown(bodies[2]) } } ?: error("not deleted: ${server.store.logLines.takeLast(6)}")
        for (body in bodies.take(2)) assertTrue(row(body).isShown && listOf("enableFixed", "disableFixed").all { app.served("POST /api/cards/${card(body)!!["id"]}/$it") })
        assertEquals(1, server.store.logLines.count { it.startsWith("POST /api/cards/") && it.contains("/delete") })
    }

    /** Edit a published post in the post editor; it can't be saved until changed. */
    @Test fun b_editAPublishedPost() {
        timeline()
        val ui = ComposeDriver(app)
        menu(bodies[1], "Edit")
        val started = app.nextStarted(main)!!
        val editor = app.show(started)
        assertEquals("PostEditorActivity", editor.javaClass.simpleName)
        ui.node(bodies[1]) ?: error("the editor doesn't show the post: ${ui.texts()}")
        assertFalse(ui.click("Update"))                                     // the mistake: an unchanged post can't be saved
        ui.type("Thanks for coming! See you in May #live")
        assertTrue(ui.click("Update"))
        app.waitFor { editor.takeIf { it.isFinishing } } ?: error("editor stays open: ${ui.texts()} ${server.store.logLines.takeLast(6)}")
        assertEquals("Thanks for coming! See you in May #live", card("Thanks for coming! See you in May #live")?.s("body"))
        assertTrue(app.served("POST /api/cards/"))
        shadowOf(main).receiveResult(started, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
        ComposeDriver.destroyFinished(app, editor)
        row("Thanks for coming! See you in May #live")
    }

    /** In a post's detail, the first long press on its text opens the post's menu. */
    @Test fun c_longPressAPostInItsDetail() {
        timeline()
        app.tap(row(bodies[0]).findViewById<View>(R.id.scene_item_body))
        val detail = app.open(main, "SceneDetailActivity")
        val content = detail.findViewById<RecyclerView>(R.id.scene_detail_content)
        val body = app.waitFor { app.rows(content).firstNotNullOfOrNull { app.viewWithText(it, bodies[0]) } } ?: error("no post: ${app.texts(detail)}")
        body.performLongClick()
        app.idle()
        app.waitFor { listOf("Pin to top", "Unpin").firstNotNullOfOrNull { app.viewWithText(ComposeDriver.windows().first(), it) } }
            ?: error("no menu after one long press: ${app.texts(ComposeDriver.windows().first())}")
    }

    /** The voice view of the voice post [body], scrolled into view once its row is bound to that post. */
    private fun voice(body: String): SceneListVoiceView = app.waitFor {
        (0 until list.adapter!!.itemCount).firstNotNullOfOrNull { p ->
            list.scrollToPosition(p); app.idle(1)
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { r ->
                (DataBindingUtil.getBinding<ViewDataBinding>(r) as? IconSceneItemVoiceBinding)
                    ?.let { it.scene?.getBody() == body && !it.hasPendingBindings() && app.viewWithText(r, body) != null } == true
            }
        }
    }?.findViewById(R.id.scene_item_voice) ?: error("no voice post \"$body\" on the timeline")

    private fun playing(body: String) = DataBindingUtil.getBinding<SceneVoiceBinding>(voice(body).getChildAt(0))!!.isPlaying == true

    /** Play one of two voice posts: only its row shows it playing, the other still offers play. */
    @Test fun d_playOneOfTwoVoicePosts() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3_600_000, 0) }
        timeline()
        val (played, other) = voices.map { it.first }
        assertFalse(playing(played) || playing(other))
        app.tap(voice(played))
        app.waitFor { true.takeIf { playing(played) } } ?: error("\"$played\" not shown playing")
        assertFalse("\"$other\" shown playing too", playing(other))
        assertTrue(playing(played))
    }
}
