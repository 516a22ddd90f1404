/*
 * Suspending, parameterless check giving a Boolean or a failure inside a Result.
 */
package jp.co.dravenex.fanicon.core.domain.user

interface IsUserEmailConfirmedUseCase {
    suspend operator fun invoke(): Result<Boolean>
}
