/*
 * Declares a callable check that takes a Feature and answers with an AccessResult: allowed,
 * restricted, or an upgrade that names the FanclubPlan to offer.
 */
package jp.co.dravenex.fanicon.core.domain.user

import jp.co.dravenex.fanicon.core.model.fanclub.FanclubPlan

interface CheckFeatureAccessUseCase {
    operator fun invoke(feature: Feature): AccessResult

    /**
     * Each new entry needs its own branch in the exhaustive when of any implementation, or that
     * code will not compile.
     */
    enum class Feature {
        LIVE_ARCHIVE_VIDEO,
    }

    sealed class AccessResult {
        /** 利用許可 */
        data object Allowed : AccessResult()

        /** 利用制限 */
        data object Restricted : AccessResult()

        /** 現在のプランでは利用不可であり、アップグレードが必要 */
        data class UpgradeRequired(val plan: FanclubPlan) : AccessResult()
    }
}
