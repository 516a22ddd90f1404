package jp.co.dravenex.fanicon.core.redux

import jp.co.dravenex.fanicon.core.entity.IconFanclubEntity

/**
 * Carries one IconFanclubEntity as a SessionAction, with equality comparing the fanclub field.
 */
data class SetIconFanclubAction(val fanclub: IconFanclubEntity) : SessionAction()
