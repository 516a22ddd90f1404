/*
 * Suspending check for a given fanclub id, giving a Boolean or a failure inside a Result.
 */
package jp.co.dravenex.fanicon.core.domain.user

interface IsUserAddressConfirmedUseCase {
    suspend operator fun invoke(fanclubId: Int): Result<Boolean>
}
