/*
 * Provides two composable helpers that each return a lambda which starts camera capture of either
 * a video or a photo. When camera permission is granted, the helper builds a content URI for a new
 * timestamped file in cacheFolder using the "<package>.fileprovider" authority. It keeps that URI
 * in saveable state and hands it to the capture contract. The capture callback later reads the URI
 * back to report the captured media, or reports cancellation.
 */
package jp.co.dravenex.fanicon.util.android.util

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import java.io.File

object MediaCapture {
    /**
     * @param cacheFolder video uri will be created inside cacheFolder.
     */
    @Composable
    fun rememberCaptureVideo(
        cacheFolder: File = File(LocalContext.current.cacheDir, ""),
        onVideoCaptured: (Uri) -> Unit,
        onCanceled: () -> Unit,
        onPermissionDenied: (PermissionType) -> Unit,
    ): () -> Unit {
        val context = LocalContext.current
        // The URI is held in rememberSaveable state so it survives activity recreation while the
        // camera app is in front. The capture result only delivers a success flag, never the URI
        // itself.
        val videoUri = rememberSaveable { mutableStateOf<Uri?>(null) }

            val captureVideoLauncher = rememberLauncherForActivityResult(
                contract = ActivityResultContracts.CaptureVideo()
            ) { success ->
                if (success) {
                    // A success result with no stored URI is reported as cancellation. Clearing
                    // the URI afterwards means a repeated result without a fresh launch also ends
                    // in onCanceled.
                    videoUri.value?.let { onVideoCaptured(it) } ?: onCanceled()
                    videoUri.value = null
                } else onCanceled()
            }

        val cameraPermissionRequester = rememberLauncherForActivityResult(
            contract = ActivityResultContracts.RequestPermission()
        ) { permission ->
            if (permission) {
                // Capture starts only from inside the permission callback, so the URI is created
                // and stored before the camera contract is launched with it.
                getUriForVideo(context, cacheFolder).also { uri ->
                    videoUri.value = uri
                    captureVideoLauncher.launch(uri)
                }
            }
            else onPermissionDenied(PermissionType.CAMERA)
        }

            // The returned lambda always goes through the CAMERA permission request first, even if
            // permission was granted earlier. It is rebuilt only when the requester instance
            // changes.
            return remember(cameraPermissionRequester) { { cameraPermissionRequester.launch(Manifest.permission.CAMERA) } }
    }

    /**
     * @param cacheFolder picture uri will be created inside cacheFolder.
     */
    @Composable
    fun rememberCapturePicture(
        cacheFolder: File = File(LocalContext.current.cacheDir, ""),
        onImageCaptured: (Uri) -> Unit,
        onCanceled: () -> Unit,
        onPermissionDenied: (PermissionType) -> Unit
    ): () -> Unit {
        val context = LocalContext.current
        val imageUri = rememberSaveable { mutableStateOf<Uri?>(null) }

        val captureVideoLauncher = rememberLauncherForActivityResult(
            ActivityResultContracts.TakePicture()
        ) { success ->
            if (success) {
                // Success with a null stored URI falls back to onCanceled.
                imageUri.value?.let { onImageCaptured(it) } ?: onCanceled()
            }
            else onCanceled()
        }
        val cameraPermissionRequester = rememberLauncherForActivityResult(
            contract = ActivityResultContracts.RequestPermission()
        ) { permission ->
            if (permission) {
                getUriForPicture(context, cacheFolder).also { uri ->
                    imageUri.value = uri
                    captureVideoLauncher.launch(uri)
                }
            }
            else onPermissionDenied(PermissionType.CAMERA)
        }

        // This lambda checks the permission up front and launches capture directly when it is
        // granted, falling back to the request otherwise. The keys rebuild the lambda whenever the
        // context, launchers or folder change.
        return remember(context, captureVideoLauncher, cacheFolder, cameraPermissionRequester) {
            {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    getUriForPicture(context, cacheFolder).also { uri ->
                        imageUri.value = uri
                        captureVideoLauncher.launch(uri)
                    }
                } else cameraPermissionRequester.launch(Manifest.permission.CAMERA)
            }
        }
    }

    private fun getUriForPicture(context: Context, cacheFolder: File): Uri {
        // Only a path is built here and no file is created; the camera app writes to it through
        // the URI. For example, a millisecond clock of 1234 yields photo_1234.jpg.
        val file = File(cacheFolder, "photo_${System.currentTimeMillis()}.jpg")

        // FileProvider.getUriForFile throws IllegalArgumentException if the authority is not
        // configured or the file falls outside its configured paths.
        val uri = FileProvider.getUriForFile(
            context,
            "${context.packageName}.fileprovider",
            file.absoluteFile
        )

        return uri
    }

    private fun getUriForVideo(context: Context, cacheFolder: File): Uri {
        val file = File(cacheFolder, "video_${System.currentTimeMillis()}.mp4")

        return FileProvider.getUriForFile(
            context,
            "${context.packageName}.fileprovider",
            file
        ).apply {
            // apply returns the same URI after granting read access on it to context.packageName
            // as a side effect.
            context.grantUriPermission(
                context.packageName,
                this,
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
        }
    }
}
