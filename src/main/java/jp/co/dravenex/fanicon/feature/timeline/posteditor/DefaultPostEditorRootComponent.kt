/*
 * Runs a post-editing flow as a Decompose child stack that starts with one editor screen and can
 * push an unsent-items list or a scheduling screen on top of it. Each serializable configuration
 * is turned into a child component by createChild, and the child's outputs either drive the stack
 * navigation or are mapped onto the root's own onOutput callback. Results from the upper screens
 * reach the editor by first popping back, then dispatching an event to whichever child is active
 * afterwards. The editor is the first stack entry, so popping or popping to first lands on it.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.router.stack.pop
import com.arkivanov.decompose.router.stack.popToFirst
import com.arkivanov.decompose.router.stack.pushNew
import com.arkivanov.decompose.value.Value
import dagger.Lazy
import javax.inject.Provider
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.d
import jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.PostEditorComponent
import jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.schedule.ScheduleComponent
import jp.co.dravenex.fanicon.feature.timeline.unsent.presentation.UnsentComponent

internal class DefaultPostEditorRootComponent(
    componentContext: ComponentContext,
    private val input: PostEditorRootComponent.Input,
    private val logManager: Lazy<LogManager>,
    private val postEditorFactory: Provider<PostEditorComponent.Factory>,
    private val scheduleFactory: Provider<ScheduleComponent.Factory>,
    private val unsentListFactory: Provider<UnsentComponent.Factory>,
    private val onOutput: (PostEditorRootComponent.Output) -> Unit,
) : PostEditorRootComponent, ComponentContext by componentContext {

    /**
     * The logger is built only on the first log call, and the LogManager behind the dagger Lazy is
     * fetched only then as well; the NONE mode adds no locking around that first creation.
     */
    private val logger by lazy(LazyThreadSafetyMode.NONE) { logManager.get().create(PostEditorRootComponent::class.java) }

    /**
     * Every push and pop in this component goes through this one navigation source, so stack
     * changes happen only in the child callbacks below.
     */
    private val nav = StackNavigation<Config>()

    /**
     * The serializer lets Decompose save and restore the configurations, so createInitialStack is
     * used only when there is no saved stack to restore.
     */
    private val _stack = childStack(
        source = nav,
        serializer = Config.serializer(),
        initialStack = { createInitialStack(input = input) },
        childFactory = ::createChild,
    )

    override val stack: Value<ChildStack<*, PostEditorRootComponent.Child>> = _stack

    /**
     * The child components come only from the injected factories, and each factory's Provider is
     * resolved at the moment a child of that kind is created.
     */
    private fun createChild(config: Config, componentContext: ComponentContext): PostEditorRootComponent.Child {
        return when (config) {
            is Config.Editor -> {
                // The editor's input is copied from its configuration, except editPost, which
                // comes from the root input and survives a restore only through the matching
                // editId.
                PostEditorRootComponent.Child.Editor(
                    component = postEditorFactory.get().create(
                        componentContext = componentContext,
                        input = PostEditorComponent.Input(
                            userId = config.userId,
                            fanclubId = config.fanclubId,
                            managerAvatarUrl = config.managerAvatarUrl,
                            managerName = config.managerName,
                            draftId = config.draftId,
                            // The post being edited is only passed on when it matches this editor's edit id
                            editPost = input.editPost.takeIf { it?.id == config.editId },
                        ),
                        onOutput = { output ->
                            when (output) {
                                // The editor sits at the bottom of the stack, so closing it leaves
                                // the whole flow through the parent instead of popping.
                                PostEditorComponent.Output.OnClose -> onOutput(PostEditorRootComponent.Output.NavigateBack)

                                PostEditorComponent.Output.OnUnsentListClick -> {
                                    // pushNew skips the push when an equal configuration is
                                    // already on top, so a repeated tap does not stack a second
                                    // list.
                                    nav.pushNew(
                                        configuration = Config.UnsentList(
                                            userId = config.userId,
                                            fanclubId = config.fanclubId,
                                        ),
                                    )
                                }

                                is PostEditorComponent.Output.OnScheduleClick -> {
                                    // The editor's current scheduled time and cancel flag are
                                    // carried in the configuration, so the schedule screen gets
                                    // them back after a restore.
                                    nav.pushNew(
                                        configuration = Config.Schedule(
                                            scheduledDateTime = output.scheduledDateTime,
                                            isReservationCancelable = output.isReservationCancelable,
                                        ),
                                    )
                                }

                                is PostEditorComponent.Output.PostSendingScheduled -> {
                                    // Only the draft id crosses to the parent; the rest of the
                                    // scheduled post stays inside the editor.
                                    onOutput(PostEditorRootComponent.Output.PostSendScheduled(draftId = output.draftId))
                                }

                                is PostEditorComponent.Output.PostEdited -> {
                                    onOutput(
                                        PostEditorRootComponent.Output.PostEdited(
                                            postId = output.postId,
                                        ),
                                    )
                                }

                                is PostEditorComponent.Output.OpenFaniconWebView -> {
                                    // This is a pure pass-through, so URL handling, session needs
                                    // and the language parameter are settled by whoever receives
                                    // the root output.
                                    onOutput(
                                        PostEditorRootComponent.Output.OpenFaniconWebView(
                                            url = output.url,
                                            isSessionRequired = output.isSessionRequired,
                                            replaceLangParam = output.replaceLangParam,
                                        ),
                                    )
                                }

                                PostEditorComponent.Output.OpenTwitterSettings -> {
                                    onOutput(PostEditorRootComponent.Output.OpenTwitterSettings)
                                }

                                is PostEditorComponent.Output.OpenVideoPlayer -> {
                                    onOutput(
                                        PostEditorRootComponent.Output.OpenVideoPlayer(
                                            videoUri = output.videoUri,
                                            autoPlay = output.autoPlay,
                                        ),
                                    )
                                }
                            }
                        },
                    ),
                )
            }

            is Config.UnsentList -> {
                // The list always opens on the draft tab; its back action only pops, so the editor
                // below keeps its state.
                PostEditorRootComponent.Child.UnsentList(
                    component = unsentListFactory.get().create(
                        componentContext = componentContext,
                        userId = config.userId,
                        fanclubId = config.fanclubId,
                        initialTab = UnsentComponent.Tab.Type.DRAFT_LIST,
                        navigateBack = {
                            nav.pop()
                        },
                        onDraftSelected = { draftId ->
                            logger.d("Draft selected: $draftId")
                            // Return to the first editor and hand it the selected draft
                            nav.popToFirst {
                                // The block runs after the navigation is done, so the active child
                                // is the first entry, the editor; if it were anything else the
                                // cast gives null and the draft id is dropped.
                                takeChildIfActive<PostEditorRootComponent.Child.Editor>()?.component?.dispatch(
                                    PostEditorComponent.Event.EditDraft(
                                        draftId = draftId
                                    )
                                )
                            }
                        },
                        onReservedPostSelected = { reservedPost ->
                            logger.d("Reserved post selected: ${reservedPost.id}")
                            // Return to the first editor and hand it the selected reserved post
                            nav.popToFirst {
                                // The reserved post object itself is handed to the editor as an
                                // edit event, which differs from the draft path, where only an id
                                // is sent.
                                takeChildIfActive<PostEditorRootComponent.Child.Editor>()?.component?.dispatch(
                                    PostEditorComponent.Event.EditPost(
                                        post = reservedPost
                                    )
                                )
                            }
                        },
                    ),
                )
            }

            is Config.Schedule -> {
                // The schedule screen gets the editor's current time and cancel flag and reports
                // back only through the three outputs handled below.
                PostEditorRootComponent.Child.SchedulePost(
                    component = scheduleFactory.get().create(
                        componentContext = componentContext,
                        input = ScheduleComponent.Input(
                            reservedDateTime = config.scheduledDateTime,
                            isReservationCancelable = config.isReservationCancelable,
                        ),
                        onOutput = { output ->
                            when (output) {
                                // A plain pop with no event leaves the editor's earlier scheduled
                                // time unchanged.
                                ScheduleComponent.Output.Cancel -> nav.pop()

                                is ScheduleComponent.Output.Scheduled -> {
                                    // With stack [Editor, Schedule] the pop leaves [Editor], and
                                    // then the editor receives the picked time; if the pop fails,
                                    // for example because only one entry is left, nothing is
                                    // dispatched.
                                    nav.pop { isSuccess ->
                                        if (isSuccess) {
                                            // 親側にscheduledDateTimeを渡す
                                            takeChildIfActive<PostEditorRootComponent.Child.Editor>()?.component?.dispatch(
                                                PostEditorComponent.Event.OnScheduleDateTimeSelected(
                                                    scheduledDateTime = output.reservedDateTime
                                                )
                                            )
                                        }
                                    }
                                }

                                ScheduleComponent.Output.RemoveScheduling -> {
                                    // This follows the same pop-then-dispatch order, but it sends
                                    // null so the editor clears its scheduled time.
                                    nav.pop { isSuccess ->
                                        if (isSuccess) {
                                            // 親側にscheduledDateTimeを渡す
                                            takeChildIfActive<PostEditorRootComponent.Child.Editor>()?.component?.dispatch(
                                                PostEditorComponent.Event.OnScheduleDateTimeSelected(
                                                    scheduledDateTime = null
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        },
                    ),
                )
            }
        }
    }

    /**
     * The flow always starts from a single Editor entry; editId is the edited post's id or null,
     * and it is later compared with input.editPost so that only the matching editor receives that
     * post.
     */
    private fun createInitialStack(input: PostEditorRootComponent.Input): List<Config> {
        return listOf(
            Config.Editor(
                userId = input.userId,
                fanclubId = input.fanclubId,
                managerAvatarUrl = input.managerAvatarUrl,
                managerName = input.managerName,
                editId = input.editPost?.id,
                draftId = input.draftId,
            ),
        )
    }

    /**
     * The cast needs a reified type, which is why the function is inline; it reads whatever child
     * is active right now and returns null when that child is of another kind.
     */
    private inline fun <reified C : PostEditorRootComponent.Child> takeChildIfActive(): C? {
        return _stack.value.active.instance as? C
    }
}
