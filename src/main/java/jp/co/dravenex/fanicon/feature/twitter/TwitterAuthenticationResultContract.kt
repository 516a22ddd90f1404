/*
 * Launches the Twitter auth activity and maps the code it returns to a success holding the
 * session, a failure, or null, so callers can tell a cancelled flow from a failed one.
 */
package jp.co.dravenex.fanicon.feature.twitter

import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import jp.co.dravenex.fanicon.feature.twitter.auth.TwitterAuthActivity
import jp.co.dravenex.fanicon.feature.twitter.auth.TwitterAuthSession

class TwitterAuthenticationResultContract :
    ActivityResultContract<Unit, TwitterAuthenticationResultContract.AuthenticationResult?>() {

    companion object {

        /**
         * parseResult finds the returned session only under this extra key.
         */
        const val KEY_SESSION: String = "session"

        const val CODE_SUCCESS: Int = 100
        const val CODE_FAILURE: Int = 101
    }

    sealed class AuthenticationResult {
        data class Success(val authSession: TwitterAuthSession) : AuthenticationResult()
        data object Failure : AuthenticationResult()
    }

    override fun createIntent(context: Context, input: Unit): Intent =
        Intent(context, TwitterAuthActivity::class.java)

    /**
     * Any other code yields null, for example Activity.RESULT_CANCELED (0) when the user leaves
     * with back.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): AuthenticationResult? =
        when (resultCode) {
            CODE_SUCCESS -> {
                // A success code whose intent has no session extra still counts as a failure.
                when (val session = intent?.getParcelableExtra<TwitterAuthSession>(KEY_SESSION)) {
                    null -> AuthenticationResult.Failure
                    else -> AuthenticationResult.Success(session)
                }
            }
            CODE_FAILURE -> AuthenticationResult.Failure
            else -> null
        }
}
