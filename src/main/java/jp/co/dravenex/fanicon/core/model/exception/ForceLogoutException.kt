/*
 * Exception with an optional code and message, and no cause attached.
 */
package jp.co.dravenex.fanicon.core.model.exception

class ForceLogoutException(code: String?, message: String?) : FaniconException(code, message)
