/*
 * Shows a ban notice whose message text carries two tappable regions and a close button. The first
 * region opens the terms-of-use URL read synchronously from the app info in the common store's
 * current state. The second launches a coroutine that asks the repository for the current app info
 * and opens its unsubscribe FAQ URL. The close button dispatches a go-to-fan-club-list action to
 * the common store. The injected repository and web handler are used only inside these click
 * handlers, after onCreate has run.
 */
package jp.co.dravenex.fanicon.fan.maint

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.common.android.web.FaniconWebContentHandler
import jp.co.dravenex.fanicon.core.data.api.AppInfoRepository
import jp.co.dravenex.fanicon.core.redux.CommonEventActionCreator
import jp.co.dravenex.fanicon.coreres.R as CoreResR
import jp.co.dravenex.fanicon.fan.R
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BanActivity : Hilt_BanActivity() {

    @Inject
    lateinit var appInfoRepository: AppInfoRepository

    @Inject
    lateinit var faniconWebContentHandler: FaniconWebContentHandler

    override fun onCreate(savedInstanceState:Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ban_activity)

        val textView = findViewById<TextView>(R.id.ban_message)
        textView.run {
            val textFaniconRules = getString(CoreResR.string.common_termsofuse)
            val textBannedMessage = getString(CoreResR.string.common_alertmessagebanandstopsubscription)

            // Both substrings must occur in the message: indexOf returns -1 when absent, and
            // setSpan would then reject the negative start.
            val startIndexRules = textBannedMessage.indexOf(textFaniconRules)
            val startIndexCancelServiceMessage = textBannedMessage.indexOf(CANCEL_SERVICE_MESSAGE_URL)
            val spannableString = SpannableString(textBannedMessage)
            val clickableSpanWhatIsTheFaniconRules = object : ClickableSpan() {
                override fun onClick(widget:View) {
                    // Tapping does nothing when there is no current state or no terms URL.
                    val currentState = App.commonStore.currentState ?: return
                    val appInfo = currentState.setting?.appInfo
                    val textOfUseUrl = appInfo?.termsOfServiceUrl ?: return
                    faniconWebContentHandler.openWebContent(this@BanActivity, textOfUseUrl)
                }
            }
            val clickableSpanWhatIsTheCancelService = object : ClickableSpan() {
                override fun onClick(widget:View) {
                    // The unsubscribe FAQ URL comes from the current app info
                    lifecycleScope.launch {
                        val appInfo = appInfoRepository.getCurrentAppInfo()
                        val url = appInfo?.unsubscribeFaqUrl
                        // A null or empty FAQ URL leaves the tap without effect.
                        if (!url.isNullOrEmpty()) {
                            faniconWebContentHandler.openWebContent(
                                this@BanActivity,
                                url = url,
                            )
                        }
                    }
                }
            }

            // The span covers start up to start plus length, exclusive; for example, a match at
            // index 10 of length 4 spans indices 10 to 13.
            spannableString.setSpan(
                    clickableSpanWhatIsTheFaniconRules, startIndexRules, startIndexRules + textFaniconRules.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            spannableString.setSpan(
                    clickableSpanWhatIsTheCancelService, startIndexCancelServiceMessage,
                    startIndexCancelServiceMessage + CANCEL_SERVICE_MESSAGE_URL.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            text = spannableString
            // Without LinkMovementMethod the TextView does not forward taps to the ClickableSpans.
            movementMethod = LinkMovementMethod.getInstance()
        }

        findViewById<View>(R.id.ban_close_button).run {
            setOnClickListener {
                App.commonStore.dispatch(
                    CommonEventActionCreator.createGoToFanclubListAction(true)
                )
            }
        }
    }

    companion object {
        /**
         * This literal is only the text located and made tappable in the message; the tap opens
         * the FAQ URL from app info instead.
         */
        private const val CANCEL_SERVICE_MESSAGE_URL = "https://app.example/howtocancel"
    }
}
