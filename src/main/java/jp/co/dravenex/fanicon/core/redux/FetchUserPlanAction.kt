package jp.co.dravenex.fanicon.core.redux

import jp.co.dravenex.fanicon.core.entity.UserPlanEntity

/**
 * ユーザのプランの種類
 */
data class FetchUserPlanAction(
    val plan: UserPlanEntity,
) : SessionAction()
