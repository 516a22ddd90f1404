/*
 * Shows one or more images full screen in a swipeable pager, one page per URL passed in the
 * intent, and lets the user save the current page's image to device storage. The companion start
 * functions pack the URL array and a download flag into the intent, and onCreate reads them back,
 * builds the pager adapter and wires the download and close buttons. Picking a size in the popup
 * menu calls downloadSelectedFile, which on Android 9 and lower first checks storage permission,
 * then saves the file on an IO coroutine and posts the toasts back to the UI thread. The
 * activity's Job ties those coroutines to its lifetime and is cancelled in onDestroy.
 */
package jp.co.dravenex.fanicon.core.view

import android.Manifest
import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.Glide
import io.reactivex.disposables.CompositeDisposable
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.R
import jp.co.dravenex.fanicon.core.databinding.ImagePreviewActivityBinding
import jp.co.dravenex.fanicon.core.databinding.ImagePreviewFragmentBinding
import jp.co.dravenex.fanicon.core.redux.SaveMediaActionCreator
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.Util
import jp.co.dravenex.fanicon.core.util.FileUtil
import jp.co.dravenex.fanicon.core.util.extend.createIntent
import jp.co.dravenex.fanicon.core.util.extend.getFileExtensionFromUrlWhenNullOrEmpty
import jp.co.dravenex.fanicon.core.util.extend.isPermissionGranted
import jp.co.dravenex.fanicon.core.util.extend.isVisible
import jp.co.dravenex.fanicon.core.util.extend.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import androidx.media3.exoplayer.R as ExoPlayerR
import jp.co.dravenex.fanicon.coreres.R as CoreResR

class ImagePreviewActivity : AppCompatActivity(), CoroutineScope {

    private lateinit var binding: ImagePreviewActivityBinding
    /**
     * Parent of every coroutine this activity launches; since coroutineContext contains it,
     * cancelling coroutineContext in onDestroy cancels any running download.
     */
    private val job = Job()
    /**
     * Coroutines started from this scope run on the IO dispatcher, so any UI work inside them has
     * to go through runOnUiThread.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.IO + job
    lateinit var progressDialog: ProgressDialog
    /**
     * Assigned in onCreate from the imageUrls extra; the pager adapter and downloadSelectedFile
     * both index into it by page position, so it must be set before either runs.
     */
    lateinit var imageUrls: Array<String>

    companion object {

        // Single-image shortcut that wraps the URL in a one-element array, so start(ctx, url)
        // opens a pager with exactly one page.
        fun start(from: Context?, imageUrl: String, enableDownload: Boolean = false) =
                start(from, arrayOf(imageUrl), enableDownload)

        fun start(from: Context?, imageUrls: Array<String>, enableDownload: Boolean = false) {
            // With no context there is nothing to start the activity from, so the call does
            // nothing.
            from ?: return

            val intent = from.createIntent(ImagePreviewActivity::class.java)
            // These extra keys must match the ones onCreate reads back.
            intent.putExtra("imageUrls", imageUrls)
            intent.putExtra("enableDownload", enableDownload)
            from.startActivity(intent)
        }
    }

    /**
     * One pager page: loads the URL from its arguments bundle into the preview image and shows a
     * spinning progress indicator until the image arrives.
     */
    class ZodiacFragment : Fragment() {

        private lateinit var binding: ImagePreviewFragmentBinding

        override fun onCreateView(inflater: LayoutInflater,
                                  container: ViewGroup?,
                                  savedInstanceState: Bundle?): View {
            binding = DataBindingUtil.inflate(inflater, R.layout.image_preview_fragment, container, false)
            return binding.root
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            context?.let { ctx ->
                val circularProgressDrawable = CircularProgressDrawable(ctx)
                // The radius is half the configured indicator size, so the indicator's diameter
                // equals that dimension.
                circularProgressDrawable.centerRadius = resources.getDimension(R.dimen.indicator_size) / 2
                circularProgressDrawable.strokeWidth = resources.getDimension(R.dimen.indicator_width)
                circularProgressDrawable.setColorSchemeColors(
                    Color.parseColor("#EA4335"),
                    Color.parseColor("#4285F4"),
                    Color.parseColor("#FBBC05"),
                    Color.parseColor("#34A853")
                )
                // The drawable has to be started to animate while Glide shows it as the
                // placeholder.
                circularProgressDrawable.start()
                // Loading is skipped only when the fragment has no arguments bundle; the adapter
                // in onCreate always supplies one.
                val url = arguments?.getString("imageUrl", "")
                url?.let {
                    // Glide is bound to this fragment, so the request follows the fragment's
                    // lifecycle.
                    Glide.with(this)
                        .load(it)
                        .placeholder(circularProgressDrawable)
                        .into(binding.previewImage)
                }
            }
        }
    }

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a fanclub in the current session the activity returns before setting a content
        // view or reading the intent.
        val fanclub = App.commonStore.currentState?.session?.fanclub ?: return

        progressDialog = ProgressDialog(this, R.style.FaniconProgressDialogStyle)
        binding = DataBindingUtil.setContentView(this, R.layout.image_preview_activity)
        intent.getStringArrayExtra("imageUrls")?.let { imageUrls = it }

