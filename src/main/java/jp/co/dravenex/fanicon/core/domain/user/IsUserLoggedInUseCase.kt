/*
 * Fun interface with a synchronous execute returning a Boolean, so it can be given as a lambda.
 */
package jp.co.dravenex.fanicon.core.domain.user

fun interface IsUserLoggedInUseCase {
    fun execute(): Boolean
}
