/*
 * Sealed, so a when over application events can be exhaustive.
 */
package jp.co.dravenex.fanicon.core.common.android.application.event

sealed class ApplicationEvent
