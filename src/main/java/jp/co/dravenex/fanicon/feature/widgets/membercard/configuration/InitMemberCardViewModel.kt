/*
 * Runs the view model's suspending init and returns its result.
 */
package jp.co.dravenex.fanicon.feature.widgets.membercard.configuration

internal suspend fun initMemberCardViewModel(viewModel: MemberCardConfigViewModel) = viewModel.init()
