package jp.co.dravenex.fanicon.core.redux

/**
 * Carries the hasNewInformation Boolean flag as a FanclubSessionAction, with value-based equality.
 */
data class SetInformationBadgeAction(val hasNewInformation: Boolean) : FanclubSessionAction()
