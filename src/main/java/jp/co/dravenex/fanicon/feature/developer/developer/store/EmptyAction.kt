package jp.co.dravenex.fanicon.feature.developer.developer.store

/**
 * 空実行
 */
internal suspend inline fun DeveloperExecutor.emptyAction() {

}
