/*
 * Sealed root for routing events; every concrete subclass must supply a Const.Route.
 */
package jp.co.dravenex.fanicon.core.util.event

import jp.co.dravenex.fanicon.core.util.Const

/**
 * ルーティングの処理は全てここのクラスにまとめる
 * バンドルの引数が必要な場合とか背景色が指定必要な場合とかはこっちでイベントを拡張して対応するのが望ましい。
 */
sealed class RoutingEvent : Event {
    abstract val route: Const.Route
}
