/*
 * Flow of the nullable UserPlan, the observable counterpart of GetCurrentUserPlanUseCase.
 */
package jp.co.dravenex.fanicon.core.domain.user

import jp.co.dravenex.fanicon.core.model.user.UserPlan

import kotlinx.coroutines.flow.Flow

fun interface ObserveCurrentUserPlanUseCase {

    operator fun invoke(): Flow<UserPlan?>
}
