/*
 * One shared instance with no data; it prints its plain name when logged.
 */
package jp.co.dravenex.fanicon.core.common.android.application.event

data object ForceLogoutEvent : ApplicationEvent()
