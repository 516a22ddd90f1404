package jp.co.dravenex.fanicon.feature.timeline

import android.view.View
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.TimeZone
import jp.co.dravenex.fanicon.start.JobTest
import jp.co.dravenex.fanicon.stubserver.b
import jp.co.dravenex.fanicon.stubserver.s
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.shadows.ShadowChoreographer

/**
 * The creator schedules two posts in the post editor (its schedule screen), then manages them in the unsent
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
            val zone = TimeZone.getDefault()
            TimeZone.setDefault(TimeZone.getTimeZone("America/Los_Angeles"))   // a device west of UTC (the calendar counts days in UTC)
            val day = LocalDate.now().plusDays(1)
            ShadowChoreographer.setPaused(true)                         // frames only as the clock moves, else one idle() plays the calendar's animations forever
            try {
                ui.click("Schedule post")                               // the schedule button: default is tomorrow
                ui.tap(ui.texts().first { it.startsWith(day.format(DateTimeFormatter.ofPattern("yyyy/MM/dd"))) })  // the date field: the calendar
                ui.click(day.format(DateTimeFormatter.ofPattern("EEEE, MMMM d, yyyy")))   // tomorrow, picked
                ui.click("OK")
                assertTrue("not the day picked: ${ui.texts()}", ui.click("Save"))
            } finally { TimeZone.setDefault(zone); ShadowChoreographer.setPaused(false) }
            assertTrue(ui.click("Schedule"))                            // the send button now schedules
            ComposeDriver.destroyFinished(app, editor)
            val card = app.waitFor { server.store.cards.first { it.s("body") == body && it.b("isReserved") } } ?: error("not reserved: ${server.store.logLines.takeLast(10)}")
            assertEquals(day, Instant.parse(card.s("reservationDate")).atZone(ZoneId.of("America/Los_Angeles")).toLocalDate())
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
