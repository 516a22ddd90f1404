/*
 * Extension helpers for an Activity: lazy and casting view lookup, status-bar measurement,
 * permission checks and requests, and launchers for image, video and audio pickers. Each select
 * function builds a permission list for the API level and checks all of it. If anything is
 * missing, it requests the whole list under one shared request code and returns null. Otherwise it
 * hands off to the matching show function, which starts the chooser for a result and passes back
 * any Uri prepared by the intent builder.
 */
package jp.co.dravenex.fanicon.core.util.extend

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.app.AlertDialog
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Rect
import android.media.MediaRecorder
import android.net.Uri
import android.os.Build
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.coreres.R

/**
 * The lookup is deferred until the first read of the delegate and then cached, so it must not be
 * read before the layout is set, and a view later replaced under the same id is not looked up
 * again.
 */
inline fun <reified T : View> Activity.bindView(id: Int): Lazy<T> {
    return lazy { findViewById(id) }
}

@Suppress("UNCHECKED_CAST")
fun <T : View> Activity.findAndCast(id: Int): T {
    // The cast to T is unchecked because of erasure, so a mismatched view type surfaces as a
    // ClassCastException where the caller uses the result, not here.
    return findViewById<View>(id) as T
}

fun Activity.statusBarHeight(): Int {
    val rect = Rect()
    val visibleFrame = Rect()
    window.decorView.getWindowVisibleDisplayFrame(visibleFrame)
    // The returned value is the top edge of the window's visible display frame, that is, the
    // height taken above the visible area.
    window.decorView.getWindowVisibleDisplayFrame(rect)
    return rect.top
}

/**
 * 画像を選択
 *
 * @param allowMultiple 複数選択を許可するか
 * @return 現在の呼び出しでカメラ撮影選択されている場合はそのUri
 */
fun Activity.selectSendImage(allowMultiple: Boolean = false): Uri? {
    // From Android 13, media reads are split into per-type permissions, and from Android 10,
    // WRITE_EXTERNAL_STORAGE is no longer listed; CAMERA is in every branch.
    val manifests = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // Android13以上
        listOf(
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.CAMERA
        )
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        // Android10-12
        listOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )
    } else {
        // Android9以下
        listOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )
    }
    // all() is true only when every entry is granted, so one denial causes a request for the whole
    // list, including entries already granted.
    val isAllGranted = manifests.all {
        ActivityCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
    }
    if (!isAllGranted) {
        ActivityCompat.requestPermissions(
            this,
            manifests.toTypedArray(),
            Const.PermissionRequestCode.REQUEST_READ_MEDIA_PERMISSION.value
        )
        // No picker opens on this call; the answer arrives through the Activity's permission
        // result callback under REQUEST_READ_MEDIA_PERMISSION, and opening the gallery then takes
        // another call.
        return null
    }
    return showImageGallery(allowMultiple)
}

/**
 * 画像/動画を選択
 *
 * @return 現在の呼び出しでカメラ撮影されている場合は画像/動画のUri
 */
fun Activity.selectSendImageAndVideo(): Pair<Uri?, Uri?>? {
    // A null result means a permission request was made, while a Pair, even one holding two nulls,
    // means the chooser was started.
    val manifests = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // Android13以上
        listOf(
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.CAMERA
        )
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        // Android10-12
        listOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )
    } else {
        // Android9以下
        listOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )
    }
    val isAllGranted = manifests.all {
        ActivityCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
    }
    if (!isAllGranted) {
        ActivityCompat.requestPermissions(
            this,
            manifests.toTypedArray(),
            Const.PermissionRequestCode.REQUEST_READ_MEDIA_PERMISSION.value
        )
        return null
    }
    return showImageAndVideoGallery()
}

/**
 * 動画を選択
 *
 * @return 現在の呼び出しでカメラ撮影されている場合は動画のUri
 */
fun Activity.selectSendVideo(): Uri? {
    // Image, video and camera permissions are all required even though only video is picked, and
    // the request code matches the image flows, so the result callback cannot tell these flows
    // apart by code.
    val manifests = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // Android13以上
        listOf(
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.CAMERA
        )
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        // Android10-12
        listOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )
    } else {
        // Android9以下
        listOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )
    }
    val isAllGranted = manifests.all {
        ActivityCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
    }
    if (!isAllGranted) {
        ActivityCompat.requestPermissions(
            this,
            manifests.toTypedArray(),
            Const.PermissionRequestCode.REQUEST_READ_MEDIA_PERMISSION.value
        )
        return null
    }
    return showVideoGallery()
}

fun Activity.selectSendVoice() {
    // Audio picking checks only the read permission, with no camera; below Android 13,
    // READ_EXTERNAL_STORAGE covers audio.
    val manifests = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // Android13以上
        listOf(
            Manifest.permission.READ_MEDIA_AUDIO
        )
    } else {
        // Android12以下
        listOf(
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
    }
    val isAllGranted = manifests.all {
        ActivityCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
    }
    if (!isAllGranted) {
        ActivityCompat.requestPermissions(
            this,
            manifests.toTypedArray(),
            Const.PermissionRequestCode.REQUEST_READ_MEDIA_PERMISSION.value
        )
        return
    }
    showVoiceGallery()
}

