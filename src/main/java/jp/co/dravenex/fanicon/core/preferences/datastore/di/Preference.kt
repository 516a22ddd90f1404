package jp.co.dravenex.fanicon.core.preferences.datastore.di

/**
 * Represents preferences stored in the datastore files.
 *
 * See [jp.co.dravenex.fanicon.core.preferences.datastore.di.DataStoreModule] for additional details.
 */
enum class Preference {
    /**
     * Corresponds to the Preferences proto stored at
     * app_settings location on the file system.
     */
    App,

    /**
     * Corresponds to the Preferences proto stored at
     * fanicon_settings location on the file system.
     */
    User
}
