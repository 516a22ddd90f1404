package jp.co.dravenex.fanicon.feature.shared.onboarding

import jp.co.dravenex.fanicon.core.model.AgreementNotification
import jp.co.dravenex.fanicon.feature.shared.onboarding.model.Onboarding
import jp.co.dravenex.fanicon.util.android.util.StringContainer

import kotlinx.coroutines.flow.StateFlow

/**
 * Child component interface for agreement terms change screens.
 *
 * This component manages screens that require users to agree to updated terms or policies.
 */
interface AgreementTermsChangeComponent : OnboardingComponent {
    /**
     * The terms shown by this screen, fixed for the component's life. Its agreementUrl is what
     * onOpenAgreement sends out to be opened. Its notification supplies the title, content and
     * name shown in Model. The same notification is also what Output.OnAgree hands back, so the
     * parent receives exactly the terms the user saw.
     */
    val agreement: Onboarding.AgreementTermsChange

    /**
     * The UI model for the agreement screen.
     */
    val model: StateFlow<Model>

    /**
     * Called when user taps to view/open the agreement document.
     */
    fun onOpenAgreement()

    /**
     * Called when user changes the agreement checkbox state.
     *
     * @param isChecked True if user agrees, false otherwise
     */
    fun onAgreeStateChanged(isChecked: Boolean)

    /**
     * Called when user confirms agreement to terms.
     * Emits [Output.OnAgree] with the agreement data.
     */
    fun onAgree()

    /**
     * Called when user cancels the agreement screen.
     * Emits [Output.OnCancel].
     */
    fun onCancel()

    /**
     * Data holder for agreement terms UI state.
     *
     * Manages the state of agreement checkboxes and button enable states.
     * Users must open the document before they can check the agreement checkbox,
     * ensuring they have at least viewed the terms.
     *
     * @property agreementTitle The title of the agreement document
     * @property agreementContent The full content/text of the agreement
     * @property agreementName The name/identifier of this specific agreement
     * @property agreementCheckDescription The label text for the agreement checkbox
     * @property isAgreeChecked Whether the user has checked the agreement checkbox
     * @property isAgreeCheckEnabled Whether the checkbox can be toggled (enabled after opening doc)
     * @property isAgreeButtonEnabled Whether the submit button can be clicked (requires checkbox checked)
     */
    data class Model(
        val agreementTitle: StringContainer,
        val agreementContent: StringContainer,
        val agreementName: StringContainer,
        val agreementCheckDescription: StringContainer,
        val isAgreeChecked: Boolean = false,
        val isAgreeCheckEnabled: Boolean = false,
        val isAgreeButtonEnabled: Boolean = false,
    )

    /**
     * Output events for this agreement terms change component.
     */
    sealed class Output : OnboardingComponent.Output {
        /** Emitted when user agrees to the terms with the agreement data */
        data class OnAgree(val agreement: AgreementNotification) : Output()

        /** Emitted when user cancels the agreement process */
        data object OnCancel : Output()

        /** Emitted when user wants to open the agreement web page */
        data class OpenWebContent(val url: String) : Output()
    }
}
