/*
 * Single shared common event action with no data, so every use is the same instance.
 */
package jp.co.dravenex.fanicon.core.redux

object SilentCommonEventAction : CommonEventAction()
