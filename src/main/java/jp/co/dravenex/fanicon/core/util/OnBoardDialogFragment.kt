/*
 * Shows an onboarding dialog whose picture, title, body text and buttons depend on an integer
 * screen type. The companion factories put the type and a button style into the fragment arguments
 * and show the fragment at once. onCreateDialog reads these values back, picks the resources,
 * sizes the image to the dialog width and wires up the buttons. Callers can set a dismiss listener
 * and an action-button listener on the returned instance; unlike the type and style, these live
 * only in fields and are not part of the arguments. Some types fetch app info in lifecycleScope
 * coroutines to fill in a guideline link or a help URL.
 */
package jp.co.dravenex.fanicon.core.util

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.common.android.web.FaniconWebContentHandler
import jp.co.dravenex.fanicon.core.common.jvm.app.ApplicationInfo
import jp.co.dravenex.fanicon.core.data.api.AppInfoRepository
import jp.co.dravenex.fanicon.core.databinding.OnboardDialogBinding
import jp.co.dravenex.fanicon.core.designsystem.R
import jp.co.dravenex.fanicon.core.util.extend.gone
import jp.co.dravenex.fanicon.core.util.extend.visible
import jp.co.dravenex.fanicon.util.android.extension.setDebounceOnClickListener
import kotlinx.coroutines.launch

/**
 * Hilt injects the three fields below when the fragment is attached, so onCreateDialog and the
 * click handlers can use them.
 */
@AndroidEntryPoint
class OnBoardDialogFragment : Hilt_OnBoardDialogFragment() {

    /**
     * Screen type codes stored under the "type" argument. onCreateDialog maps each code to its
     * content; any other value keeps the timeline defaults, because the when below has no else
     * branch.
     */
    companion object {
        const val TYPE_SCENE = 0
        const val TYPE_MY_PAGE = 1
        const val TYPE_GROUP_CHAT = 2
        const val TYPE_SCRATCH = 3
        const val TYPE_PRIVATE_CHAT = 4
        const val TYPE_TOPIC = 5
        const val TYPE_FANCLUB_LIST = 6
        const val TYPE_GROUP_CHAT_STAMP = 7

        /**
         * Shows the dialog with only the single action button. Returns null without showing
         * anything when there is no FragmentManager.
         */
        fun createFirstTimeOnBoardDialog(
            fragmentManager: FragmentManager?,
            type: Int,
        ): OnBoardDialogFragment? {
            if (fragmentManager == null) {
                return null
            }

            // The manager passed on here is already known to be non-null, so the inner null check
            // never fires on this path.
            return createOnBoardDialog(fragmentManager, type, ButtonStyle.CLOSE_ONLY)
        }

        /**
         * Builds, configures and shows the dialog under the tag "onboard_dialog". show commits the
         * fragment transaction rather than running it at once, so listeners set on the returned
         * instance right after this call are normally in place before onCreateDialog uses them.
         */
        fun createOnBoardDialog(
            fragmentManager: FragmentManager?,
            type: Int,
            buttonStyle: ButtonStyle,
        ): OnBoardDialogFragment? {
            if (fragmentManager == null) {
                return null
            }

            val dialog = OnBoardDialogFragment()
            val args = Bundle()
            args.putInt("type", type)
            // Only the enum's id is stored; onCreateDialog compares plain ints against ButtonStyle
            // ids instead of rebuilding the enum.
            args.putInt("buttonStyle", buttonStyle.id)
            dialog.arguments = args
            dialog.show(fragmentManager, "onboard_dialog")

            return dialog
        }
    }

    /**
     * Opens in-app web content for the guideline link and the help links.
     */
    @Inject
    lateinit var faniconWebContentHandler: FaniconWebContentHandler

    @Inject
    lateinit var applicationInfo: ApplicationInfo

    /**
     * Source of the guideline URL and the per-type help URLs; each use below fetches the current
     * app info again.
     */
    @Inject
    lateinit var appInfoRepository: AppInfoRepository

    /**
     * Called from onDismiss after the fragment's own dismiss handling; when it is null, nothing
     * extra happens.
     */
    private var dismissListener: DialogInterface.OnDismissListener? = null

