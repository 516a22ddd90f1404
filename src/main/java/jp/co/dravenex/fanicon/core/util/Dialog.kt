/*
 * Helpers that build and show the app's dialogs and popup menus: loading indicators, member cards,
 * a network error alert, report, mute and ban confirmations, a media send confirmation and menus
 * anchored to a view. The menus hand taps on to the confirmation helpers. A mute row opens
 * showMuteUserDialog, a ban row opens showBanUserDialog and a report row opens showReportDialog,
 * and each menu dismisses itself before the next dialog appears. Server and local database work
 * runs off the main thread through RxJava or coroutines, and Rx subscriptions are handed to
 * App.commonStore through disposed. Most helpers build views directly, so they are expected to run
 * on the main thread. showMemberCard, showNetworkErrorDialog, showSendImageConfirmDialog and
 * showAnonymousSpastaInfoDialog launch onto Dispatchers.Main themselves.
 */
package jp.co.dravenex.fanicon.core.util

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

import java.io.File

import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.R
import jp.co.dravenex.fanicon.core.api.dao.icon.FanclubDao
import jp.co.dravenex.fanicon.core.databinding.FaniconInputImageConfirmDialogBinding
import jp.co.dravenex.fanicon.core.databinding.FaniconOpenLinkDialogBinding
import jp.co.dravenex.fanicon.core.databinding.MessageReportDialogBinding
import jp.co.dravenex.fanicon.core.entity.UserEntity
import jp.co.dravenex.fanicon.core.room.BlockUser
import jp.co.dravenex.fanicon.core.util.extend.copyToClipboard
import jp.co.dravenex.fanicon.core.util.extend.disposed
import jp.co.dravenex.fanicon.core.util.extend.gone
import jp.co.dravenex.fanicon.core.util.extend.showToast
import jp.co.dravenex.fanicon.core.util.extend.visible
import jp.co.dravenex.fanicon.core.view.membercard.IconMemberCardNewDialog
import jp.co.dravenex.fanicon.core.view.membercard.MemberCardDialog
import jp.co.dravenex.fanicon.coreres.R as ResR
import jp.co.dravenex.fanicon.core.designsystem.R as DesignSystemR

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Stateless singleton, so every helper can be called without an instance and keeps nothing between
 * calls.
 */
