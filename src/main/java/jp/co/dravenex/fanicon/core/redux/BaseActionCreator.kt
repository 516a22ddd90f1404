/*
 * Empty marker for action creators, with its type parameter bounded to BaseAction.
 */
package jp.co.dravenex.fanicon.core.redux

interface BaseActionCreator<ST : BaseAction>
