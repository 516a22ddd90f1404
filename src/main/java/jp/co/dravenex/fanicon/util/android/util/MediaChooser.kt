/*
 * Builds composable launchers for picking images or videos from the device. rememberImageChooser
 * and rememberVideoChooser pick a MIME type and a read permission by API level and pass them to
 * rememberChooser. rememberChooser sets up a permission launcher and a chooser launcher and
 * returns a remembered lambda. Calling that lambda opens the chooser at once when the permission
 * is held, or requests the permission first; the chooser's result becomes a URI list sent to
 * onSelected, or else onCancelled is called.
 */
package jp.co.dravenex.fanicon.util.android.util

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat

/**
 * Gallery choosers for Compose: each returns a launcher lambda that asks for the media read
 * permission, then opens the system chooser titled with the given container and delivers the
 * picked URIs through the callbacks.
 */
object MediaChooser {

    /**
     * Several images can be picked at once only when allowMultiple is true; below API 33 the older
     * storage read permission is requested.
     */
    @Composable
    fun rememberImageChooser(
        container: StringContainer,
        onImagesSelected: (List<Uri>) -> Unit,
        onCancelled: () -> Unit,
        onPermissionDenied: () -> Unit,
        allowMultiple: Boolean = false,
    ): () -> Unit = rememberChooser(
        mimeType = "image/*",
        permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionType.READ_MEDIA_IMAGES.permission
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        },
        container = container,
        allowMultiple = allowMultiple,
        onSelected = onImagesSelected,
        onCancelled = onCancelled,
        onPermissionDenied = onPermissionDenied,
    )

    /**
     * Videos are always single picks, though the result still arrives as a list.
     */
    @Composable
    fun rememberVideoChooser(
        container: StringContainer,
        onVideoSelected: (List<Uri>) -> Unit,
        onCancelled: () -> Unit,
        onPermissionDenied: () -> Unit,
    ): () -> Unit = rememberChooser(
        mimeType = "video/*",
        permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionType.READ_MEDIA_VIDEO.permission
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        },
        container = container,
        allowMultiple = false,
        onSelected = onVideoSelected,
        onCancelled = onCancelled,
        onPermissionDenied = onPermissionDenied,
    )

    @Composable
    private fun rememberChooser(
        mimeType: String,
        permission: String,
        container: StringContainer,
        allowMultiple: Boolean,
        onSelected: (List<Uri>) -> Unit,
        onCancelled: () -> Unit,
        onPermissionDenied: () -> Unit,
    ): () -> Unit {
        val context = LocalContext.current
        // The title is resolved on each composition and is a key of the returned lambda, so a new
        // title yields a new lambda.
        val title = container.get()

        val chooserLauncher = rememberLauncherForActivityResult(
            contract = ActivityResultContracts.StartActivityForResult()
        ) { result ->
            // A multiple pick arrives as clip data; a single pick as the intent's data.
            val data = result.data
            val clipData = data?.clipData
            // Clip data takes priority, and items without a URI are dropped; a pick of three where
            // one lacks a URI yields two.
            val uris = if (clipData != null) {
                (0 until clipData.itemCount).mapNotNull { clipData.getItemAt(it).uri }
            } else {
                listOfNotNull(data?.data)
            }
            // Example: RESULT_OK with no URIs counts as a cancel, and so does any other result
            // code even when URIs are present.
            if (result.resultCode == Activity.RESULT_OK && uris.isNotEmpty()) onSelected(uris) else onCancelled()
        }

        // CATEGORY_OPENABLE limits the pick to content that can be opened as a stream.
        val openChooser = {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
                .setType(mimeType)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple)
            chooserLauncher.launch(Intent.createChooser(intent, title))
        }

        // The permission result either goes straight on to the chooser or reports the denial.
        val permissionRequester = rememberLauncherForActivityResult(
            contract = ActivityResultContracts.RequestPermission()
        ) { granted ->
            if (granted) openChooser() else onPermissionDenied()
        }

        // The keys decide when the lambda is rebuilt; between rebuilds it keeps the openChooser
        // captured when it was created.
        return remember(context, permission, chooserLauncher, permissionRequester, title, allowMultiple) {
            {
                // The request is skipped when the permission is already held.
                if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                    openChooser()
                } else {
                    // The outcome arrives in permissionRequester's callback, not here.
                    permissionRequester.launch(permission)
                }
            }
        }
    }
}
