/*
 * Carries the fan club list that the top reducer stores as fanClubList.
 */
package jp.co.dravenex.fanicon.fanclub.redux

import jp.co.dravenex.fanicon.fanclub.entity.HomeFanClubEntity

data class SetFanClubListAction(val list: List<HomeFanClubEntity>): FanclubTopAction()
