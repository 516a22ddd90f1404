/*
 * Marker type that bounds the state parameters of reducers and stores.
 */
package jp.co.dravenex.fanicon.core.redux

interface BaseState
