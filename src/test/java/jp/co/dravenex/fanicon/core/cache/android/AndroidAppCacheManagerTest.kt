/*
 * Tests copying a URI's content into the app cache directory and deleting it again. The UriManager
 * defined here gives every source the name photo.jpg and type image/jpeg, and checks existence on
 * disk. The copy is named by the prefix plus that reported name and takes the reported MIME type
 * over the one passed in. A subDir or fileName that climbs out of the cache, or a missing source,
 * makes the copy fail with no file left outside the cache.
 */
package jp.co.dravenex.fanicon.core.cache.android

import android.net.Uri
import java.io.File
import java.io.IOException
import jp.co.dravenex.fanicon.util.jvm.uri.UriManager
import jp.co.dravenex.fanicon.util.jvm.uri.UriMetadata
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AndroidAppCacheManagerTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Writes five bytes when the test object is built, so each test starts with a source of known
     * size.
     */
    private val source = File(context.filesDir, "src.bin").apply { writeText("hello") }
    private val sourceUri = Uri.fromFile(source).toString()

    /** Reports local files as present, with the given name and MIME type. */
    private val uris = object : UriManager {
        // Every URI gets the same metadata, which is why the cached copy is called photo.jpg
        // whatever the source file is named.
        override suspend fun getMetadata(uri: String) = Result.success(UriMetadata("photo.jpg", "image/jpeg", null))
        // Handles file URIs only: their path is non-null, and !! would throw for a URI without
        // one.
        override suspend fun exists(uri: String) = File(Uri.parse(uri).path!!).exists()
    }
    /**
     * Unconfined makes the copy and delete work run inline inside runBlocking.
     */
    private val cache = AndroidAppCacheManager(context, uris, Dispatchers.Unconfined)

    @Test
    fun copiesIntoCacheWithPrefixAndMetadataThenDeletes() = runBlocking {
        val info = cache.copyToCache(sourceUri, "application/octet-stream", prefix = "p_", subDir = "up").getOrThrow()
        assertEquals("p_photo.jpg", info.name)
        assertEquals("image/jpeg", info.mimeType)
        // 5 is the byte count of "hello".
        assertEquals(5L, info.sizeBytes)
        assertEquals("hello", File(context.cacheDir, "up/p_photo.jpg").readText())
        // The copy is found both by its returned URI and by file name plus subdirectory.
        assertTrue(cache.cacheExists(info.uri))
        assertTrue(cache.cacheExists("p_photo.jpg", "up"))

        assertTrue(cache.deleteCache(info.uri).isSuccess)
        assertFalse(cache.cacheExists(info.uri))
    }

    @Test
    fun pathsOutsideTheCacheAreRefusedOrLeftAlone() = runBlocking {
        // A subDir that climbs out of cacheDir fails with IOException, and the next line confirms
        // no directory was created beside the cache.
        assertTrue(cache.copyToCache(sourceUri, "x/y", subDir = "../escape").exceptionOrNull() is IOException)
        assertFalse(File(context.cacheDir.parentFile, "escape").exists())
        // A fileName with ../ segments is refused the same way.
        assertTrue(cache.copyToCache(sourceUri, "x/y", fileName = "../../out.bin").exceptionOrNull() is IOException)
        // A source that does not exist fails; only failure is checked, not the exception type.
        assertTrue(cache.copyToCache(Uri.fromFile(File(context.filesDir, "none")).toString(), "x/y").isFailure)

        // A URI outside the cache is not reported as cached. Deleting it still succeeds but leaves
        // the source file in place.
        assertFalse(cache.cacheExists(sourceUri))
        assertTrue(cache.deleteCache(sourceUri).isSuccess)
        assertTrue(source.exists())
    }
}
