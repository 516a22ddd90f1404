/*
 * Shows each error the view model emits as an alert dialog.
 */
package jp.co.dravenex.fanicon.talk.icon.detail

suspend fun IconTalkDetailActivity.collectErrors() {
    viewModel.errors.collect(ErrorCollector(activity = this))
}
