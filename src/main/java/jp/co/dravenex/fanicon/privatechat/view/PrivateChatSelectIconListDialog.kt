package jp.co.dravenex.fanicon.privatechat.view

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.R
import jp.co.dravenex.fanicon.core.preferences.api.UserPreferencesDataStore
import jp.co.dravenex.fanicon.core.redux.FanclubSessionActionCreator
import jp.co.dravenex.fanicon.privatechat.PrivateChatViewModel
import jp.co.dravenex.fanicon.privatechat.PrivateChatViewModel.PrivateChatViewModelFactory
import jp.co.dravenex.fanicon.privatechat.databinding.PrivatechatSelectionIconDialogBinding
import jp.co.dravenex.fanicon.privatechat.domain.SendImageMessageUseCase
import jp.co.dravenex.fanicon.privatechat.domain.SendVideoMessageUseCase
import jp.co.dravenex.fanicon.privatechat.privatechatselection.PrivateChatSelectIconCallback

/**
 * PrivateChatから呼び出すアイコン選択ダイアログ
 */
@AndroidEntryPoint
class PrivateChatSelectIconListDialog : Hilt_PrivateChatSelectIconListDialog() {
    companion object {
        /**
         * The bundle keys written here must match the ones read back in onViewCreated.
         */
        fun newInstance(fanclubId: Int, ownerId: Int, userId: Int): PrivateChatSelectIconListDialog =
            PrivateChatSelectIconListDialog().apply {
                arguments = Bundle().apply {
                    putInt("user_id", userId)
                    putInt("fanclub_id", fanclubId)
                    putInt("owner_id", ownerId)
                }
            }
    }

    private lateinit var binding: PrivatechatSelectionIconDialogBinding
    private lateinit var viewModel: PrivateChatViewModel

    @Inject
    internal lateinit var sendImageMessageUseCase: SendImageMessageUseCase

    @Inject
    internal lateinit var sendVideoMessageUseCase: SendVideoMessageUseCase

    @Inject
    lateinit var userPreferences: UserPreferencesDataStore

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, so it is set here rather than in
        // onCreateDialog.
        val style = R.style.FaniconBottomSheetDialogTheme
        setStyle(STYLE_NORMAL, style)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PrivatechatSelectionIconDialogBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.lifecycleOwner = this
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val currentUserId = requireArguments().getInt("user_id")
        val fanclubId = requireArguments().getInt("fanclub_id")
        val ownerUserId = requireArguments().getInt("owner_id")

        // 親 Fragment に紐づいた ViewModel を取得する
        val parentViewModelFactory = PrivateChatViewModelFactory(
            sendVideoMessageUseCase = this.sendVideoMessageUseCase,
            sendImageMessageUseCase = this.sendImageMessageUseCase,
            userPreferences = this.userPreferences,
            fanclubId = fanclubId,
            ownerId = ownerUserId,
            userId = currentUserId
        )
        // Scoped to the parent fragment, so this dialog shares the parent's ViewModel instance.
        // The factory, and the ids passed to it, are used only if the parent has no instance yet.
        // requireParentFragment throws if this dialog is not hosted by a fragment.
        viewModel = ViewModelProvider(
            requireParentFragment(),
            parentViewModelFactory,
        ).get(PrivateChatViewModel::class.java)

        // 選択時の処理
        binding.privatechatSelectIconListView.setCallback(PrivateChatSelectIconCallback { user -> // 同じアイコンを選択リストを更新してもメッセージは切り替わらないように．
            if (user.isSelected) return@PrivateChatSelectIconCallback
            // Switches the shared ViewModel to the chosen talk. The order is clear, then set the
            // selected user's ids, then issue the fetches that use those ids, then close the
            // dialog.
            viewModel.clear()
            viewModel.resetDefaultInfo(fanclubId, user.user.id, currentUserId)
            viewModel.createFetchMessageIdAction()
            viewModel.createFetchOwnerInfoAction()
            dismiss()
        })

        // ViewModel の初期化
        binding.switcherTalkList.displayedChild = 0
        // The switcher stays on child 0 until unreadCounts first emits, and then moves to child 1.
        viewModel.createFetchUnreadPrivateChatTalkCountsAction()
        viewModel.unreadCounts.observe(this) { privateChatTalkEntities ->
            binding.switcherTalkList.displayedChild = 1
            binding.unreadCounts = privateChatTalkEntities
            // 未読が全て無くなったらセッションの未読数を 0 にする
            val summedUnreadCount = privateChatTalkEntities.sumOf { entity ->
                entity.unreadCount
            }
            // Only ever sets the session count to 0 and never raises it. An empty list sums to 0,
            // so it also resets the count.
            if (summedUnreadCount == 0) App.commonStore.dispatch(
                FanclubSessionActionCreator.createSetUnreadMessageCount(
                    0
                )
            )
        }
    }

    /**
     * ボトムシートの高さを 100% にし，peek 状態の高さを現在の画面の高さから 50dp だけ除いたものに変更
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        (dialog as BottomSheetDialog).setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            // If the container is not found, the sheet keeps its default size.
            val bottomSheet =
                bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                    ?: return@setOnShowListener

            // Full height lets the sheet expand to cover the screen.
            bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT

            // peek 状態での高さ調整
            val displayMetric = Resources.getSystem().displayMetrics
            val displayHeight = displayMetric.heightPixels
            BottomSheetBehavior
                .from(bottomSheet)
                .peekHeight = (displayHeight
                    - TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 50f, resources.displayMetrics
            ).toInt())
        }

        return dialog
    }
}
