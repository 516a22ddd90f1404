/*
 * Screen for writing a topic with a title, a description and an optional image, acting as the View
 * of TopicPostPresenter. The presenter holds the input and does the posting, and it calls back
 * here to bind input data, open the gallery, resize a picked image and report the result. A tap on
 * the post menu item runs postTopic on a main-thread coroutine scope. After each input edit the
 * menu is invalidated, so the item is enabled only while presenter.isValidInput is true. On
 * success the topic goes back to the caller as JSON, and onDestroy cancels the scope and disposes
 * the presenter.
 */
package jp.co.dravenex.fanicon.topic.post.topic

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.domain.media.ImageUploadUseCase
import jp.co.dravenex.fanicon.core.entity.ImageEntity
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.MoshiHolder
import jp.co.dravenex.fanicon.core.util.extend.gone
import jp.co.dravenex.fanicon.core.util.extend.hideKeyboard
import jp.co.dravenex.fanicon.core.util.extend.resizeImage
import jp.co.dravenex.fanicon.core.util.extend.setHintColor
import jp.co.dravenex.fanicon.core.util.extend.showImageGallery
import jp.co.dravenex.fanicon.core.util.extend.showToast
import jp.co.dravenex.fanicon.core.util.extend.toImageFile
import jp.co.dravenex.fanicon.core.util.extend.visible
import jp.co.dravenex.fanicon.topic.R
import jp.co.dravenex.fanicon.topic.databinding.TopicPostActivityBinding
import jp.co.dravenex.fanicon.topic.entity.TopicEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TopicPostActivity : Hilt_TopicPostActivity(), TopicPostViper.View {

    companion object {
        /**
         * Starts this screen for a result with the POST_TOPIC request code, so the caller gets the
         * posted topic in its onActivityResult.
         */
        fun start(from: Activity) =
            from.startActivityForResult(
                Intent(from, TopicPostActivity::class.java),
                jp.co.dravenex.fanicon.topic.util.Const.ResultRequestCode.POST_TOPIC.value
            )
    }

    private lateinit var binding: TopicPostActivityBinding

    @Inject
    lateinit var mediaUploadUseCase: ImageUploadUseCase

    /**
     * This is lazy so that mediaUploadUseCase is already injected when the presenter is built,
     * which is after super.onCreate in onCreate.
     */
    private val presenter by lazy { TopicPostPresenter(this, mediaUploadUseCase) }

    /**
     * Uses the Main dispatcher so postTopic can change views and the menu item, and it is
     * cancelled in onDestroy.
     */
    private val postScope = CoroutineScope(Dispatchers.Main)

    /**
     * From API 33 on, the image-specific media permission is used, and older releases ask for
     * external storage read.
     */
    private val readImagePermission: String =
        if (Build.VERSION.SDK_INT >= 33) {
            android.Manifest.permission.READ_MEDIA_IMAGES
        } else {
            android.Manifest.permission.READ_EXTERNAL_STORAGE
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.topic_post_activity)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        presenter.init()
        binding.toolbar.navigationIcon?.setTint(this.getColor(jp.co.dravenex.fanicon.core.designsystem.R.color.texticons_color_default_onsurface_primary))
        val hintColor = this.getColor(jp.co.dravenex.fanicon.core.designsystem.R.color.texticons_color_default_onsurface_secondary)
        binding.topicTitle.setHintColor(hintColor)
        binding.topicDescription.setHintColor(hintColor)
        binding.topicImageSelectionWrapper.setOnClickListener {
            presenter.onClickImageSelectButton()
        }
        binding.topicImageSelectionCancel.setOnClickListener {
            presenter.onClickImageCancelButton()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.topic_post_menu, menu)
        menu?.findItem(R.id.topic_post_create)?.also {
            it.icon?.apply {
                // A disabled item matches the first state and gets grayMiddle, and the empty array
                // matches anything else and gets brand_blue; ColorStateList uses the first match,
                // so the order matters.
                val states = arrayOf(
                    intArrayOf(
                        -android.R.attr.state_enabled,
                    ),
                    intArrayOf()
                )
                val colors = intArrayOf(
                    ContextCompat.getColor(this@TopicPostActivity, jp.co.dravenex.fanicon.core.R.color.grayMiddle),
                    ContextCompat.getColor(this@TopicPostActivity, jp.co.dravenex.fanicon.core.R.color.brand_blue)
                )
                setTintList(ColorStateList(states, colors))
            }
        } ?: return super.onCreateOptionsMenu(menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        menu?.findItem(R.id.topic_post_create)?.also {
            // Runs again after each invalidateOptionsMenu from onInputEditted, so the post item
            // follows the current validity of the input.
            it.isEnabled = presenter.isValidInput()
        } ?: return super.onPrepareOptionsMenu(menu)
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                setResult(RESULT_CANCELED)
                finish()
                return true
            }
            R.id.topic_post_create -> {
                // This branch does not return true, so it falls through to the super call after
                // launching.
                postScope.launch {
                    postTopic(item)
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Registered as a property initializer so registration happens before the activity starts. The
     * callback ignores its granted flag, checks the permission again and shows a toast only on
     * denial; a grant does nothing more here.
     */
    private val readPickFilePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { _ ->
            if (ContextCompat.checkSelfPermission(this, readImagePermission) != PackageManager.PERMISSION_GRANTED) {
                showToast(this, jp.co.dravenex.fanicon.coreres.R.string.permission_required, true)
            }
        }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful SELECT_IMAGE result is passed on, and the picked Uri may be null.
        if (requestCode == Const.ResultRequestCode.SELECT_IMAGE.value && resultCode == Activity.RESULT_OK) {
            presenter.onImageSelected(data?.data)
        }
    }

    override fun onDestroy() {
        postScope.cancel()
        presenter.dispose()
        super.onDestroy()
    }

    /**
     * The item is disabled and the indicator shown before the post is awaited. Both are restored
     * only when the post returns false.
     */
    private suspend fun postTopic(save: MenuItem) {
        binding.indicator.hideKeyboard()
        save.isEnabled = false
        showIndicator()
        val posted = presenter.postTopic()
        if (!posted) {
            save.isEnabled = true
            hideIndicator()
        }
    }

    override fun bindInputData(data: TopicPostInputData) {
        binding.setData(data)
    }

    override fun selectImage(): Uri? {
        // With the permission granted, this returns whatever showImageGallery gives. Otherwise it
        // requests the permission and returns null, so this call yields no image.
        return if (ContextCompat.checkSelfPermission(this, readImagePermission) == PackageManager.PERMISSION_GRANTED) this.showImageGallery(false)
        else {
            readPickFilePermissionLauncher.launch(readImagePermission)
            null
        }
    }

    override fun getResizedImage(uri: Uri): ImageEntity? {
        // Asks the media scanner to index the uri's path as an image before the file is read.
        MediaScannerConnection.scanFile(this, arrayOf(uri.path), arrayOf("image/*"), null)

        // A null pair makes the result null. Otherwise the pair's first value is resized, with its
        // second value as the last argument.
        val pair = uri.toImageFile(this)
        if (pair != null) {
            return pair.first.resizeImage(null, pair.second)
        }
        return null
    }

    override fun onTopicPosted(topic: TopicEntity) {
        showToast(this, jp.co.dravenex.fanicon.coreres.R.string.topic_labelpost)
        Intent().also {
            // The topic is serialized with the shared Moshi instance under the key "topic" for the
            // caller that used start.
            it.putExtra(
                "topic",
                MoshiHolder.moshi.adapter(TopicEntity::class.java).toJson(topic)
            )
            setResult(RESULT_OK, it)
        }
        finish()
    }

    override fun onTopicPostFailed(err: Throwable) {
        showToast(this, jp.co.dravenex.fanicon.coreres.R.string.common_networkerror)
    }

    override fun onInputEditted() {
        // This makes onPrepareOptionsMenu run again to re-check whether the input is valid.
        this.invalidateOptionsMenu()
    }

    override fun showIndicator() {
        this.binding.indicator.visible()
    }

    override fun hideIndicator() {
        this.binding.indicator.gone()
    }

}
