/*
 * Carries a list of BlockUser rows as a SessionAction; the type accepts an empty list.
 */
package jp.co.dravenex.fanicon.core.redux

import jp.co.dravenex.fanicon.core.room.BlockUser

data class SetBlockUserAction(val list: List<BlockUser>) : SessionAction()
