/*
 * Shows one fanclub's onboarding screens one at a time. An MVIKotlin store holds the onboardings
 * list and the current index, and this component mirrors that index into a single Decompose child
 * slot. While the lifecycle is started, each change of index either dismisses the slot or
 * activates a Config holding only a lookup key. createChild then finds the full onboarding again
 * in store state and builds the screen. Child outputs dismiss the slot and send intents to the
 * store, or are passed on through onOutput, and everything launched in the scope is cancelled on
 * destroy.
 */
package jp.co.dravenex.fanicon.feature.shared.onboarding

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.activate
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.router.slot.dismiss
import com.arkivanov.decompose.value.Value
import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.essenty.lifecycle.doOnCreate
import com.arkivanov.essenty.lifecycle.doOnDestroy
import com.arkivanov.essenty.lifecycle.doOnStart
import com.arkivanov.essenty.lifecycle.doOnStop
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import jp.co.dravenex.fanicon.core.crashlytics.api.Crashlytics
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.Logger
import jp.co.dravenex.fanicon.core.logging.api.d
import jp.co.dravenex.fanicon.feature.shared.onboarding.model.Onboarding
import jp.co.dravenex.fanicon.feature.shared.onboarding.model.OnboardingConfig
import jp.co.dravenex.fanicon.feature.shared.onboarding.store.OnboardingManagerStore
import jp.co.dravenex.fanicon.feature.shared.onboarding.store.OnboardingManagerStoreFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable
import kotlin.coroutines.CoroutineContext

