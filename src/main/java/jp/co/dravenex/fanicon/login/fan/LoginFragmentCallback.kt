/*
 * Handlers for the login and alternative-login click events.
 */
package jp.co.dravenex.fanicon.login.fan

interface LoginFragmentCallback {
    fun onAlternativeLoginClick()
    fun onLoginClick()
}
