/*
 * Inserts the GROUPCHAT onboarding flag into the app's Room database through its onboarding-flag
 * DAO.
 */
package jp.co.dravenex.fanicon.groupchat

import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.room.OnBoardFlag
import jp.co.dravenex.fanicon.core.util.Const

internal suspend fun insertGroupChatOnBoardFlag() {
    App.room.onBoardFlagDao().insert(OnBoardFlag(Const.OnBoardType.GROUPCHAT)).subscribe()
}
