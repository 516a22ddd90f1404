/*
 * Checks how each environment kind joins protocol, host and domain into its full domain and base
 * URL.
 */
package jp.co.dravenex.fanicon.core.model.enviroment

import org.junit.Assert.assertEquals
import org.junit.Test

class EnvironmentTest {
    @Test
    fun fullDomainJoinsHostAndDomainOnlyWhenBothAreSet() {
        assertEquals("https://example.test", Environment.Production("https", "example.test").baseUrl)
        assertEquals("stg.example.test", Environment.Staging("https", "stg", "example.test").fullDomain)
        // An empty domain leaves the host alone, with no trailing dot.
        assertEquals("http://127.0.0.1:8080", Environment.Dev("http", "127.0.0.1:8080", "").baseUrl)
    }
}
