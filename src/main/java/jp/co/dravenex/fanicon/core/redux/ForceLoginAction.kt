package jp.co.dravenex.fanicon.core.redux

/**
 * Anonymousからログインに切り替えた際に発行
 */
object ForceLoginAction : CommonEventAction()
