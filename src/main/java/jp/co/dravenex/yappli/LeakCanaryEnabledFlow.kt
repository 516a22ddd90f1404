/*
 * Replaces null values with the build info's leak detection flag; non-null values pass through.
 */
package jp.co.dravenex.yappli

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

private fun Flow<Boolean?>.leakCanaryEnabledFlow(app: FaniconApp): Flow<Boolean> {
    return map { it ?: app.buildInfo.isMemoryLeakDetectionEnabled }
}
