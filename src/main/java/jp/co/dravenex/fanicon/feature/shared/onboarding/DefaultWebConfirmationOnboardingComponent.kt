/*
 * Runs an onboarding step that sends the user to a web page or to delivery settings to confirm
 * their email or address, then checks the result when the screen comes back. On create it loads
 * the email verification URL and cancels if there is none. On the first start it emits the open
 * output, and on each later start it asks the matching use case whether confirmation is done,
 * emitting Completed or raising showDialog. Dialog buttons reopen the target or cancel, every
 * result goes out through onOutput, and the scope lives until the lifecycle is destroyed.
 */
package jp.co.dravenex.fanicon.feature.shared.onboarding

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.Value
import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.essenty.lifecycle.doOnCreate
import com.arkivanov.essenty.lifecycle.doOnStart
import dagger.Lazy
import jp.co.dravenex.fanicon.core.data.api.AppInfoRepository
import jp.co.dravenex.fanicon.core.domain.user.IsUserAddressConfirmedUseCase
import jp.co.dravenex.fanicon.core.domain.user.IsUserEmailConfirmedUseCase
import jp.co.dravenex.fanicon.feature.shared.onboarding.model.Onboarding
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class DefaultWebConfirmationOnboardingComponent(
    componentContext: ComponentContext,
    mainContext: CoroutineContext,
    private val fanclubId: Int,
    private val appInfoRepository: AppInfoRepository,
    private val isUserEmailConfirmedUseCase: Lazy<IsUserEmailConfirmedUseCase>,
    private val isUserAddressConfirmedUseCase: Lazy<IsUserAddressConfirmedUseCase>,
    onboarding: Onboarding.WebConfirmationOnboarding,
    private val onOutput: (OnboardingComponent.Output) -> Unit,
) : WebConfirmationOnboardingComponent, ComponentContext by componentContext {

    /**
     * SupervisorJob keeps one failed launch from cancelling the other coroutines in this scope.
     */
    private val scope = CoroutineScope(mainContext + SupervisorJob())
    override val onboarding: Onboarding.WebConfirmationOnboarding = onboarding

    /**
     * An empty string means no URL has been loaded yet, so getEmailVerifyUrl keeps asking the
     * repository until it gets a non-empty value.
     */
    private var emailAddressVerifyUrl: String = ""

    private val _showDialog = MutableValue(false)
    override val showDialog: Value<Boolean> = _showDialog

    /**
     * Tells the first start, which opens the content, apart from later starts that happen when the
     * user returns from it.
     */
    private var isInitialWebContentOpened = false

    init {
        componentContext.lifecycle.doOnCreate {
            scope.launch {
                retrieveRequiredInfoOrCancel()
            }
        }
        // With isOneTime = false this runs on every start, so the confirmation check repeats each
        // time the user returns.
        componentContext.lifecycle.doOnStart(isOneTime = false) {
            scope.launch {
                if (!isInitialWebContentOpened) {
                    showWebContent()
                    isInitialWebContentOpened = true
                } else {
                    // A failed confirmation check is treated as confirmed
                    val completed = when (onboarding.type) {
                        Onboarding.WebConfirmationOnboarding.Type.ConfirmEmail -> {
                            isUserEmailConfirmedUseCase.get()()
                        }
                        Onboarding.WebConfirmationOnboarding.Type.ConfirmAddress -> {
                            isUserAddressConfirmedUseCase.get()(fanclubId)
                        }
                    }
                        .getOrDefault(true)
                    if (completed) {
                        onOutput(WebConfirmationOnboardingComponent.Output.Completed)
                    } else {
                        // Not confirmed yet, so the dialog lets the user open the target again or
                        // cancel.
                        _showDialog.value = true
                    }
                }
            }
        }
        // Cancel the scope at once if already destroyed, otherwise when destroyed
        if (lifecycle.state == Lifecycle.State.DESTROYED) {
            scope.cancel()
        } else {
            lifecycle.subscribe(object : Lifecycle.Callbacks {
                override fun onDestroy() {
                    scope.cancel()
                }
            })
        }
    }

    /**
     * For ConfirmEmail, a missing URL ends the onboarding with OnCancel. A found URL is cached for
     * the first showWebContent call. ConfirmAddress needs nothing loaded first.
     */
    private suspend fun retrieveRequiredInfoOrCancel() {
        when (onboarding.type) {
            Onboarding.WebConfirmationOnboarding.Type.ConfirmEmail -> {
                getEmailVerifyUrl() ?: run {
                    onOutput(WebConfirmationOnboardingComponent.Output.OnCancel)
                    return
                }
            }
            Onboarding.WebConfirmationOnboarding.Type.ConfirmAddress -> Unit
        }
    }

    /**
     * If ConfirmEmail has no URL, the when gives null and no output is sent.
     */
    private suspend fun showWebContent() {
        when (onboarding.type) {
            Onboarding.WebConfirmationOnboarding.Type.ConfirmEmail -> {
                getEmailVerifyUrl()?.let {
                    WebConfirmationOnboardingComponent.Output.OpenWebContent(it)
                }
            }
            Onboarding.WebConfirmationOnboarding.Type.ConfirmAddress -> {
                WebConfirmationOnboardingComponent.Output.OpenDeliverySettings
            }
        }?.let(onOutput::invoke)
    }

    /**
     * Reopens the target for the current type. For ConfirmEmail the URL is fetched in a coroutine,
     * so the output comes out asynchronously.
     */
    override fun onPositiveButtonClick() {
        when (onboarding.type) {
            Onboarding.WebConfirmationOnboarding.Type.ConfirmEmail -> {
                handleConfirmAddressAction()
            }
            Onboarding.WebConfirmationOnboarding.Type.ConfirmAddress -> {
                onOutput(WebConfirmationOnboardingComponent.Output.OpenDeliverySettings)
            }
        }
    }

    /**
     * If no URL can be found, nothing is emitted and the dialog stays as it is.
     */
    private fun handleConfirmAddressAction() {
        scope.launch {
            val url = getEmailVerifyUrl()
            if (url != null) {
                onOutput(WebConfirmationOnboardingComponent.Output.OpenWebContent(url))
            }
        }
    }

    override fun onNegativeButtonClick() {
        onOutput(WebConfirmationOnboardingComponent.Output.OnCancel)
    }

    override fun onCancel() {
        onOutput(WebConfirmationOnboardingComponent.Output.OnCancel)
    }

    /**
     * If getCurrentAppInfo() or its settingMailAddressUrl is null, "" is cached and null is
     * returned, so the next call tries the repository again. Once a non-empty URL is stored, it is
     * reused and never fetched again.
     */
    private suspend fun getEmailVerifyUrl(): String? {
        if (emailAddressVerifyUrl.isEmpty()) {
            emailAddressVerifyUrl = appInfoRepository.getCurrentAppInfo()?.settingMailAddressUrl
                ?: ""
        }
        return emailAddressVerifyUrl.takeIf { it.isNotEmpty() }
    }
}