    /**
     * When set, the main action button calls this instead of dismissing, so the listener must
     * dismiss the dialog itself if that is wanted.
     */
    private var interActionClickListener: View.OnClickListener? = null

    /**
     * id is the value stored in the Bundle. CLOSE_AND_DETAIL shows the close-and-more-info row in
     * place of the single action button.
     */
    enum class ButtonStyle(val id: Int) {
        CLOSE_ONLY(0),
        CLOSE_AND_DETAIL(1)
    }

    fun setDismissListener(dismissListener: DialogInterface.OnDismissListener) {
        this.dismissListener = dismissListener
    }

    fun setOnInterActionClick(interActionClickListener: View.OnClickListener) {
        this.interActionClickListener = interActionClickListener
    }

    /**
     * Starts from the timeline content as defaults and lets the type branch overwrite the image,
     * the texts and possibly the button style. It then sizes the image and returns a plain Dialog
     * that holds the inflated layout.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = OnboardDialogBinding.inflate(layoutInflater)
        var modalImageId = R.drawable.modal_image_timeline
        var title = resources.getString(jp.co.dravenex.fanicon.coreres.R.string.onboarding_timelinetitle)
        var content = resources.getString(jp.co.dravenex.fanicon.coreres.R.string.onboarding_timelinedescription)
        var buttonTitle = resources.getString(jp.co.dravenex.fanicon.coreres.R.string.onboarding_buttonuse)

        val displayMetrics = requireActivity().resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels
        // The dialog is three quarters of the screen width; a 1080 px wide screen gives 810 px.
        // The same value sets both the image height and the width of the content view.
        val dialogWidth = (screenWidth * 0.75).toInt()
        // getInt returns 0 for a missing key, which equals TYPE_SCENE and CLOSE_ONLY. The elvis
        // fallbacks therefore matter only when there is no arguments Bundle at all.
        val type = this.arguments?.getInt("type") ?: TYPE_SCENE
        // Declared var because some types below force the single-button style, whatever the caller
        // asked for.
        var buttonStyle = this.arguments?.getInt("buttonStyle") ?: ButtonStyle.CLOSE_ONLY.id
        when (type) {
            TYPE_SCENE -> {
                modalImageId = R.drawable.modal_image_timeline
                title = resources.getString(jp.co.dravenex.fanicon.coreres.R.string.onboarding_timelinetitle)
                content = resources.getString(jp.co.dravenex.fanicon.coreres.R.string.onboarding_timelinedescription)
            }
            TYPE_MY_PAGE -> {
                modalImageId = R.drawable.modal_image_member_card_widget
                title = resources.getString(jp.co.dravenex.fanicon.coreres.R.string.onboarding_mypagetitle)
                content = resources.getString(jp.co.dravenex.fanicon.coreres.R.string.onboarding_mypagedescription)
            }
            TYPE_GROUP_CHAT -> {
                // Only appId 1 uses this picture; every other app id gets the individual variant.
                modalImageId = when (applicationInfo.appId) {
                    1 -> R.drawable.modal_image_groupchat
                    else -> R.drawable.modal_image_groupchat_individual
                }
                title = resources.getString(jp.co.dravenex.fanicon.coreres.R.string.onboarding_groupchattitle)
                // Falls back to a fixed name when any link in the session chain is null, for
                // example when the session has no fan club. The name fills the placeholder in the
                // description format string.
                val personName = App.commonStore.currentState?.fanState?.sessionState?.fanclub?.owner?.name
                    ?: "アイコン"
                content = String.format(
                    resources.getString(jp.co.dravenex.fanicon.coreres.R.string.onboarding_groupchatdescription),
                    personName,
                )
            }
            TYPE_SCRATCH -> {
                modalImageId = R.drawable.modal_image_scratch
                title = resources.getString(jp.co.dravenex.fanicon.coreres.R.string.onboarding_scratchtitle)
                content = resources.getString(jp.co.dravenex.fanicon.coreres.R.string.onboarding_scratchdescription)
            }
            TYPE_PRIVATE_CHAT -> {
                modalImageId = when (applicationInfo.appId) {
                    1 -> R.drawable.modal_image_1on1
                    else -> R.drawable.modal_image_1on1_individual
                }
                title = resources.getString(jp.co.dravenex.fanicon.coreres.R.string.onboarding_privatechattitle)
                content = resources.getString(jp.co.dravenex.fanicon.coreres.R.string.onboarding_privatechatdescription)

                // This coroutine runs after the dialog has been returned. The guideline row keeps
                // its layout-defined state until the app info arrives, and stays that way if the
                // URL is null or empty.
                lifecycleScope.launch {
                    val communityGuideLineUrl = appInfoRepository.getCurrentAppInfo()?.communityGuideLineUrl
                    if (!communityGuideLineUrl.isNullOrEmpty()) {
                        val guidelineWord = this@OnBoardDialogFragment.getString(jp.co.dravenex.fanicon.coreres.R.string.common_guideline)
                        val annotation = resources.getString(jp.co.dravenex.fanicon.coreres.R.string.onboarding_privatechatfooterannotation1) +
                            "\n\n${resources.getString(jp.co.dravenex.fanicon.coreres.R.string.onboarding_privatechatfooterannotation2)}"
                        val ss = SpannableString(annotation)
                        // Colour and underline come from the view's link colour so the word looks
                        // like a link. Both spans cover exactly the guideline word; a word at
                        // index 10 with length 6 spans 10 up to 16.
                        val fcs = ForegroundColorSpan(binding.guideline.linkTextColors.defaultColor)
                        val boldColor = UnderlineSpan()
                        // The index is searched in the first annotation only. Because that text is
                        // the start of the combined string, the same offsets point at the
                        // guideline word inside ss.
                        val startIndex = getString(jp.co.dravenex.fanicon.coreres.R.string.onboarding_privatechatfooterannotation1).indexOf(guidelineWord)
                        ss.setSpan(
                            fcs,
                            startIndex,
                            startIndex + guidelineWord.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                        )
                        ss.setSpan(
                            boldColor,
                            startIndex,
                            startIndex + guidelineWord.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                        )
                        binding.guideline.text = ss
                        // The whole text view is the click target, not just the styled word. It
                        // opens the guideline only while the fragment still has an activity.
                        binding.guideline.setDebounceOnClickListener {
                            activity?.also {
                                faniconWebContentHandler.openWebContent(
                                    activity = it,
                                    url = communityGuideLineUrl,
                                )
                            }
                        }

                        binding.lyGuideline.visibility = View.VISIBLE
                    }
                }
            }
            TYPE_TOPIC -> {
                modalImageId = R.drawable.modal_image_topic
                title = resources.getString(jp.co.dravenex.fanicon.coreres.R.string.onboarding_topictitle)
                val personName = App.commonStore.currentState?.fanState?.sessionState?.fanclub?.owner?.name ?: "アイコン"
                content = resources.getString(jp.co.dravenex.fanicon.coreres.R.string.onboarding_topicdescription, personName)
            }
            TYPE_FANCLUB_LIST -> {
                modalImageId = R.drawable.modal_image_about_fanicon
                title = resources.getString(jp.co.dravenex.fanicon.coreres.R.string.onboarding_apptitle)
                content = resources.getString(jp.co.dravenex.fanicon.coreres.R.string.onboarding_appdescription)
                buttonTitle = resources.getString(jp.co.dravenex.fanicon.coreres.R.string.onboarding_buttonuse)
                // This type always shows the single button, overriding a CLOSE_AND_DETAIL request.
                buttonStyle = ButtonStyle.CLOSE_ONLY.id
            }
            TYPE_GROUP_CHAT_STAMP -> {
                modalImageId = R.drawable.modal_image_welcome
                title = resources.getString(jp.co.dravenex.fanicon.coreres.R.string.onboarding_groupchatgreetingtitle)
                content = resources.getString(jp.co.dravenex.fanicon.coreres.R.string.onboarding_groupchatgreetingdescription)
                buttonTitle = resources.getString(jp.co.dravenex.fanicon.coreres.R.string.onboarding_buttongreet)
                // Like the fan club list, the greeting type forces the single button, here
                // labelled with its own greeting text.
                buttonStyle = ButtonStyle.CLOSE_ONLY.id
            }
        }

        // Decoding bounds only reads the drawable's pixel size without allocating a bitmap. This
        // fills outWidth and outHeight, and the return value is ignored.
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        BitmapFactory.decodeResource(resources, modalImageId, options)

        // Calculate the ratio of image's height to width
        val imageRatioWH = options.outHeight.toDouble() / options.outWidth.toDouble()
        // Keeps the picture's aspect ratio at the dialog width: an image 600 wide and 400 high on
        // an 810 px dialog gives 810 * 400 / 600 = 540 px.
        val imageHeight = (1.0 * dialogWidth * imageRatioWH).toInt()
        binding.image.layoutParams.height = imageHeight

        binding.title.text = title
        binding.content.text = content
        binding.image.setImageResource(modalImageId)
        binding.btnInteraction.text = buttonTitle

        // Any stored id other than CLOSE_AND_DETAIL's, including unknown ones, falls into the
        // single-button branch.
        if (buttonStyle == ButtonStyle.CLOSE_AND_DETAIL.id) {
            binding.lyCloseAndDetail.visible()
            binding.btnInteraction.gone()
        } else {
            binding.lyCloseAndDetail.gone()
            binding.btnInteraction.visible()
        }

        // With a caller listener set, the dialog stays open; without one, the button just closes
        // it.
        binding.btnInteraction.setDebounceOnClickListener { view ->
            if (interActionClickListener != null) {
                interActionClickListener?.onClick(view)
            } else {
                dismiss()
            }
        }

        binding.btnClose.setDebounceOnClickListener {
            dismiss()
        }

        // Looks up the help URL for the current type in a coroutine and calls dismiss straight
        // away, without waiting for the lookup to finish.
        binding.btnMoreInfo.setDebounceOnClickListener {
            lifecycleScope.launch {
                // Opens nothing if the fragment has no activity by the time the coroutine runs.
                val fragmentActivity = activity ?: return@launch
                var aboutUrl: String? = null

                when (type) {
                    TYPE_SCENE -> {
                        aboutUrl = appInfoRepository.getCurrentAppInfo()?.aboutTimelineUrl
                    }
                    TYPE_MY_PAGE -> {
                        aboutUrl = appInfoRepository.getCurrentAppInfo()?.aboutMyPageUrl
                    }
                    TYPE_GROUP_CHAT -> {
                        aboutUrl = appInfoRepository.getCurrentAppInfo()?.aboutGroupChatUrl
                    }
                    TYPE_PRIVATE_CHAT -> {
                        aboutUrl = appInfoRepository.getCurrentAppInfo()?.aboutPrivateChatUrl
                    }
                    TYPE_TOPIC -> {
                        aboutUrl = appInfoRepository.getCurrentAppInfo()?.aboutTopicUrl
                    }
                    else -> {
                        // Scratch, fan club list, greeting stamp and any unknown type all share
                        // this fixed support page on the configured server domain.
                        aboutUrl = "${Const.Server.domain}/support/entries/220"
                    }
                }

                // When app info yields a null or empty URL, nothing is opened; the dialog has been
                // dismissed either way.
                if (!aboutUrl.isNullOrEmpty()) {
                    faniconWebContentHandler.openWebContent(
                        fragmentActivity,
                        aboutUrl,
                    )
                }
            }

            dismiss()
        }

        // A plain Dialog in the PopupDialog style hosts the binding root at the computed width,
        // with its height wrapping the content.
        val dialog = Dialog(requireActivity(), jp.co.dravenex.fanicon.core.R.style.PopupDialog)
        dialog.setContentView(
            binding.root,
            ViewGroup.LayoutParams(
                dialogWidth,
                LinearLayout.LayoutParams.WRAP_CONTENT,
            ),
        )

        return dialog
    }

    /**
     * Calls super first so the fragment's own dismiss handling runs, then passes the same dialog
     * to the caller's listener.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss(dialog)
    }
}
