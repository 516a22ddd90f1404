package jp.co.dravenex.fanicon.live

import android.view.View
import androidx.fragment.app.FragmentActivity
import java.net.HttpURLConnection
import java.net.URL
import jp.co.dravenex.fanicon.start.JobTest
import jp.co.dravenex.fanicon.stubserver.Session
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class LivePokeJobsTest : JobTest() {
    /** What the creator's app sends (Aki, on air in club 1), from outside the fan's app. */
    private fun creator(method: String, path: String, form: String = ""): String {
        server.sessions["aki-live"] = Session("aki-live", 1, 1, true)
        val c = URL(server.apiUrl + path).openConnection() as HttpURLConnection
        c.requestMethod = method; c.setRequestProperty("Cookie", "connect.sid=aki-live")
        if (method == "POST") { c.doOutput = true; c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded"); c.outputStream.use { it.write(form.toByteArray()) } }
        return c.inputStream.use { String(it.readBytes()) }
    }

    /** While Yui watches, the creator draws a random-talk theme and pokes her; a poke at someone not watching is refused. */
    @Test fun pokedAndRandomTalk() {
        val main = app.fanMain()
        app.tap(app.waitFor { main.findViewById<View>(jp.co.dravenex.fanicon.toppage.R.id.live_tab_view)?.takeIf { it.isShown } }!!)
        val viewer = app.open(main, "LiveViewingPortraitActivity")
        app.waitFor { server.store.t("liveViews").first { it["userId"] == 3 } }!!
        creator("GET", "icon/live/randomTalk?fanclubId=1")
        val talk = server.store.t("lives").get(40)!!["randomTalks"].let { (it as List<*>).last() as Map<*, *> }
        val theme = (talk["themes"] as List<*>)[(talk["selectedIndex"] as Number).toInt()] as String
        assertTrue(app.waitFor { app.texts(viewer).takeIf { theme in it } } != null)   // the theme the creator drew shows over the live
        assertTrue(creator("POST", "icon/live/poke", "fanclubId=1&userId=2").contains("\"ng\":1"))
        creator("POST", "icon/live/poke", "fanclubId=1&userId=3")
        val dialog = app.waitFor { (viewer as FragmentActivity).supportFragmentManager.fragments.firstOrNull { it.javaClass.simpleName == "LiveViewingPokedDialog" } }
        assertTrue(dialog != null)
        assertEquals(listOf(3), server.store.t("pokes").all().map { it["userId"] })
    }
}
