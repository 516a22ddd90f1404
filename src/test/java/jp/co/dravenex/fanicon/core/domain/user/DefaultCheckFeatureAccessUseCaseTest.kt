/*
 * Checks feature access for live archive video, given the fanclub's plans and the user's current
 * plan, both supplied by stub use cases. The results show three outcomes: Allowed, UpgradeRequired
 * naming a plan to move to, or Restricted when no plan can be offered.
 */
package jp.co.dravenex.fanicon.core.domain.user

import jp.co.dravenex.fanicon.core.domain.user.CheckFeatureAccessUseCase.AccessResult
import jp.co.dravenex.fanicon.core.domain.user.CheckFeatureAccessUseCase.Feature
import jp.co.dravenex.fanicon.core.model.fanclub.FanclubPlan
import jp.co.dravenex.fanicon.core.model.user.UserPlan
import org.junit.Assert.assertEquals
import org.junit.Test

class DefaultCheckFeatureAccessUseCaseTest {

    /**
     * Only id, level and the archive flag vary between fixture plans.
     */
    private fun plan(id: Int, level: Int, archive: Boolean) =
        FanclubPlan(id, 1, "p$id", level, true, true, archive, true, true)

    private fun userPlan(id: Int, archive: Boolean) =
        UserPlan(id, false, false, false, false, false, false, false, false, false, false, archive, true)

    private fun check(plans: List<FanclubPlan>, user: UserPlan?): AccessResult {
        val useCase = DefaultCheckFeatureAccessUseCase(
            object : GetCurrentFanclubPlansUseCase { override fun invoke() = plans },
            object : GetCurrentUserPlanUseCase { override fun invoke() = user },
        )
        return useCase(Feature.LIVE_ARCHIVE_VIDEO)
    }

    @Test
    fun liveArchiveAccessOffersTheCheapestOtherArchivePlan() {
        val basic = plan(id = 1, level = 1, archive = false)
        val gold = plan(id = 3, level = 3, archive = true)
        val silver = plan(id = 2, level = 2, archive = true)
        val plans = listOf(basic, gold, silver)

        // With no fanclub plan offering archives, the result is Restricted, even for a user plan
        // that has the archive flag.
        assertEquals(AccessResult.Restricted, check(listOf(basic), userPlan(1, archive = true)))
        // Without a user plan, the archive plan with the lowest level is offered: silver (level 2)
        // over gold (level 3), whatever the list order.
        assertEquals(AccessResult.UpgradeRequired(silver), check(plans, null))
        assertEquals(AccessResult.Allowed, check(plans, userPlan(1, archive = true)))
        assertEquals(AccessResult.UpgradeRequired(silver), check(plans, userPlan(1, archive = false)))
        // The user's own plan is skipped even when it is the cheapest archive plan.
        assertEquals(AccessResult.UpgradeRequired(gold), check(plans, userPlan(2, archive = false)))
        // When the only archive plan is the user's own, nothing can be offered.
        assertEquals(AccessResult.Restricted, check(listOf(basic, silver), userPlan(2, archive = false)))
    }
}
