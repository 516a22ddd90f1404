/*
 * Delegates to the fragment's FAQ click handling when invoked as a suspending function.
 */
package jp.co.dravenex.fanicon.login.fan

import kotlinx.coroutines.CoroutineScope

class FaqClickHandler(private val fragment: LoginFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.handleFAQClicks()
    }
}
