/*
 * Contract for an onboarding step that asks for a permission: onPermissionGranted receives the
 * outcome, and PermissionResult reports it as a granted flag.
 */
package jp.co.dravenex.fanicon.feature.shared.onboarding

import jp.co.dravenex.fanicon.feature.shared.onboarding.model.Onboarding

interface PermissionRequestComponent : OnboardingComponent {

    val permission: Onboarding.RequestPermission

    fun onPermissionGranted(isGranted: Boolean)

    sealed class Output : OnboardingComponent.Output {
        data class PermissionResult(val isGranted: Boolean) : Output()
    }
}
