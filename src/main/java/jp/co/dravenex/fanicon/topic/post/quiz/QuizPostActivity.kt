/*
 * Runs the quiz-creation screen. It wires the six text fields, the image pick and cancel buttons
 * and a save menu item, and hands input handling and posting to a presenter built from the
 * injected upload use case. The activity implements the presenter's View contract, so the
 * presenter can drive it through bindInputData, selectImage, getResizedImage, onInputEditted and
 * the posted or failed callbacks. The save item is enabled or disabled from presenter.isValidInput
 * each time the menu is invalidated. A successful post returns the topic as JSON to whoever called
 * start.
 */
package jp.co.dravenex.fanicon.topic.post.quiz

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.domain.media.ImageUploadUseCase
import jp.co.dravenex.fanicon.core.entity.ErrorEntity
import jp.co.dravenex.fanicon.core.entity.ImageEntity
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.MoshiHolder
import jp.co.dravenex.fanicon.core.util.extend.showImageGallery
import jp.co.dravenex.fanicon.core.util.extend.simpleName
import jp.co.dravenex.fanicon.core.util.extend.resizeImage
import jp.co.dravenex.fanicon.core.util.extend.setHintColor
import jp.co.dravenex.fanicon.core.util.extend.showToast
import jp.co.dravenex.fanicon.core.util.extend.toImageFile
import jp.co.dravenex.fanicon.core.util.extend.hideKeyboard
import jp.co.dravenex.fanicon.core.util.extend.visible
import jp.co.dravenex.fanicon.core.util.extend.gone
import jp.co.dravenex.fanicon.topic.R
import jp.co.dravenex.fanicon.topic.databinding.QuizPostActivityBinding
import jp.co.dravenex.fanicon.topic.entity.TopicEntity
import jp.co.dravenex.fanicon.topic.util.Const as TopicConst
import jp.co.dravenex.fanicon.coreres.R as CoreRes
import jp.co.dravenex.fanicon.core.designsystem.R as CoreDesignSystem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.cancel

@AndroidEntryPoint
class QuizPostActivity : Hilt_QuizPostActivity(), QuizPostViper.View {
    /**
     * Assigned in onCreate, so any use before that throws.
     */
    private lateinit var binding: QuizPostActivityBinding
    /**
     * Main dispatcher so postQuiz can touch views; cancelled in onDestroy, so a post still
     * suspended ends with the activity.
     */
    private val postScope = CoroutineScope(Dispatchers.Main)

    @Inject
    lateinit var mediaUploadUseCase: ImageUploadUseCase

    /**
     * Lazy because Hilt fills mediaUploadUseCase during super.onCreate, and the first access is
     * presenter.init() after that call.
     */
    private val presenter: QuizPostPresenter by lazy {
        QuizPostPresenter(
            this,
            mediaUploadUseCase
        )
    }

