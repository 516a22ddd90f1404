/*
 * Synchronous supplier of a UserPlan; the access check treats null as requiring an upgrade.
 */
package jp.co.dravenex.fanicon.core.domain.user

import jp.co.dravenex.fanicon.core.model.user.UserPlan

fun interface GetCurrentUserPlanUseCase {
    operator fun invoke(): UserPlan?
}
