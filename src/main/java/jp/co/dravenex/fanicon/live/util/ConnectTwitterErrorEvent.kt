package jp.co.dravenex.fanicon.live.util

import jp.co.dravenex.fanicon.core.entity.ErrorEntity

/**
 * A null error means no failure, so isXAccountInUsedError is then false.
 */
data class ConnectTwitterErrorEvent(
        private val error: ErrorEntity? = null
) : LiveEvent() {
    // "0602": the X account is already linked to another user
    val isXAccountInUsedError = error != null && error.code == "0602"
}
