package jp.co.dravenex.fanicon.groupchat

import android.content.DialogInterface
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravenex.fanicon.start.AppDriver
import jp.co.dravenex.fanicon.start.JobTest
import jp.co.dravenex.fanicon.stubserver.io
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The creator Aki in her fan club's group chat: the list of the chat's fans, then a ban of Mio from the
 * avatar of Mio's message (the first confirmation is cancelled and bans nobody).
 */
class GroupChatModerationJobsTest : JobTest() {
    /** Long-presses the avatar of the chat row showing [text]; the ban dialog's [button] answers. */
    private fun banFromMessage(main: android.app.Activity, text: String, button: Int) {
        var row: View? = app.waitFor { app.viewWithText(main.window.decorView, text) }
        while (row != null && row.parent !is RecyclerView) row = row.parent as? View
        assertTrue(app.views(row!!).filterIsInstance<ImageView>().any { it.performLongClick() })
        app.idle()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        app.tap(popup.contentView.findViewById<View>(jp.co.dravenex.fanicon.core.R.id.lyBan))
        app.idle()
        app.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(button))
        app.idle(20)
    }

    @Test fun fanListAndBan() {
        val main = app.creatorMain()
        app.clickText(main, "Group chat")
        app.tap(main.findViewById<View>(R.id.groupchat_fanlist_button))
        val fans = app.open(main, "GroupChatFanListActivity")
        val names = app.waitFor { app.texts(fans).takeIf { it.containsAll(listOf("Yui", "Mio")) } }
        println("AppDriver: fan list ${app.texts(fans)}")
        assertTrue(app.texts(fans).toString(), names != null)
        assertTrue(app.served("GET /api/fan/fans"))
        fans.finish()
        app.idle()

        banFromMessage(main, "Evening, Aki!", DialogInterface.BUTTON_NEGATIVE)
        assertTrue(server.store.t("bans").all().isEmpty())
        banFromMessage(main, "Evening, Aki!", DialogInterface.BUTTON_POSITIVE)
        val ban = app.waitFor { server.store.t("bans").all().firstOrNull() }!!
        assertEquals(listOf(1, 4), listOf(ban.io("fanclubId"), ban.io("userId")))
        assertTrue(app.served("POST /api/icon/fanclubs/1/fans/4/ban"))
    }
}
