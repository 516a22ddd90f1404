/*
 * Builds LiveViewingStore instances through LiveViewingStoreFactory on Dispatchers.Main, with a
 * logging factory and an error handler that ignores errors. Intents go in through send(), which
 * idles the main looper so every state change has landed before the assertions run. The tests
 * check how picture-in-picture, the live's orientation and the device's orientation decide whether
 * the sub content, its toggle and the rotate button show. They also check that toggling mute flips
 * the current setting.
 */
package jp.co.dravenex.fanicon.live.viewing.store

import android.app.Application
import android.os.Looper
import jp.co.dravenex.fanicon.core.common.android.exception.ErrorHandler
import jp.co.dravenex.fanicon.core.console.ConsoleLogManager
import jp.co.dravenex.fanicon.core.model.live.LiveOrientation
import jp.co.dravenex.fanicon.feature.timeline.common.store.LoggingStoreFactory
import jp.co.dravenex.fanicon.live.viewing.store.LiveViewingStore.Intent
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The live viewer's screen store: sub content, its toggle and the rotate button across picture-in-picture and orientation; mute toggling. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LiveViewingStoreTest {
    /**
     * Errors are dropped here, so a failing intent shows up only as a state that did not change.
     */
    private val errorHandler = object : ErrorHandler {
        override fun handleError(tag: String, message: String, throwable: Throwable?) = Unit
    }
    private val factory = LiveViewingStoreFactory(
        object : LoggingStoreFactory.AssistedFactory {
            override fun create(storeName: String) = LoggingStoreFactory(storeName) { ConsoleLogManager() }
        },
        errorHandler, Dispatchers.Main,
    )

    /**
     * Intents are accepted in order and the looper is idled once after all of them, so the asserts
     * see only the final state.
     */
    private fun LiveViewingStore.send(vararg intents: Intent) = apply {
        intents.forEach { accept(it) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun hidingTheSubContentInPipKeepsTheChoiceForWhenPipEnds() {
        val store = factory.create(LiveOrientation.LANDSCAPE, isDeviceInPortrait = false)
        // Entering PiP hides the sub content, its toggle and the rotate button.
        store.send(Intent.ChangePipMode(true))
        assertFalse(store.state.showSubContent)
        assertFalse(store.state.showSubContentToggleButton)
        assertFalse(store.state.showOrientationRotateButton)

        // The toggle sent during PiP flips the remembered choice to hidden, so leaving PiP keeps
        // the sub content hidden. Toggling again shows it, and the rotate button comes back for
        // this landscape live.
        store.send(Intent.ToggleSubContentVisibility, Intent.ChangePipMode(false))
        assertFalse(store.state.showSubContent)
        store.send(Intent.ToggleSubContentVisibility)
        assertTrue(store.state.showSubContent)
        assertTrue(store.state.showOrientationRotateButton)
    }

    @Test
    fun theToggleIsHiddenOnlyForALandscapeLiveOnAPortraitDeviceAndRotateOnlyForLandscapeLives() {
        val landscape = factory.create(LiveOrientation.LANDSCAPE, isDeviceInPortrait = true)
        landscape.send(Intent.ShowSubContent)
        assertFalse(landscape.state.showSubContentToggleButton)
        assertTrue(landscape.state.showOrientationRotateButton)
        // The live is unchanged, and turning the device to landscape brings the toggle back.
        landscape.send(Intent.ChangeDeviceOrientation(false))
        assertTrue(landscape.state.showSubContentToggleButton)

        val portrait = factory.create(LiveOrientation.PORTRAIT, isDeviceInPortrait = true)
        portrait.send(Intent.ShowSubContent)
        assertTrue(portrait.state.showSubContentToggleButton)
        assertFalse(portrait.state.showOrientationRotateButton)
    }

    @Test
    fun muteTogglesFromTheCurrentSetting() {
        val store = factory.create(LiveOrientation.PORTRAIT, isDeviceInPortrait = true)
        // Setting mute to true and then toggling gives false, and a second toggle returns it to
        // true.
        store.send(Intent.SetMuteAudio(true), Intent.ToggleMuteAudio)
        assertFalse(store.state.muteAudio)
        store.send(Intent.ToggleMuteAudio)
        assertTrue(store.state.muteAudio)
    }
}
