/*
 * Groups login constants: character-count limits for registration form fields and a three-value
 * status for tracking login progress.
 */
package jp.co.dravenex.fanicon.login.util

object Const {

    object RegistrationFormLimit {
        const val USER_NAME_MIN_LENGTH = 5
        const val USER_NAME_MAX_LENGTH = 15
        const val ICON_PASSWORD_MIN_LENGTH = 8
        const val PASSWORD_MIN_LENGTH = 8
        const val PASSWORD_MAX_LENGTH = 10
    }

    enum class LoginStatus {
        IDLE,
        PROCESSING,
        COMPLETE
    }

}
