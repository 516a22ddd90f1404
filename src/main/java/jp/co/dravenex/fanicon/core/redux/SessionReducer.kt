/*
 * Applies login, logout, mode-switch and block-list actions to the shared session state; other
 * actions return it unchanged.
 */
package jp.co.dravenex.fanicon.core.redux

// 共通ステートを更新するリデューサー
object SessionReducer : BaseReducer<CommonSessionState, CommonAction> {
    override fun reduce(state: CommonSessionState, action: CommonAction) =
        when(action) {
            is LoginAction -> {
                // A login without a sid keeps the current one, unlike icon login, which stores
                // action.sid as is.
                val sidOrCurrentSid = action.sid ?: state.sid
                state.copy(
                    sid = sidOrCurrentSid,
                    mode = CommonSessionState.AppMode.FAN
                )
            }
            is LogoutAction -> CommonSessionState()
            is IconLoginAction -> state.copy(
                sid = action.sid,
                mode = CommonSessionState.AppMode.ICON
            )
            is SetBlockUserAction -> {
                // Keeps only ids, dropping duplicates in first-seen order: 3, 5, 3 become [3, 5].
                val blockedUserIds = action.list.map { it.id }.distinct()
                state.copy(blockUserList = blockedUserIds)
            }
            is SwitchFanToIconAction -> {
                state.copy(mode = CommonSessionState.AppMode.ICON)
            }
            is SwitchIconToFanAction -> {
                state.copy(mode = CommonSessionState.AppMode.FAN)
            }
            is FetchFanclubStartupAction.Success -> {
                // Startup success replaces the block list the same way.
                val blockedUserIds = action.blocks.map { it.id }.distinct()
                state.copy(blockUserList = blockedUserIds)
            }
            else -> state
        }
}
