/*
 * Shows a member card for one user as a bottom sheet that fills the screen. onCreateView builds
 * the view model from the "userId" argument, starts loading, and observes three LiveData values.
 * Errors show a toast and close the sheet. The card fills the binding and wires the button
 * handlers. The mute flag switches the card view's muted state. The talk handler is wired only if
 * talkButtonListener is already set when the card arrives.
 */
package jp.co.dravenex.fanicon.core.view.membercard

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import io.reactivex.functions.BiConsumer
import io.reactivex.schedulers.Schedulers

import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.R
import jp.co.dravenex.fanicon.core.analytics.api.event.ClickEvent
import jp.co.dravenex.fanicon.core.common.android.component.analytics
import jp.co.dravenex.fanicon.core.databinding.MemberCardDialogBinding
import jp.co.dravenex.fanicon.core.entity.MemberCardUserEntity
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.extend.gone
import jp.co.dravenex.fanicon.core.util.extend.logd
import jp.co.dravenex.fanicon.core.view.ImagePreviewActivity
import jp.co.dravenex.fanicon.core.view.badge.MonthlyBadgeListDialog

/**
 * 会員証ダイアログ
 */
class MemberCardDialog : BottomSheetDialogFragment() {

    companion object {
        /**
         * The id is stored under "userId", and onCreateView reads it from that key. If there are
         * no arguments, onCreateView uses 0.
         */
        fun instance(userId: Int): MemberCardDialog {
            return MemberCardDialog().apply {
                arguments = Bundle().apply {
                    putInt("userId", userId)
                }
            }
        }
    }

    /** 会員証画面ViewModel */
    private lateinit var viewModel: MemberCardViewModel

    /** バインディングオブジェクト */
    private lateinit var binding: MemberCardDialogBinding

    /** 話しかけるボタンタップ時に呼ばれるコールバック */
    var talkButtonListener: ((userCard: MemberCardUserEntity) -> Unit)? = null

    override fun onAttach(context: Context) {
        logd("MemberCardDialog onAttach")
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        logd("MemberCardDialog onCreate")

        // ダイアログフラグメントのスタイル変更
        setStyle(STYLE_NORMAL, R.style.PopupDialog)

        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        logd("MemberCardDialog onCreateDialog")
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener {
            val bottomSheet = (it as BottomSheetDialog).findViewById(
                com.google.android.material.R.id.design_bottom_sheet
            ) as FrameLayout?
            val behavior = BottomSheetBehavior.from(bottomSheet!!)

            // ボトムシートダイアログの高さを画面の高さにする
            behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels

            // ボトムシートダイアログを全画面に広げる
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        logd("MemberCardDialog onCreateView")
        // 会員証表示するユーザーID
        val userId = this.arguments?.getInt("userId") ?: 0
        // The factory is called directly, so each onCreateView makes a new view model and loads
        // the card again.
        viewModel = MemberCardViewModel.Factory(userId).create(MemberCardViewModel::class.java)

        // バインディング
        binding = MemberCardDialogBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        // This second assignment replaces the first, so the binding's lifecycle owner is the
        // fragment, the same owner the observers below use.
        binding.lifecycleOwner = this
        // 会員情報取得
        viewModel.loadUserCard()

        // エラー出力
        viewModel.errors.observe(this, {
            Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
            dismiss()
        })

        // 会員証情報出力
        viewModel.userCard.observe(this, { userCard ->
            // 会員証情報を取得できなかった場合はローディング解除のみ行う
            if (userCard == null) {
                // ローディング解除
                binding.viewLoading.gone()
                // A null card only hides the loading view, and the card fields stay unbound.
                return@observe
            }

            // ローディング解除
            binding.viewLoading.gone()

            // ファンクラブ情報設定
            binding.fanclub = App.commonStore.currentState?.session?.fanclub

            // 会員証情報設定
            binding.card = userCard

            // '話しかける'がタップされた場合は、リスナーを呼び出す
            if (!userCard.isSelf) {
                // Analyticsにクリックイベント送信
                talkButtonListener?.let { listener ->
                    binding.memberCardDialogView.setOnClickTalkButton {
                        // The click event is logged only when the session has a user id, but the
                        // listener is called and the sheet is closed in every case.
                        App.commonStore.currentState?.session?.user?.id?.let {
                            requireContext().analytics()?.logEvent(
                                ClickEvent(
                                    "話しかける｜会員証画面",
                                    mapOf("talk_from_id" to it, "talk_to_id" to userCard.id)
                                )
                            )
                        }
                        listener(userCard)
                        dismiss()
                    }
                }
                // The mute, report and unmute handlers are set only for another user's card.
                binding.memberCardDialogView.setOnMuteButton {
                    jp.co.dravenex.fanicon.core.util.Dialog.showMuteUserDialog(
                        requireContext(), userCard.id, userCard.name, true
                    ) {
                        // The muted state is set only from the confirm callback of the mute
                        // dialog.
                        viewModel.isMute.postValue(true)
                    }
                }
                binding.memberCardDialogView.setOnReportButton {
                    // A report needs the fan club id bound above, so nothing happens when the
                    // session has no fan club.
                    binding.fanclub?.id?.let {
                        jp.co.dravenex.fanicon.core.util.Dialog.showReportDialog(
                            requireContext(), it, userCard.id, Const.ReportType.USER_CARD.id
                        )
                    }
                }
                binding.memberCardDialogView.setOnUnMuteButton {
                    // The server removal runs first. If it fails, the local block row and the
                    // muted state stay as they are.
                    App.blockDao.postRemoveFromBlock(userCard.id).subscribe(BiConsumer { _, error ->
                        if (error == null) {
                            // The local block row is deleted on the io scheduler, and its result
                            // is not awaited.
                            App.room.blockUserDao().delete(userCard.id).subscribeOn(Schedulers.io())
                                .subscribe()
                            // postValue is used because this callback may run off the main thread.
                            viewModel.isMute.postValue(false)
                        }
                    })
                }
            }
            binding.memberCardDialogView.setOnClickUserAvatarButton {
                ImagePreviewActivity.start(context, userCard.avatarUrl)
            }
        })

        viewModel.isMute.observe(this, {
            // The !! throws if isMute is ever set to null.
            binding.memberCardDialogView.setMuted(it!!)
        })

        binding.memberCardDialogView.setOnClickMonthlyBadgeListButton {
            // The badge list opens on the fragment manager that holds this sheet, beside it rather
            // than inside it.
            MonthlyBadgeListDialog().show(requireFragmentManager(), "monthly_badge_list")
        }
        binding.memberCardDialogView.setOnClickBadgeListItem {
            // ボトムシートダイアログを全画面に広げる
            BottomSheetBehavior.from(
                requireDialog().findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            ).state = BottomSheetBehavior.STATE_EXPANDED
        }

        // A tap on the outer container closes the sheet.
        binding.iconMemberCardContainer.setOnClickListener {
            dismiss()
        }

        return binding.root
    }

    /**
     * 会員証画面で'話しかける'ボタンがタップされた場合に呼ばれるリスナーをセットする
     *
     * @param listener リスナー
     */
    fun setTalkClickListener(listener: (userCard: MemberCardUserEntity) -> Unit) {
        // This does the same as setting talkButtonListener directly, so it must also be called
        // before the card loads.
        talkButtonListener = listener
    }
}
