/*
 * Exception with a message and an optional cause, and never an error code.
 */
package jp.co.dravenex.fanicon.core.model.exception

class DeserializationException(message: String?, cause: Throwable? = null) :
    FaniconException(null, message, cause)
