/*
 * Passes any action failure, together with the executor's logger, to its error handler.
 */
package jp.co.dravenex.fanicon.feature.developer.developer.store

internal suspend inline fun DeveloperExecutor.handleActionError(e: Throwable) {
    errorHandler.handleError(
        logger,
        e
    )
}
