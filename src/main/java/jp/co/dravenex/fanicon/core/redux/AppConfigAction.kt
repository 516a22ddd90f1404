/*
 * Sealed base for app-configuration actions that reducers typed on CommonAction accept.
 */
package jp.co.dravenex.fanicon.core.redux

sealed class AppConfigAction: CommonAction
