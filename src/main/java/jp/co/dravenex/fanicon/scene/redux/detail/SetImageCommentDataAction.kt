/*
 * An action that carries the image for a comment draft; a null image clears it.
 */
package jp.co.dravenex.fanicon.scene.redux.detail

import jp.co.dravenex.fanicon.core.entity.ImageEntity

data class SetImageCommentDataAction(
    val image: ImageEntity?
) : SceneDetailAction()
