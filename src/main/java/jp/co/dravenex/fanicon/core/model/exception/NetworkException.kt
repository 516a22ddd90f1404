/*
 * Needs a non-null code, and also takes a message and cause.
 */
package jp.co.dravenex.fanicon.core.model.exception

class NetworkException(code: String, message: String?, cause: Throwable?) :
    FaniconException(code, message, cause)
