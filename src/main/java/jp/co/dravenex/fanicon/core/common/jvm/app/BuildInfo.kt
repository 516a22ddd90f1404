/*
 * Holds build-time settings and derives service endpoints from them. The API URL is the
 * environment's base URL plus /api/, and the Firestore database id is built from the environment
 * host.
 */
package jp.co.dravenex.fanicon.core.common.jvm.app

import jp.co.dravenex.fanicon.core.model.enviroment.Environment
import jp.co.dravenex.fanicon.core.model.enviroment.FirestoreEnvironment

data class BuildInfo(
    val isDebugBuild: Boolean,
    val maintenanceToken: String?,
    val environment: Environment,
    val firestoreEnvironment: FirestoreEnvironment,
    val isMemoryLeakDetectionEnabled: Boolean,
) {

    val baseFaniconURL: String get() = environment.baseUrl

    val baseFaniconApiURL: String get() = "$baseFaniconURL/api/"

    val firestoreDatabaseId: String? get() = getDatabaseId(environment, firestoreEnvironment)

    /**
     * Production yields null. Otherwise the host's first label is the user and its second label
     * picks the prefix, so abc.test.x gives stg-abc, abc.dev.x gives dev-abc, and a host without a
     * second label gives stg-mb-01.
     */
    private fun getDatabaseId(
        environment: Environment,
        firestoreEnvironment: FirestoreEnvironment,
    ): String? {
        if (firestoreEnvironment == FirestoreEnvironment.Production) {
            return null
        }
        val hostComponents = environment.host.split(".")
        if (hostComponents.isEmpty()) {
            return "stg-mb-01"
        }

        val userComponent = hostComponents[0]
        if (userComponent.isEmpty()) {
            return "stg-mb-01"
        }

        val envComponent = hostComponents.getOrNull(1)
        if (envComponent.isNullOrEmpty()) {
            return "stg-mb-01"
        }

        val databaseIdEnv = if (envComponent == "test") "stg" else "dev"

        return "$databaseIdEnv-$userComponent"
    }
}
