package jp.co.dravenex.fanicon.live.publish.setting

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LivePublishSettingOptionDialogsTest {
    /** The screen is made again (a rotation, a restored process) while the dialog shows: the dialog is made again with it. */
    @Test fun dialogIsMadeAgainWithItsScreen() {
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        LivePublishSettingOptionExternalDialog(object : LivePublishSettingOptionExternalDialog.OnChangedListener {
            override fun onChanged(isExternal: Boolean) {}
        }).show(screen.get().supportFragmentManager, "external")
        shadowOf(Looper.getMainLooper()).idle()
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.get().supportFragmentManager.findFragmentByTag("external") is LivePublishSettingOptionExternalDialog)
        screen.pause().stop().destroy()
    }

    /** The screen is made again while the live type dialog shows: the dialog is made again with it. */
    @Test fun typeDialogIsMadeAgainWithItsScreen() {
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        LivePublishSettingOptionTypeDialog(true, object : LivePublishSettingOptionTypeDialog.OnSelectedListener {
            override fun onSelected(isFanistream: Boolean) {}
        }).show(screen.get().supportFragmentManager, "type")
        shadowOf(Looper.getMainLooper()).idle()
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.get().supportFragmentManager.findFragmentByTag("type") is LivePublishSettingOptionTypeDialog)
        screen.pause().stop().destroy()
    }

    /** The screen is made again while the date picker shows: the picker is made again with it. */
    @Test fun datePickerIsMadeAgainWithItsScreen() {
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        LivePublishSettingOptionDatePickerDialog { _, _, _, _ -> }
            .show(screen.get().supportFragmentManager, "date")
        shadowOf(Looper.getMainLooper()).idle()
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.get().supportFragmentManager.findFragmentByTag("date") is LivePublishSettingOptionDatePickerDialog)
        screen.pause().stop().destroy()
    }

    /** The screen is made again while the time picker shows: the picker is made again with it. */
    @Test fun timePickerIsMadeAgainWithItsScreen() {
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        LivePublishSettingOptionTimePickerDialog { _, _, _ -> }
            .show(screen.get().supportFragmentManager, "time")
        shadowOf(Looper.getMainLooper()).idle()
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.get().supportFragmentManager.findFragmentByTag("time") is LivePublishSettingOptionTimePickerDialog)
        screen.pause().stop().destroy()
    }
}
