/*
 * Empty Room auto-migration spec, so its migration runs with no extra callback steps.
 */
package jp.co.dravenex.fanicon.core.data.database.automigration

import androidx.room.migration.AutoMigrationSpec

class DeleteDraftYoutubeMedia : AutoMigrationSpec
