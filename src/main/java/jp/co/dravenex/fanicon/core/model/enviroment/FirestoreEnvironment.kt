/*
 * Names the two Firestore environments, sandbox and production.
 */
package jp.co.dravenex.fanicon.core.model.enviroment

enum class FirestoreEnvironment {
    Sandbox,
    Production
}
