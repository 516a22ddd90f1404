/*
 * Sealed root type for every action the login reducer accepts, which keeps its when exhaustive.
 */
package jp.co.dravenex.fanicon.login.redux.twitter

import jp.co.dravenex.fanicon.core.redux.BaseAction

sealed class LoginAction : BaseAction
