package jp.co.dravenex.fanicon.fanclub.redux.list

/**
 * A fanclub search has started; the current list stays shown.
 */
object Loading : FanclubListAction()
