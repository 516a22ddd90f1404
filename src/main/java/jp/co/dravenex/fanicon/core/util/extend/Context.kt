/*
 * Extension helpers on Context that build and launch navigation Intents, assemble media pickers
 * and read small pieces of UI state. goTo and goToAsRoot both go through createIntent, so they
 * always start activities with FLAG_ACTIVITY_NEW_TASK. goToSingle builds its own Intent and checks
 * isValid first. The image and video helpers return the chooser Intent together with the Uri the
 * camera writes to, since a capture result is only readable from that Uri. The two properties at
 * the end simply delegate to getIconName and getNavigationBarHeight.
 */
package jp.co.dravenex.fanicon.core.util.extend

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentManager

import java.io.File

import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.entity.UserTwitterInfoEntity
import jp.co.dravenex.fanicon.coreres.R

import kotlin.Triple
import kotlin.Pair

fun Context.inflate(layoutId: Int, parent: ViewGroup): View =
        LayoutInflater.from(this).inflate(layoutId, parent, false)

/**
 *  クラスintentを生成する
 *  第2引数でintentに付与するflagの上書きが可能
 */
fun <T : Activity> Context.createIntent(to: Class<T>, flags: Int? = null): Intent {
    val intent = Intent(this, to)
    // Supplied flags are ORed with FLAG_ACTIVITY_NEW_TASK rather than replacing it, so NEW_TASK
    // can never be dropped; for example, flags = CLEAR_TOP yields NEW_TASK|CLEAR_TOP, and null
    // yields NEW_TASK alone.
    flags?.let {
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or it
    } ?:run {
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }
    return intent
}

/**
 * クラスtoへの遷移intentを生成して、実行する
 * 第2引数でintentに付与するflagの上書きが可能
 */
fun <T : Activity> Context.goTo(to: Class<T>, flags: Int? = null) {
    startActivity(createIntent(to, flags))
}

fun <T : Activity> Context.goToAsRoot(to: Class<T>) {
    // CLEAR_TASK only takes effect together with NEW_TASK; it empties the existing task so the
    // target becomes its root.
    goTo(to, Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
}

/**
 * Unlike goTo, this skips launching when the context is a finishing or destroyed Activity, and
 * lets the caller add extras through setParam.
 */
fun <T : Activity> Context.goToSingle(to: Class<T>, setParam: Intent.() -> Unit = {}) {
    if (!this.isValid()) return
    try {
        val intent = Intent(this, to)
        setParam(intent)
        // This is assigned after setParam, so any flags set inside setParam are replaced by
        // SINGLE_TOP alone; NEW_TASK is not added here.
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intent)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Context.openActivityForSettingPage(cls: Class<*>) {
    val intent = Intent(this, cls).apply {
        // Restricts the Intent to the package name held by App.
        `package` = App.appPackageName
    }
    startActivity(intent)
}

fun Context.openTwitterUser(info: UserTwitterInfoEntity?) {
    info ?: return
    // Opens the profile URL built from screenName with whatever handler accepts ACTION_VIEW;
    // startActivity throws if no handler does.
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/" + info.screenName)))
}

fun Context.createImageGalleryIntent(allowMultiple: Boolean = false): Pair<Uri, Intent> {
    //create camera intent and pick content intent
    val tmpFile = File.createTempFile("fanicon_tmp", "", App.shared?.cacheDir)
    val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        FileProvider.getUriForFile(this, App.appPackageName + ".fileprovider", tmpFile.absoluteFile)
    } else {
        Uri.fromFile(tmpFile.absoluteFile)
    }
    val camera = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
        putExtra(MediaStore.EXTRA_OUTPUT, uri)
    }
    val pickImage = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
        addCategory(Intent.CATEGORY_OPENABLE)
        type = "image/*"
        putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/jpeg", "image/png", "image/gif", "image/heic"))
        if (allowMultiple) {
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        }
    }
    // The camera is the chooser's primary target and the document picker is added as an extra
    // choice, so a single chooser offers both.
    val finalIntent =
        Intent.createChooser(camera, this.getString(R.string.topic_postselectimageplaceholder)).apply {
            putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(pickImage))
        }
    // A camera capture lands at the returned Uri, while a document pick arrives in the result
    // Intent's data instead.
    return uri to finalIntent
}

fun Context.createVideoGalleryIntent(): Pair<Uri?, Intent> {
    //create camera intent and pick content intent
    val pickVideo: Intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
        addCategory(Intent.CATEGORY_OPENABLE)
        type = "video/mp4"
        putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("video/mp4"))
    }
    val values = ContentValues().apply {
        put(MediaStore.Video.Media.TITLE, System.currentTimeMillis().toString() + ".mp4");
        put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
    }
    // A MediaStore row is inserted up front to give the recorder a destination; insert can return
    // null, hence the nullable Uri.
    val uri = contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
    val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE).apply {
        putExtra(MediaStore.EXTRA_OUTPUT, uri)
    }
    // Here the recorder is the primary target and the mp4 picker is the extra choice.
    val finalIntent =
        Intent.createChooser(intent, this.getString(R.string.topic_postselectimageplaceholder)).apply {
            putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(pickVideo))
        }
    return uri to finalIntent
}

