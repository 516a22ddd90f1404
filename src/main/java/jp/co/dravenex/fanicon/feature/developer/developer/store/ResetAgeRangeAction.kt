/*
 * Clears the stored age range by writing AgeRange.UNDEFINED to user preferences.
 */
package jp.co.dravenex.fanicon.feature.developer.developer.store

import jp.co.dravenex.fanicon.core.model.user.AgeRange

internal suspend inline fun DeveloperExecutor.resetAgeRange(
) {
    userPreferences.setUserAgeRange(AgeRange.UNDEFINED)
}
