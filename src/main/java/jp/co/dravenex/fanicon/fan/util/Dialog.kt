/*
 * Shows three kinds of one-off popups from a stateless object: the in-app store review prompt, a
 * chain of new-badge dialogs with an image share button, and a subscription-cancel notice. The
 * review and cancel paths first ask the server through FanclubDao, using ids read from
 * App.commonStore. They add their Rx subscriptions to the caller's CompositeDisposable, so the
 * caller can cancel them. The badge path shows one badge per dialog and, on dismiss, calls itself
 * with the remaining list, so badges appear one after another. Each path returns early, showing
 * nothing, when its activity checks fail or its required state or input is null or empty.
 */
package jp.co.dravenex.fanicon.fan.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.google.android.play.core.review.ReviewManagerFactory
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.lang.ref.WeakReference
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.common.android.web.faniconWebContentHandler
import jp.co.dravenex.fanicon.core.entity.FaniBadgeEntity
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.binding.loadFitCenterImage
import jp.co.dravenex.fanicon.core.util.extend.invisible
import jp.co.dravenex.fanicon.core.util.extend.isPackageExist
import jp.co.dravenex.fanicon.core.util.extend.isValid
import jp.co.dravenex.fanicon.core.util.extend.saveForShare
import jp.co.dravenex.fanicon.core.util.extend.visible
import jp.co.dravenex.fanicon.fan.R
import jp.co.dravenex.fanicon.fan.api.dao.FanclubDao
import jp.co.dravenex.fanicon.fan.databinding.CancelSubscriptionDialogBinding
import jp.co.dravenex.fanicon.fan.databinding.NewBadgeDialogBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.threeten.bp.Instant

object Dialog {

    /**
     * Only runs while hasReviewed is false in the fanicon.common preferences. The activity is held
     * weakly, so a late server reply does not keep it alive, and the prompt is skipped if the
     * activity has since finished or been destroyed.
     */
    fun showReviewDialogIfNeeded(activity: AppCompatActivity, disposable: CompositeDisposable) {
        val weakReference = WeakReference(activity)
        val sharedPreferences = App.shared?.getSharedPreferences("fanicon.common", Context.MODE_PRIVATE) ?: return
        if (!sharedPreferences.getBoolean("hasReviewed", false)) {
            // 前回の確認から1日以上経過している場合のみ
            if ((Instant.now().toEpochMilli() - sharedPreferences.getLong("hasReviewedCheckedTimestamp", -1)) / 1000 > 86400L) {
                val state = App.commonStore.currentState ?: return
                val fanclubId = state.fanState?.sessionState?.fanclub?.id ?: return
                // The check time is saved before the request is sent, so a failed or negative
                // reply still waits another day. With nothing saved, the default -1 makes the
                // elapsed seconds huge, so the first check always passes.
                sharedPreferences.edit().putLong("hasReviewedCheckedTimestamp", Instant.now().toEpochMilli()).apply()
                FanclubDao().shouldOpenReviewDialog(fanclubId)
                    .subscribe { response ->
                        if (response.ng != null) return@subscribe

                        // A reply carrying ng has already been dropped above; only an explicit
                        // true opens the prompt, while false or null do nothing.
                        if (response.shouldOpenReviewDialog == true) {
                            // Switching to the main dispatcher keeps the activity checks and the
                            // review API calls on the UI thread, whatever thread the reply arrives
                            // on.
                            CoroutineScope(Dispatchers.Main).launch {
                                weakReference.get()?.takeIf {
                                    !(it.isFinishing || it.isDestroyed)
                                } ?: return@launch

                                val manager = ReviewManagerFactory.create(activity)
                                // requestReviewFlow fetches a ReviewInfo asynchronously; only a
                                // successful result is passed to launchReviewFlow, and a failure
                                // is ignored.
                                val request = manager.requestReviewFlow()
                                request.addOnCompleteListener { task ->
                                    if (task.isSuccessful) {
                                        val reviewInfo = task.result
                                        manager.launchReviewFlow(activity, reviewInfo).addOnCompleteListener {
                                            //noop
                                        }
                                    }
                                }
                            }
                        }
                }.addTo(disposable)
            }
        }
    }

