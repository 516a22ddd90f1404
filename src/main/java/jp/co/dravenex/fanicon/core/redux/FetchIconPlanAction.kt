package jp.co.dravenex.fanicon.core.redux

import jp.co.dravenex.fanicon.core.entity.UserPlanEntity

/**
 * 利用中のプランの種類
 */
data class FetchIconPlanAction(
    val plan: UserPlanEntity,
) : SessionAction()
