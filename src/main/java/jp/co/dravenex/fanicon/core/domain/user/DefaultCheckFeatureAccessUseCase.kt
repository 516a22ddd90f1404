/*
 * Decides whether the user may use a feature by combining the fanclub plan list and the user's
 * plan. invoke fetches both values and then sends the feature to a per-feature checker. For live
 * archives, the checker returns Allowed, Restricted or an upgrade target, chosen from the
 * lowest-level plans that have enableLiveArchive set.
 */
package jp.co.dravenex.fanicon.core.domain.user

import javax.inject.Inject

import jp.co.dravenex.fanicon.core.model.fanclub.FanclubPlan
import jp.co.dravenex.fanicon.core.model.user.UserPlan

class DefaultCheckFeatureAccessUseCase @Inject constructor(
    private val getCurrentFanclubPlansUseCase: GetCurrentFanclubPlansUseCase,
    private val getCurrentUserPlanUseCase: GetCurrentUserPlanUseCase
) : CheckFeatureAccessUseCase {

    override operator fun invoke(feature: CheckFeatureAccessUseCase.Feature): CheckFeatureAccessUseCase.AccessResult {
        // Both sources are read on every call, whatever the feature, before the when picks a
        // branch.
        val fanclubPlans = getCurrentFanclubPlansUseCase()
        val userPlan = getCurrentUserPlanUseCase()

        // The when is an expression over the enum, so it must stay exhaustive.
        return when (feature) {
            CheckFeatureAccessUseCase.Feature.LIVE_ARCHIVE_VIDEO -> checkLiveArchiveAccess(
                fanclubPlans,
                userPlan
            )
        }
    }


    /**
     * Example: plans A (level 1) and B (level 2) both have live archive enabled, and the user
     * holds A with isLiveArchiveEnabled false. The user's own plan is skipped, so the result is
     * UpgradeRequired(B). If no plan has live archive enabled, the result is Restricted.
     */
    private fun checkLiveArchiveAccess(
        fanclubPlans: List<FanclubPlan>,
        userPlan: UserPlan?
    ): CheckFeatureAccessUseCase.AccessResult {
        // enableLiveArchive が true の FanclubPlan リストをレベルの昇順でソート
        val liveArchivePlans = fanclubPlans
            .filter { it.enableLiveArchive }
            .sortedBy { it.level }

        // 最低レベルの enableLiveArchive が true のプランを取得
        val lowestLiveArchivePlan = liveArchivePlans.firstOrNull()
            ?: return CheckFeatureAccessUseCase.AccessResult.Restricted

        // ユーザープランが null の場合
        if (userPlan == null) {
            // With no plan held, the cheapest live-archive plan, meaning the one with the lowest
            // level, is offered.
            return CheckFeatureAccessUseCase.AccessResult.UpgradeRequired(lowestLiveArchivePlan)
        }

        // ユーザープランが Ok の場合
        if (userPlan.isLiveArchiveEnabled) {
            // The user plan's own flag takes precedence, even if its plan is not in the fanclub
            // list.
            return CheckFeatureAccessUseCase.AccessResult.Allowed
        }

        // ユーザー保持プランと異なる enableLiveArchive が true の最低レベルのプランを取得
        val nextLowestLiveArchivePlan = liveArchivePlans.firstOrNull {
            it.id != userPlan.id
        }

        return if (nextLowestLiveArchivePlan != null) {
            CheckFeatureAccessUseCase.AccessResult.UpgradeRequired(nextLowestLiveArchivePlan)
        } else {
            // Reached when the only live-archive plan is the one the user already holds.
            CheckFeatureAccessUseCase.AccessResult.Restricted
        }
    }
}
