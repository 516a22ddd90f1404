/*
 * Delegates to the fragment's password rendering when invoked as a suspending function.
 */
package jp.co.dravenex.fanicon.login.fan

import kotlinx.coroutines.CoroutineScope

class PasswordRenderer(private val fragment: LoginFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.renderPassword()
    }
}