object Dialog {
    /**
     * The dialog is created first and passed to operation, so the caller's view can keep a
     * reference and dismiss it. The window is widened to MATCH_PARENT after setContentView. If the
     * dialog has no window, the size step is skipped and the dialog still shows.
     */
    fun showOnFullScreen(activity: Activity, operation: (dialog: android.app.Dialog) -> View) {
        val dialog = android.app.Dialog(activity, R.style.PopupDialog)
        dialog.setContentView(operation(dialog))
        val window: Window? = dialog.window
        window?.attributes = dialog.window?.attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
        }
        dialog.show()
    }

    /**
     * Builds the same full-size, non-cancelable indicator as showModalIndicator but does not show
     * it, so the caller controls when it appears and must dismiss it.
     */
    fun getLoadingDialog(activity: Activity): android.app.Dialog {
        val dialog = android.app.Dialog(activity, R.style.PopupDialog)
        val view = activity.layoutInflater.inflate(R.layout.indicator, null)
        view.setBackgroundResource(android.R.color.transparent)
        dialog.setContentView(
            view,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        // Not cancelable, so Back and outside taps cannot remove the indicator while work is
        // running; only dismiss() closes it.
        dialog.setCancelable(false)
        return dialog
    }

    /**
     * Shows the indicator at once and returns it; the caller owns the returned dialog and is
     * responsible for dismissing it.
     */
    fun showModalIndicator(activity: Activity): android.app.Dialog {
        val dialog = android.app.Dialog(activity, R.style.PopupDialog)
        val view = activity.layoutInflater.inflate(R.layout.indicator, null)
        view.setBackgroundResource(android.R.color.transparent)
        dialog.setContentView(
            view,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    /**
     * Launches on GlobalScope with the Main dispatcher, so the call may come from any thread. The
     * returned Job is the caller's only handle for cancelling the show before it runs, because
     * GlobalScope is not tied to the activity's lifecycle.
     */
    fun showMemberCard(activity: FragmentActivity, userId: Int): Job {
        return GlobalScope.launch(Dispatchers.Main) {
            MemberCardDialog.instance(userId).show(activity.supportFragmentManager, "userId")
        }
    }

    /**
     * Keeps at most one card under the "icon_member_card" tag. An existing card is closed with
     * dismissAllowingStateLoss first, so the swap does not throw even after state has been saved.
     */
    fun showIconMemberCard(fragmentManager: FragmentManager, userId: Int, showTalkButton: Boolean = false) {
        val currentDialog = fragmentManager.findFragmentByTag("icon_member_card")
        if (currentDialog != null && currentDialog is BottomSheetDialogFragment) {
            currentDialog.dismissAllowingStateLoss()
        }
        // Requires App.commonStore.currentState and its fanclub to be non-null; otherwise the !!
        // throws NullPointerException before anything is shown.
        IconMemberCardNewDialog.instance(App.commonStore.currentState?.fanclub!!, userId, showTalkButton).show(fragmentManager, "icon_member_card")
    }

    fun showNetworkErrorDialog(fragmentManager: FragmentManager) {
        // Local fragment class, so it can only be created inside this function.
        class NetworkErrorDialog : DialogFragment() {
            /**
             * Holds the built AlertDialog so onResume can reach its positive button, which only
             * exists once the dialog is shown.
             */
            var alertDialog: AlertDialog? = null

            /**
             * Without a context, the plain dialog from super is returned instead of the alert.
             */
            override fun onCreateDialog(savedInstanceState: Bundle?): android.app.Dialog {
                val ctx = context
                if (ctx != null) {
                    val dialog = AlertDialog.Builder(ctx)
                        .setMessage(ResR.string.common_networkerror)
                        .setPositiveButton(ResR.string.common_ok) { _, _ -> }
                        .setCancelable(false)
                        .create()
                    this.alertDialog = dialog
                    // An AlertDialog has no buttons until it is shown, so getButton normally
                    // returns null here and the safe call skips the listener.
                    val button = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    button?.setOnClickListener {}
                    return dialog
                }
                return super.onCreateDialog(savedInstanceState)
            }

            override fun onResume() {
                super.onResume()
                // DialogFragment shows its dialog in onStart, so the positive button exists by
                // onResume. Its listener is replaced with one that dismisses the fragment, so
                // tapping OK closes the dialog.
                val button = alertDialog?.getButton(AlertDialog.BUTTON_POSITIVE)
                button?.setOnClickListener { dismiss() }
            }
        }

        // Posts to the main thread, and skips showing once state is saved or the manager is
        // destroyed, because committing a fragment then throws IllegalStateException.
        CoroutineScope(Dispatchers.Main).launch {
            if (fragmentManager.isStateSaved || fragmentManager.isDestroyed) {
                return@launch
            }
            val dialog = NetworkErrorDialog()
            // Setting isCancelable on the fragment blocks Back and outside taps, so only the OK
            // button can close the alert.
            dialog.isCancelable = false
            dialog.show(fragmentManager, "network_error")
        }
    }

    /**
     * context is nullable, and each getString call uses ?., so with a null context the texts are
     * set to null. The report is sent only through the positive button, with the typed text and
     * the fanclubId, contentId and type given here.
     */
    fun showReportDialog(context: Context?, fanclubId: Int, contentId: Int, type: Int) {
        val layoutInflater: LayoutInflater = LayoutInflater.from(context)
        val binding = MessageReportDialogBinding.inflate(layoutInflater, null, false)
        // The title and message are the same in both branches.
        if (type == Const.ReportType.USER_CARD.id) {
            binding.reportMessage.text =
                context?.getString(ResR.string.common_reportdescription)
            binding.reportTitle.text = context?.getString(ResR.string.common_report)
        } else {
            binding.reportMessage.text =
                context?.getString(ResR.string.common_reportdescription)
            binding.reportTitle.text = context?.getString(ResR.string.common_report)
        }

        val dialog = AlertDialog.Builder(context, R.style.RoundedCornerDialog)
            .setPositiveButton(ResR.string.common_report) { dialog, _ ->
                binding.groupchatMessageReportText.text?.let { text ->
                    val report = text.toString()
                    // sendReport runs on the IO dispatcher. On true, a toast is shown and the
                    // dialog is dismissed on Main. On false, nothing further happens.
                    CoroutineScope(Dispatchers.IO).launch {
                        if (App.blockDao.sendReport(fanclubId, contentId, type, report)) {
                            context.showToast(ResR.string.common_reportsucceeded)
                            withContext(Dispatchers.Main) {
                                dialog.dismiss()
                            }
                        }
                    }
                }
            }
            .setNegativeButton(ResR.string.common_cancel) { _, _ -> }
            .setView(binding.root)
            .create()

        // The report button stays disabled until some text is entered
        binding.groupchatMessageReportText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = Unit
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The dialog is already shown before the user can type, so the positive button
                // exists whenever this listener fires.
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled =
                    !(s == null || s.isEmpty())
            }
        })

        dialog.show()
        // Buttons exist only after show(), so the initial disable must come after it. This keeps
        // an empty report from being sent until the watcher enables the button.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = false
    }


    /**
     * Fans get a mute title and a message with userName filled in; other users get the icon
     * wording with no name. onSend runs only after the server mute succeeds.
     */
    fun showMuteUserDialog(
        context: Context,
        userId: Int,
        userName: String,
        isFan: Boolean,
        onSend: () -> Unit
    ) {
        val title: String
        val message: String

        if (isFan) {
            title =
                context.getString(ResR.string.common_alerttitlemutefan)
            message =
                context.getString(ResR.string.common_alertmessagemutefan, userName)
        } else {
            title =
                context.getString(ResR.string.common_alerttitlemuteicon)
            message =
                context.getString(ResR.string.common_alertmessagemuteicon)
        }

        // The server mute runs on the io scheduler and its result arrives on a new thread. The
        // callback, including onSend, therefore runs off the main thread.
        AlertDialog.Builder(context, R.style.RoundedCornerDialog)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(ResR.string.common_alertactionmute) { _, _ ->
                val disposable = App.blockDao.insert(userId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.newThread())
                    .subscribe { _, t ->
                        val d = App.room.blockUserDao()
                            .insert(BlockUser(userId)).subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.newThread()).subscribe()
                        // The local BlockUser insert is started before the error is checked, so
                        // the row is written whether or not the server call failed; its
                        // subscription is registered with commonStore.
                        d.disposed(App.commonStore)
                        if (t != null) {
                            context.showToast(ResR.string.block_user_failure)
                        } else {
                            context.showToast(
                                context.getString(
                                    ResR.string.common_mutesucceeded,
                                    userName
                                )
                            )
                            onSend()
                        }
                    }
                // Registers the outer subscription with App.commonStore through disposed.
                disposable.disposed(App.commonStore)
            }
            .setNegativeButton(ResR.string.common_cancel) { _, _ -> }
            .show()
    }

    /**
     * needFinish defaults to false, so the current screen stays open unless the caller asks to
     * close it after a successful ban.
     */
    fun showBanUserDialog(
        context: Context,
        fanclubId: Int,
        userId: Int,
        userName: String,
        needFinish: Boolean = false
    ) {
        // concatArray runs the server ban first and starts the local BlockUser insert only after
        // it completes. An error in either step stops the chain and reaches the subscriber as t.
        // toSingleDefault(true) turns the Completable into a Single so the (value, error)
        // subscriber can be used.
        AlertDialog.Builder(context, R.style.RoundedCornerDialog)
            .setTitle(ResR.string.common_alerttitleban)
            .setMessage(ResR.string.common_alertmessageban)
            .setPositiveButton(ResR.string.common_alertactionban) { _, _ ->
                val disposable =
                    Completable.concatArray(
                        FanclubDao().banUser(fanclubId, userId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.newThread()).ignoreElement(),
                        App.room.blockUserDao().insert(BlockUser(userId))
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.newThread())
                    ).toSingleDefault(true)
                        .subscribe { _, t ->
                            if (t != null) {
                                // Any failure, whether from the server or from the local insert,
                                // is reported with the network error text.
                                context.showToast(ResR.string.common_networkerror)
                            } else {
                                context.showToast(
                                    context.getString(
                                        ResR.string.common_bansucceeded,
                                        userName
                                    )
                                )
                                // The screen is finished only when needFinish is set and the
                                // context really is an Activity; a non-Activity context just gets
                                // the toast.
                                if (context is Activity && needFinish) {
                                    context.finish()
                                }
                            }
                        }
                disposable.disposed(App.commonStore)

            }
            .setNegativeButton(ResR.string.common_cancel) { _, _ -> }
            .show()
    }

    /**
     * Menu with mute and ban rows shown under view. Fans see only mute, because the ban row is set
     * gone. Each row dismisses the popup before opening its confirmation, and mute passes an empty
     * onSend.
     */
    fun showMuteAndBlockWindow(
        view: View,
        fanclubId: Int,
        userId: Int,
        userName: String,
        isFan: Boolean
    ) {

        val context = view.context
        val popWindow = PopupWindow(context)
        val layoutInflater = LayoutInflater.from(context)
        val contentView = layoutInflater.inflate(R.layout.pop_menu_mute_or_ban, null)
        val banLayout = contentView.findViewById<View>(R.id.lyBan)
        val muteLayout = contentView.findViewById<View>(R.id.lyMute)

        if (isFan) {
            banLayout?.gone()
        }

        muteLayout?.setOnClickListener {
            popWindow.dismiss()
            showMuteUserDialog(context, userId, userName, isFan) {}
        }

        banLayout?.setOnClickListener {
            popWindow.dismiss()
            showBanUserDialog(context, fanclubId, userId, userName)
        }

        // Sized to wrap its content and drawn on the theme background with elevation.
        // isOutsideTouchable lets a tap outside close it.
        popWindow.contentView = contentView
        popWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
        popWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT

        popWindow.elevation = 20f
        popWindow.setBackgroundDrawable(
            ColorDrawable(
                view.context.getColor(
                    DesignSystemR.color.background_color_background
                )
            )
        )
        popWindow.isOutsideTouchable = true
        popWindow.showAsDropDown(view)
    }

    /**
     * Same menu as the userId/userName overload, built from a UserEntity. Nothing is shown for the
     * user themselves or for a user whose type is the INFLUENCER role.
     */
    fun showMuteAndBlockWindow(
        view: View,
        fanclubId: Int,
        user: UserEntity,
        isFan: Boolean
    ) {
        if (user.isSelf || user.type == Const.Role.INFLUENCER.id) {
            return
        }

        val context = view.context
        val popWindow = PopupWindow(context)
        val layoutInflater = LayoutInflater.from(context)
        val contentView = layoutInflater.inflate(R.layout.pop_menu_mute_or_ban, null)
        val banLayout = contentView.findViewById<View>(R.id.lyBan)
        val muteLayout = contentView.findViewById<View>(R.id.lyMute)

        if (isFan) {
            banLayout?.gone()
        }

        muteLayout?.setOnClickListener {
            popWindow.dismiss()
            showMuteUserDialog(context, user.id, user.name, isFan) {}
        }

        banLayout?.setOnClickListener {
            popWindow.dismiss()
            showBanUserDialog(context, fanclubId, user.id, user.name)
        }

        popWindow.contentView = contentView
        popWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
        popWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT

        popWindow.elevation = 20f
        popWindow.setBackgroundDrawable(
            ColorDrawable(
                view.context.getColor(
                    DesignSystemR.color.background_color_background
                )
            )
        )
        popWindow.isOutsideTouchable = true
        popWindow.showAsDropDown(view)
    }

    /**
     * Runs on Main so it may be called from any thread. IMAGE and any type other than VIDEO share
     * the image title and message; VIDEO uses its own pair. onSend runs before the dialog closes,
     * and onCancel is optional.
     */
    fun showSendImageConfirmDialog(
        activity: Activity,
        type: Const.MediaType,
        image: File?,
        onSend: () -> Unit,
        onCancel: (() -> Unit)? = null
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            val binding = FaniconInputImageConfirmDialogBinding.inflate(
                LayoutInflater.from(activity),
                null,
                false
            )
            val title = when (type) {
                Const.MediaType.IMAGE -> activity.getString(ResR.string.media_alerttitleconfirmsendimage)
                Const.MediaType.VIDEO -> activity.getString(ResR.string.media_alerttitleconfirmsendvideo)
                else -> activity.getString(ResR.string.media_alerttitleconfirmsendimage)
            }

            val message = when (type) {
                Const.MediaType.IMAGE -> activity.getString(ResR.string.media_alertmessageconfirmsendimage)
                Const.MediaType.VIDEO -> activity.getString(ResR.string.media_alertmessageconfirmsendvideo)
                else -> activity.getString(ResR.string.media_alertmessageconfirmsendimage)
            }
            // Passes the file to the layout's data binding; a null image is passed through
            // unchanged.
            binding.setImage(image)

            val dialog = android.app.Dialog(activity, R.style.PopupDialog)

            binding.confirmSendImageTitle.text = title

            binding.confirmSendImageTerm.text = message

            binding.faniconInputImageConfirmSend.setOnClickListener {
                onSend.invoke()
                dialog.dismiss()
            }

            binding.faniconInputImageConfirmCancel.setOnClickListener {
                onCancel?.invoke()
                dialog.dismiss()
            }

            // Landscape fixes the height at 80 percent of the screen and portrait fixes the width.
            // For example, a 1080 px wide portrait screen gives (1080 * 0.8).toInt() = 864 px.
            val displayMetrics = activity.resources.displayMetrics
            val orientation = activity.resources.configuration.orientation
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                dialog.setContentView(
                    binding.root, ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        (displayMetrics.heightPixels * 0.8).toInt()
                    )
                )
            } else {
                dialog.setContentView(
                    binding.root, ViewGroup.LayoutParams(
                        (displayMetrics.widthPixels * 0.8).toInt(),
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                )
            }

            // onCancel also runs if the dialog is cancelled rather than closed through the cancel
            // button.
            dialog.setOnCancelListener {
                onCancel?.invoke()
            }

            // Back and outside taps do not close the dialog, so the send and cancel buttons are
            // the usual ways out.
            dialog.setCancelable(false)
            dialog.show()
        }
    }

    /**
     * The report row is added when the topic is not the user's own, and the delete row when isIcon
     * or isSelfTopic is set. The list therefore always has one or two rows: another user's topic
     * viewed by an icon gets both, one's own topic gets delete only, and otherwise only report
     * appears.
     */
    fun showTopicReportAndDeleteSelectionWindow(
        anchor: View,
        isIcon: Boolean,
        isSelfTopic: Boolean,
        onDeleteClick: () -> Unit,
        onReportClick: () -> Unit
    ) {
        val listItem = ArrayList<PopupWindowListAdapter.ListItem>()

        if (!isSelfTopic) {
            listItem.add(
                PopupWindowListAdapter.ListItem(
                    R.drawable.ic_menu_report,
                    anchor.context.getString(ResR.string.common_menureport)
                )
            )
        }

        if (isIcon || isSelfTopic) {
            listItem.add(
                PopupWindowListAdapter.ListItem(
                    R.drawable.ic_delete,
                    anchor.context.getString(ResR.string.common_menudelete)
                )
            )
        }

        val popupWindow = PopupWindow(anchor.context)
        val listView = ListView(anchor.context)
        listView.divider = ColorDrawable(Color.LTGRAY)
        listView.dividerHeight = 1

        val customAdapter = PopupWindowListAdapter(listItem)
        listView.adapter = customAdapter

        // The action is chosen by the row's drawable, not by its position, so the rows can be
        // reordered without changing which callback runs. The popup closes after either callback.
        listView.setOnItemClickListener { _, _, position, _ ->
            val item = listItem[position]
            if (item.imageResource == R.drawable.ic_menu_report) {
                onReportClick()
            }

            if (item.imageResource == R.drawable.ic_delete) {
                onDeleteClick()
            }
            popupWindow.dismiss()
        }

        popupWindow.setBackgroundDrawable(
            ColorDrawable(
                anchor.context.getColor(
                    DesignSystemR.color.background_color_background
                )
            )
        )
        popupWindow.contentView = listView
        popupWindow.elevation = 20f

        // 280 dp is converted to pixels for the current density; at density 3.0 the menu is 840 px
        // wide.
        popupWindow.width =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                280f,
                anchor.context.resources.displayMetrics
            ).toInt()

        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.isOutsideTouchable = true
        // Focusable, so the popup takes Back and outside touches and closes on them instead of
        // passing them to the screen below.
        popupWindow.isFocusable = true

        popupWindow.showAsDropDown(anchor)
    }

    /**
     * Adapter over a fixed list of icon-and-text rows, used by the topic menu.
     */
    class PopupWindowListAdapter(private val items: List<ListItem>) : BaseAdapter() {

        override fun getCount(): Int {
            return items.size
        }

        override fun getItem(position: Int): Any {
            return items[position]
        }

        override fun getItemId(position: Int): Long {
            // Rows have no stable ids, so the position doubles as the id.
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            // Reuses convertView when the ListView offers one and inflates a row only otherwise;
            // both paths then rebind the icon and text.
            val view: View = convertView ?: LayoutInflater.from(parent?.context)
                .inflate(R.layout.list_popup_row_layout, parent, false)

            val itemImageView = view.findViewById<ImageView>(R.id.icon)
            val itemTextView = view.findViewById<TextView>(R.id.text)

            itemImageView.setImageResource(items[position].imageResource)
            itemTextView.text = items[position].text

            return view
        }

        /**
         * imageResource also serves as the action key in showTopicReportAndDeleteSelectionWindow's
         * click handler.
         */
        data class ListItem(val imageResource: Int, val text: String)
    }

    /**
     * Each row is shown only if its hide flag is off, and the mute row also needs userId and
     * userName. Copy also needs a non-empty body. Report opens showReportDialog with
     * contentType.id, and delete passes contentId back through onDelete.
     */
    fun showPopupWindowForReport(
        isFan: Boolean,
        context: Context,
        anchorView: View,
        fanclubId: Int,
        userId: Int?,
        userName: String?,
        hideMute: Boolean,
        hideReport: Boolean,
        hideCopy: Boolean,
        hideDelete: Boolean,
        body: String?,
        contentId: Int,
        contentType: Const.ReportType,
        onDelete: (id: Int) -> Unit
    ) {
        val window = PopupWindow(context)
        val inflater = LayoutInflater.from(context)
        val contentView = inflater.inflate(R.layout.pop_menu_mute_or_report, null)
        val copyLayout = contentView.findViewById<View>(R.id.lyCopy)
        val muteLayout = contentView.findViewById<View>(R.id.lyMute)
        val reportLayout = contentView.findViewById<View>(R.id.lyReport)
        val deleteLayout = contentView.findViewById<View>(R.id.lyDelete)
        // Checking userId and userName for null here lets Kotlin smart-cast them to non-null
        // inside the click listener.
        if (hideMute || userId == null || userName == null) {
            muteLayout.gone()
        } else {
            muteLayout.setOnClickListener {
                window.dismiss()
                showMuteUserDialog(context, userId, userName, isFan) {}
            }
        }

        if (hideReport) {
            reportLayout.gone()
        } else {
            reportLayout.visible()
            reportLayout.setOnClickListener {
                window.dismiss()
                showReportDialog(context, fanclubId, contentId, contentType.id)
            }
        }

        // An empty or null body hides the copy row, so nothing empty is ever copied to the
        // clipboard.
        if (body == null || body.isEmpty() || hideCopy) {
            copyLayout.gone()
        } else {
            copyLayout.setOnClickListener {
                window.dismiss()
                context.copyToClipboard(body)
            }
        }

        if (hideDelete) {
            deleteLayout.gone()
        } else {
            deleteLayout.setOnClickListener {
                window.dismiss()
                onDelete(contentId)
            }
        }

        window.contentView = contentView
        window.width = ViewGroup.LayoutParams.WRAP_CONTENT
        window.height = ViewGroup.LayoutParams.WRAP_CONTENT

        window.elevation = 20f
        window.setBackgroundDrawable(
            ColorDrawable(
                anchorView.context.getColor(
                    DesignSystemR.color.background_color_background
                )
            )
        )
        window.isOutsideTouchable = true
        // The anchor's y in its window is compared with four fifths of the display height. With
        // heightPixels 2400, maxY is 1920, so an anchor at y = 2000 opens the menu 320 px higher
        // than the normal drop-down position.
        val location = IntArray(2)
        anchorView.getLocationInWindow(location)
        val y = location[1]
        println("Position Y:$y")
        val maxY = context.resources.displayMetrics.heightPixels * 4 / 5
        println("Height:$maxY")
        // Near the bottom of the screen the menu is shifted upwards
        if (y > maxY) {
            window.showAsDropDown(anchorView, 0, -320)
        } else {
            window.showAsDropDown(anchorView, 0, 0)
        }
    }

    /**
     * Menu for a group chat message with copy, delete, reply and report rows, each hidden by its
     * own flag; copy is also hidden for a null or empty body. Every row dismisses the popup before
     * running its action.
     */
    fun showPopupWindowForGroupChat(
        anchorView: View,
        fanclubId: Int,
        contentId: Int,
        contentType: Const.ReportType,
        body: String?,
        hideCopyButton: Boolean,
        hideReplyButton: Boolean,
        hideDeleteButton: Boolean,
        hideReportButton: Boolean,
        onDelete: (id: Int) -> Unit,
        onReply: () -> Unit,
        onReport: () -> Unit
    ) {
        val window = PopupWindow(anchorView.context)
        val inflater = LayoutInflater.from(anchorView.context)
        val contentView = inflater.inflate(R.layout.pop_menu_group_chat, null)
        val copySection = contentView.findViewById<View>(R.id.lyCopy)
        val deleteSection = contentView.findViewById<View>(R.id.lyDelete)
        val replySection = contentView.findViewById<View>(R.id.lyReply)
        val reportSection = contentView.findViewById<View>(R.id.lyReport)
        if (hideDeleteButton) {
            deleteSection.gone()
        } else {
            deleteSection.visible()
            deleteSection.setOnClickListener {
                window.dismiss()
                onDelete(contentId)
            }
        }

        // isNullOrEmpty smart-casts body to non-null in the else branch, so the copy listener can
        // pass it directly.
        if (hideCopyButton || body.isNullOrEmpty()) {
            copySection.gone()
        } else {
            copySection.visible()
            copySection.setOnClickListener {
                window.dismiss()
                anchorView.context.copyToClipboard(body)
            }
        }

        if (hideReplyButton) {
            replySection.gone()
        } else {
            replySection.visible()
            replySection.setOnClickListener {
                window.dismiss()
                onReply()
            }
        }

        if (hideReportButton) {
            reportSection.gone()
        } else {
            // onReport is called first, then the same report dialog as showReportDialog is opened
            // for this content.
            reportSection.setOnClickListener {
                window.dismiss()
                onReport()
                showReportDialog(
                    anchorView.context,
                    fanclubId,
                    contentId,
                    contentType.id
                )
            }
        }

        window.contentView = contentView
        window.width = ViewGroup.LayoutParams.WRAP_CONTENT
        window.height = ViewGroup.LayoutParams.WRAP_CONTENT

        window.elevation = 20f
        window.setBackgroundDrawable(
            ColorDrawable(
                anchorView.context.getColor(
                    DesignSystemR.color.background_color_background
                )
            )
        )
        window.isOutsideTouchable = true
        // Uses the same placement rule as showPopupWindowForReport: past four fifths of the
        // display height, the menu is raised by 320 px.
        val location = IntArray(2)
        anchorView.getLocationInWindow(location)
        val y = location[1]
        println("Position Y:$y")
        val maxY = anchorView.context.resources.displayMetrics.heightPixels * 4 / 5
        println("Height:$maxY")
        // Near the bottom of the screen the menu is shifted upwards
        if (y > maxY) {
            window.showAsDropDown(anchorView, 0, -320)
        } else {
            window.showAsDropDown(anchorView, 0, 0)
        }
    }

    /**
     * Reuses the open-link layout with the anonymous feature texts, on Main so callers may use any
     * thread. The open button runs onConfirm and the close button runs the optional onClose, each
     * followed by dismiss.
     */
    fun showAnonymousSpastaInfoDialog(
        activity: Activity,
        onConfirm: () -> Unit,
        onClose: (() -> Unit)? = null
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            val binding = FaniconOpenLinkDialogBinding.inflate(
                LayoutInflater.from(activity),
                null,
                false
            )
            val title = activity.getString(ResR.string.anonymous_featuretitle)
            val description = activity.getString(ResR.string.anonymous_featuredescription)
            val openExplainText = activity.getString(ResR.string.onboarding_buttondetails)
            val closeText = activity.getString(ResR.string.common_close)

            val dialog = android.app.Dialog(activity, R.style.PopupDialog)

            binding.dialogTitle.text = title

            binding.dialogDescription.text = description

            binding.dialogOpenButton.text = openExplainText

            binding.dialogCloseButton.text = closeText

            binding.dialogOpenButton.setOnClickListener {
                onConfirm.invoke()
                dialog.dismiss()
            }

            binding.dialogCloseButton.setOnClickListener {
                onClose?.invoke()
                dialog.dismiss()
            }

            val displayMetrics = activity.resources.displayMetrics
            val orientation = activity.resources.configuration.orientation
            // Landscape lets the content wrap in both directions, while portrait fixes the width
            // at 80 percent of the screen, for example 864 px on a 1080 px wide display.
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                dialog.setContentView(
                    binding.root, ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                )
            } else {
                dialog.setContentView(
                    binding.root, ViewGroup.LayoutParams(
                        (displayMetrics.widthPixels * 0.8).toInt(),
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                )
            }

            // onClose also runs if the dialog is cancelled, so a cancel and a tap on close reach
            // the same callback.
            dialog.setOnCancelListener {
                onClose?.invoke()
            }

            dialog.setCancelable(false)
            dialog.show()
        }
    }
}
