/*
 * Decides which onboarding steps to show and carries out the side effects they trigger, as the
 * executor of an MVIKotlin store. When the StartConfigurationCheck action runs, it walks the
 * configured step types in order. It asks permission and use-case checks whether each step
 * applies, and builds a list of notification intros, a permission request, address and email
 * confirmations, a gift stamp intro and terms-change notices. A non-empty list goes to the reducer
 * as SetOnboardings followed by SetNext. Intents then advance through the steps, record a feature
 * intro as shown, or send terms consent, publishing a label when consent fails.
 */
package jp.co.dravenex.fanicon.feature.shared.onboarding.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import dagger.Lazy
import java.util.concurrent.CancellationException
import jp.co.dravenex.fanicon.core.common.android.permission.PermissionManager.Permission
import jp.co.dravenex.fanicon.core.common.android.permission.PermissionManager
import jp.co.dravenex.fanicon.core.common.jvm.app.ApplicationInfo
import jp.co.dravenex.fanicon.core.common.jvm.app.Flavor
import jp.co.dravenex.fanicon.core.designsystem.R as DesignSystemR
import jp.co.dravenex.fanicon.core.domain.agreement.GetAgreementNotificationsUseCase
import jp.co.dravenex.fanicon.core.domain.agreement.SendAgreementConsentUseCase
import jp.co.dravenex.fanicon.core.domain.fanclub.GetCurrentFanclubOwnerNameUseCase
import jp.co.dravenex.fanicon.core.domain.feature.IsFeatureOnboardingShownUseCase
import jp.co.dravenex.fanicon.core.domain.feature.SetFeatureOnboardingShownUseCase
import jp.co.dravenex.fanicon.core.domain.user.IsUserAddressConfirmedUseCase
import jp.co.dravenex.fanicon.core.domain.user.IsUserEmailConfirmedUseCase
import jp.co.dravenex.fanicon.core.logging.api.Logger
import jp.co.dravenex.fanicon.core.logging.api.d
import jp.co.dravenex.fanicon.core.logging.api.e
import jp.co.dravenex.fanicon.core.model.AgreementNotification
import jp.co.dravenex.fanicon.core.model.FeatureOnboarding
import jp.co.dravenex.fanicon.coreres.R
import jp.co.dravenex.fanicon.feature.shared.onboarding.model.Onboarding
import jp.co.dravenex.fanicon.feature.shared.onboarding.model.OnboardingConfig
import jp.co.dravenex.fanicon.util.android.util.StringContainer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch

/**
 * Every dependency is wrapped in dagger Lazy, so each permission manager or use case is built on
 * its first get() call, only when a check or intent needs it; a config without ConfirmEmail never
 * builds the email use case.
 */
