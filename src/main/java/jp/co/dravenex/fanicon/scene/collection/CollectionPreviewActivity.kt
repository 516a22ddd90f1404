/*
 * Shows a swipeable, full-screen preview of collection entries, one fragment per entry, starting
 * at the index passed in the intent. The list itself comes through the companion field
 * `collections`, not the intent. Each page change updates `selectedItem`, the header, the owned
 * badge and the menu button, and every later action reads the entry from `selectedItem`. The menu
 * button opens a popup with detail, present-detail and download entries, or downloads straight
 * away for lottery items; images first ask for a small or large size. Downloads run in this
 * activity's IO scope behind a progress dialog, and `onDestroy` clears the shared list and cancels
 * that scope.
 */
package jp.co.dravenex.fanicon.scene.collection

import android.Manifest
import android.app.ProgressDialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.FileUtil
import jp.co.dravenex.fanicon.core.util.Util
import jp.co.dravenex.fanicon.core.util.extend.createIntent
import jp.co.dravenex.fanicon.core.util.extend.getFileExtensionFromUrlWhenNullOrEmpty
import jp.co.dravenex.fanicon.core.util.extend.gone
import jp.co.dravenex.fanicon.core.util.extend.isPermissionGranted
import jp.co.dravenex.fanicon.core.util.extend.isVisible
import jp.co.dravenex.fanicon.core.util.extend.showToast
import jp.co.dravenex.fanicon.core.util.extend.string
import jp.co.dravenex.fanicon.core.util.extend.visible
import jp.co.dravenex.fanicon.core.view.general.FaniconThemeActivity
import jp.co.dravenex.fanicon.live.util.extend.launchMain
import jp.co.dravenex.fanicon.presentbox.PresentBoxWebviewActivity
import jp.co.dravenex.fanicon.scene.R
import jp.co.dravenex.fanicon.scene.databinding.CollectionPreviewActivityBinding
import jp.co.dravenex.fanicon.scene.detail.SceneDetailActivity
import jp.co.dravenex.fanicon.scene.entity.CollectionEntity
import jp.co.dravenex.fanicon.scene.entity.CollectionMediaType
import jp.co.dravenex.fanicon.scene.entity.SourceType
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import jp.co.dravenex.fanicon.core.R as CoreR
import jp.co.dravenex.fanicon.core.designsystem.R as DesignR
import jp.co.dravenex.fanicon.coreres.R as CoreResR

class CollectionPreviewActivity : FaniconThemeActivity(), CoroutineScope {

    /**
     * Parent job of every download coroutine; `coroutineContext` joins it to `Dispatchers.IO`, so
     * cancelling the context in `onDestroy` also cancels any download still running.
     */
    private val job: CompletableJob = Job()
    private lateinit var binding: CollectionPreviewActivityBinding

    /**
     * Context of this scope.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.IO + job

    /**
     * Holds the last popup shown, so a page swipe can dismiss it.
     */
    private var menuHelper: MenuPopupHelper? = null
    /**
     * Keeps the size chosen before a permission request, because the permission callback has no
     * way to receive it; false means the full-size file.
     */
    private var pendingDownloadImageSmall = false

    /**
     * Entry on the current page; it is set in `onCreate` and again in `onPageSelected`, and all
     * menu and download actions read it at the moment they run.
     */
    internal var selectedItem: CollectionEntity? = null
    /**
     * Created in `onCreate` before any download path can show or dismiss it.
     */
    internal lateinit var progressDialog: ProgressDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Falls back to the first page when the extra is missing.
        val currentIndex = intent.getIntExtra("currentIndex", 0)
        progressDialog = ProgressDialog(this, CoreR.style.FaniconProgressDialogStyle)

