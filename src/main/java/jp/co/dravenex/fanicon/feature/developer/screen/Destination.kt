/*
 * Declares a closed set of navigation targets, each exposing a string name.
 */
package jp.co.dravenex.fanicon.feature.developer.screen

internal sealed interface Destination {

    val name: String
}