internal class DefaultOnboardingMangerComponent(
    componentContext: ComponentContext,
    mainContext: CoroutineContext,
    logManager: LogManager,
    private val fanclubId: Int,
    config: List<OnboardingConfig>,
    private val crashlytics: Crashlytics,
    private val storeFactory: OnboardingManagerStoreFactory,
    private val onboardingComponentFactory: OnboardingComponent.Factory,
    private val onOutput: (OnboardingMangerComponent.Output) -> Unit,
) : OnboardingMangerComponent, ComponentContext by componentContext {

    /**
     * Lazy, so the logger is created on first use rather than during construction.
     */
    private val logger: Logger by lazy {
        logManager.create(OnboardingMangerComponent::class.java)
    }

    /**
     * SupervisorJob keeps a failure in one collector from cancelling the other collector in this
     * scope.
     */
    private val scope = CoroutineScope(mainContext + SupervisorJob())

    /**
     * getStore keeps the store in instanceKeeper, so the factory lambda runs only when no store is
     * kept yet; fanclubId and config from a later construction do not reach an existing store.
     */
    private val store =
        instanceKeeper.getStore { storeFactory.create(fanclubId, config) }

    /**
     * Holds at most one active Config; activate and dismiss on it drive the onboarding slot.
     */
    private val slotNavigation = SlotNavigation<Config>()

    /**
     * Handle to the state collector, so it can be cancelled on stop and launched again on the next
     * start.
     */
    private var stateJob: Job? = null

    /**
     * With serializer null, the slot's config is not written to saved state. With handleBackButton
     * true, a back press dismisses the active child.
     */
    override val onboarding: Value<ChildSlot<*, OnboardingComponent>> =
        childSlot(
            source = slotNavigation,
            serializer = null,
            key = "onboarding_slot",
            handleBackButton = true,
            childFactory = ::createChild,
        )

    init {
        // Navigation follows the store only between start and stop; each start launches a fresh
        // collection of store states.
        lifecycle.doOnStart {
            stateJob = scope.launch {
                // Only the index is watched, and distinctUntilChanged drops repeats, so states
                // with indices 0, 0, 1 cause two navigations, not three.
                store.states.map { state ->
                    state.currentIndex
                }.distinctUntilChanged().collect { index ->
                    logger.d("Current onboarding index: $index")

                    // A null index, or one past the list, gives null; with three onboardings,
                    // index 3 makes getOrNull return null and the slot is dismissed.
                    val shownOnboarding = index?.let { store.state.onboardings.getOrNull(it) }
                    if (shownOnboarding == null) {
                        logger.d("No onboarding. Dismiss.")
                        slotNavigation.dismiss()
                    } else {
                        // Each Config keeps only a small serializable key (an enum ordinal, a
                        // notification id or a permission name); createChild maps that key back to
                        // the onboarding in store state.
                        val onboardingConfig: Config = when (shownOnboarding) {
                            is Onboarding.WebConfirmationOnboarding -> Config.Basic(shownOnboarding.type.ordinal)

                            is Onboarding.AgreementTermsChange -> Config.AgreementTermsChange(shownOnboarding.notification.id)

                            is Onboarding.FeatureIntroOnboarding -> Config.Feature(shownOnboarding.feature.ordinal)

                            is Onboarding.RequestPermission -> Config.PermissionRequest(
                                shownOnboarding.permission.name,
                            )
                        }

                        logger.d("Show onboarding: $onboardingConfig")
                        slotNavigation.activate(onboardingConfig)
                    }
                }
            }
        }

        // Cancelling here stops index changes from navigating while the component is stopped.
        lifecycle.doOnStop {
            stateJob?.cancel()
            stateJob = null
        }

        // Labels are collected from creation until the scope is cancelled on destroy, so they are
        // not limited to start and stop.
        lifecycle.doOnCreate {
            scope.launch {
                store.labels.collect { label ->
                    when (label) {
                        // The only label handled; it is passed on to the parent as an error
                        // output.
                        OnboardingManagerStore.Label.SendAgreementConsentFailed -> {
                            onOutput(OnboardingMangerComponent.Output.SendAgreementConsentError)
                        }
                    }
                }
            }
        }

        // Tie the scope to the lifecycle; cancel right away if it is already destroyed.
        if (lifecycle.state == Lifecycle.State.DESTROYED) {
            // A destroyed lifecycle would never fire a later doOnDestroy callback, so the scope is
            // cancelled right away.
            scope.cancel()
        } else {
            lifecycle.doOnDestroy(scope::cancel)
        }
    }

    /**
     * childSlot calls this for each activated Config. When store state no longer holds a matching
     * onboarding, the mismatch is reported and NoOpOnboardingComponent is returned instead of a
     * real screen.
     */
    private fun createChild(
        config: Config,
        context: ComponentContext,
    ): OnboardingComponent = when (config) {
        is Config.AgreementTermsChange -> {
            // Matches on type and notification id, and the first match wins if the list holds
            // duplicates.
            val target = store.state.onboardings.firstOrNull {
                it is Onboarding.AgreementTermsChange &&
                    it.notification.id == config.notificationId
            }

            if (target == null) {
                reportSyncIssue("AgreementTermsChange")
                NoOpOnboardingComponent
            } else {
                onboardingComponentFactory.create(
                    componentContext = context,
                    fanclubId = fanclubId,
                    onboarding = target,
                    onOutput = { output ->
                        if (output is AgreementTermsChangeComponent.Output) {
                            // The enclosing type check drops outputs of any other component type
                            // without effect.
                            when (output) {
                                is AgreementTermsChangeComponent.Output.OnAgree -> {
                                    logger.d("User agreed to terms: ${output.agreement.id}")
                                    // The slot is dismissed first. The Next intent that follows
                                    // changes the index, and the state collector turns that into
                                    // the next activation or a dismiss.
                                    slotNavigation.dismiss()
                                    // AgreeTerms is accepted before Next, so the store gets the
                                    // consent before it moves on; a SendAgreementConsentFailed
                                    // label from the store reaches the parent through the labels
                                    // collector.
                                    store.accept(
                                        OnboardingManagerStore.Intent.AgreeTerms(
                                            agreementNotification = output.agreement,
                                        )
                                    )
                                    store.accept(OnboardingManagerStore.Intent.Next)
                                }

                                // Cancelling moves to the next onboarding without sending
                                // AgreeTerms.
                                AgreementTermsChangeComponent.Output.OnCancel -> {
                                    logger.d("User canceled agreement")
                                    slotNavigation.dismiss()
                                    store.accept(OnboardingManagerStore.Intent.Next)
                                }

                                is AgreementTermsChangeComponent.Output.OpenWebContent -> {
                                    // Opening web content is passed to the parent; the slot stays
                                    // active and the index does not change.
                                    logger.d("Open web content: ${output.url}")
                                    onOutput(OnboardingMangerComponent.Output.OpenWebContent(output.url))
                                }
                            }
                        }
                    },
                )
            }
        }

        is Config.Basic -> {
            // Matches by enum ordinal, so the typeId in Config points to the same entry only while
            // the enum's order stays the same.
            val target = store.state.onboardings.firstOrNull {
                it is Onboarding.WebConfirmationOnboarding &&
                    it.type.ordinal == config.typeId
            }

            if (target == null) {
                reportSyncIssue("WebConfirmationOnboarding")
                NoOpOnboardingComponent
            } else {
                onboardingComponentFactory.create(
                    componentContext = context,
                    fanclubId = fanclubId,
                    onboarding = target,
                    onOutput = { output ->
                        if (output is WebConfirmationOnboardingComponent.Output) {
                            when (output) {
                                // Completed and OnCancel are handled the same way: dismiss the
                                // slot, then advance with Next.
                                WebConfirmationOnboardingComponent.Output.Completed -> {
                                    logger.d("Basic onboarding completed or canceled: ${config.typeId}")
                                    slotNavigation.dismiss()
                                    store.accept(OnboardingManagerStore.Intent.Next)
                                }

                                WebConfirmationOnboardingComponent.Output.OnCancel -> {
                                    logger.d("Basic onboarding completed or canceled: ${config.typeId}")
                                    slotNavigation.dismiss()
                                    store.accept(OnboardingManagerStore.Intent.Next)
                                }

                                is WebConfirmationOnboardingComponent.Output.OpenWebContent -> {
                                    logger.d("Open web content: ${output.url}")
                                    onOutput(OnboardingMangerComponent.Output.OpenWebContent(output.url))
                                }

                                // Passed to the parent; the onboarding stays shown.
                                WebConfirmationOnboardingComponent.Output.OpenDeliverySettings -> {
                                    logger.d("Open delivery settings")
                                    onOutput(OnboardingMangerComponent.Output.OpenDeliverySettings)
                                }
                            }
                        }
                    },
                )
            }
        }

        is Config.Feature -> {
            // The as? cast gives target its concrete type, so target.feature can be read in the
            // output handler below.
            val target = store.state.onboardings.firstOrNull {
                it is Onboarding.FeatureIntroOnboarding &&
                    it.feature.ordinal == config.featureId
            } as? Onboarding.FeatureIntroOnboarding

            if (target == null) {
                reportSyncIssue("FeatureIntroOnboarding")
                NoOpOnboardingComponent
            } else {
                onboardingComponentFactory.create(
                    componentContext = context,
                    fanclubId = fanclubId,
                    onboarding = target,
                    onOutput = { output ->
                        if (output is FeatureOnboardingComponent.Output) {
                            when (output) {
                                FeatureOnboardingComponent.Output.Closed -> {
                                    logger.d("Feature onboarding closed: ${target.feature}")
                                    slotNavigation.dismiss()
                                    // Only this path sends SetOnboardingShown, before Next, so the
                                    // store can mark this feature intro as seen.
                                    store.accept(
                                        OnboardingManagerStore.Intent.SetOnboardingShown(onboarding = target)
                                    )
                                    store.accept(OnboardingManagerStore.Intent.Next)
                                }
                            }
                        }
                    },
                )
            }
        }

        is Config.PermissionRequest -> {
            // Matched by the permission's name string, the same value stored in
            // Config.PermissionRequest.
            val target = store.state.onboardings.firstOrNull {
                it is Onboarding.RequestPermission &&
                    it.permission.name == config.permission
            }

            if (target == null) {
                reportSyncIssue("RequestPermission")
                NoOpOnboardingComponent
            } else {
                onboardingComponentFactory.create(
                    componentContext = context,
                    fanclubId = fanclubId,
                    onboarding = target,
                    onOutput = { output ->
                        if (output is PermissionRequestComponent.Output) {
                            when (output) {
                                is PermissionRequestComponent.Output.PermissionResult -> {
                                    // A granted or denied result both advance the queue; isGranted
                                    // is only logged.
                                    logger.d("Permission result for ${config.permission}: ${output.isGranted}")
                                    slotNavigation.dismiss()
                                    store.accept(OnboardingManagerStore.Intent.Next)
                                }
                            }
                        }
                    },
                )
            }
        }
    }

    /**
     * Adds a log breadcrumb and records a non-fatal exception naming the onboarding type that
     * could not be found for the active Config.
     */
    private fun reportSyncIssue(expectedConfig: String) {
        crashlytics.log(message = "DefaultOnboardingMangerComponent: nav state and store sync issue")
        crashlytics.recordException(
            Exception("DefaultOnboardingMangerComponent: $expectedConfig is null"),
        )
    }

    /**
     * Slot configurations hold keys, not full onboardings; equality of these data classes compares
     * only that key.
     */
    @Serializable
    private sealed class Config {
        @Serializable
        data class AgreementTermsChange(
            val notificationId: Int,
        ) : Config()

        @Serializable
        data class Basic(
            val typeId: Int,
        ) : Config()

        @Serializable
        data class Feature(
            val featureId: Int,
        ) : Config()

        @Serializable
        data class PermissionRequest(
            val permission: String,
        ) : Config()
    }
}
