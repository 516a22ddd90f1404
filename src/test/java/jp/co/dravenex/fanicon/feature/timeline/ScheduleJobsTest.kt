package jp.co.dravenex.fanicon.feature.timeline

import android.view.View
import jp.co.dravenex.fanicon.start.JobTest
import jp.co.dravenex.fanicon.stubserver.b
import jp.co.dravenex.fanicon.stubserver.s
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/**
 * Job 32: the creator schedules two posts in the post editor (its schedule screen), then manages them in the unsent
 * list (the timeline's reserved-posts button → UnsentActivity → UnsentScreen): in selection mode, Delete stays
 * disabled until a post is chosen; the chosen post is deleted on the server, the other stays reserved.
 */
class ScheduleJobsTest : JobTest() {
    private lateinit var ui: ComposeDriver
    @Before fun device() {
        ui = ComposeDriver(app)
        PostEditorJobsTest.device()
    }

    @Test fun scheduleAndManageReservedPosts() {
        val main = app.creatorMain()
        val bodies = listOf("Tomorrow: new song!", "Tomorrow: live at eight")
        for (body in bodies) {
            val editor = PostEditorJobsTest.openEditor(app, main)
            ui.type(body)
            ui.click("Schedule post")                                   // the schedule button: default is tomorrow
            assertTrue(ui.click("Save"))
            assertTrue(ui.click("Schedule"))                            // the send button now schedules
            ComposeDriver.destroyFinished(app, editor)
            app.waitFor { server.store.cards.first { it.s("body") == body && it.b("isReserved") } } ?: error("not reserved: ${server.store.logLines.takeLast(10)}")
        }
        app.tap(main.findViewById<View>(jp.co.dravenex.fanicon.scene.R.id.reserved_posts_btn))
        app.open(main, "UnsentActivity")
        ui.click("Scheduled")
        bodies.forEach { ui.node(it) ?: error("no reserved post \"$it\": ${ui.texts()} ${server.store.logLines.takeLast(6)}") }
        ui.longClick(bodies[0])                                         // selection mode
        if ("Deselect all" in ui.texts()) ui.click("Deselect all")      // the mistake: nothing chosen, Delete can't be used
        assertFalse(ui.click("Delete"))
        ui.click(bodies[0])
        assertTrue(ui.click("Delete"))
        ui.node("Cancel") ?: error("no confirmation: ${ui.texts()}")
        assertTrue(ui.click("Delete"))                                  // the confirmation's button (newest window first)
        app.waitFor { true.takeIf { server.store.cards.first { it.s("body") == bodies[0] } == null } }
        assertTrue(app.served("POST /api/cards/bulkDelete") && app.served("GET /api/cards/reserves"))
        assertEquals(listOf(bodies[1]), server.store.cards.all().filter { it.b("isReserved") }.map { it.s("body") })
    }
}
