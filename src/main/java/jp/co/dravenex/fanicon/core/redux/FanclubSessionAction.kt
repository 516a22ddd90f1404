/*
 * Sealed root for fanclub session actions, which keeps the set of subtypes closed.
 */
package jp.co.dravenex.fanicon.core.redux

sealed class FanclubSessionAction : CommonAction
