package jp.co.dravenex.fanicon.fanclub.redux

import jp.co.dravenex.fanicon.core.redux.BaseState
import jp.co.dravenex.fanicon.fanclub.entity.CategoryEntity
import jp.co.dravenex.fanicon.fanclub.entity.HomeFanClubEntity

/**
 * ファンクラブ一覧のState
 */
data class FanclubTopState(
    val categoryList: List<CategoryEntity> = emptyList(),
    val fanClubList: List<HomeFanClubEntity> = emptyList()
): BaseState
