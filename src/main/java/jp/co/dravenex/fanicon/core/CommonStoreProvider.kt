package jp.co.dravenex.fanicon.core

import jp.co.dravenex.fanicon.core.redux.CommonStore

/**
 * Gives access to the app-wide CommonStore.
 */
interface CommonStoreProvider {
    fun provide(): CommonStore
}
