/*
 * String constants for logging: two logger names, the attribute keys attached to log entries, and
 * one service name. Keeping them here lets every caller use the same spelling for each key.
 */
package jp.co.dravenex.fanicon.core.common.android.datadog

object FaniconDatadog {

    object Logger {
        /**
         * Logger names; each value selects a separate named logger, so changing a string splits
         * old and new entries apart.
         */
        const val LIVESTREAM_LOGGER = "livestream"
        const val DATABASE_LOGGER = "database"
    }

    object LogAttributes {
        /**
         * Attribute keys; log queries match on these exact strings.
         */
        const val FANCLUB_ID = "fanclub_id"
        const val DEVICE = "device"
        const val HOST = "host"
        const val PLATFORM = "platform"
        const val USER_ID = "user_id"
        const val USER_ROLE = "user_role"
        const val VERSION_CODE = "version_code"
        const val VERSION_NAME = "version_name"
        const val FLAVOR = "flavor"
        const val IVS_ERROR_CODE = "ivs_error_code"
    }

    const val SERVICE_NAME = "mobile-app"
}