        binding = CollectionPreviewActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The start index must point inside the shared list: with 3 entries, indices 0, 1 and 2
        // pass, while 3 takes the else branch.
        if (collections.isNotEmpty() && currentIndex <= collections.size - 1) {
            selectedItem = collections[currentIndex]
            binding.headerTitle.text = selectedItem?.registeredAt?.string(getString(CoreResR.string.date_format))
            binding.lifecycleOwner = this
            binding.btnClose.setOnClickListener {
                finish()
            }
            // The adapter reads the companion list on every call, so page count and fragments
            // always follow whatever list `collections` holds.
            binding.viewPager.adapter = object : FragmentStateAdapter(this) {
                override fun getItemCount(): Int {
                    return collections.size
                }

                override fun createFragment(position: Int): Fragment {
                    return CollectionPreviewFragment.newInstance(collections[position])
                }
            }

            // Set for the item at the starting index; onPageSelected sets it again for each page.
            showOwnedIcon(selectedItem)

            binding.viewPager.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    // Any drag or settle closes an open popup, so a menu built for one entry does
                    // not stay over another page.
                    if (state != ViewPager2.SCROLL_STATE_IDLE) {
                        menuHelper?.dismiss()
                    }
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Returns early if the shared list has been emptied, since indexing it would
                    // throw.
                    if (collections.isEmpty()) {
                        return
                    }
                    selectedItem = collections[position]

                    selectedItem?.let { item ->
                        showOwnedIcon(item)
                        // The header is chosen by source type. Media entries show their date and
                        // author, and present sets show a generic present label with the present
                        // title. Every other type, such as lottery items, shows the scratch label
                        // with the lot item title.
                        when {
                            listOf(SourceType.MEDIA_VIDEO, SourceType.MEDIA_VOICE, SourceType.MEDIA_IMAGE).contains(
                                item.sourceType
                            ) -> {
                                binding.headerTitle.text =
                                    item.registeredAt.string(getString(CoreResR.string.date_format))
                                // With no contributor the subtitle is set to null, which leaves
                                // the view empty.
                                binding.headerSubtitle.text =
                                    item.contributor?.let { getString(CoreResR.string.media_labelauthor, it.name) }
                            }

                            listOf(
                                SourceType.PRESENT_IMAGE_SET,
                                SourceType.PRESENT_VIDEO_SET,
                                SourceType.PRESENT_VOICE_SET,

                                ).contains(
                                item.sourceType
                            ) -> {
                                binding.headerTitle.text = getString(CoreResR.string.common_present)
                                binding.headerSubtitle.text = item.present?.title
                            }

                            else -> {
                                binding.headerTitle.text = getString(CoreResR.string.media_scratch)
                                binding.headerSubtitle.text = item.lotItem?.title
                            }
                        }
                    }
                    // Runs after `selectedItem` is updated, because the button logic reads the new
                    // entry.
                    showPopupMenuButtonIfNeeded()
                }
            })
            // Jumps to the start index without a scroll animation.
            binding.viewPager.setCurrentItem(currentIndex, false)
        } else {
            // Reached when the list is empty or the index is past its end.
            showToast(CoreResR.string.common_networkerror, true)
            finish()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Runs the download again once the dialog grants every permission, with the size chosen
        // before it.
        if (requestCode == Const.PermissionRequestCode.REQUEST_WRITE_MEDIA_PERMISSION.value &&
            grantResults.isNotEmpty() &&
            grantResults.all { it == android.content.pm.PackageManager.PERMISSION_GRANTED }
        ) {
            // Reuses the size stored by `downloadSelectedFile` before it asked for permission.
            downloadSelectedFile(pendingDownloadImageSmall)
        }
    }

    /**
     * The owned badge shows for an owned lottery or present set only.
     */
    private fun showOwnedIcon(item: CollectionEntity?) {
        // `INVISIBLE` rather than `GONE`, so the badge keeps its space in the layout whether or
        // not it shows.
        binding.ownedIcon.visibility = if (
            item?.isOwned == true &&
            item.sourceType in listOf(
                SourceType.LOT_ITEM_IMAGE_SET,
                SourceType.LOT_ITEM_MOVIE_SET,
                SourceType.LOT_ITEM_VOICE_SET,
                SourceType.PRESENT_IMAGE_SET,
                SourceType.PRESENT_VIDEO_SET,
                SourceType.PRESENT_VOICE_SET,
            )
        ) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
    }

    /**
     * Saves the current entry's media, or on API 28 and below first asks for storage permission
     * and returns. The small flag only changes the URL for images. Entries that are not owned are
     * skipped without any message.
     */
    private fun downloadSelectedFile(isDownloadImageSmall: Boolean = false) {
        // From API 29 on, this path skips the permission check and saves directly.
        if (Build.VERSION.SDK_INT <= 28 && !isPermissionGranted(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            val requestPermissions = arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            // Stored before the request, so `onRequestPermissionsResult` can replay the download
            // with the same size.
            pendingDownloadImageSmall = isDownloadImageSmall
            requestPermissions(
                requestPermissions,
                Const.PermissionRequestCode.REQUEST_WRITE_MEDIA_PERMISSION.value
            )
        } else {
            selectedItem?.let { item ->
                if (item.isOwned) {
                    // Only used to name the folder in the finished toast. From API 29 on, images
                    // and videos map to a subfolder named after the lower-cased app name, and
                    // audio maps to Downloads. For example, an app name "Foo" gives "Pictures/foo"
                    // for an image. Older versions always report Downloads.
                    val writeDir = when {
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                           -> {
                            when (item.mediaType) {
                                CollectionMediaType.IMAGE
                                    -> Environment.DIRECTORY_PICTURES + "/" + App.appName.lowercase(
                                    Locale.ROOT
                                )

                                CollectionMediaType.AUDIO
                                    -> Environment.DIRECTORY_DOWNLOADS

                                CollectionMediaType.VIDEO
                                    -> Environment.DIRECTORY_MOVIES + "/" + App.appName.lowercase(
                                    Locale.ROOT
                                )
                            }
                        }

                        else -> {
                            Environment.DIRECTORY_DOWNLOADS
                        }
                    }

                    // Wildcard MIME type by media type, passed to `FileUtil` for the save.
                    val fileNameMimeType = when (item.mediaType) {
                        CollectionMediaType.IMAGE
                            -> "image/*"

                        CollectionMediaType.AUDIO
                            -> "audio/*"

                        CollectionMediaType.VIDEO
                            -> "video/*"
                    }

                    // Colours the whole "downloading" message white.
                    val spannableBuilder =
                        SpannableStringBuilder(getString(androidx.media3.exoplayer.R.string.exo_download_downloading))
                    spannableBuilder.setSpan(
                        ForegroundColorSpan(getColor(DesignR.color.white)),
                        0,
                        spannableBuilder.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    progressDialog.setMessage(spannableBuilder)
                    progressDialog.show()
                    // Runs on the IO dispatcher under `job`, so the network and file work stay off
                    // the main thread.
                    launch(coroutineContext) {
                        try {

                            // Builds the file name stem. `SSSS` pads milliseconds to four digits,
                            // so 7 ms prints as "0007".
                            val sdf = SimpleDateFormat("yyyyMMdd_HHmmss_SSSS", Locale.getDefault())
                            val currentTime = sdf.format(Date())
                            // A small image uses the MEDIUM thumbnail URL; everything else,
                            // including a large image, uses the original URL.
                            val mediaUrl =
                                if (isDownloadImageSmall && item.mediaType == CollectionMediaType.IMAGE) (Util.getThumbnailUrl(
                                    selectedItem?.mediaUrl,
                                    Const.ImageThumbnailSize.MEDIUM
                                )) else selectedItem?.mediaUrl
                            // A null URL is passed on as an empty string.
                            FileUtil.saveFileToDownloadFolderFromUrl(
                                this@CollectionPreviewActivity,
                                mediaUrl ?: "",
                                fileNameMimeType,
                                currentTime,
                                getFileExtensionFromUrlWhenNullOrEmpty(mediaUrl)
                            )
                            // Dialog and toast are UI work, so they switch back to the main
                            // thread.
                            launchMain {
                                progressDialog.dismiss()
                                this@CollectionPreviewActivity.showToast(
                                    String.format(
                                        getString(CoreResR.string.download_finished_please_check_in_download_folder),
                                        writeDir
                                    ),
                                    true
                                )
                            }
                        } catch (e: Exception) {
                            // Every failure, whether network or file, ends in the same
                            // network-error toast after closing the dialog.
                            e.printStackTrace()
                            launchMain {
                                progressDialog.dismiss()
                                this@CollectionPreviewActivity.showToast(CoreResR.string.common_networkerror, true)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns (media detail, present detail, download) for the current entry. For example, a media
     * item in a fanclub without downloads gives (true, false, false); a present set gives (false,
     * true, true); an owned lottery item gives (false, false, true). With no entry it returns all
     * false.
     */
    private fun isShownPopupMenu(): Triple<Boolean, Boolean, Boolean> {
        selectedItem?.let { item ->
            val isMedia = listOf(
                SourceType.MEDIA_IMAGE,
                SourceType.MEDIA_VOICE,
                SourceType.MEDIA_VIDEO
            ).contains(item.sourceType)
            val isPresent = listOf(
                SourceType.PRESENT_IMAGE_SET,
                SourceType.PRESENT_VOICE_SET,
                SourceType.PRESENT_VIDEO_SET,
            ).contains(item.sourceType)
            // A missing store state or fanclub counts as not downloadable.
            val isMediaDownloadable =
                App.commonStore.currentState?.fanclub?.isMediaDownloadable ?: false
            val isMediaDetail = isMedia
            val isPresentDetail = isPresent

            // Present sets always allow download here, media items follow the fanclub setting, and
            // other types need ownership.
            val isDownload = if (isPresent) {
                true
            } else if (isMedia) isMediaDownloadable else item.isOwned
            return Triple(isMediaDetail, isPresentDetail, isDownload)
        }
        return Triple(false, false, false)
    }

    /**
     * Builds the popup for the current entry, hides the entries that `isShownPopupMenu` rules out,
     * and shows it through a `MenuPopupHelper`.
     */
    private fun showPopupMenu(view: View) {
        selectedItem?.let { item ->
            PopupMenu(this, view).apply {
                menuInflater.inflate(R.menu.preview_menu, menu)
                setOnMenuItemClickListener {
                    when (it.itemId) {
                        R.id.preview_menu_detail -> {
                            // Entries without a card id do nothing.
                            item.cardId?.let { cardId ->
                                SceneDetailActivity.start(this@CollectionPreviewActivity, cardId)
                            }
                        }

                        R.id.preview_menu_download -> {
                            // Images open the size menu first; audio and video download at once.
                            if (item.mediaType == CollectionMediaType.IMAGE) {
                                showDownloadImagePopMenu(view)
                            } else {
                                downloadSelectedFile()
                            }
                        }

                        R.id.preview_menu_present_detail -> {
                            // Opens the present page with a URL built from the server domain, the
                            // present id and the current fanclub id. Nothing happens when the
                            // entry has no present or the session has no fanclub.
                            selectedItem?.present
                                ?.let { present ->
                                    App.commonStore.currentState?.fanState?.sessionState?.fanclub
                                        ?.let { fanclub ->
                                            PresentBoxWebviewActivity.start(
                                                this@CollectionPreviewActivity,
                                                "${Const.Server.domain}/web/present/${present.id}?fanclubId=${fanclub.id}",
                                                present.presentType
                                            )
                                        }

                                }
                        }
                    }

                    // Returning true marks the click as handled.
                    true
                }
            }.run {
                // 詳細ボタン,ダウンロードボタン表示判定
                val isMediaDetail = isShownPopupMenu().first
                val isPresentDetail = isShownPopupMenu().second
                val isDownloadEnable = isShownPopupMenu().third

                // `findItem` assumes each of these three ids exists in `preview_menu`.
                this.menu.findItem(R.id.preview_menu_detail).isVisible = isMediaDetail
                this.menu.findItem(R.id.preview_menu_download).isVisible = isDownloadEnable
                this.menu.findItem(R.id.preview_menu_present_detail).isVisible =
                    isPresentDetail
                // A `MenuPopupHelper` is used so icons can be forced to show. It is stored so a
                // page swipe can dismiss it.
                menuHelper = MenuPopupHelper(this@CollectionPreviewActivity, this.menu as MenuBuilder, view).apply {
                    setForceShowIcon(true)
                }
                menuHelper?.show()
            }
        }
    }

    /**
     * Size chooser for image downloads, used both from the popup and from the lottery download
     * button.
     */
    private fun showDownloadImagePopMenu(v: View) {
        PopupMenu(this@CollectionPreviewActivity, v).run {
            // 表示するメニューを設定する
            menuInflater.inflate(CoreR.menu.download_image_menu, menu)
            // Shown before the listener is set; clicks only arrive later on the main thread, so
            // the listener is already in place.
            menuHelper = MenuPopupHelper(this@CollectionPreviewActivity, this.menu as MenuBuilder, v).apply {
                show()
            }
            setOnMenuItemClickListener {
                when (it.itemId) {
                    // Small picks the thumbnail URL, and big picks the original.
                    CoreR.id.download_small_image -> {
                        downloadSelectedFile(true)
                    }

                    CoreR.id.download_big_image -> {
                        downloadSelectedFile(false)
                    }
                }

                true
            }
        }
    }

    /**
     * Sets up the menu button for the current entry. Lottery items get a direct download button
     * that is visible only when owned. Every other type gets the more icon and the popup, and the
     * button is hidden when the popup would be empty.
     */
    private fun showPopupMenuButtonIfNeeded() {
        if (selectedItem == null) {
            return
        }
        if (selectedItem!!.sourceType in listOf(
                SourceType.LOT_ITEM_VOICE_SET,
                SourceType.LOT_ITEM_MOVIE_SET,
                SourceType.LOT_ITEM_IMAGE_SET
            )
        ) {
            // コレクションの場合のみダウンロードボタン以外は非表示
            binding.moreIcon.gone()
            if (selectedItem?.isOwned == true) {
                binding.downloadIcon.visible()
            } else {
                binding.downloadIcon.gone()
            }
            binding.btnPopupMenu.setOnClickListener {
                // Reads `selectedItem` at click time, so the click acts on whatever page is
                // showing then.
                if (selectedItem!!.mediaType == CollectionMediaType.IMAGE) {
                    showDownloadImagePopMenu(it)
                } else {
                    downloadSelectedFile()
                }
            }
            return
        }

        val isShown = isShownPopupMenu()

        // Hidden when none of the three popup entries would show.
        binding.btnPopupMenu.isVisible(
            isShown.first || isShown.third || isShown.second
        )
        binding.moreIcon.visible()
        binding.downloadIcon.gone()

        // Show popup menu
        binding.btnPopupMenu.setOnClickListener {
            showPopupMenu(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared list, so a later launch must pass a fresh one through `start`.
        collections = emptyList()
        // Cancels `job` and with it every download coroutine still running.
        coroutineContext.cancel()
    }

    companion object {
        /**
         * Shared list of entries for the pager, written by `start` just before the activity
         * launches and read by the adapter and callbacks.
         */
        internal var collections: List<CollectionEntity> = emptyList()

        fun start(
            from: Context?,
            tCollections: List<CollectionEntity>,
            currentIndex: Int = 0
        ) {
            // A null context does nothing; otherwise the list is stored and only the index goes
            // into the intent.
            from?.let {
                from.createIntent(CollectionPreviewActivity::class.java).apply {
                    collections = tCollections
                    putExtra("currentIndex", currentIndex)
                }.run {
                    from.startActivity(this)
                }
            }
        }
    }
}
