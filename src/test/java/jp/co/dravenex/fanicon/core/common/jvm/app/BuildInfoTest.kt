/*
 * Tests how BuildInfo derives the Firestore database id from the dev host: none for the production
 * Firestore environment, otherwise a name built from the host, with a fixed fallback.
 */
package jp.co.dravenex.fanicon.core.common.jvm.app

import jp.co.dravenex.fanicon.core.model.enviroment.Environment
import jp.co.dravenex.fanicon.core.model.enviroment.FirestoreEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class BuildInfoTest {
    private fun databaseId(host: String, firestore: FirestoreEnvironment = FirestoreEnvironment.Sandbox) =
        BuildInfo(true, null, Environment.Dev("https", host, "example.test"), firestore, false).firestoreDatabaseId

    @Test
    fun firestoreDatabaseIdComesFromTheHostOutsideProduction() {
        assertNull(databaseId("u1.test", FirestoreEnvironment.Production))
        // u1.test gives stg-u1 and u1.dev gives dev-u1, so the suffix chooses the prefix and the
        // first label is kept.
        assertEquals("stg-u1", databaseId("u1.test"))
        assertEquals("dev-u1", databaseId("u1.dev"))
        // A host with no dot, or an empty one, falls back to stg-mb-01.
        assertEquals("stg-mb-01", databaseId("u1"))
        assertEquals("stg-mb-01", databaseId(""))
    }
}
