/*
 * Delegates to the fragment's login button rendering when invoked as a suspending function.
 */
package jp.co.dravenex.fanicon.login.fan

import kotlinx.coroutines.CoroutineScope

class LoginButtonRenderer(private val fragment: LoginFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.renderLoginButton()
    }
}
