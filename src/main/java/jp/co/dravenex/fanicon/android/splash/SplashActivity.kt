/*
 * onCreate turns the launching intent into a deeplink and builds a SplashController from a fanclub
 * id. It then fades in the image, tells the controller when the fade ends and renders each
 * controller state while the activity is started. A state either shows one non-cancelable dialog
 * (forced update or fetch error) or calls route(). route() runs once per instance and puts the
 * intent's notification and invitation into App.commonStore. It then dispatches a main-screen
 * action or opens FanclubTopActivity, and finishes.
 */
package jp.co.dravenex.fanicon.android.splash

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.arkivanov.essenty.instancekeeper.instanceKeeper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.dravenex.fanicon.android.splash.store.SplashStoreFactory
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.common.android.navigation.deeplink.Deeplink
import jp.co.dravenex.fanicon.core.common.android.navigation.deeplink.DeeplinkHandler
import jp.co.dravenex.fanicon.core.common.jvm.app.ApplicationInfo
import jp.co.dravenex.fanicon.core.entity.NotificationEntity
import jp.co.dravenex.fanicon.core.redux.CommonEventActionCreator
import jp.co.dravenex.fanicon.core.redux.CommonSessionState
import jp.co.dravenex.fanicon.core.redux.IconFanclubSessionActionCreator
import jp.co.dravenex.fanicon.core.redux.NotificationActionCreator
import jp.co.dravenex.fanicon.core.redux.BaseStore
import jp.co.dravenex.fanicon.core.redux.SessionActionCreator
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.MoshiHolder
import jp.co.dravenex.fanicon.fanclub.FanclubTopActivity
import jp.co.dravenex.yappli.R
import kotlinx.coroutines.launch
import jp.co.dravenex.fanicon.coreres.R as CoreResR

/**
 * The launcher. Shows the splash image while SplashController checks the minimum app version and
 * fetches the startup data, then hands a pushed notification ("notification_data"), an opened
 * multihost invitation link or a deeplink on and routes to the fan main, creator main or fanclub
 * list screen.
 */
