/*
 * Marker interface: a BaseAction subtype that adds no members of its own.
 */
package jp.co.dravenex.fanicon.core.redux

interface SilentBaseAction : BaseAction
