/*
 * Routes a Firestore environment failure, with the executor's logger, to the shared error handler.
 */
package jp.co.dravenex.fanicon.feature.developer.developer.store

internal class FirestoreEnvironmentErrorHandler(
    private val executor: DeveloperExecutor,
) {
    operator fun invoke(e: Throwable) {
        executor.errorHandler.handleError(executor.logger, e)
    }
}
