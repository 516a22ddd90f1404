package jp.co.dravenex.fanicon.fanclub.redux.list

import jp.co.dravenex.fanicon.core.entity.FanclubEntity
import jp.co.dravenex.fanicon.core.redux.BaseState

/**
 * ステート（FanclubList用）
 */
data class FanclubListState(
        val isLoading: Boolean = true,
        val fanclubList: List<FanclubEntity> = listOf()
) : BaseState