    /**
     * Shows newBadges[0] in a full-screen dialog; dismissing it, by tapping the image or
     * otherwise, recurses with the rest. For example, three badges give three dialogs in turn, and
     * the final call gets subList(1, 1), an empty list, which stops the chain.
     */
    fun showNewBadgeDialog(activity: Activity, newBadges: List<FaniBadgeEntity>) {
        if (!activity.isValid()) return
        if (newBadges.isEmpty()) return
        if (activity.isFinishing || activity.isDestroyed) return
        val newBadgeDialogBinding = DataBindingUtil.inflate<NewBadgeDialogBinding>(
                activity.layoutInflater, R.layout.new_badge_dialog, null, false)

        jp.co.dravenex.fanicon.core.util.Dialog.showOnFullScreen(activity) { dialog ->
            newBadgeDialogBinding.newBadgeImage.apply {
                loadFitCenterImage(newBadges[0].imageUrl)
                setOnClickListener {
                    dialog.dismiss()
                }
            }
            // The share button is hidden only when the setting is explicitly false; if the state
            // is missing, it defaults to shown.
            val enableTwitterLogin = App.commonStore.currentState?.setting?.appInfo?.enableTwitterLogin ?: true
            if (!enableTwitterLogin) {
                newBadgeDialogBinding.twitterShareButton.visibility = View.GONE
            } else {
                newBadgeDialogBinding.twitterShareButton.apply {
                    visibility = View.VISIBLE
                    setOnClickListener {
                        if (activity.isValid()) {
                            // bitmapを作成
                            val view = activity.window.decorView
                            // The snapshot is sized to the activity's measured decor view, so it
                            // matches what is on screen.
                            val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
                            val canvas = Canvas(bitmap)
                            // ボタンを画像に焼き付けないように、ボタンをinvisibleにしてからダイアログを描画する
                            // 背景を暗くする
                            view.draw(canvas)
                            canvas.drawColor(ContextCompat.getColor(activity, jp.co.dravenex.fanicon.core.R.color.blackTransDark))

                            // ボタンを非表示にしてダイアログを描画
                            newBadgeDialogBinding.twitterShareButton.invisible()
                            // The dialog's content is drawn over the darkened activity, giving an
                            // image of the popup over its dimmed background; the button is made
                            // visible again right after.
                            dialog.window?.decorView?.draw(canvas)

                            newBadgeDialogBinding.twitterShareButton.visible()

                            // 作成した画像をキャッシュ
                            val cacheImageFile = bitmap.saveForShare(activity)

                            // If saveForShare returns null, the tap does nothing.
                            cacheImageFile?.let {
                                val cacheImageUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    FileProvider.getUriForFile(activity, "${App.appPackageName}.fileprovider", it)
                                } else {
                                    Uri.fromFile(it.absoluteFile)
                                }

                                val toTweetIntent = Intent(Intent.ACTION_SEND).apply {
                                    this.type = "image/*"
                                    // The Twitter app is targeted only when it is installed;
                                    // otherwise any app that accepts an image share can take the
                                    // intent.
                                    if (activity.isPackageExist("com.twitter.android")) {
                                        this.`package` = "com.twitter.android"
                                    }
                                    putExtra(Intent.EXTRA_STREAM, cacheImageUri)
                                    // Lets the receiving app read the content URI for this share.
                                    flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                                }

                                try {
                                    activity.startActivity(toTweetIntent)
                                } catch (e: ActivityNotFoundException) {
                                    // 共有先のアプリが見つからない場合は何もしない
                                }
                            }
                        }
                    }
                }
            }

            dialog.setOnDismissListener {
                showNewBadgeDialog(activity, newBadges.subList(1, newBadges.size))
            }
            // The lambda's last expression, the binding root, is the view handed back to
            // showOnFullScreen as the dialog content.
            newBadgeDialogBinding.root
        }
    }

    /**
     * Asks the server for the user's cancel status in the current fan club. Only when shouldOpen
     * is true does it show a popup whose button leads to where the subscription can be restored.
     */
    fun showDialogForCancelUserIfNeeded(activity: FragmentActivity, disposable: CompositeDisposable) {
        if (!activity.isValid()) return
        val session = App.commonStore.currentState?.session ?: return
        FanclubDao().fetchCancelStatus(session.fanclub.id, session.user.id).subscribe {
            val cancelStatus = it.cancelStatus?.takeIf { cancelStatus ->
                cancelStatus.shouldOpen
            } ?: return@subscribe

            val goToErrorActivity = {
                when {
                    // Stripe subscriptions open the fan club's status page through the web content
                    // handler, and nothing happens if no handler is returned. All others open the
                    // Play Store subscriptions page for the product's SKU.
                    cancelStatus.isStripe -> activity.faniconWebContentHandler()?.openWebContent(activity, "${Const.Server.domain}/web/fancommunities/${session.fanclub.id}/status")
                    else -> {
                        val webPageIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions?sku=${cancelStatus.androidProductId}&package=jp.co.dravenex.fanicon"))
                        activity.startActivity(webPageIntent)
                    }
                }
            }

            val metrics = activity.resources.displayMetrics
            val binding = CancelSubscriptionDialogBinding.inflate(activity.layoutInflater, null, false).apply {
                this.cancelStatus = cancelStatus
            }

            val dialog = android.app.Dialog(activity, jp.co.dravenex.fanicon.core.R.style.PopupDialog).apply {
                // The width is 80% of the screen, so a 1080 px wide display gives 864 px; the
                // height wraps the content.
                setContentView(binding.root, ViewGroup.LayoutParams((metrics.widthPixels * 0.8).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT))
            }

            binding.restoreSubscriptionButton.setOnClickListener {
                dialog.dismiss()
                goToErrorActivity()
            }

            dialog.show()
        }.addTo(disposable)
    }
}
