package jp.co.dravenex.fanicon.core.redux

/**
 * Carries the drawer flag that AppConfigReducer copies into AppConfigState.openDrawer.
 */
data class SetOpenDrawerAction(
    val isOpenDrawer: Boolean
) : AppConfigAction()
