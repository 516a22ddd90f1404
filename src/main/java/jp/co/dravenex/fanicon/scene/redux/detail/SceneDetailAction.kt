/*
 * Sealed root of all scene detail actions, typed as the core BaseAction.
 */
package jp.co.dravenex.fanicon.scene.redux.detail

import jp.co.dravenex.fanicon.core.redux.BaseAction

sealed class SceneDetailAction : BaseAction
