package jp.co.dravenex.fanicon.toppage

import android.view.View
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import java.net.URL
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.redux.FanclubSessionActionCreator
import jp.co.dravenex.fanicon.presentbox.PresentBoxDialogFragment
import jp.co.dravenex.fanicon.start.JobTest
import jp.co.dravenex.fanicon.stubserver.Routes
import jp.co.dravenex.fanicon.stubserver.Store
import jp.co.dravenex.fanicon.stubserver.obj
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * The present box that opens over the fan-club home, one dialog per new present. One present is declined (it
 * stays in the box), the other claimed: its page opens in the app's web view, signed in through the redirect, and the
 * server counts it as received. A present sent while the home is open shows its box at the next online check; none shows twice.
 */
class PresentBoxJobsTest : JobTest() {
    companion object {
        @BeforeClass @JvmStatic fun seed() {
            server.store.t("presents").add(obj("fanclubId" to 1, "informationId" to 1, "title" to "Voice greeting", "description" to "Aki says hello", "presentType" to 3, "createdAt" to Store.now()))
        }
    }


    @Test fun openThePresentBox() {
        val main = app.fanMain() as FragmentActivity
        fun shown() = app.fragments(main.supportFragmentManager).filterIsInstance<PresentBoxDialogFragment>().filter { it.dialog?.isShowing == true }
        val boxes = app.waitFor { shown().takeIf { it.size == 2 } }!!
        assertTrue(app.served("GET /api/fan/presents/newPresents"))
        val (wallpaper, voice) = listOf("Receive Wallpaper", "Receive Voice greeting").map { t -> boxes.single { app.viewWithText(it.dialog!!.window!!.decorView, t) != null } }
        // Declined: the voice greeting stays in the box.
        app.tap(voice.dialog!!.window!!.decorView.findViewById<View>(jp.co.dravenex.fanicon.presentbox.R.id.close_button))
        app.idle()
        assertFalse(voice.isAdded)
        // Claimed: the present page opens in the app's web view, signed in through the redirect.
        app.tap(wallpaper.dialog!!.window!!.decorView.findViewById<View>(jp.co.dravenex.fanicon.presentbox.R.id.confirm_button))
        val web = app.open(main, "PresentBoxWebviewActivity")
        assertFalse(wallpaper.isAdded)
        val url = app.waitFor { shadowOf(app.find<WebView>(web.window.decorView)!!).lastLoadedUrl }!!
        assertTrue(url, url.startsWith("${server.baseUrl}/web/redirect"))
        assertTrue(app.served("POST /api/auth/redirectToWeb"))
        // The web view has no engine here: the page it was given is fetched as it would be, following the redirect.
        val first = URL(url).openConnection()
        val redirect = first.getInputStream().bufferedReader().readText()
        assertTrue(redirect, redirect.contains("/web/present/1"))
        val next = URL(Regex("url=([^\"]+)").find(redirect)!!.groupValues[1].replace("&amp;", "&")).openConnection()
        next.setRequestProperty("Cookie", first.getHeaderField("Set-Cookie").substringBefore(';'))
        val page = next.getInputStream().bufferedReader().readText()
        assertTrue("$redirect -> $page", page.contains("A spring wallpaper for members"))
        val presents = server.store.t("presents")
        assertTrue(Routes.readBy(presents.get(1)!!, 3))
        assertFalse(Routes.readBy(presents.first { it["title"] == "Voice greeting" }!!, 3))
        assertEquals(listOf("Voice greeting"), presents.where { it["fanclubId"] == 1 && !Routes.readBy(it, 3) }.map { it["title"] })
        // Sent while the home is open: the next online check (the fan club screen's, every 30 s) flags it and only its box opens.
        presents.add(obj("fanclubId" to 1, "informationId" to 1, "title" to "Photo", "description" to "A photo from the studio", "presentType" to 1, "createdAt" to Store.now()))
        App.commonStore.dispatch(FanclubSessionActionCreator.createFetchOnlineAction(1))
        app.waitFor { shown().takeIf { it.isNotEmpty() } }!!
        app.idle()
        assertEquals(listOf("Receive Photo"), shown().flatMap { app.texts(it.dialog!!.window!!.decorView) }.filter { it.startsWith("Receive") })
    }
}
