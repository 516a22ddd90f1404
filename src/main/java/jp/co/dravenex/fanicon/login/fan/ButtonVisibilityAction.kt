/*
 * Suspend callback that shows the fragment's alternate login button when the flag is true and
 * hides it otherwise.
 */
package jp.co.dravenex.fanicon.login.fan

import android.view.View

internal class ButtonVisibilityAction(private val fragment: LoginFragment)
    : suspend (Boolean) -> Unit {

    override suspend operator fun invoke(isTwitterLoginEnabled: Boolean) {
        // GONE rather than INVISIBLE, so the hidden button also gives up its layout space.
        fragment.binding.btnAlternateLogin.visibility =
            if (isTwitterLoginEnabled) { View.VISIBLE } else { View.GONE }
    }
}
