package jp.co.dravenex.fanicon.core.redux

/**
 * fandom配下でクラブごとの操作
 */
sealed class IconFanclubSessionAction: CommonAction
