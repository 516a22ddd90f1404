/*
 * An interface whose invoke takes user and fan club ids plus a coroutine scope supplied by the
 * caller.
 */
package jp.co.dravenex.fanicon.scene.list.domain

import kotlinx.coroutines.CoroutineScope

interface SendVideoPostWhenConversionCompletedUseCase{
    operator fun invoke(userId: Int, fanclubId: Int, scope: CoroutineScope)
}
