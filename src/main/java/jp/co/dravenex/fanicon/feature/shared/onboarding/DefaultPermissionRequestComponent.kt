package jp.co.dravenex.fanicon.feature.shared.onboarding

import com.arkivanov.decompose.ComponentContext

import jp.co.dravenex.fanicon.feature.shared.onboarding.model.Onboarding

/**
 * Default implementation of [PermissionRequestComponent].
 *
 * This component wraps a permission request screen and delegates the result
 * to the parent via the onOutput callback.
 *
 * @param componentContext The component context (for lifecycle management)
 * @param permission The permission being requested
 * @param onOutput Callback for output events (permission result)
 */
internal class DefaultPermissionRequestComponent(
    componentContext: ComponentContext,
    override val permission: Onboarding.RequestPermission,
    private val onOutput: (PermissionRequestComponent.Output) -> Unit,
) : PermissionRequestComponent, ComponentContext by componentContext {
    /**
     * Called when the permission result is received.
     * Emits [PermissionRequestComponent.Output.PermissionResult] to notify the parent component.
     *
     * @param isGranted True if permission was granted, false if denied
     */
    override fun onPermissionGranted(isGranted: Boolean) {
        // Called for both outcomes despite its name. A denial arrives as PermissionResult(false)
        // through the same output, so the parent must handle both values.
        onOutput(PermissionRequestComponent.Output.PermissionResult(isGranted))
    }
}
