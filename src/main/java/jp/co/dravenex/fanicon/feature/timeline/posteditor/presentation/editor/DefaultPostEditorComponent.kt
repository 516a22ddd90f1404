/*
 * Drives the post editor screen as a Decompose component: each UI event arriving in dispatch
 * becomes a store intent, an output handed to the parent through onOutput, or a dialog or bottom
 * sheet opened on one of two slot navigations. The MVIKotlin store, kept by instanceKeeper, owns
 * the editor state; dispatch reads store.state synchronously to choose a branch, and the same
 * state is exposed as a mapped UI model alongside a flow of store labels. Dialog and bottom-sheet
 * children are built from small serializable configs, and their callbacks feed results back into
 * the same store and navigations. A coroutine scope runs the one suspending lookup and is
 * cancelled when the lifecycle is destroyed.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor

import android.content.Context
import android.net.Uri
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.activate
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.router.slot.dismiss
import com.arkivanov.decompose.value.Value
import com.arkivanov.decompose.value.operator.map
import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.extensions.coroutines.labelsChannel
import jp.co.dravenex.fanicon.core.data.api.AppInfoRepository
import jp.co.dravenex.fanicon.feature.timeline.common.dialog.DialogComponent
import jp.co.dravenex.fanicon.feature.timeline.posteditor.mapper.toModel
import jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.common.mediaselector.MediaSelectorComponent
import jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.confirmation.PostEditConfirmationComponent
import jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.store.PostEditorStore
import jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.store.PostEditorStoreFactory
import jp.co.dravenex.fanicon.feature.timeline.util.asValue
import jp.co.dravenex.fanicon.util.android.util.StringContainer
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable
import jp.co.dravenex.fanicon.core.designsystem.R as CoreDesignsystemR
import jp.co.dravenex.fanicon.coreres.R as CoreResourceR

/**
 * ComponentContext is delegated to componentContext, so lifecycle, instanceKeeper and childSlot
 * below all act on the parent-supplied context; context, scope, both navigations, store and
 * onOutput are internal, and this instance is passed to DefaultPostEditorComponentDoOnCreate in
 * init.
 */
