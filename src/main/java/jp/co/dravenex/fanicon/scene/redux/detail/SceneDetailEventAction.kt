/*
 * Sealed subtype for actions that SceneDetailEventReducer handles as side effects, not state
 * changes.
 */
package jp.co.dravenex.fanicon.scene.redux.detail

sealed class SceneDetailEventAction : SceneDetailAction()
