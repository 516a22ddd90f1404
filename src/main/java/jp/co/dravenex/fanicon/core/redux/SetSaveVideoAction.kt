package jp.co.dravenex.fanicon.core.redux

/**
 * Carries a nullable videoUrl String as a SaveMediaAction, so null is accepted.
 */
data class SetSaveVideoAction(val videoUrl: String?) : SaveMediaAction()
