/*
 * Delegates to the fragment's forgot-email-or-ID click handling when invoked as a suspending
 * function.
 */
package jp.co.dravenex.fanicon.login.fan

import kotlinx.coroutines.CoroutineScope

class ForgotEmailOrIdClickHandler(private val fragment: LoginFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.handleForgotEmailOrIdClicks()
    }
}
