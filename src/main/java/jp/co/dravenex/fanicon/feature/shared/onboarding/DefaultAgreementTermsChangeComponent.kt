package jp.co.dravenex.fanicon.feature.shared.onboarding

import com.arkivanov.decompose.ComponentContext

import jp.co.dravenex.fanicon.coreres.R
import jp.co.dravenex.fanicon.feature.shared.onboarding.model.Onboarding
import jp.co.dravenex.fanicon.util.android.util.StringContainer

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Default implementation of [AgreementTermsChangeComponent].
 *
 * This component wraps agreement terms and manages checkbox state.
 * Users must open the agreement web page before they can check and agree.
 *
 * @param componentContext The component context (for lifecycle management)
 * @param agreement The agreement terms to display
 * @param onOutput Callback for output events (agree, cancel, open web content)
 */
internal class DefaultAgreementTermsChangeComponent(
    componentContext: ComponentContext,
    override val agreement: Onboarding.AgreementTermsChange,
    private val onOutput: (AgreementTermsChangeComponent.Output) -> Unit,
) : AgreementTermsChangeComponent, ComponentContext by componentContext {
    /**
     * Starts with every flag false, so the checkbox and the agree button stay disabled until the
     * agreement has been opened.
     */
    private val _model = MutableStateFlow(buildModel(agreement))
    override val model: StateFlow<AgreementTermsChangeComponent.Model> = _model.asStateFlow()

    /**
     * Opens the agreement web page and enables the checkbox.
     * Users must view the agreement before they can check the agreement box.
     */
    override fun onOpenAgreement() {
        // The web-content output is sent before the checkbox is enabled. The enable does not wait
        // for any result from opening the page. Once enabled, the checkbox is never disabled
        // again, so opening the page again changes nothing.
        onOutput(AgreementTermsChangeComponent.Output.OpenWebContent(agreement.agreementUrl))
        _model.update {
            it.copy(
                isAgreeCheckEnabled = true,
            )
        }
    }

    /**
     * Updates the agreement checkbox state.
     * Enables the submit button when checked.
     *
     * @param isChecked True if user agrees, false otherwise
     */
    override fun onAgreeStateChanged(isChecked: Boolean) {
        // The button state always mirrors the checkbox, so unchecking after agreeing disables the
        // button again.
        _model.update {
            it.copy(
                isAgreeChecked = isChecked,
                isAgreeButtonEnabled = isChecked,
            )
        }
    }

    /**
     * Emits agreement output with the agreement data.
     */
    override fun onAgree() {
        // Each call emits a fresh OnAgree carrying the same notification.
        onOutput(AgreementTermsChangeComponent.Output.OnAgree(agreement.notification))
    }

    /**
     * Cancels the agreement process.
     */
    override fun onCancel() {
        onOutput(AgreementTermsChangeComponent.Output.OnCancel)
    }

    /**
     * The shown text comes straight from the notification. Only the checkbox label comes from a
     * string resource.
     */
    private fun buildModel(agreement: Onboarding.AgreementTermsChange): AgreementTermsChangeComponent.Model {
        return AgreementTermsChangeComponent.Model(
            agreementTitle = StringContainer.Text(agreement.notification.title),
            agreementContent = StringContainer.Text(agreement.notification.content),
            agreementName = StringContainer.Text(agreement.notification.agreementName),
            agreementCheckDescription = StringContainer.Resource(R.string.consent_agree),
            isAgreeChecked = false,
            isAgreeCheckEnabled = false,
            isAgreeButtonEnabled = false,
        )
    }
}
