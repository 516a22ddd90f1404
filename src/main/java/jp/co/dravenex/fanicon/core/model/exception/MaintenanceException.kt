/*
 * Carries an optional code and message, and its cause is always null.
 */
package jp.co.dravenex.fanicon.core.model.exception

class MaintenanceException(code: String?, message: String?) : FaniconException(code, message)