@Suppress("DEPRECATION")
fun Context.createImageAndVideoGalleryIntent(): Triple<Intent, Uri?, Uri> {
    //create camera intent and pick content intent
    val pickVideo: Intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
        addCategory(Intent.CATEGORY_OPENABLE)
        type = "*/*"
        putExtra(
            Intent.EXTRA_MIME_TYPES,
            arrayOf(
                "image/jpeg", "image/png", "image/heic", "image/gif",
                "video/mp4"
            )
        )
    }

    val values = ContentValues().apply {
        put(MediaStore.Images.Media.TITLE, System.currentTimeMillis().toString())
        put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
    }
    // This Uri may be null if insert fails; it is returned as the second element so the caller can
    // read a captured photo.
    val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)

    val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
        putExtra(MediaStore.EXTRA_OUTPUT, uri)
    }
    // Unlike the two builders above, the picker is the primary target here and the camera is the
    // extra choice.
    val finalIntent =
        Intent.createChooser(pickVideo, this.getString(R.string.topic_postselectimageplaceholder))
            .apply {
                putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(intent))
            }
    return Triple(finalIntent, uri, Uri.parse(""))
}

fun Context.createVoiceGalleryIntent() : Intent {
    // Only a picker is returned; no capture option or output Uri is involved.
    return Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
        addCategory(Intent.CATEGORY_OPENABLE)
        type = "audio/*"
        putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("audio/mp3", "audio/mpeg", "audio/mp4a-latm"))
    }
}

/**
 * Formats the resource with params through getString, then passes the result through the String
 * html extension.
 */
fun Context.getHtml(strId: Int, vararg params: Any?): Spanned =
        this.getString(strId, *params).html

/**
 * Non-Activity contexts always count as valid; an Activity counts as valid only while it is
 * neither finishing nor destroyed.
 */
fun Context.isValid(): Boolean =
        if (this is Activity) {
            (!isDestroyed && !isFinishing)
        } else true

fun Context.getIconName(): String {
    val pref = getSharedPreferences("fanicon.common", Context.MODE_PRIVATE)
    return pref.getString("iconName", "アイコン") ?: getString(R.string.icon)
}

fun Context.resolveColor(attr: Int): Int {
    // Resolves the attribute against this context's theme; getColor falls back to 0 when it is
    // unset, and finally recycles the TypedArray even if getColor throws.
    val typedArray = obtainStyledAttributes(intArrayOf(attr))
    return try {
        typedArray.getColor(0, 0)
    } finally {
        typedArray.recycle()
    }
}

@Deprecated(message = "Use supportFragmentManager directly")
fun Context.fragmentManager(): FragmentManager? {
    // Only AppCompatActivity has a support FragmentManager; any other context, including an
    // Application, gets null.
    if (this is AppCompatActivity) {
        return this.supportFragmentManager
    }
    return null
}

fun Context.isPackageExist(target: String): Boolean {
    // Scans the installed application list with no extra flags; on newer Android versions that
    // list only covers packages visible to this app.
    return packageManager
        .getInstalledApplications(0).firstOrNull { it.packageName == target } != null
}

fun Context.getNavigationBarHeight(): Int {
    var result = 0
    try {
        // getIdentifier returns 0 when the framework dimension is missing, which leaves result at
        // 0.
        val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        result = if (resourceId > 0)
            resources.getDimensionPixelSize(resourceId)
        else 0
    } catch (_: Exception) {
    }
    // fall back to a fixed height when the system dimension is unavailable
    return if (result == 0) 100 else result
}

fun Context.copyToClipboard(body: String) {
    val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clipData = ClipData.newPlainText("text", body)
    clipboardManager.setPrimaryClip(clipData)
    // Toast needs a Looper thread, so this must be called from the main thread.
    Toast.makeText(this, R.string.common_menucopy_copied, Toast.LENGTH_SHORT).show()
}

val Context.iconName: String
    /**
     * The JvmName is needed because the default getter name getIconName would clash on the JVM
     * with the getIconName() extension function above.
     */
    @JvmName("iconNameOf") get() = getIconName()

val Context.navigationBarHeight: Int
    /**
     * Renamed for the same JVM signature clash, this time with getNavigationBarHeight().
     */
    @JvmName("navigationBarHeightOf") get() = getNavigationBarHeight()
