/*
 * Shows a two-sided member card. setCardInfo fills the front from the fanclub and card entities.
 * When the card has at least one gift, it wires the front face and the gift pager to
 * toggleCardFlip, which runs two shared flip animators on cardFront and cardBack and tracks the
 * shown face in isCardBack. The setOn… methods install click callbacks, and several of them also
 * show or hide their buttons. setMuted swaps the profile area for the unmute button, and
 * createBitmap renders the front face after pending bindings have run.
 */
package jp.co.dravenex.fanicon.core.view.membercard

import android.animation.Animator
import android.animation.AnimatorInflater
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.R
import jp.co.dravenex.fanicon.core.common.android.language.LanguageProvider
import jp.co.dravenex.fanicon.core.databinding.MemberCardViewBinding
import jp.co.dravenex.fanicon.core.entity.FanclubEntity
import jp.co.dravenex.fanicon.core.entity.MemberCardUserEntity
import jp.co.dravenex.fanicon.core.model.SupportedLanguage
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.extend.createBitmap
import jp.co.dravenex.fanicon.core.util.extend.gone
import jp.co.dravenex.fanicon.core.util.extend.string
import jp.co.dravenex.fanicon.core.util.extend.visible
import jp.co.dravenex.fanicon.coreres.R as CoreResR

import kotlinx.coroutines.delay

class MemberCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: MemberCardViewBinding =
        MemberCardViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Both animators are loaded once and retargeted on each flip, so one pair serves both
     * directions.
     */
    private val animationIn: Animator =
        AnimatorInflater.loadAnimator(context, R.animator.card_flip_in_animator)
    private val animationOut: Animator =
        AnimatorInflater.loadAnimator(context, R.animator.card_flip_out_animator)
    /**
     * True while the back face is the one flipped into view; toggleCardFlip reads it and inverts
     * it before starting the animators.
     */
    private var isCardBack = false
    /**
     * Runs after a tapped badge has been handed to the badge popup; it stays null until
     * setOnClickBadgeListItem sets it.
     */
    private var onClickOnBadgeListItem : (() -> Unit)? = null

    init {
        // Camera distance scales with screen density so the flip's perspective scales with it too;
        // for example, density 2.0 gives 16000 for both faces.
        val ratio = context.resources.displayMetrics.density * 8000
        binding.cardFront.cameraDistance = ratio
        binding.cardBack.cameraDistance = ratio
        // The upgrade section starts hidden; setCardInfo later sets it from the current plan.
        binding.showUpgradeMemberCard = false
        binding.memberCardBadgeList.setOnItemClickListener { item ->
            binding.memberCardBadgePopup.setBadge(item)
            onClickOnBadgeListItem?.invoke()
        }
        // Posted so the scroll to the top runs after layout, once the scroll view has measured its
        // content.
        binding.scrollView.post {
            binding.scrollView.smoothScrollTo(0,0)
        }
    }

    /**
     * Swaps the visible face. The incoming face is made visible and animated in while the other
     * animates out, and the outgoing face is set INVISIBLE only when animationIn ends. Calls made
     * while either animator is running are dropped, so a tap during a flip does nothing.
     */
    private fun toggleCardFlip() {
        // 両方のアニメーションが止まっている時にだけ回転
        if (animationIn.isRunning || animationOut.isRunning) {
            return
        }

        if (isCardBack) {
            isCardBack = false
            binding.cardFront.visibility = VISIBLE
            animationIn.setTarget(binding.cardFront)
            animationOut.setTarget(binding.cardBack)
            animationIn.start()
            animationOut.start()

            // The listener is added right after start and clears every animationIn listener when
            // it ends, so no listener carries over to the next flip.
            animationIn.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    binding.cardBack.visibility = INVISIBLE
                    animationIn.removeAllListeners()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        } else {
            isCardBack = true
            binding.cardBack.visibility = VISIBLE
            animationIn.setTarget(binding.cardBack)
            animationOut.setTarget(binding.cardFront)
            animationIn.start()
            animationOut.start()

            animationIn.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    binding.cardFront.visibility = INVISIBLE
                    animationIn.removeAllListeners()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }
    }

    /**
     * Does nothing if either entity is null, leaving any earlier content in place.
     */
    fun setCardInfo(fanclub: FanclubEntity?, card: MemberCardUserEntity?) {
        if (fanclub == null || card == null) {
            return
        }
        binding.fanclub = fanclub
        binding.card = card

        // 入会日
        val joinFanclub = context.getString(CoreResR.string.membershipcard_joindate)
        val userFanclubCreatedAt = card.userFanclubCreatedAt?.let {
            it.string(context.getString(CoreResR.string.date_full))
        }
        // Null when the user has no join timestamp, which leaves the joined-date text empty.
        val createdAt: String? = userFanclubCreatedAt?.let { joinFanclub + " " + it }
        binding.memberCardFrontJoinedDate.text = createdAt
        // English and Korean put a space between the duration parts; other languages join them
        // with no separator.
        val separator = when (LanguageProvider.getLanguage()) {
            SupportedLanguage.EN_US,
            SupportedLanguage.KO_KR -> " "
            else -> ""
        }
        // 入会期間
        val durationYear = card.durationY ?: 0
        val durationMonth = card.durationM ?: 0
        val durationDay = card.durationD ?: 0
        // Each part above zero becomes its own localized string, and zero parts are dropped. For
        // example, 1 year, 0 months and 5 days in English gives the year and day strings joined by
        // a space. When all parts are missing or zero, the new-member text is shown instead.
        if (durationYear + durationMonth + durationDay > 0) {
            binding.memberCardFrontJoinedDateSub.text = listOfNotNull(
                if (durationYear > 0) {
                    context.getString(CoreResR.string.membershipcard_durationyear, durationYear)
                } else {
                    null
                },
                if (durationMonth > 0) {
                    context.getString(CoreResR.string.membershipcard_durationmonth, durationMonth)
                } else {
                    null
                },
                if (durationDay > 0) {
                    context.getString(CoreResR.string.membershipcard_durationday, durationDay)
                } else {
                    null
                },
            ).joinToString(separator)
        } else {
            binding.memberCardFrontJoinedDateSub.text =
                context.getString(CoreResR.string.membershipcard_newmember)
        }

        // True only when the current state has a plan that enables upgrade cards and this card
        // belongs to the viewing user; a missing state or plan gives false.
        binding.showUpgradeMemberCard =
            App.commonStore.currentState?.let { commonStateModel -> commonStateModel.plan?.let { userPlan -> userPlan.enableUpgradeMemberCard && card.isSelf } } ?: false

        handleMuteReportButtonUI(fanclub, card)


        // The flip and the gift pager are wired only when there is at least one gift. With zero
        // gifts, no flip listener is set on the front here.
        if (card.giftCount >= 1) {
            binding.cardFront.setOnClickListener {
                toggleCardFlip()
            }
            val adapter = GiftListPageAdapter(
                fanclubId = fanclub.id,
                userId = card.id,
                giftCount = card.giftCount,
                listener = object : GiftListPageAdapter.Listener {
                    override fun onClick() {
                        toggleCardFlip()
                    }

                    // Reselects the tab for the pager's current page so the indicator follows the
                    // pager after the gifts change.
                    override fun onUpdateGift() {
                        binding.memberCardBackPageIndicator.getTabAt(
                            binding.memberCardBackPager.currentItem
                        )?.select()
                    }
                }
            )
            binding.memberCardBackPager.adapter = adapter
            // More than five pages switch the indicator to scrollable tabs instead of fixed ones.
            if (adapter.itemCount> 5) {
                binding.memberCardBackPageIndicator.tabMode =
                    TabLayout.MODE_SCROLLABLE
            }

            // The false argument turns off autoRefresh. Each tab is made non-clickable, so the
            // indicator only reflects the pager and cannot change pages.
            TabLayoutMediator(
                binding.memberCardBackPageIndicator,
                binding.memberCardBackPager,
                false
            ) { tab, _ ->
                tab.view.isClickable = false
            }.attach()
        }
        // Badges are set on every call that gets past the null check, whether or not the card has
        // gifts.
        binding.memberCardBadgeList.setBadges(card.badges)
    }

    fun setQRAvailable(isAvailable: Boolean) {
        binding.qrButton.isVisible = isAvailable
    }

    fun setQRButtonClickListener(listener: OnClickListener?) {
        binding.qrButton.setOnClickListener(listener)
    }

    /**
     * Hides mute and report when the card's user is in the owners list, is the main owner, or is
     * the viewer. A null owners list counts as no match there, but the main owner is still
     * checked.
     */
    private fun handleMuteReportButtonUI(fanclub: FanclubEntity, card: MemberCardUserEntity) {
        val isOwner = fanclub.owners?.any {
            it.id == card.id
        } ?: false || fanclub.owner.id == card.id
        val isMe = card.isSelf
        if (isOwner || isMe) {
            binding.lyMuteOrReport.visibility = GONE
        } else {
            binding.lyMuteOrReport.visibility = VISIBLE
        }
    }

    fun hideProfileEditAndTwitterShare() {
        binding.memberCardTalkButton.gone()
        binding.memberCardEditButton.gone()
        binding.memberCardShareButton.gone()
    }

    /**
     * Shows the share button only when passed true; calling it with the default hides the button.
     */
    fun twitterShare(isShow : Boolean = false) {
        if(isShow) binding.memberCardShareButton.visible() else binding.memberCardShareButton.gone()
    }


    // アバター画像のクリック
    fun setOnClickUserAvatarButton(callback: (View) -> Unit) {
        binding.memberCardFrontAvatar.setOnClickListener {
            callback(it)
        }
    }

    /**
     * Shows the edit button in place of the talk button. setOnClickTalkButton shows the talk
     * button again but does not hide the edit button.
     */
    fun setOnClickProfileEditButton(callback: (View) -> Unit) {
        binding.memberCardTalkButton.gone()
        binding.memberCardEditButton.visible()
        binding.memberCardEditButton.setOnClickListener {
            callback(it)
        }
    }

    fun setOnClickShareButton(callback: (View) -> Unit) {
        binding.memberCardShareButton.visible()
        binding.memberCardShareButton.setOnClickListener {
            callback(it)
        }
    }

    fun setOnClickMonthlyBadgeListButton(callback: (View) -> Unit) {
        binding.memberCardMonthlyBadgeButton.setOnClickListener {
            callback(it)
        }
    }

    fun setOnClickTalkButton(callback: (View) -> Unit) {
        binding.memberCardTalkButton.visible()
        binding.memberCardTalkButton.setOnClickListener {
            callback(it)
        }
    }

    fun setOnClickBadgeListItem(callback: () -> Unit) {
        onClickOnBadgeListItem = callback
    }

    fun setOnMuteButton(callback: (View) -> Unit) {
        binding.btnMute.setOnClickListener {
            callback(it)
        }
    }

    fun setOnReportButton(callback: (View) -> Unit) {
        binding.btnReporting.setOnClickListener {
            callback(it)
        }
    }

    fun setOnUnMuteButton(callback: (View) -> Unit) {
        binding.btnUnMute.setOnClickListener {
            callback(it)
        }
    }

    /**
     * A muted card hides the whole profile area and shows only the unmute button; unmuting
     * restores the profile and hides the unmute button.
     */
    fun setMuted(isMuted: Boolean) {
        if (isMuted) {
            binding.btnUnMute.visibility = VISIBLE
            binding.lyUserProfile.visibility = GONE
        } else {
            binding.lyUserProfile.visibility = VISIBLE
            binding.btnUnMute.visibility = GONE
        }
    }

    /**
     * Must run in a coroutine. It renders only the front face, on white for the simple theme and
     * on black otherwise.
     */
    suspend fun createBitmap(): Bitmap {
        binding.executePendingBindings()
        // 保留中のバインディングが描画に反映されるまで待機
        delay(100)
        val backgroundColor =
            if (binding.fanclub?.theme == Const.Theme.SIMPLE) Color.WHITE else Color.BLACK
        return binding.cardFront.createBitmap(backgroundColor)
    }

}
