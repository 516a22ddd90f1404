/*
 * Copies content from a URI into the app cache directory, checks whether cached files exist and
 * deletes them. Every method switches to the IO dispatcher before touching files. copyToCache
 * checks that the source exists, reads its metadata, works out the file name, MIME type and target
 * path, copies the bytes, then returns the file URI and size. Each path built from caller input
 * goes through isInCacheDir, so a path that resolves outside the cache root is rejected. Errors
 * come back as a failed Result from copyToCache and deleteCache, and as false from the cacheExists
 * methods.
 */
package jp.co.dravenex.fanicon.core.cache.android

import android.content.Context
import android.net.Uri
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.CancellationException
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.cache.api.AppCacheManager
import jp.co.dravenex.fanicon.core.common.android.dispatcher.Dispatcher
import jp.co.dravenex.fanicon.core.common.android.dispatcher.FaniconDispatchers
import jp.co.dravenex.fanicon.core.model.file.BasicContentInfo
import jp.co.dravenex.fanicon.core.model.file.ContentInfo
import jp.co.dravenex.fanicon.util.jvm.uri.UriManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * AndroidAppCacheManagerクラスは、Androidの[AppCacheManager]の実装クラスです。
 * Androidのキャッシュディレクトリ `context.cacheDir` を使用して、キャッシュの保存・読み込み・削除を行います。
 */
class AndroidAppCacheManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val uriManager: UriManager,
    @Dispatcher(FaniconDispatchers.IO) private val ioDispatcher: CoroutineDispatcher
) : AppCacheManager {

    /**
     * Root of all cache paths. isInCacheDir compares every target against its canonical form.
     */
    override fun getCacheDir(): File = context.cacheDir

    override suspend fun copyToCache(
        sourceUri: String,
        fallbackMimeType: String,
        prefix: String?,
        fileName: String?,
        subDir: String?
    ): Result<ContentInfo> = withContext(ioDispatcher) {
        // Any exception thrown in this block, including the IOExceptions below, becomes a failed
        // Result instead of propagating.
        runCatching {
            if (!uriManager.exists(sourceUri)) {
                throw IOException("Source URI does not exist or cannot be accessed, URI: $sourceUri")
            }

            val metadata = uriManager.getMetadata(sourceUri)
                .onFailure {
                    // Cancellation is rethrown as is rather than being replaced by the generic
                    // metadata IOException.
                    if (it is CancellationException) throw it
                    throw IOException("Failed to get metadata for URI: $sourceUri")
                }.getOrNull()

            // For example, with prefix "thumb_", no fileName and metadata name "a.jpg", the result
            // is "thumb_a.jpg". With no metadata name it is "thumb_file_" plus the current millis.
            // A null prefix adds nothing.
            val actualFileName = if (fileName != null) {
                "${prefix.orEmpty()}$fileName"
            } else {
                "${prefix.orEmpty()}${metadata?.name ?: "file_${System.currentTimeMillis()}"}"
            }
            // fallbackMimeType is used only when metadata is missing or has no type.
            val mimeType = metadata?.mimeType ?: fallbackMimeType

            val cacheSubDir = if (subDir != null) {
                File(getCacheDir(), subDir).apply {
                    // The check runs before mkdirs, so a subDir such as "../x" fails without
                    // creating a directory outside the cache.
                    if (!isInCacheDir(this)) {
                        throw IOException("Sub directory is outside the cache directory: $subDir")
                    }
                    if (!exists()) mkdirs()
                }
            } else {
                getCacheDir()
            }

            val targetFile = File(cacheSubDir, actualFileName)
            // The file name itself may hold separators or "..", so the final path is checked
            // again.
            if (!isInCacheDir(targetFile)) {
                throw IOException("File name resolves outside the cache directory: $actualFileName")
            }
            // Needed when the file name includes folder segments below the sub directory.
            targetFile.parentFile?.mkdirs()
            // An earlier copy with the same name is removed, so the new content replaces it.
            if (targetFile.exists()) {
                targetFile.delete()
            }

            copyUriContent(
                sourceUri = sourceUri,
                destinationPath = targetFile.absolutePath
            )

            // A file-scheme URI, which is the form cacheExists(uri) and deleteCache accept.
            val cacheUri = Uri.fromFile(targetFile).toString()

            BasicContentInfo(
                uri = cacheUri,
                name = actualFileName,
                mimeType = mimeType,
                sizeBytes = targetFile.length(),
            )
        }
    }

    /**
     * True only for a file-scheme URI naming a readable file inside the cache. Other schemes, a
     * null path or a parse error give false.
     */
    override suspend fun cacheExists(uri: String): Boolean {
        return withContext(ioDispatcher) {
            try {
                val parsedUri = Uri.parse(uri)
                if (parsedUri.scheme == "file") {
                    val path = parsedUri.path ?: return@withContext false
                    val file = File(path)
                    file.exists() && file.canRead() && isInCacheDir(file)
                } else {
                    false
                }
            } catch (e: Exception) {
                false
            }
        }
    }

    override suspend fun cacheExists(fileName: String, subDir: String?): Boolean {
        return withContext(ioDispatcher) {
            try {
                val targetDir = if (subDir != null) File(getCacheDir(), subDir) else getCacheDir()
                val file = File(targetDir, fileName)
                // The containment check comes first, so a name that escapes the cache is never
                // probed on disk.
                isInCacheDir(file) && file.exists() && file.canRead()
            } catch (e: Exception) {
                false
            }
        }
    }

    /**
     * Non-file URIs, paths outside the cache and missing files all succeed without doing anything.
     * Failure comes only from a refused delete or a thrown Throwable.
     */
    override suspend fun deleteCache(uri: String): Result<Unit> = withContext(ioDispatcher) {
        try {
            val parsedUri = Uri.parse(uri)
            if (parsedUri.scheme == "file") {
                val path = parsedUri.path
                if (path != null) {
                    val file = File(path)
                    if (isInCacheDir(file) && file.exists()) {
                        if (file.delete()) {
                            Result.success(Unit)
                        } else {
                            Result.failure(IOException("Failed to delete file: ${file.absolutePath}"))
                        }
                    } else Result.success(Unit)
                } else Result.success(Unit)
            } else Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    private fun isInCacheDir(file: File): Boolean {
        val basePath = getCacheDir().canonicalFile.path
        val targetPath = file.canonicalFile.path
        // The separator is appended so that a sibling such as "/data/cache2" does not match
        // "/data/cache". The cache root itself counts as inside.
        return targetPath == basePath || targetPath.startsWith(basePath + File.separator)
    }

    /**
     * 指定されたURIからデータを読み取り、指定されたファイルパスに保存する。
     * ContentResolverを使用してURIからストリームを開き、FileOutputStreamを使用してファイルに書き込む。
     *
     * @param sourceUri 読み取り元のコンテンツのURI
     * @param destinationPath 保存先ファイルの絶対パス
     * @return 成功時はUnit 失敗時は例外をスロー
     * @throws IOException ストリームの読み取りや書き込みに失敗した場合
     */
    private fun copyUriContent(sourceUri: String, destinationPath: String) {
        try {
            // A null stream from the resolver skips the copy and reaches the throw after the
            // elvis.
            context.contentResolver.openInputStream(Uri.parse(sourceUri))?.use { inputStream ->
                FileOutputStream(destinationPath).use { outputStream ->
                    val buffer = ByteArray(8192)
                    // Copies in 8192-byte chunks until read returns -1 at end of stream.
                    while (true) {
                        val bytesRead = inputStream.read(buffer)
                        if (bytesRead == -1) break
                        outputStream.write(buffer, 0, bytesRead)
                    }
                    outputStream.flush()
                }
            }
                ?: throw IOException("Failed to open input stream for URI: $sourceUri")
        } catch (e: Exception) {
            // Every failure, including the open failure above, is rewrapped as an IOException that
            // carries only the original message.
            throw IOException("Failed to copy URI content: ${e.message}")
        }
    }
}
