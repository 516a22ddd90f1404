/*
 * Reads the first element of the intent's config and publishes a toast label. Any failure goes to
 * the shared error handler, followed by a second toast.
 */
package jp.co.dravenex.fanicon.feature.developer.developer.store

import java.util.concurrent.CancellationException

/**
 * リモートコンフィグセット
 */
internal suspend inline fun DeveloperExecutor.setRemoteConfigInfo(
    intent: DeveloperStore.Intent.SetRemoteConfigEnabled
){
    try {
        val first = intent.config.first
        publishLabel(DeveloperStore.Label.Toast("Error setting remoteconfig enabled=(${intent.config.first})"))
    } catch (e: Throwable) {
        // Cancellation must propagate to the coroutine
        if (e is CancellationException) throw e
        // Logs the failure through the shared handler before the toast is published.
        handleActionError(e)
        // Unlike the first toast, this one shows the whole config, not just its first element.
        publishLabel(DeveloperStore.Label.Toast("Error setting A/B test enabled=(${intent.config})"))
    }
}