internal class DefaultPostEditorComponent(
    componentContext: ComponentContext,
    internal val context: Context,
    mainCoroutineDispatcher: CoroutineDispatcher,
    storeFactory: PostEditorStoreFactory,
    private val dialogComponentFactory: DialogComponent.Factory,
    private val mediaComponentFactory: MediaSelectorComponent.Factory,
    private val confirmationComponentFactory: PostEditConfirmationComponent.Factory,
    private val appInfoRepository: AppInfoRepository,
    input: PostEditorComponent.Input,
    internal val onOutput: (PostEditorComponent.Output) -> Unit,
) : PostEditorComponent, ComponentContext by componentContext {

    /**
     * SupervisorJob keeps one failing child coroutine from cancelling its siblings, and the main
     * dispatcher means onOutput calls made from launched work run on the main thread; the scope is
     * cancelled only by the init block below.
     */
    internal val scope = CoroutineScope(SupervisorJob() + mainCoroutineDispatcher)
    /**
     * Dialogs and bottom sheets use separate slots, so one of each can be active at once; each
     * slot holds at most one child, and activating a new config replaces the current one.
     */
    internal val dialogNavigation = SlotNavigation<DialogConfig>()
    internal val bottomSheetNavigation = SlotNavigation<BottomSheetConfig>()

    /**
     * getStore returns the instance already kept by instanceKeeper when there is one, so the
     * factory lambda, and with it the input values, is used only when no store is kept yet.
     */
    internal val store: PostEditorStore =
        instanceKeeper.getStore {
            storeFactory.create(
                input.fanclubId,
                input.userId,
                input.managerAvatarUrl,
                input.managerName,
                input.editPost,
                input.draftId,
            )
        }

    /**
     * The serializer lets the active DialogConfig be saved and restored with the component's
     * state; handleBackButton makes a back press dismiss the open dialog.
     */
    override val dialogSlot: Value<ChildSlot<*, DialogComponent>> =
        childSlot(
            source = dialogNavigation,
            serializer = DialogConfig.serializer(),
            key = "dialog_slot",
            handleBackButton = true,
        ) { config, childComponentContext ->
            val model = when (config) {
                // Every dialog is a Confirmation model; PostVideoRequirementFailed and
                // SendDraftSaveError pass a null cancelButtonText and no cancel colour, so they
                // offer only the OK button.
                DialogConfig.EditPostCloseConfirmation -> DialogComponent.Model.Confirmation(
                    title = StringContainer.Resource(CoreResourceR.string.timeline_editcloseconfirmationtitle),
                    message = StringContainer.Resource(CoreResourceR.string.timeline_editcloseconfirmationdescription),
                    confirmButtonText = StringContainer.Resource(CoreResourceR.string.common_ok),
                    cancelButtonText = StringContainer.Resource(CoreResourceR.string.common_cancel),
                    confirmButtonTextColor = CoreDesignsystemR.color.texticons_color_accent_onsurface_accent_blue,
                    cancelButtonTextColor = CoreDesignsystemR.color.texticons_color_accent_onsurface_accent_blue,
                )
                is DialogConfig.PostVideoRequirementFailed -> DialogComponent.Model.Confirmation(
                    title = StringContainer.Resource(CoreResourceR.string.timeline_labelsendvideospecfailedtitle),
                    message = StringContainer.Text(config.message),
                    confirmButtonText = StringContainer.Resource(CoreResourceR.string.common_ok),
                    cancelButtonText = null,
                    confirmButtonTextColor = CoreDesignsystemR.color.texticons_color_accent_onsurface_accent_blue,
                )
                // For SaveDraftFailed the cancel button carries the close label, which is why
                // onCancelClick below closes the screen for this config only.
                DialogConfig.SaveDraftFailed -> DialogComponent.Model.Confirmation(
                    title = StringContainer.Resource(CoreResourceR.string.timeline_labelsavedraftfailuretitle),
                    message = StringContainer.Resource(CoreResourceR.string.timeline_labelsavedraftfailuredescription),
                    confirmButtonText = StringContainer.Resource(CoreResourceR.string.common_ok),
                    cancelButtonText = StringContainer.Resource(CoreResourceR.string.timeline_labelsavedraftclose),
                    confirmButtonTextColor = CoreDesignsystemR.color.texticons_color_accent_onsurface_accent_blue,
                    cancelButtonTextColor = CoreDesignsystemR.color.texticons_color_accent_onsurface_accent_blue,
                )
                DialogConfig.SendDraftSaveError -> DialogComponent.Model.Confirmation(
                    title = StringContainer.Resource(CoreResourceR.string.timeline_labelsenddrafterrortitle),
                    message = StringContainer.Resource(CoreResourceR.string.timeline_labelsavedraftfailuredescription),
                    confirmButtonText = StringContainer.Resource(CoreResourceR.string.common_ok),
                    cancelButtonText = null,
                    confirmButtonTextColor = CoreDesignsystemR.color.texticons_color_accent_onsurface_accent_blue,
                )
            }
            // Every callback first sends DismissErrorDialog and then dismisses the slot, so the
            // store state and the slot are reset together whichever button or dismissal ends the
            // dialog.
            dialogComponentFactory.create(
                componentContext = childComponentContext,
                model = model,
                onConfirmClick = {
                    store.accept(PostEditorStore.Intent.DismissErrorDialog)
                    dialogNavigation.dismiss()
                    if (config == DialogConfig.EditPostCloseConfirmation) {
                        // Only confirming the edit-close dialog leaves the screen; OK on any other
                        // dialog just closes the dialog.
                        onOutput(PostEditorComponent.Output.OnClose)
                    }
                },
                onCancelClick = {
                    store.accept(PostEditorStore.Intent.DismissErrorDialog)
                    dialogNavigation.dismiss()
                    if (config == DialogConfig.SaveDraftFailed) {
                        // Only cancelling SaveDraftFailed leaves the screen; onDismiss never does,
                        // whichever config is open.
                        onOutput(PostEditorComponent.Output.OnClose)
                    }
                },
                onDismiss = {
                    store.accept(PostEditorStore.Intent.DismissErrorDialog)
                    dialogNavigation.dismiss()
                },
            )
        }

    /**
     * Same slot pattern as dialogSlot with its own key, so both slots can be saved and restored
     * side by side.
     */
    override val bottomSheetSlot: Value<ChildSlot<*, PostEditorComponent.BottomSheetComponent>> =
        childSlot(
            source = bottomSheetNavigation,
            serializer = BottomSheetConfig.serializer(),
            key = "bottom_sheet_slot",
            handleBackButton = true,
        ) { config, childComponentContext ->
            when (config) {
                is BottomSheetConfig.MediaSelectorConfig -> {
                    // The config stores the enum name written by dispatch from
                    // event.mediaType.name, so valueOf maps it back; a string matching no constant
                    // would make valueOf throw.
                    val mediaType = MediaSelectorComponent.MediaType.valueOf(config.mediaType)
                    // Each callback that delivers media updates the store before dismissing the
                    // sheet; onPermissionDenied does nothing, so the sheet stays open after a
                    // denial.
                    val mediaSelectorComponent =
                        mediaComponentFactory.create(
                            componentContext = childComponentContext,
                            input = mediaType,
                            onVoiceRecorded = { file ->
                                store.accept(PostEditorStore.Intent.SetVoice(Uri.fromFile(file).toString()))
                                bottomSheetNavigation.dismiss()
                            },
                            onMediaSelected = { uri ->
                                when (mediaType) {
                                    // A single picked image is wrapped in a one-element list
                                    // because SetImages takes a list.
                                    MediaSelectorComponent.MediaType.IMAGE -> {
                                        store.accept(PostEditorStore.Intent.SetImages(listOf(uri.toString())))
                                    }
                                    // Recorded voice (via onVoiceRecorded) and picked voice both
                                    // end in SetVoice; a recorded file is first converted to a
                                    // file URI string.
                                    MediaSelectorComponent.MediaType.VOICE -> {
                                        store.accept(PostEditorStore.Intent.SetVoice(uri.toString()))
                                    }
                                    MediaSelectorComponent.MediaType.VIDEO -> {
                                        store.accept(PostEditorStore.Intent.SetVideo(uri.toString()))
                                    }
                                }
                                bottomSheetNavigation.dismiss()
                            },
                            onMediaListSelected = { uris ->
                                if (mediaType == MediaSelectorComponent.MediaType.IMAGE) {
                                    store.accept(PostEditorStore.Intent.SetImages(uris.map { it.toString() }))
                                }
                                bottomSheetNavigation.dismiss()
                            },
                            onPermissionDenied = {},
                            onCanceled = { bottomSheetNavigation.dismiss() },
                        )
                    PostEditorComponent.BottomSheetComponent.MediaSelector(mediaSelectorComponent)
                }

                is BottomSheetConfig.SaveDraftConfig -> {
                    // The sheet's content depends on whether a new post or an existing draft is
                    // being closed, matching the two cases chosen in OnBackClick.
                    val model = when (config.type) {
                        PostEditConfirmationComponent.Model.Type.SAVE_DRAFT -> PostEditConfirmationComponent.Model.createSaveDraftModel()
                        PostEditConfirmationComponent.Model.Type.EDIT_DRAFT -> PostEditConfirmationComponent.Model.createEditDraftModel()
                    }
                    val confirmationComponent = confirmationComponentFactory.create(
                        componentContext = childComponentContext,
                        model = model,
                        onOptionSelected = { action ->
                            when (action) {
                                // Saving a new draft and overwriting the edited draft send the
                                // same intent; the sheet is not dismissed here by either option.
                                PostEditConfirmationComponent.Model.Option.SAVE_DRAFT -> {
                                    store.accept(PostEditorStore.Intent.SaveDraftThenClose)
                                }
                                PostEditConfirmationComponent.Model.Option.OVERRIDE_DRAFT -> {
                                    store.accept(PostEditorStore.Intent.SaveDraftThenClose)
                                }
                                // Deleting goes through the store as well, while
                                // CLOSE_WITHOUT_SAVING below skips the store and the slot and
                                // closes the screen directly.
                                PostEditConfirmationComponent.Model.Option.DELETE_DRAFT -> {
                                    store.accept(PostEditorStore.Intent.DeleteDraftThenClose)
                                }
                                PostEditConfirmationComponent.Model.Option.CLOSE_WITHOUT_SAVING -> {
                                    onOutput(PostEditorComponent.Output.OnClose)
                                }
                            }
                        },
                        onCancelClick = { bottomSheetNavigation.dismiss() },
                        onDismiss = { bottomSheetNavigation.dismiss() },
                    )
                    PostEditorComponent.BottomSheetComponent.Confirmation(confirmationComponent)
                }
            }
        }

    /**
     * The UI model is derived from store state on every change; the model has no state of its own.
     */
    override val model: Value<PostEditorComponent.Model> =
        store.asValue()
            .map(PostEditorStore.State::toModel)

    /**
     * labelsChannel is tied to lifecycle, and receiveAsFlow hands each label to only one collector
     * even if several collect this flow.
     */
    override val labels: Flow<PostEditorStore.Label> =
        store.labelsChannel(lifecycle)
            .receiveAsFlow()

    /**
     * On the first onCreate, results and error dialogs of the store states start to be turned into
     * outputs and dialogs (DefaultPostEditorComponentDoOnCreate).
     */
    init {
        lifecycle.subscribe(DefaultPostEditorComponentDoOnCreate(lifecycle, this))

        // A callback subscribed to an already destroyed lifecycle would never receive onDestroy,
        // so in that case the scope is cancelled at once.
        if (lifecycle.state == Lifecycle.State.DESTROYED) {
            scope.cancel()
        } else {
            lifecycle.subscribe(
                object : Lifecycle.Callbacks {
                    override fun onDestroy() {
                        scope.cancel()
                    }
                },
            )
        }
    }

    /**
     * Branches that read store.state see the state at the moment of the event; intents sent here
     * change it asynchronously to this call only as far as the store does.
     */
    override fun dispatch(event: PostEditorComponent.Event) {
        when (event) {
            PostEditorComponent.Event.OnBackClick -> {
                // One snapshot is used for all checks so the branch choice is made from a single
                // consistent state.
                val currentState = store.state
                // When no confirmation is required, back closes immediately regardless of mode.
                if (!currentState.showConfirmationOnClose) {
                    onOutput(PostEditorComponent.Output.OnClose)
                } else {
                    when (currentState.mode) {
                        // The editDraft check comes first: an edited draft with changes gets
                        // EDIT_DRAFT; a new post with valid input gets SAVE_DRAFT; an unchanged
                        // draft or a new post with invalid input closes without asking.
                        PostEditorStore.Mode.COMPOSE -> {
                            when {
                                currentState.editDraft != null && currentState.isDraftModified -> {
                                    bottomSheetNavigation.activate(BottomSheetConfig.SaveDraftConfig(type = PostEditConfirmationComponent.Model.Type.EDIT_DRAFT))
                                }
                                currentState.editDraft == null && currentState.isPostInputValid -> {
                                    bottomSheetNavigation.activate(BottomSheetConfig.SaveDraftConfig(type = PostEditConfirmationComponent.Model.Type.SAVE_DRAFT))
                                }
                                else -> {
                                    onOutput(PostEditorComponent.Output.OnClose)
                                }
                            }
                        }
                        // In edit mode a dialog, not a sheet, is used, and only when an edited
                        // post exists and has changes; otherwise back closes.
                        PostEditorStore.Mode.EDIT -> {
                            val editPost = currentState.editPost
                            if (editPost != null && currentState.isEditingPostModified) {
                                dialogNavigation.activate(
                                    DialogConfig.EditPostCloseConfirmation,
                                )
                            } else {
                                onOutput(PostEditorComponent.Output.OnClose)
                            }
                        }
                    }

                }
            }

            // The parent receives the current reservation time, which may be null, and is told a
            // reservation can be cancelled only when not in EDIT mode.
            PostEditorComponent.Event.OnScheduleClick -> {
                onOutput(
                    PostEditorComponent.Output.OnScheduleClick(
                        scheduledDateTime = store.state.reservationDateTime,
                        isReservationCancelable = store.state.mode != PostEditorStore.Mode.EDIT,
                    ),
                )
            }

            is PostEditorComponent.Event.OnScheduleDateTimeSelected -> {
                store.accept(PostEditorStore.Intent.SetReservationDateTime(event.scheduledDateTime))
            }

            // The choice between editing and sending follows editPost rather than mode: any
            // non-null editPost sends EditPost.
            PostEditorComponent.Event.OnSendClick -> {
                if (store.state.editPost != null) {
                    store.accept(PostEditorStore.Intent.EditPost)
                } else {
                    store.accept(PostEditorStore.Intent.SendPost)
                }
            }

            PostEditorComponent.Event.OnTwitterClick -> {
                onOutput(PostEditorComponent.Output.OpenTwitterSettings)
            }

            PostEditorComponent.Event.OnUnsentListClick -> {
                onOutput(PostEditorComponent.Output.OnUnsentListClick)
            }

            is PostEditorComponent.Event.SendAsManagerCheckedChanged -> {
                store.accept(PostEditorStore.Intent.SetSendAsManager(event.checked))
            }
            is PostEditorComponent.Event.OnPinPostCheckedChanged -> {
                store.accept(PostEditorStore.Intent.SetPinned(event.checked))
            }

            is PostEditorComponent.Event.OnImagesSelected -> {
                store.accept(PostEditorStore.Intent.SetImages(event.uris))
            }

            is PostEditorComponent.Event.OnRemoveImageClick -> {
                store.accept(PostEditorStore.Intent.RemoveImage(event.index))
            }

            is PostEditorComponent.Event.OnBodyChange -> {
                // Body text and cursor position travel together in one intent.
                store.accept(PostEditorStore.Intent.SetBodyWithCursorPosition(event.body, event.cursorPosition))
            }

            PostEditorComponent.Event.OnPlayVoiceClick -> {
                store.accept(PostEditorStore.Intent.PlayVoice)
            }
            PostEditorComponent.Event.OnStopVoiceClick -> {
                store.accept(PostEditorStore.Intent.StopVoice)
            }
            PostEditorComponent.Event.OnRemoveVoiceClick -> {
                store.accept(PostEditorStore.Intent.RemoveVoice)
            }

            PostEditorComponent.Event.OnPlayVideoClick -> {
                // An uploaded URL takes precedence over the locally selected URI; with no video
                // media, or both null, no output is sent.
                val media = store.state.media
                val videoPath = when(media){
                    is PostEditorStore.Media.Video -> media.uploadedVideoUrl ?: media.selectedVideoUri
                    else -> null
                }
                if (videoPath != null) {
                    onOutput(
                        PostEditorComponent.Output.OpenVideoPlayer(
                            videoUri = videoPath,
                            autoPlay = true,
                        ),
                    )
                }
            }

            is PostEditorComponent.Event.OnVideoSelected -> {
                store.accept(PostEditorStore.Intent.SetVideo(event.uri))
            }
            PostEditorComponent.Event.OnRemoveVideoClick -> {
                store.accept(PostEditorStore.Intent.RemoveVideo)
            }
            is PostEditorComponent.Event.OnVideoThumbnailSelected -> {
                // The thumbnail is always set; duration is sent as a separate intent only when the
                // event carries one.
                store.accept(PostEditorStore.Intent.SetVideoThumbnail(event.thumbnailUri))
                event.durationSec?.let { durationSec ->
                    store.accept(PostEditorStore.Intent.SetVideoDuration(durationSec))
                }
            }
            is PostEditorComponent.Event.ShowMediaSelector -> {
                // The media type is stored as its name string in the config, which is read back
                // with valueOf when the sheet is built.
                bottomSheetNavigation.activate(BottomSheetConfig.MediaSelectorConfig(event.mediaType.name))
            }

            is PostEditorComponent.Event.OnRemoveOgpClick -> {
                store.accept(PostEditorStore.Intent.RemoveOgp)
            }

            is PostEditorComponent.Event.OnRemoveYoutubeClick -> {
                store.accept(PostEditorStore.Intent.RemoveYoutube)
            }

            is PostEditorComponent.Event.OnLiveThumbnailSelected -> {
                store.accept(PostEditorStore.Intent.SetLiveThumbnail(event.uri))
            }

            PostEditorComponent.Event.OnEditLiveThumbnailClick -> {
                store.accept(PostEditorStore.Intent.EditLiveThumbnail)
            }

            is PostEditorComponent.Event.EditDraft -> {
                store.accept(PostEditorStore.Intent.SetEditDraftId(event.draftId))
            }

            is PostEditorComponent.Event.EditPost -> {
                store.accept(PostEditorStore.Intent.SetEditPost(event.post))
            }

            PostEditorComponent.Event.OnVideoRequirementClick -> {
                // The lookup suspends inside scope; if no app info is returned or it has no URL
                // nothing happens, and destruction cancels a pending lookup before any output.
                scope.launch {
                    appInfoRepository.getCurrentAppInfo()?.aboutPostingRequirementsForIconUserUrl?.let { url ->
                        onOutput(PostEditorComponent.Output.OpenFaniconWebView(url = url))
                    }
                }
            }

            PostEditorComponent.Event.OnCloseVideoRequirementClick -> {
                store.accept(PostEditorStore.Intent.CloseVideoRequirementNotice)
            }
        }
    }

    /**
     * Configs are serializable so the dialog slot can restore them; the data objects are compared
     * with == in the dialog callbacks.
     */
    @Serializable
    internal sealed class DialogConfig {
        @Serializable
        data class PostVideoRequirementFailed(
            val message: String,
        ) : DialogConfig()

        @Serializable
        data object SaveDraftFailed : DialogConfig()

        @Serializable
        data object EditPostCloseConfirmation : DialogConfig()

        @Serializable
        data object SendDraftSaveError : DialogConfig()
    }

    /**
     * MediaSelectorConfig keeps the media type as a plain string, while SaveDraftConfig keeps its
     * enum type directly.
     */
    @Serializable
    internal sealed class BottomSheetConfig {
        @Serializable
        data class MediaSelectorConfig(val mediaType: String) : BottomSheetConfig()

        @Serializable
        data class SaveDraftConfig(val type: PostEditConfirmationComponent.Model.Type) : BottomSheetConfig()
    }

}
