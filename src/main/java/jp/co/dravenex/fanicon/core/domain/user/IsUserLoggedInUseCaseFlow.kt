/*
 * Flow-returning counterpart of IsUserLoggedInUseCase; collectors receive each emitted Boolean
 * instead of a single snapshot.
 */
package jp.co.dravenex.fanicon.core.domain.user

import kotlinx.coroutines.flow.Flow

fun interface IsUserLoggedInUseCaseFlow {
    fun execute(): Flow<Boolean>
}
