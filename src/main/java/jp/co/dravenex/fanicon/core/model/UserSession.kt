package jp.co.dravenex.fanicon.core.model

/**
 * Holds an optional session id and a login mode; the defaults are no id and NO_LOGIN.
 */
data class UserSession(
    val sid: String? = null,
    val mode: Mode = Mode.NO_LOGIN,
) {
    enum class Mode {
        NO_LOGIN, FAN, ICON
    }
}
