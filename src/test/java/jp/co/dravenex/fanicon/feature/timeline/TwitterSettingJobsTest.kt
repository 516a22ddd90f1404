package jp.co.dravenex.fanicon.feature.timeline

import android.Manifest
import android.app.Activity
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import jp.co.dravenex.fanicon.core.R
import jp.co.dravenex.fanicon.login.signInOnX
import jp.co.dravenex.fanicon.start.JobTest
import jp.co.dravenex.fanicon.stubserver.i
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/**
 * From the post editor's X button the creator opens IconTwitterSettingActivity. Turning on auto-sharing
 * before an X account is linked is refused with a notice; the creator links one through TwitterAuthActivity and X's
 * stand-in; then two kinds of posts are shared, one gets its text, and the account is unlinked again.
 */
class TwitterSettingJobsTest : JobTest() {
    @Before fun setUp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    @Test fun setUpAutoSharingToX() {
        val editor = PostEditorJobsTest.openEditor(app, app.creatorMain())
        ComposeDriver(app).click("Select an image", 1)                  // the X button (its description is that string)
        val x = app.open(editor, "IconTwitterSettingActivity")
        fun <T : android.view.View> v(id: Int) = x.findViewById<T>(id)
        app.waitFor { app.served("GET /api/icon/fanclubs/1/twitterSetting") }
        app.tap(v<CompoundButton>(R.id.post_scene_to_twitter_switch))   // the mistake: no X account yet
        assertEquals("Link an X account to post automatically.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        assertFalse(v<CompoundButton>(R.id.post_scene_to_twitter_switch).isChecked || app.served("POST /api/icon/fanclubs/1/twitterSetting/toggle"))

        v<CompoundButton>(R.id.twitter_connect_switch).isChecked = true
        app.signInOnX(x)
        val xAccount = server.store.t("xTokens").all().last()
        app.waitFor { v<TextView>(R.id.twitter_id).text.toString().takeIf { it == xAccount["screenName"] } }!!
        app.waitFor { server.store.users.get(1)!!["twitter"] }!!; app.idle()   // linked on the server; past the switches' 200 ms click debounce
        for (id in listOf(R.id.post_scene_to_twitter_switch, R.id.twitter_live_notice_switch)) app.tap(v<CompoundButton>(id))
        app.tap(v<android.view.View>(R.id.post_scene_to_twitter_description_layout)); app.idle()
        val edit = app.waitFor { (x as FragmentActivity).supportFragmentManager.findFragmentByTag("post_edit_fragment") as? DialogFragment }!!
        edit.requireDialog().findViewById<EditText>(R.id.post_edit).setText("New post on my fan club!")
        app.tap(edit.requireDialog().findViewById<android.view.View>(R.id.save)); app.idle()
        val setting = app.waitFor { server.store.t("twitterSettings").first { it.i("fanclubId") == 1 && it["descWhenSceneCreated"] != null && it["enableWhenSceneCreated"] != null } }!!
        assertEquals(listOf(true, true, false, "New post on my fan club!"),
            listOf(setting["enableWhenSceneCreated"], setting["enableStartLiving"], setting["enableLivingTheSameTime"] == true, setting["descWhenSceneCreated"]))
        assertEquals(xAccount["userId"], (server.store.users.get(1)!!["twitter"] as Map<*, *>)["twitterId"])

        v<CompoundButton>(R.id.twitter_connect_switch).isChecked = false            // unlink
        app.waitFor { server.store.users.get(1)!!.takeIf { it["twitter"] == null } }!!
        assertEquals("Not linked", app.waitFor { v<TextView>(R.id.twitter_id).text.toString().takeIf { it == "Not linked" } })
        assertNull(server.store.users.get(1)!!["twitter"])
        assertTrue(app.served("POST /api/fanclubs/1/twitterIntegration/delete"))
    }
}
