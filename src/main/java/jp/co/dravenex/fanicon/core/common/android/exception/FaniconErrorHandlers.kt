/*
 * Keys that FaniconErrorHandler uses to tell ErrorHandler bindings apart.
 */
package jp.co.dravenex.fanicon.core.common.android.exception

enum class FaniconErrorHandlers {
    ApplicationEventProducer,
    Logging,
    Main,
}