        // A fanclub that allows media downloads always shows the button; otherwise the
        // enableDownload extra decides, and it counts as true when the extra is absent.
        if (fanclub.isMediaDownloadable) {
            binding.btnImageDownload.isVisible(true)
        } else {
            intent.getBooleanExtra("enableDownload", true).let { availableDownload ->
                binding.btnImageDownload.isVisible(availableDownload)
            }
        }
        binding.viewPager.apply {
            // Builds one ZodiacFragment per URL, handing the URL over in the arguments bundle that
            // the fragment reads in onViewCreated.
            adapter = object : FragmentPagerAdapter(supportFragmentManager) {
                override fun getItem(position: Int): Fragment {
                    return ZodiacFragment().apply {
                        arguments = Bundle().apply { putString("imageUrl", imageUrls[position]) }
                    }
                }


                override fun getCount() = imageUrls.size


                // Titles count from 1, so the first page is titled "1".
                override fun getPageTitle(position: Int): CharSequence? {
                    return (position + 1).toString()
                }
            }
        }

        binding.btnImageDownload.setOnClickListener { view -> showDownloadImagePopMenu(view) }
        binding.btnClose.setOnClickListener {
            finish()
        }

    }

    /**
     * Shows a two-item size menu anchored to the download button; the small entry downloads a
     * thumbnail variant and the big entry downloads the URL as given.
     */
    @SuppressLint("PrivateResource", "ResourceType")
    private fun showDownloadImagePopMenu(v: View) {
        ContextThemeWrapper(this, R.style.FaniconPopupMenuStyle)
            .let { ctx ->
                PopupMenu(ctx, v).apply {
                    inflate(R.menu.download_image_menu)
                    setOnMenuItemClickListener { item ->
                        when (item.itemId) {
                            R.id.download_small_image -> {
                                downloadSelectedFile(true)
                            }
                            R.id.download_big_image -> {
                                downloadSelectedFile(false)
                            }
                        }
                        // Returning false reports the click as not consumed; the download has
                        // already been started by then.
                        false
                    }
                    show()
                }
            }
    }

    @SuppressLint("PrivateResource")
    private fun downloadSelectedFile(isSmallSize: Boolean) {
        // Storage permissions are only requested up to Android 9
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            // If either permission is missing, the request is sent and this attempt ends; the
            // user's answer arrives in onRequestPermissionsResult.
            if (!isPermissionGranted(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                requestPermissions(
                        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        Const.PermissionRequestCode.REQUEST_WRITE_MEDIA_PERMISSION.value
                )
                return
            }
        }

        progressDialog.setMessage(getString(ExoPlayerR.string.exo_download_downloading))
        progressDialog.show()
        // The image on the pager's current page is the one saved.
        val currentUrl = imageUrls[binding.viewPager.currentItem]
        // Small size asks Util.getThumbnailUrl for a medium-size, medium-quality variant and falls
        // back to an empty string if that returns null; large size uses the original URL.
        val url = if (isSmallSize) Util.getThumbnailUrl(currentUrl, Const.ImageThumbnailSize.MEDIUM, Const.ImageThumbnailQuality.MEDIUM) ?: "" else imageUrls[binding.viewPager.currentItem]
        launch(coroutineContext) {
            // The base file name is a timestamp of the current moment; the extension is added
            // separately.
            val fileName = SimpleDateFormat("yyyyMMdd_HHmmss_SSSS", Locale.getDefault()).format(Date())
            try {
                // The extension comes from the original page URL, even when a thumbnail URL is the
                // one downloaded.
                val extension = getFileExtensionFromUrlWhenNullOrEmpty(currentUrl)
                val mimeType = "image/*"
                FileUtil.saveFileToDownloadFolderFromUrl(this@ImagePreviewActivity, url, mimeType, fileName, extension)

                runOnUiThread {
                    // Before Android 10 the message names the Downloads directory; from Android 10
                    // on it names a Pictures subfolder called after the app name in lower case.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        showToast(
                                this@ImagePreviewActivity,
                                String.format(getString(CoreResR.string.download_finished_please_check_in_download_folder), Environment.DIRECTORY_DOWNLOADS),
                                true
                        )
                    } else {
                        showToast(
                                this@ImagePreviewActivity,
                                String.format(getString(CoreResR.string.download_finished_please_check_in_download_folder), "${Environment.DIRECTORY_PICTURES}/${App.appName.lowercase(Locale.ROOT)}/"),
                                true
                        )
                    }
                    progressDialog.dismiss()
                }
            } catch (e: Exception) {
                // Any exception while saving is reported as a network error, and the progress
                // dialog is dismissed on this path as well.
                e.printStackTrace()
                runOnUiThread {
                    progressDialog.dismiss()
                    showToast(
                            this@ImagePreviewActivity,
                            CoreResR.string.common_networkerror,
                            true
                    )
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            Const.PermissionRequestCode.REQUEST_WRITE_MEDIA_PERMISSION.value -> {
                // An empty result array counts as denied, as does any single denied permission; in
                // that case the pending save-image state in the store is cleared.
                if (grantResults.isEmpty() || grantResults.any { it != PackageManager.PERMISSION_GRANTED }) {
                    App.commonStore.dispatch(SaveMediaActionCreator.createClearSaveImageAction())
                    showToast(this, CoreResR.string.permission_required, true)
                } else {
                    // When every permission is granted, a pending image in the store's save-media
                    // state, if there is one, is dispatched again as a save action.
                    App.commonStore.currentState?.saveMediaState?.image?.let {
                        App.commonStore.dispatch(SaveMediaActionCreator.createSaveImageAction(it))
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the Job in coroutineContext, stopping any download still running after the
        // activity is destroyed.
        coroutineContext.cancel()
        compositeDisposable.dispose()
    }
}