fun Activity.showImageGallery(allowMultiple: Boolean = false): Uri? {
    // The builder returns the Uri first and the intent second, and the selection comes back in
    // onActivityResult under SELECT_IMAGE.
    val (uri, intent) = createImageGalleryIntent(allowMultiple)
    startActivityForResult(intent, Const.ResultRequestCode.SELECT_IMAGE.value)
    return uri
}

fun Activity.showImageAndVideoGallery(): Pair<Uri?, Uri?> {
    // The destructuring order differs here: the intent comes first, then the picture and video
    // Uris, which are repackaged as a Pair for the caller.
    val (intent, pictureUri, videoUri) = createImageAndVideoGalleryIntent()
    startActivityForResult(intent, Const.ResultRequestCode.SELECT_MEDIA.value)
    return Pair(pictureUri, videoUri)
}

fun Activity.showVideoGallery(): Uri? {
    val (uri, intent) = createVideoGalleryIntent()
    startActivityForResult(intent, Const.ResultRequestCode.SELECT_VIDEO.value)
    return uri
}

fun Activity.showVoiceGallery() {
    val intent = createVoiceGalleryIntent()
    // Nothing is returned, so the selection reaches the Activity only through onActivityResult
    // with SELECT_VOICE.
    startActivityForResult(intent, Const.ResultRequestCode.SELECT_VOICE.value)
}

/** A recorder ready to configure, or null (after asking) when RECORD_AUDIO is missing. */
val Activity.mediaRecorder: MediaRecorder?
    @JvmName("mediaRecorderOrNull") get() = getMediaRecorder()

/**
 * A new recorder is built on every call, so each read of the mediaRecorder property also yields a
 * fresh instance; from Android 12 the context-taking constructor is used.
 */
fun Activity.getMediaRecorder(): MediaRecorder? {
    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> MediaRecorder(this)
            else -> MediaRecorder()
        }
    } else {
        val permissions = arrayOf(
            Manifest.permission.RECORD_AUDIO
        )
        // Both branches request RECORD_AUDIO with the same code, but when no rationale is due (a
        // first ask, or prompts blocked by the user), showToast is called with permission_required
        // before the request.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.RECORD_AUDIO)) {
            ActivityCompat.requestPermissions(
                this,
                permissions,
                Const.PermissionRequestCode.RECORD_AUDIO.value
            )
        } else {
            this.showToast(R.string.permission_required, true)
            ActivityCompat.requestPermissions(
                this,
                permissions,
                Const.PermissionRequestCode.RECORD_AUDIO.value
            )
        }
        // Null always follows a request here, so callers cannot tell a pending request from a
        // refusal.
        return null
    }
}

val Activity.memoryInfo: ActivityManager.MemoryInfo
    get() {
        val am = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // A fresh MemoryInfo is filled on each property read, so the figures reflect the moment of
        // access and are never cached.
        val memoryInfo = ActivityManager.MemoryInfo()
        am.getMemoryInfo(memoryInfo)
        return memoryInfo
    }

/**
 * Permission が許可されているかの判断.
 * 許可されていない Permission があった場合 false を返す.
 */
fun Activity.isPermissionGranted(vararg permissions: String): Boolean {
    // none() over the denied checks is true when nothing is denied, which also makes an empty
    // argument list return true.
    return permissions.none {
        ContextCompat.checkSelfPermission(applicationContext, it) != PackageManager.PERMISSION_GRANTED
    }
}

/**
 * The distinct JVM name avoids a signature clash with the extension, which also compiles to
 * (Activity, String[]), and lets Java callers pass the Activity explicitly.
 */
@JvmName("isPermissionGrantedFor")
fun isPermissionGranted(activity: Activity, vararg permissions: String): Boolean =
    activity.isPermissionGranted(*permissions)

/**
 * Permission をリクエスト
 *
 * 許可されていない Permission のみ requestPermissions を実行する
 */
fun Activity.requestPermission(permissions: Array<String>, requestCode: Int) {
    // Only permissions still denied are requested, so the result callback's arrays cover just this
    // subset.
    val notGrantedPermissions = permissions.filter {
        ContextCompat.checkSelfPermission(applicationContext, it) != PackageManager.PERMISSION_GRANTED
    }.toTypedArray()
    if (notGrantedPermissions.isEmpty()) {
        return
    }
    // If any single permission needs a rationale, the whole request waits behind the dialog, and
    // dismissing it without the positive button issues no request at all.
    if (notGrantedPermissions.any { ActivityCompat.shouldShowRequestPermissionRationale(this, it) }) {
        AlertDialog.Builder(this)
            .setMessage(R.string.permission_required)
            .setPositiveButton(android.R.string.yes) { _, _ ->
                ActivityCompat.requestPermissions(this, notGrantedPermissions, requestCode)
            }
            .show()
    } else {
        ActivityCompat.requestPermissions(this, notGrantedPermissions, requestCode)
    }
}
