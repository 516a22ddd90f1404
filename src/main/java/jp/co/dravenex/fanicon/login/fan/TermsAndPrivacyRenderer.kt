/*
 * Delegates to the fragment's terms and privacy rendering when invoked as a suspending function.
 */
package jp.co.dravenex.fanicon.login.fan

import kotlinx.coroutines.CoroutineScope

class TermsAndPrivacyRenderer(private val fragment: LoginFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.renderTermsAndPrivacy()
    }
}
