/*
 * Shakes a float animatable sideways when the given flag marks an error, then returns it to zero;
 * with no error it does nothing.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.schedule

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableState

internal suspend fun Animatable<Float, AnimationVector1D>.shakeIfError(
    isError: MutableState<Boolean>
) {
    if (!isError.value) {
        return
    }

    // Alternate left and right offsets, then settle back to the center.
    repeat(5) { i ->
        val direction = if(i % 2 == 0) -5f else 5f
        // Five steps give -5, 5, -5, 5, -5; each animateTo suspends until done, and the high
        // stiffness keeps every step quick.
        animateTo(
            targetValue = direction,
            animationSpec = spring(
                stiffness = 50_000f
            )
        )
    }
    animateTo(0f)
}
