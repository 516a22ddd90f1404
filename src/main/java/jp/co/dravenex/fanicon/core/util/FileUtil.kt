/*
 * Reads streams as text and saves bytes or downloaded URLs into shared storage. From Android Q on,
 * files go through MediaStore rows opened with the ContentResolver. Older versions write the file
 * directly or hand a URL to the system DownloadManager. For URLs, the Q path builds ContentValues
 * by MIME family and asks insertMediaIntoStore for the matching collection. It then streams the
 * HTTP body into the row, deletes the row on failure, and clears the pending flag for video.
 */
package jp.co.dravenex.fanicon.core.util

import android.app.DownloadManager
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.annotation.RequiresApi
import androidx.core.content.FileProvider
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.Reader
import java.io.StringWriter
import java.io.Writer
import java.net.HttpURLConnection
import java.net.URL
import java.util.Date
import java.util.Locale
import jp.co.dravenex.fanicon.core.App

class FileUtil {

    companion object {

        /**
         * Reads the whole stream as UTF-8 in 4096-char chunks and does not close it, so the caller
         * owns it; any exception, including from a null stream, gives null.
         */
        fun getStringFromInputStream(inputStream: InputStream?): String? {
            val buffer = CharArray(4096)
            val reader: Reader?
            val writer: Writer?
            try {
                reader = InputStreamReader(inputStream, "UTF8")
                writer = StringWriter()

                while (true) {
                    val count = reader.read(buffer)
                    // read returns -1 at end of stream; 10,000 chars arrive as 4096, 4096 and
                    // 1808.
                    if (-1 == count)
                        break
                    writer.write(buffer, 0, count)
                }
                return writer.toString()
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
        }

        /**
         * Returns the URI of the saved file, or null when no output stream opened; after a caught
         * exception, whatever uri was already assigned is returned.
         */
        fun saveFileToDownloadFolderFromByteArray(context: Context, byteArray: ByteArray, mimeType: String, fileName: String): Uri? {
            var uri: Uri? = null;
            try {
                var outputStream: OutputStream? = null
                // From Q on, a Downloads row is inserted with name, type and relative path, and
                // its stream is opened.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val resolver: ContentResolver = context.contentResolver
                    val contentValues = ContentValues().apply {
                        put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                        put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                        put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
                    }
                    uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)
                    outputStream = resolver.openOutputStream(uri!!)
                } else {
                    val targetDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString()
                    val outputFile = File(targetDirectory, fileName)
                    // Before Q, the URI comes from the FileProvider with authority package name
                    // plus ".fileprovider", while bytes go straight to the public Downloads file.
                    uri = FileProvider.getUriForFile(
                        context,
                        App.appPackageName + ".fileprovider",
                        outputFile.absoluteFile
                    )
                    outputStream = FileOutputStream(outputFile)
                }
                if (outputStream == null) {
                    return null
                }
                // use closes the stream even if write throws.
                outputStream.use {
                    it.write(byteArray)
                    it.close()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return uri
        }

        /**
         * Logs and rethrows, so callers must handle download failures themselves.
         */
        @Throws(Exception::class)
        fun saveFileToDownloadFolderFromUrl(context: Context, url: String, mimeType: String, fileName: String, extended: String) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    downloadToDownloadsQ(context, url, mimeType, fileName, extended)
                } else {
                    downloadToDownloadsLegacy(context, url, mimeType, fileName, extended)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                throw e
            }
        }

