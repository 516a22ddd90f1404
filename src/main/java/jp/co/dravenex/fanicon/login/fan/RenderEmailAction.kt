/*
 * Suspend callback that ignores the coroutine scope it receives and only asks the fragment to
 * render the email.
 */
package jp.co.dravenex.fanicon.login.fan

import kotlinx.coroutines.CoroutineScope

internal class RenderEmailAction(private val fragment: LoginFragment)
    : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        fragment.renderEmail()
    }
}
