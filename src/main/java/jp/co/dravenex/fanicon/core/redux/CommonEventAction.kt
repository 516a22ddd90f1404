package jp.co.dravenex.fanicon.core.redux

/**
 * Action からの副作用が出揃っていない状態
 * 監視のみとなることが多い
 * Reducer にてフィルタリング
 */
sealed class CommonEventAction: CommonAction, SilentBaseAction
