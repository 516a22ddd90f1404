/*
 * Keeps the requested screen orientation in step with the view model's isPortrait flag. Each time
 * that flag changes, it re-lays out the base container with an animated transition.
 */
package jp.co.dravenex.fanicon.live.viewing

import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.TransitionManager
import kotlinx.coroutines.flow.distinctUntilChangedBy

internal suspend fun observeOrientation(
    activity: LiveViewingActivity,
    normalConstarintSet: ConstraintSet
) {
    activity.viewModel.liveViewUiState
        .distinctUntilChangedBy { it.isPortrait }
        .collect {
            if (it.isPortrait) {
                activity.requestedOrientation = SCREEN_ORIENTATION_USER_PORTRAIT
            } else {
                activity.requestedOrientation = SCREEN_ORIENTATION_USER_LANDSCAPE
            }
            // This must run before applyTo so the transition captures the layout as it was before
            // the constraints change.
            TransitionManager.beginDelayedTransition(activity.binding.liveViewingBaseContainer)
            normalConstarintSet.applyTo(activity.binding.liveViewingBaseContainer)
        }
}
