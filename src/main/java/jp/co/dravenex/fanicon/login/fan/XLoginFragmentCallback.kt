/*
 * Lets the implementer handle back clicks and successful X sign-in sessions.
 */
package jp.co.dravenex.fanicon.login.fan

import jp.co.dravenex.fanicon.feature.twitter.auth.TwitterAuthSession

internal interface XLoginFragmentCallback {
    fun onBackClick()
    fun onXLoginSuccess(auth: TwitterAuthSession)
}
