/*
 * Marker type that bounds the action parameters of reducers and stores.
 */
package jp.co.dravenex.fanicon.core.redux

interface BaseAction
