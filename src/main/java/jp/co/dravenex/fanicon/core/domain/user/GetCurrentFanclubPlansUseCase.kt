/*
 * Synchronous supplier of FanclubPlan lists, which the access check filters by flag and level.
 */
package jp.co.dravenex.fanicon.core.domain.user

import jp.co.dravenex.fanicon.core.model.fanclub.FanclubPlan

fun interface GetCurrentFanclubPlansUseCase {
    operator fun invoke(): List<FanclubPlan>
}
