/*
 * Action holding the fanclub entity to store; it may be null.
 */
package jp.co.dravenex.fanicon.fanclub.redux.detail

import jp.co.dravenex.fanicon.core.entity.FanclubEntity

data class SetFanclubAction(val fanclub: FanclubEntity?) : FanclubDetailAction()
