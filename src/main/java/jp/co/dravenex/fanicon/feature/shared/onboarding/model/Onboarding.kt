/*
 * Models each onboarding step a user can be shown as a closed set of variants: a feature intro, a
 * permission request, a web confirmation prompt and an agreement-terms change. Because the
 * interface is sealed, a `when` over it can cover every case.
 */
package jp.co.dravenex.fanicon.feature.shared.onboarding.model

import androidx.annotation.DrawableRes
import jp.co.dravenex.fanicon.core.common.android.permission.PermissionManager
import jp.co.dravenex.fanicon.core.model.AgreementNotification
import jp.co.dravenex.fanicon.core.model.FeatureOnboarding
import jp.co.dravenex.fanicon.util.android.util.StringContainer

sealed interface Onboarding {
    data class FeatureIntroOnboarding(
        val feature: FeatureOnboarding,
        val title: StringContainer,
        val message: StringContainer,
        val positiveButtonText: StringContainer,
        @DrawableRes val imageRes: Int
    ) : Onboarding

    data class RequestPermission(
        val permission: PermissionManager.Permission,
    ) : Onboarding

    /**
     * Unlike the feature intro, this prompt carries both positive and negative button texts.
     */
    data class WebConfirmationOnboarding(
        val type: Type,
        val title: StringContainer,
        val message: StringContainer,
        val positiveButtonText: StringContainer,
        val negativeButtonText: StringContainer,
    ) : Onboarding {
        enum class Type {
            ConfirmEmail, ConfirmAddress
        }
    }

    /**
     * Carries the agreement's URL together with its notification.
     */
    data class AgreementTermsChange(
        val agreementUrl: String,
        val notification: AgreementNotification,
    ) : Onboarding
}
