/*
 * Renders a home-screen widget that shows a fan club member card, picking one of four layouts from
 * the per-widget state that MemberCardWidgetStateDefinition persists. Each composition reads the
 * current state and maps it to a login prompt, a message or the card. Taps are wired to intents
 * from the deeplink factory that Hilt provides. For the card, image paths come from ImageWorker's
 * cache; if either image is missing, the card is still drawn with null URIs and a download is
 * enqueued for this widget id. Deleting the widget cancels that work.
 */
package jp.co.dravenex.fanicon.feature.widgets.membercard

import android.content.Context
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.glance.GlanceId
import androidx.glance.LocalContext
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.appwidget.provideContent
import androidx.glance.currentState
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import jp.co.dravenex.fanicon.core.common.android.navigation.deeplink.ExplicitDeeplinkFactory
import jp.co.dravenex.fanicon.core.common.android.resources.ResourceProvider
import jp.co.dravenex.fanicon.coreres.R
import jp.co.dravenex.fanicon.feature.widgets.membercard.ui.MemberCard
import jp.co.dravenex.fanicon.feature.widgets.membercard.ui.MessageContent
import jp.co.dravenex.fanicon.feature.widgets.membercard.ui.Model
import jp.co.dravenex.fanicon.feature.widgets.membercard.ui.NotLoggedInContent
import jp.co.dravenex.fanicon.feature.widgets.membercard.worker.ImageWorker
import jp.co.dravenex.fanicon.feature.widgets.theme.FaniconGlanceTheme

class MemberCardWidget : GlanceAppWidget() {

    /**
     * Glance loads and saves the state that currentState reads through this definition, with one
     * store per widget.
     */
    override val stateDefinition = MemberCardWidgetStateDefinition

    /**
     * Exact size mode composes the content for the size the host reports, not for a fixed set of
     * sizes.
     */
    override val sizeMode: SizeMode = SizeMode.Exact

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        // Hilt does not build this class, since the receiver calls its constructor directly, so
        // dependencies are pulled from the application's singleton component through the entry
        // point below.
        val entryPoint = EntryPointAccessors.fromApplication(
            context.applicationContext,
            MemberCardWidgetEntryPoint::class.java,
        )
        // This is null when the application does not implement ResourceProvider, and the
        // not-logged-in content then gets a null icon id.
        val appIconResId = (context.applicationContext as? ResourceProvider)?.appIconResId
        val deeplinkFactory = entryPoint.deeplinkFactory()
        // provideContent keeps the session open and recomposes whenever the stored state changes,
        // so the branch below is picked again after each update.
        provideContent {
            val state = currentState<MemberCardWidgetState>()
            FaniconGlanceTheme {
                when (state) {
                    is MemberCardWidgetState.NotLoggedIn -> {
                        NotLoggedInContent(
                            appIconResId = appIconResId,
                            onLoginAction = actionStartActivity(
                                intent = deeplinkFactory.createAppIntent(context),
                            ),
                        )
                    }
                    is MemberCardWidgetState.NoJoinedCommunities -> {
                        MessageContent(message = LocalContext.current.getString(R.string.sidebar_nofancommunitytitle))
                    }
                    is MemberCardWidgetState.NeedConfiguration -> {
                        MessageContent(LocalContext.current.getString(R.string.widget_membercard_needconfiguration))
                    }
                    is MemberCardWidgetState.Content -> {
                        // This returns a path only when the image is already cached; null means
                        // the card is drawn without that image for now.
                        val cardBackgroundImageFile = ImageWorker.getCachedImageFilePath(
                            context = context,
                            imageUrl = state.memberCardBackgroundImageUrl,
                        )
                        val userAvatarImageFile = ImageWorker.getCachedImageFilePath(
                            context = context,
                            imageUrl = state.userAvatarUrl,
                        )
                        // The model is rebuilt when the state or a cached path changes, for example
                        // from null to a file after the download finishes.
                        val memberCardItemModel = remember(state, cardBackgroundImageFile, userAvatarImageFile) {
                            state.toModel(
                                cardBackgroundUri = cardBackgroundImageFile,
                                userAvatarUri = userAvatarImageFile,
                            )
                        }
                        // Tapping the card opens the member card screen for this state's fan club.
                        MemberCard(
                            model = memberCardItemModel,
                            onCardAction = actionStartActivity(
                                intent = deeplinkFactory.createMemberCardIntent(
                                    context = context,
                                    fanclubId = state.fanclubId,
                                ),
                            ),
                        )

                        // Download the images that are not cached yet
                        if (cardBackgroundImageFile == null || userAvatarImageFile == null) {
                            // SideEffect runs after the composition is applied, so the work is
                            // enqueued outside of building the UI, and again on each composition
                            // while an image is still missing.
                            SideEffect {
                                ImageWorker.enqueue(
                                    glanceId = id,
                                    context = context,
                                    fanclubId = state.fanclubId,
                                    userAvatarUrl = state.userAvatarUrl,
                                    cardBackgroundUrl = state.memberCardBackgroundImageUrl,
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Cancels the image work enqueued under this widget id after Glance has done its own cleanup.
     */
    override suspend fun onDelete(context: Context, glanceId: GlanceId) {
        super.onDelete(context, glanceId)
        ImageWorker.cancel(context, glanceId)
    }

    /**
     * Exposes the singleton ExplicitDeeplinkFactory to this widget, which cannot use constructor
     * injection.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface MemberCardWidgetEntryPoint {
        fun deeplinkFactory(): ExplicitDeeplinkFactory
    }

    /**
     * Copies the display fields from the state; the URI parameters are null when no cached file
     * exists yet.
     */
    private fun MemberCardWidgetState.Content.toModel(
        cardBackgroundUri: String? = null,
        userAvatarUri: String? = null,
    ): Model {
        return Model(
            userName = userName,
            fanclubName = fanclubName,
            fanclubMemberNo = fanclubMemberNo,
            joinedAtTimestamp = joinedAtTimestamp,
            cardBackgroundUri = cardBackgroundUri,
            userAvatarUri = userAvatarUri,
        )
    }

    companion object {
        /**
         * カード比率
         */
        const val MEMBER_CARD_HEIGHT_RATIO = 0.618f
    }
}
