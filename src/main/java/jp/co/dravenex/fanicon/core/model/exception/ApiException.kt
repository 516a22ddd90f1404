/*
 * Passes an optional code and message to FaniconException, leaving the cause null.
 */
package jp.co.dravenex.fanicon.core.model.exception

class ApiException(code: String?, message: String?) : FaniconException(code, message)