@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    @Inject
    lateinit var applicationInfo: ApplicationInfo

    @Inject
    lateinit var storeFactory: SplashStoreFactory

    @Inject
    lateinit var deeplinkHandler: DeeplinkHandler

    /**
     * Rebuilt in every onCreate. It receives instanceKeeper(), which Essenty keeps across
     * configuration changes.
     */
    private lateinit var controller: SplashController

    /**
     * Kept from onCreate so route() can read the member card's club and pass the deeplink to the
     * go-to-main actions; it may be null.
     */
    private var deeplink: Deeplink? = null

    private var dialog: AlertDialog? = null

    /**
     * States can arrive many times, but this flag limits dispatching and finish() to the first
     * route() call.
     */
    private var routed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.splash_activity)

        deeplink = deeplinkHandler.handle(intent)
        // A member card deeplink's fanclub id wins. Otherwise the current session's fanclub id is
        // used, or null if the store has no state or no fanclub.
        val fanclubId = (deeplink as? Deeplink.MemberCard)?.fanclubId
            ?: App.commonStore.currentState?.fanclub?.id
        controller = SplashController(fanclubId, instanceKeeper(), storeFactory)

        // The image starts fully transparent and reaches full opacity over SPLASH_ANIMATION_MILLIS
        // (800 ms). The end action reports the finished animation to the controller.
        findViewById<ImageView>(R.id.splash_image).apply {
            alpha = 0f
            animate()
                .alpha(1f)
                .setDuration(SPLASH_ANIMATION_MILLIS)
                .withEndAction { controller.dispatch(SplashController.UiEvent.OnSplashAnimationEnd) }
                .start()
        }

        lifecycleScope.launch {
            // Collection stops below STARTED and resumes on the next start, so render may receive
            // the same state again. showDialogOnce and routed absorb those repeats.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                controller.state.collect { render(it) }
            }
        }
    }

    private fun render(state: SplashController.UiState) {
        // The first matching case wins: a forced update beats a fetch error. route() runs only
        // when neither dialog is due and blockUserOnSplash is false; otherwise nothing happens for
        // that state.
        when {
            state.showForceUpdateRequired -> showDialogOnce {
                AlertDialog.Builder(this)
                    .setCancelable(false)
                    .setTitle(CoreResR.string.force_update_title)
                    .setMessage(CoreResR.string.force_update_message)
                    .setPositiveButton(CoreResR.string.force_update_button) { _, _ -> openStore() }
            }

            state.showAppInfoFetchError -> showDialogOnce {
                AlertDialog.Builder(this)
                    .setCancelable(false)
                    .setMessage(CoreResR.string.common_networkerror)
                    .setPositiveButton(CoreResR.string.common_retry) { _, _ -> retry() }
            }

            !state.blockUserOnSplash -> route()
        }
    }

    private fun showDialogOnce(builder: () -> AlertDialog.Builder) {
        // Re-emitted states do not stack a second dialog while one is showing, and no dialog is
        // opened once the activity is finishing.
        if (dialog?.isShowing == true || isFinishing) return
        dialog = builder().show()
    }

    /** A new activity instance gets a new store, which runs both fetches again. */
    private fun retry() {
        dialog = null
        // Intent(intent) copies the launching intent, so the new instance sees the same deeplink,
        // notification extra and data; setClass aims it at this activity again.
        startActivity(Intent(intent).setClass(this, SplashActivity::class.java))
        finish()
    }

    private fun openStore() {
        // Opens the Play Store details page for this app's own package name.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
    }

    private fun route() {
        if (routed) return
        routed = true

        // A tapped push notification is put in the store; the main screens open its target.
        intent.getStringExtra(EXTRA_NOTIFICATION_DATA)?.let { json ->
            runCatching { MoshiHolder.moshi.adapter(NotificationEntity::class.java).fromJson(json) }
                .getOrNull()
                ?.let { App.commonStore.dispatch(NotificationActionCreator.createReceiveNotificationAction(it)) }
        }

        // An opened multihost invitation (<server>/web/multihost/<fanclubId>/<cardId>?t=<token>) is
        // put in the store; the main screens show it.
        intent.data?.takeIf { it.toString().startsWith("${Const.Server.domain}/web/multihost/") }?.let { link ->
            val fanclubId = link.pathSegments.getOrNull(2)?.toIntOrNull()
            // Path segments are counted from the first one after the host. For
            // <server>/web/multihost/12/34?t=abc, index 2 gives fanclubId 12, index 3 gives cardId
            // 34, and t gives token abc.
            val cardId = link.pathSegments.getOrNull(3)?.toIntOrNull()
            val token = link.getQueryParameter("t")
            // All three values must be present and the ids numeric. Otherwise the invitation is
            // dropped without notice, and routing still goes on.
            if (fanclubId != null && cardId != null && token != null) App.commonStore.dispatch(
                IconFanclubSessionActionCreator.createReceivedMultihostInvitationAction(fanclubId, cardId, token))
        }

        val state = App.commonStore.currentState
        val cardClubId = (deeplink as? Deeplink.MemberCard)?.fanclubId
        // The first match wins. ICON mode with a non-null toUserFanclubSessionId() comes first.
        // FAN mode with a user and a member card club comes next, then FAN mode with a session
        // fanclub. Anything else, including a null state, opens FanclubTopActivity.
        when {
            state?.commonSessionState?.mode == CommonSessionState.AppMode.ICON &&
                state.iconState.sessionState.toUserFanclubSessionId() != null ->
                App.commonStore.dispatch(CommonEventActionCreator.createGoToIconMainAction(deeplink))

            // A member card's club becomes the session's club before the main screen opens it.
            state?.commonSessionState?.mode == CommonSessionState.AppMode.FAN &&
                state.fanState.sessionState.user != null && cardClubId != null ->
                App.commonStore.dispatch(BaseStore.DispatchMode.SEQUENTIAL,
                    SessionActionCreator.createFetchFanclubStartupAction(cardClubId),
                    CommonEventActionCreator.createGoToMainAction(deeplink))

            // Example: FAN mode, signed-in user, no member card deeplink. cardClubId is null, so
            // the previous case is skipped, and this one applies if the session yields a fanclub
            // session id.
            state?.commonSessionState?.mode == CommonSessionState.AppMode.FAN &&
                state.fanState.sessionState.toUserFanclubSessionId() != null ->
                App.commonStore.dispatch(CommonEventActionCreator.createGoToMainAction(deeplink))

            else -> FanclubTopActivity.start(this)
        }
        // Reached on every branch, so the splash closes once routing has started.
        finish()
    }

    override fun onDestroy() {
        // A dialog still showing when the activity is destroyed would leak its window, so it is
        // dismissed first.
        dialog?.dismiss()
        dialog = null
        super.onDestroy()
    }

    companion object {
        /**
         * The extra holds the notification as JSON, which route() parses with Moshi into
         * NotificationEntity. A parse failure or null result is skipped.
         */
        private const val EXTRA_NOTIFICATION_DATA = "notification_data"
        private const val SPLASH_ANIMATION_MILLIS = 800L
    }
}