        @RequiresApi(Build.VERSION_CODES.Q)
        @Throws(IOException::class)
        private fun downloadToDownloadsQ(context: Context, url: String, mimeType: String, fileName: String, extended: String) {
            val resolver: ContentResolver = context.contentResolver
            val contentValues = ContentValues()
            // The MIME family is picked by substring, so "video/mp4" takes this branch; name
            // "clip", extension "mp4" at epoch second 1234 becomes "clip_1234.mp4".
            if (mimeType.contains("video")) {
                contentValues.apply {
                    put(MediaStore.DownloadColumns.DISPLAY_NAME, "${fileName}_${System.currentTimeMillis() / 1000}.${extended}")
                    put(MediaStore.DownloadColumns.MIME_TYPE, mimeType)
                    // DATE_TAKEN is in milliseconds, while DATE_ADDED and DATE_MODIFIED are in
                    // seconds.
                    put(MediaStore.DownloadColumns.DATE_TAKEN, System.currentTimeMillis())
                    put(MediaStore.DownloadColumns.DATE_ADDED, System.currentTimeMillis() / 1000)
                    put(MediaStore.DownloadColumns.DATE_MODIFIED, System.currentTimeMillis() / 1000)
                    // Only video is marked pending, which hides the row until the flag is cleared
                    // after the copy.
                    put(MediaStore.DownloadColumns.IS_PENDING, 1)
                    put(MediaStore.DownloadColumns.RELATIVE_PATH, "${Environment.DIRECTORY_MOVIES}/${App.appName.lowercase(Locale.ROOT)}")
                }
            } else if (mimeType.contains("image")) {
                contentValues.apply {
                    put(MediaStore.DownloadColumns.DISPLAY_NAME, "${fileName}_${System.currentTimeMillis() / 1000}.${extended}")
                    put(MediaStore.DownloadColumns.MIME_TYPE, mimeType)
                    // ContentValues.put replaces by key, so the later DATE_MODIFIED seconds value
                    // is the one stored.
                    put(MediaStore.DownloadColumns.DATE_MODIFIED, Date().time / 1000)
                    put(MediaStore.DownloadColumns.DATE_TAKEN, System.currentTimeMillis())
                    put(MediaStore.DownloadColumns.DATE_ADDED, System.currentTimeMillis() / 1000)
                    put(MediaStore.DownloadColumns.DATE_MODIFIED, System.currentTimeMillis() / 1000)
                    put(MediaStore.DownloadColumns.RELATIVE_PATH, "${Environment.DIRECTORY_PICTURES}/${App.appName.lowercase(Locale.ROOT)}")
                }
            } else if (mimeType.contains("audio")) {
                contentValues.apply {
                    put(MediaStore.DownloadColumns.DISPLAY_NAME, "${fileName}_${System.currentTimeMillis() / 1000}.${extended}")
                    put(MediaStore.DownloadColumns.MIME_TYPE, mimeType)
                    put(MediaStore.DownloadColumns.DATE_MODIFIED, Date().time / 1000)
                    put(MediaStore.DownloadColumns.DATE_TAKEN, System.currentTimeMillis())
                    put(MediaStore.DownloadColumns.DATE_ADDED, System.currentTimeMillis() / 1000)
                    put(MediaStore.DownloadColumns.DATE_MODIFIED, System.currentTimeMillis() / 1000)
                    put(MediaStore.DownloadColumns.RELATIVE_PATH, "${Environment.DIRECTORY_MUSIC}/${App.appName.lowercase(Locale.ROOT)}")
                }
            } else {
                // Any other type goes to the Downloads root with no pending flag.
                contentValues.apply {
                    put(MediaStore.DownloadColumns.DISPLAY_NAME, "${fileName}_${System.currentTimeMillis() / 1000}.$extended")
                    put(MediaStore.DownloadColumns.MIME_TYPE, mimeType)
                    put(MediaStore.DownloadColumns.DATE_MODIFIED, Date().time / 1000)
                    put(MediaStore.DownloadColumns.DATE_TAKEN, System.currentTimeMillis())
                    put(MediaStore.DownloadColumns.DATE_ADDED, System.currentTimeMillis() / 1000)
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
                }
            }

            // Can be null if the insert fails; then uri!! throws inside the try, the delete is
            // skipped and the error is rethrown.
            val uri: Uri? = insertMediaIntoStore(resolver, contentValues, mimeType)

            // The connection is wrapped by Firebase Performance so the request is measured.
            val connection = FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as HttpURLConnection
            try {
                connection.connect()
                connection.inputStream.use { inputStream ->
                    val outputStream = resolver.openOutputStream(uri!!)

                    outputStream!!.use { inputStream.copyTo(it) }
                }
            } catch (e: Exception) {
                // Removes the partly written row so no incomplete entry is left.
                if (uri != null) resolver.delete(uri, null, null)
                throw e
            } finally {
                // Runs on success and failure, after the stream has already been closed by use.
                connection.disconnect()
            }

            // Only video rows were created pending, so only they need IS_PENDING set back to 0;
            // image and audio rows are visible already.
            if (mimeType.contains("video")) {
                contentValues.clear()
                contentValues.put(MediaStore.DownloadColumns.IS_PENDING, 0)
                resolver.update(uri!!, contentValues, null, null)
            }
        }

        /**
         * Uses the same substring tests as downloadToDownloadsQ, so each relative path lands in
         * its matching collection; the two must change together.
         */
        @RequiresApi(Build.VERSION_CODES.Q)
        private fun insertMediaIntoStore(
            resolver: ContentResolver,
            contentValues: ContentValues,
            mimeType: String
        ): Uri? {
            if (mimeType.contains("video")) {
                return resolver.insert(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    contentValues
                )
            } else if (mimeType.contains("image")) {
                return resolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    contentValues
                )
            } else if (mimeType.contains("audio")) {
                return resolver.insert(
                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    contentValues
                )
            }
            return resolver.insert(
                MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                contentValues
            )
        }

        /**
         * enqueue returns at once and the system downloads in the background, so failures are not
         * reported to the caller; the file is "fileName.extended" with no timestamp suffix.
         */
        private fun downloadToDownloadsLegacy(context: Context, url: String, mimeType: String, fileName: String, extended: String) {
            val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val uri = Uri.parse(url)
            val request = DownloadManager.Request(uri)
            // Both mobile and Wi-Fi are allowed for the transfer.
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
            request.setTitle(fileName)
            request.setDescription("ダウンロード中.. $fileName")
            // The notification stays visible after the download completes.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "$fileName.$extended")
            manager.enqueue(request)
        }

    }

}