internal class OnboardingManagerExecutor(
    mainContext: CoroutineContext,
    private val logger: Logger,
    private val permissionManager: Lazy<PermissionManager>,
    private val applicationInfo: Lazy<ApplicationInfo>,
    private val isFeatureOnboardingShownUseCase: Lazy<IsFeatureOnboardingShownUseCase>,
    private val setFeatureOnboardingShownUseCase: Lazy<SetFeatureOnboardingShownUseCase>,
    private val isUserAddressConfirmedUseCase: Lazy<IsUserAddressConfirmedUseCase>,
    private val isUserEmailConfirmedUseCase: Lazy<IsUserEmailConfirmedUseCase>,
    private val getAgreementNotificationsUseCase: Lazy<GetAgreementNotificationsUseCase>,
    private val sendAgreementConsentUseCase: Lazy<SendAgreementConsentUseCase>,
    private val getCurrentFanclubOwnerNameUseCase: Lazy<GetCurrentFanclubOwnerNameUseCase>
) :
    CoroutineExecutor<OnboardingManagerStore.Intent, OnboardingManagerExecutor.Action, OnboardingManagerStore.State, OnboardingManagerReducer.Message, OnboardingManagerStore.Label>(
        mainContext = mainContext
    ) {

    /**
     * StartConfigurationCheck is the only action, and it starts the step computation in
     * executeAction.
     */
    sealed class Action {
        data object StartConfigurationCheck : Action()
    }

    override fun executeAction(action: Action) {
        when (action) {
            Action.StartConfigurationCheck -> {
                // Each check below is a suspend call made one after another, so the list keeps the
                // order of state().config and a slow check delays all later ones.
                scope.launch {
                    val onboardings = buildList {
                        // Set once the notification intro is skipped, so the permission request is skipped too
                        var skipRemainingStepsWithPermission = false
                        // Config order matters: the skip flag only affects a
                        // RequestNotificationPermission entry that comes after AllowNotifications;
                        // if the request is listed first, the flag is still false when it is
                        // checked.
                        state().config.forEach { config ->
                            when (config) {
                                OnboardingConfig.AllowNotifications -> {
                                    // The else branch is reached when the permission is already
                                    // granted, the intro was recorded as shown, or the shown-check
                                    // failed; in all three cases a later permission request is
                                    // dropped as well.
                                    if (shouldShowAllowNotifications()) {
                                        add(createFeatureOnboarding(FeatureOnboarding.ALLOW_PUSH_NOTIFICATIONS))
                                    } else skipRemainingStepsWithPermission = true
                                }

                                OnboardingConfig.RequestNotificationPermission -> {
                                    // With no AllowNotifications entry the flag stays false, so
                                    // the request then depends only on whether the permission is
                                    // currently granted.
                                    if (!skipRemainingStepsWithPermission && shouldAskNotificationPermission()) {
                                        add(Onboarding.RequestPermission(Permission.POST_NOTIFICATIONS))
                                    }
                                }

                                OnboardingConfig.ConfirmAddress -> {
                                    if (shouldShowConfirmAddress()) {
                                        add(
                                            Onboarding.WebConfirmationOnboarding(
                                                type = Onboarding.WebConfirmationOnboarding.Type.ConfirmAddress,
                                                title = StringContainer.Resource(R.string.onboarding_alerttitletimeline),
                                                message = StringContainer.Resource(R.string.onboarding_alertmessagetimeline),
                                                positiveButtonText = StringContainer.Resource(R.string.onboarding_buttonenteraddress),
                                                negativeButtonText = StringContainer.Resource(R.string.onboarding_buttonenternotnow)
                                            )
                                        )
                                    }
                                }

                                OnboardingConfig.ConfirmEmail -> {
                                    if (shouldShowConfirmEmail()) add(
                                        Onboarding.WebConfirmationOnboarding(
                                            type = Onboarding.WebConfirmationOnboarding.Type.ConfirmEmail,
                                            title = StringContainer.Resource(R.string.fanlist_navigationtitle_email_confirm_title),
                                            message = StringContainer.Resource(R.string.fanlist_navigationtitle_email_confirm_description),
                                            positiveButtonText = StringContainer.Resource(R.string.fanlist_navigationtitle_email_confirm_ok),
                                            negativeButtonText = StringContainer.Resource(R.string.fanlist_navigationtitle_email_confirm_cancel),
                                        )
                                    )
                                }

                                // Uses the same shown-check as the notification intro, but with no
                                // permission check and no effect on the skip flag.
                                OnboardingConfig.AnonymousGiftStamp -> if (shouldShowFeatureOnboarding(
                                        FeatureOnboarding.ANONYMOUS_GIFT_STAMP
                                    )
                                ) {
                                    add(createFeatureOnboarding(FeatureOnboarding.ANONYMOUS_GIFT_STAMP))
                                }

                                // addAll is used because one terms response can produce several
                                // steps, one per notification; a failed fetch adds none.
                                OnboardingConfig.AgreementTerms -> addAll(getAgreementNotificationOnboarding())
                            }
                        }
                    }

                    // With an empty list nothing is dispatched, so the store state stays as it
                    // was.
                    if (onboardings.isNotEmpty()) {
                        logger.d("Starting onboarding with ${onboardings.size} steps")
                        dispatch(OnboardingManagerReducer.Message.SetOnboardings(onboardings))
                        // SetNext follows SetOnboardings so the reducer already holds the new list
                        // when it moves to the next step.
                        dispatch(OnboardingManagerReducer.Message.SetNext)
                    } else {
                        logger.d("No onboarding steps required")
                    }
                }
            }
        }
    }

    /**
     * Returns true only when POST_NOTIFICATIONS is missing and the push-notification intro has not
     * been recorded as shown; a granted permission returns before the use case is called.
     */
    private suspend fun shouldShowAllowNotifications(): Boolean {
        val isPermissionGranted =
            permissionManager.get().isPermissionGranted(Permission.POST_NOTIFICATIONS)

        if (isPermissionGranted) {
            logger.d("Notification permission already granted, skipping onboarding step")
            return false
        }

        return shouldShowFeatureOnboarding(
            FeatureOnboarding.ALLOW_PUSH_NOTIFICATIONS
        )
    }

    /**
     * The use case answers "already shown", so the result is negated at the end. On failure
     * getOrDefault(true) treats the intro as shown, which hides the step and also logs the
     * "already shown" message: an error yields true, then false.
     */
    private suspend fun shouldShowFeatureOnboarding(feature: FeatureOnboarding): Boolean =
        isFeatureOnboardingShownUseCase.get().invoke(feature).onFailure {
            // Rethrowing CancellationException lets coroutine cancellation propagate instead of
            // being logged and replaced by a default; every failure handler below has the same
            // guard.
            if (it is CancellationException) throw it
            logger.e("Failed to check if $feature onboarding is shown", it)
        }.getOrDefault(true)
            .also {
                if (it) {
                    logger.d("$feature onboarding already shown, skipping")
                }
            }.not()

    /**
     * Queries the permission again instead of reusing the result read in
     * shouldShowAllowNotifications.
     */
    private fun shouldAskNotificationPermission(): Boolean {
        val isPermissionGranted =
            permissionManager.get().isPermissionGranted(Permission.POST_NOTIFICATIONS)
        return !isPermissionGranted
    }

    private suspend fun shouldShowConfirmAddress(): Boolean {
        // The fanclub id is read from the current store state, so the address check applies to
        // that fanclub.
        val fanclubId = state().fanclubId

        // A failed check defaults to confirmed, so an error hides the address prompt rather than
        // showing it.
        return isUserAddressConfirmedUseCase.get().invoke(fanclubId).onFailure {
            if (it is CancellationException) throw it
            logger.e("Failed to check if user address is confirmed", it)
        }.getOrDefault(true)
            .not()
    }

    private suspend fun shouldShowConfirmEmail(): Boolean {
        // As with the address check, a failure counts as confirmed and the email prompt is
        // skipped.
        return isUserEmailConfirmedUseCase.get().invoke().onFailure {
            if (it is CancellationException) throw it
            logger.e("Failed to check if user email is confirmed", it)
        }.getOrDefault(true)
            .not()
    }

    /**
     * Maps every notification in the response to one terms-change step that shares the response's
     * base URL; a failure becomes null and then an empty list through orEmpty.
     */
    private suspend fun getAgreementNotificationOnboarding(): List<Onboarding.AgreementTermsChange> {
        return getAgreementNotificationsUseCase.get().invoke().onFailure { error ->
            if (error is CancellationException) throw error
            logger.e("Failed to get agreement notifications", error)
        }.getOrNull()?.let { response ->
            response.notifications.map { agreementNotification ->
                Onboarding.AgreementTermsChange(
                    agreementUrl = buildAgreementUrl(response.agreementUrl, agreementNotification),
                    notification = agreementNotification
                )
            }
        }.orEmpty()
    }

    private fun buildAgreementUrl(
        baseUrl: String,
        notification: AgreementNotification
    ): String {
        // For base URL B, appId 7 and type T, the result is B?appId=7&type=T.
        return baseUrl + "?appId=${notification.appId}&type=${notification.agreementType}"
    }

    private fun createFeatureOnboarding(feature: FeatureOnboarding): Onboarding.FeatureIntroOnboarding {
        // The when is an expression with no else branch, so a new FeatureOnboarding entry will not
        // compile until it has a branch here.
        return when (feature) {
            // The message is formatted with the current fanclub owner's name, and a null name
            // becomes an empty string; the image depends on the build flavor.
            FeatureOnboarding.ALLOW_PUSH_NOTIFICATIONS -> Onboarding.FeatureIntroOnboarding(
                feature = FeatureOnboarding.ALLOW_PUSH_NOTIFICATIONS,
                title = StringContainer.Resource(R.string.onboarding_notificationtitle),
                message = StringContainer.Resource(
                    R.string.onboarding_notificationdescription,
                    getCurrentFanclubOwnerNameUseCase.get().invoke()
                        .also { logger.d("Owner name for notification onboarding: $it") }.orEmpty()),
                positiveButtonText = StringContainer.Resource(R.string.common_next),
                imageRes = when (applicationInfo.get().flavor) {
                    // Only the Fanicon flavor gets this image; every other flavor falls through to
                    // the individual one.
                    Flavor.Fanicon -> DesignSystemR.drawable.modal_image_notification
                    else -> DesignSystemR.drawable.modal_image_notification_individual
                }
            )
            FeatureOnboarding.ANONYMOUS_GIFT_STAMP -> Onboarding.FeatureIntroOnboarding(
                feature = FeatureOnboarding.ANONYMOUS_GIFT_STAMP,
                title = StringContainer.Resource(R.string.anonymous_updatemodaltitle),
                message = StringContainer.Resource(R.string.anonymous_updatemodaldescription),
                positiveButtonText = StringContainer.Resource(R.string.common_ok),
                imageRes = DesignSystemR.drawable.modal_image_anonymous_gift
            )
        }
    }

    /**
     * Only Next moves the reducer forward; the other two intents run side effects and never
     * advance, so moving on after them needs a separate Next.
     */
    override fun executeIntent(intent: OnboardingManagerStore.Intent) = when (intent) {
        OnboardingManagerStore.Intent.Next -> {
            dispatch(OnboardingManagerReducer.Message.SetNext)
        }

        is OnboardingManagerStore.Intent.SetOnboardingShown -> setOnboardingShown(intent.onboarding)

        is OnboardingManagerStore.Intent.AgreeTerms -> agreeTerms(intent.agreementNotification)
    }

    /**
     * The write runs in the store scope, a failure is only logged and nothing is dispatched, so
     * the state never shows whether the flag was saved.
     */
    private fun setOnboardingShown(onboarding: Onboarding.FeatureIntroOnboarding) {
        scope.launch {
            setFeatureOnboardingShownUseCase.get().invoke(onboarding.feature).onFailure {
                if (it is CancellationException) throw it
                logger.e("Failed to set ${onboarding.feature} onboarding as shown", it)
            }
        }
    }

    /**
     * Sends consent for the exact appId, type and version of the shown notification; of the three
     * intents, only this one reports failure outward.
     */
    private fun agreeTerms(notification: AgreementNotification) {
        scope.launch {
            sendAgreementConsentUseCase.get().invoke(
                appId = notification.appId,
                agreementType = notification.agreementType,
                version = notification.version,
            ).onFailure {
                if (it is CancellationException) throw it
                logger.e("Failed to send agreement consent for ${notification.id}", it)
                // The label is the only signal of a failed consent, since the state does not
                // change.
                publish(OnboardingManagerStore.Label.SendAgreementConsentFailed)
            }
        }
    }

}
