/*
 * Immutable LoginAction that carries one LoginActionCreator.TwitterAuthResult value as its
 * payload.
 */
package jp.co.dravenex.fanicon.login.redux.twitter

data class SetTwitterLoginResultAction(val result: LoginActionCreator.TwitterAuthResult) : LoginAction()
