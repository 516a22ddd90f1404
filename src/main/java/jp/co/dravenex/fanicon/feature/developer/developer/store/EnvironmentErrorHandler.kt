/*
 * Routes an environment failure and the executor's logger to the executor's shared error handler.
 */
package jp.co.dravenex.fanicon.feature.developer.developer.store

internal class EnvironmentErrorHandler(
    private val executor: DeveloperExecutor,
) {
    operator fun invoke(e: Throwable) {
        executor.errorHandler.handleError(executor.logger, e)
    }
}
