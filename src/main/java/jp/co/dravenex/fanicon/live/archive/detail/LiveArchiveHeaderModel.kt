/*
 * Pairs a live type with a title; defaults are LIVE and empty.
 */
package jp.co.dravenex.fanicon.live.archive.detail

import jp.co.dravenex.fanicon.core.util.Const

data class LiveArchiveHeaderModel(val type: Const.LiveType = Const.LiveType.LIVE, val title: String = "")