    /**
     * From Android 13 (TIRAMISU) image reading uses the media-specific permission, so the check
     * and the request must both use this same value.
     */
    private val readImagePermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        Manifest.permission.READ_MEDIA_IMAGES
    } else {
        Manifest.permission.READ_EXTERNAL_STORAGE
    }

    /**
     * Registered as a property because launchers must exist before the activity starts. The
     * callback ignores isGranted and rechecks; a grant does not reopen the gallery, so the user
     * must tap again.
     */
    private val readPickFilePermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (ContextCompat.checkSelfPermission(this, readImagePermission)
            == PackageManager.PERMISSION_GRANTED
        ) return@registerForActivityResult
        showToast(
            this,
            CoreRes.string.permission_required,
            true
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.quiz_post_activity)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Runs after binding is set, so any view callback the presenter makes here, such as
        // bindInputData, can reach the binding.
        presenter.init()

        binding.toolbar.navigationIcon?.setTint(
            getColor(CoreDesignSystem.color.texticons_color_default_onsurface_primary)
        )

        val secondaryTextColor =
            getColor(CoreDesignSystem.color.texticons_color_default_onsurface_secondary)
        val correctAnswerHintColor =
            getColor(CoreDesignSystem.color.surface_color_alpha_black_surface_alpha_black50)
        binding.quizTitle.setHintColor(secondaryTextColor)
        binding.quizDescription.setHintColor(secondaryTextColor)
        binding.quizCreateCorrectAnswer.setHintColor(correctAnswerHintColor)
        binding.quizCreateWrongAnswer1.setHintColor(secondaryTextColor)
        binding.quizCreateWrongAnswer2.setHintColor(secondaryTextColor)
        binding.quizCreateWrongAnswer3.setHintColor(secondaryTextColor)

        binding.quizImageSelectionWrapper.setOnClickListener { presenter.onClickImageSelectButton() }
        binding.quizImageSelectionCancel.setOnClickListener { presenter.onClickImageCancelButton() }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.topic_post_menu, menu)
        // With no menu or no save item, the tint is skipped.
        val saveBtn = menu?.findItem(R.id.topic_post_create) ?: return super.onCreateOptionsMenu(menu)

        // set tint color
        val states = arrayOf(
            intArrayOf(-android.R.attr.state_enabled), // = disable
            intArrayOf()
        )
        val colors = intArrayOf(
            ContextCompat.getColor(this, CoreDesignSystem.color.texticons_color_default_onsurface_secondary),
            ContextCompat.getColor(this, CoreDesignSystem.color.accent_color_accent_blue_accent_blue)
        )
        saveBtn.icon?.let {
            it.setTintList(ColorStateList(states, colors))
        }

        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // Re-run after each invalidateOptionsMenu, so the save item follows the presenter's
        // validation.
        menu?.findItem(R.id.topic_post_create)?.isEnabled = presenter.isValidInput()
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
                // Launched so presenter.postQuiz can suspend without blocking the menu callback.
                postScope.launch { postQuiz(item) }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Gallery result from showImageGallery; a cancelled pick is ignored, and a missing
            // data URI is passed on as null.
            Const.ResultRequestCode.SELECT_IMAGE.value -> {
                if (resultCode == Activity.RESULT_OK) presenter.onImageSelected(data?.data)
            }
        }
    }

    override fun onDestroy() {
        // The scope is cancelled before the presenter is disposed, so no pending post resumes
        // against a disposed presenter.
        postScope.cancel()
        presenter.dispose()
        super.onDestroy()
    }

    /**
     * The save item is disabled and the indicator shown for the whole post. On false both are
     * restored so the user can retry; on true they stay as they are, since onQuizPosted finishes
     * the activity.
     */
    private suspend fun postQuiz(item: MenuItem) {
        binding.indicator.hideKeyboard()
        item.isEnabled = false
        showIndicator()
        val ret = presenter.postQuiz()
        if (!ret) {
            item.isEnabled = true
            hideIndicator()
        }
    }

    override fun bindInputData(data: QuizPostInputData) {
        binding.data = data
    }

    /**
     * Returns the gallery result if permission is held; otherwise it requests permission and
     * returns null, which callers must treat as no selection.
     */
    override fun selectImage(): Uri? {
        return if(ContextCompat.checkSelfPermission(this, readImagePermission
            ) == PackageManager.PERMISSION_GRANTED) {
            showImageGallery(false)
        } else {
            readPickFilePermissionLauncher.launch(readImagePermission)
            null
        }
    }

    /**
     * Returns null when toImageFile yields null; otherwise it resizes the pair's first element,
     * with the second element as the second argument.
     */
    override fun getResizedImage(uri: Uri): ImageEntity? {
        MediaScannerConnection.scanFile(this, arrayOf(uri.path), arrayOf("image/*"), null)
        val file = uri.toImageFile(this)
        return file?.let { it.first.resizeImage(null, it.second) }
    }

    override fun onQuizPosted(topic: TopicEntity) {
        showToast(this, CoreRes.string.quiz_labelposted)
        val intent = Intent()
        // Moshi JSON under the "topic" key; the receiver must decode it with a TopicEntity
        // adapter.
        intent.putExtra("topic", MoshiHolder.moshi.adapter(TopicEntity::class.java).toJson(topic))
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onQuizPostFailed(err: ErrorEntity?, t: Throwable?) {
        // Shows the server error's message when present, otherwise the generic network error text;
        // the throwable is only logged.
        t?.let { Log.e(simpleName(), t.message, t) }
        err?.let {
            showToast(this, it.message)
        } ?: showToast(
            this,
            CoreRes.string.common_networkerror
        )
    }

    override fun onInputEditted() {
        // This triggers onPrepareOptionsMenu, which re-checks whether save is allowed.
        invalidateOptionsMenu()
    }

    override fun showIndicator() {
        binding.indicator.visible()
    }

    override fun hideIndicator() {
        binding.indicator.gone()
    }

    companion object {
        /**
         * Uses POST_TOPIC as the request code; the caller gets RESULT_OK with "topic", or
         * RESULT_CANCELED from the up button.
         */
        fun start(from: Activity) = from.startActivityForResult(
            Intent(from, QuizPostActivity::class.java),
            TopicConst.ResultRequestCode.POST_TOPIC.value
        )
    }
}
