/*
 * Data-class action carrying a tab index; equal indexes make equal actions.
 */
package jp.co.dravenex.fanicon.core.redux

data class ChangeMyPageTabAction(val index: Int) : MyPageTabAction()
