/*
 * Prepares a voice or video call to the callee passed in the launching intent. The user picks a
 * call duration through a dialog and toggles archiving, and both values are held in DialViewModel
 * until they are handed to CallActivity. The dialog reports its choice through onDurationSelected,
 * which updates the view model, and the view model's LiveData then refreshes the button label.
 * Starting a call first checks runtime permissions. If any are missing it requests them, and
 * onRequestPermissionsResult calls the same start method again once every result is granted.
 */
package jp.co.dravenex.fanicon.call.icon

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import jp.co.dravenex.fanicon.call.databinding.IconDialActivityBinding
import jp.co.dravenex.fanicon.call.util.Const
import jp.co.dravenex.fanicon.core.entity.UserEntity
import jp.co.dravenex.fanicon.core.util.Const.PermissionRequestCode
import jp.co.dravenex.fanicon.core.util.extend.goToSingle
import jp.co.dravenex.fanicon.core.util.extend.isPermissionGranted
import jp.co.dravenex.fanicon.core.util.extend.requestPermission
import jp.co.dravenex.fanicon.core.util.extend.showToast
import jp.co.dravenex.fanicon.core.view.general.FaniconThemeActivity
import jp.co.dravenex.fanicon.coreres.R
import jp.co.dravenex.fanicon.util.android.extension.setDebounceOnClickListener

/**
 * アイコンとの音声通話とビデオ通話の前準備を行うアクティビティ
 */
class DialActivity : FaniconThemeActivity(), CallDurationSelectorDialog.Listener {

    companion object {

        /**
         * Does nothing when either argument is null; the callee is stored under the "callee" extra
         * that onCreate reads back.
         */
        fun start(from: Context?, callee: UserEntity?) {
            if (callee != null && from != null) {
                from.goToSingle(DialActivity::class.java) { putExtra("callee", callee) }
            }
        }
    }

    private val viewModel: DialViewModel by viewModels()
    private var callee: UserEntity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = IconDialActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Stays null if the extra is absent, and is then passed unchanged to CallActivity.
        callee = intent.getParcelableExtra("callee")

        binding.lifecycleOwner = this

        binding.callee = callee

        // 通話時間切替
        binding.callLimit.setDebounceOnClickListener {
            // Opens the selector on the current limit, falling back to M3, which matches the view
            // model's initial value.
            CallDurationSelectorDialog.show(supportFragmentManager, viewModel.callLimit.value ?: Const.CallLimit.M3)
        }

        //通話アーカイブ有効無効切替
        binding.callArchiveSwitchButton.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setArchive(isChecked)
        }

        //通話時間変更反映
        viewModel.callLimit.observe(this) {
            // Runs once with the initial M3 value, then only when the limit actually changes,
            // because callLimit is distinctUntilChanged.
            binding.callLimit.text = it.getString(this)
        }

        //閉じる
        binding.closeButton.setOnClickListener { finish() }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only the two call request codes are handled here; any other code reaches just the
        // superclass.
        if (requestCode in arrayOf(
                PermissionRequestCode.CALL_AUDIO.value,
                PermissionRequestCode.CALL_CAMERA.value,
            )
        ) {
            // An empty result array, as when the request is interrupted, is treated as a denial.
            if (grantResults.isEmpty()) {
                showToast(R.string.permission_required)
                return
            }
            // One denied permission shows the toast and aborts; for a video call, camera granted
            // with microphone denied still aborts.
            grantResults.forEach {
                if (it != PackageManager.PERMISSION_GRANTED) {
                    showToast(R.string.permission_required)
                    return
                }
            }

            // Re-enters the start method rather than launching CallActivity directly, so
            // permissions are checked again before the call opens.
            when (requestCode) {
                // OS から通話権限が付与されたことが確認されたので音声通話開始
                PermissionRequestCode.CALL_AUDIO.value -> startVoiceCall()
                // OS から通話権限が付与されたことが確認されたのでビデオ通話開始
                PermissionRequestCode.CALL_CAMERA.value -> startVideoCall()
            }
        }
    }

    /**
     * ビデオ通話開始
     */
    fun startVideoCall(view: View? = null) {
        val havePermissions = isPermissionGranted(
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,
        )

        if (havePermissions) {
            // true selects video; the limit falls back to M3 and archiving to true, the same
            // defaults the view model starts with.
            CallActivity.start(
                this, callee, viewModel.callLimit.value ?: Const.CallLimit.M3, true, viewModel.enableArchive.value ?: true)
        } else {
            // 通話に必要な権限の取得を試みる
            requestPermission(
                arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO),
                PermissionRequestCode.CALL_CAMERA.value
            )
        }
    }

    /**
     * 音声通話開始
     */
    fun startVoiceCall(view: View? = null) {
        val havePermissions = isPermissionGranted(Manifest.permission.RECORD_AUDIO)

        if (havePermissions) {
            // false selects voice; only RECORD_AUDIO is checked and requested, under CALL_AUDIO,
            // so the result routes back to this method.
            CallActivity.start(
                this, callee, viewModel.callLimit.value ?: Const.CallLimit.M3, false, viewModel.enableArchive.value ?: true)
        } else {
            // 通話に必要な権限の取得を試みる
            requestPermission(
                arrayOf(Manifest.permission.RECORD_AUDIO),
                PermissionRequestCode.CALL_AUDIO.value
            )
        }
    }

    /**
     * 通話時間が選択された
     */
    override fun onDurationSelected(duration: Const.CallLimit) {
        // The callLimit observer set up in onCreate then rewrites the button label.
        viewModel.setCallLimit(duration)
    }
}
