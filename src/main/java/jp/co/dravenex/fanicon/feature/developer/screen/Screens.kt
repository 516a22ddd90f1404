/*
 * Holds the two Destination singletons, each carrying a fixed string name.
 */
package jp.co.dravenex.fanicon.feature.developer.screen

internal object Screens {

    data object EnvironmentScreen : Destination {

        override val name = "environment"
    }

    data object MainScreen : Destination {

        override val name = "main"
    }
}
