/*
 * Action carrying the fanclub list that replaces the state's list.
 */
package jp.co.dravenex.fanicon.fanclub.redux.list

import jp.co.dravenex.fanicon.core.entity.FanclubEntity

data class SetFanclubListAction(val list: List<FanclubEntity> ) : FanclubListAction()
