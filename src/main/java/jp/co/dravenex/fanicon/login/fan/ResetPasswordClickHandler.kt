/*
 * Delegates to the fragment's reset-password click handling when invoked as a suspending function.
 */
package jp.co.dravenex.fanicon.login.fan

import kotlinx.coroutines.CoroutineScope

class ResetPasswordClickHandler(private val fragment: LoginFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.handleResetPasswordClicks()
    }
}
