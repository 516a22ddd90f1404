package jp.co.dravenex.fanicon.core.redux

/**
 * Action からの副作用が全て出揃った状態
 * これを基本的には Store に紐づけて使う
 */
interface CommonAction: BaseAction
