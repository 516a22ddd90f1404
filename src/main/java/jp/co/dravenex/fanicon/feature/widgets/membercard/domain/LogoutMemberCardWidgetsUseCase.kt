/*
 * Declares a suspending, argument-free execute operation for a use-case contract.
 */
package jp.co.dravenex.fanicon.feature.widgets.membercard.domain

interface LogoutMemberCardWidgetsUseCase {
    suspend fun execute()
}
