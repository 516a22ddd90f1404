/*
 * Delegates to the fragment's logo rendering when invoked as a suspending function.
 */
package jp.co.dravenex.fanicon.login.fan

import kotlinx.coroutines.CoroutineScope

class LogoRenderer(private val fragment: LoginFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.renderLogo()
    }
}
