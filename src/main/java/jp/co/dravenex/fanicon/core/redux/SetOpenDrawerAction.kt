package jp.co.dravenex.fanicon.core.redux

/**
 * Carries the isOpenDrawer Boolean as an AppConfigAction rather than a session action.
 */
data class SetOpenDrawerAction(val isOpenDrawer: Boolean) : AppConfigAction()
