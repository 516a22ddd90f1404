/*
 * Removes a lifecycle observer when a Compose DisposableEffect leaves composition, so the observer
 * is not left attached after the screen goes away.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/** Minimal disposable wrapper for lifecycle observer cleanup. */
class PostEditorScreenDisposable(
    private val lifecycle: Lifecycle,
    private val observer: LifecycleEventObserver,
) : DisposableEffectResult {
    override fun dispose() {
        lifecycle.removeObserver(observer)
    }
}
