/*
 * Event that carries a video file and the input page it belongs to.
 */
package jp.co.dravenex.fanicon.core.view.input

import java.io.File

import jp.co.dravenex.fanicon.core.util.Const

data class FaniconInputSendVideoEvent(
    val video: File,
    override val page: Const.InputPage
): FaniconInputEvent()
