/*
 * Shows a fanclub's private chat list and connects it to the rest of the app. When the view is
 * created, the fragment reads its parcelable arguments, builds an IconTalkListView over the
 * binding and an IconTalkListController bound to the view lifecycle, and forwards sort and filter
 * dialog choices to that view as UI events. A chat is opened through an activity result contract.
 * The returned unread count waits in a StateFlow until the current controller takes it. List
 * messages and users are converted into the entity types the chat screen accepts.
 */
package jp.co.dravenex.fanicon.feature.icontalklist

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.lifecycleScope

import com.arkivanov.essenty.instancekeeper.instanceKeeper
import com.arkivanov.essenty.lifecycle.essentyLifecycle

import dagger.hilt.android.AndroidEntryPoint

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit

import java.util.Date

import javax.inject.Inject

import jp.co.dravenex.fanicon.core.analytics.api.Analytics
import jp.co.dravenex.fanicon.core.common.android.exception.ErrorHandler
import jp.co.dravenex.fanicon.core.common.android.exception.FaniconErrorHandler
import jp.co.dravenex.fanicon.core.common.android.exception.FaniconErrorHandlers
import jp.co.dravenex.fanicon.core.common.android.web.faniconWebContentHandler
import jp.co.dravenex.fanicon.core.common.jvm.app.BuildInfo
import jp.co.dravenex.fanicon.core.data.privatechat.api.model.PrivateChatListFilter
import jp.co.dravenex.fanicon.core.data.privatechat.api.model.PrivateChatListMessage
import jp.co.dravenex.fanicon.core.data.privatechat.api.model.PrivateChatListSort
import jp.co.dravenex.fanicon.core.entity.FullUserEntity
import jp.co.dravenex.fanicon.core.entity.NotificationEntity
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.model.user.User
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.feature.icontalklist.databinding.FragmentIconTalkListBinding
import jp.co.dravenex.fanicon.feature.icontalklist.filter.IconTalkListFilterDialog
import jp.co.dravenex.fanicon.feature.icontalklist.sortby.IconTalkListSortByDialog
import jp.co.dravenex.fanicon.feature.icontalklist.store.IconTalkListStoreFactory
import jp.co.dravenex.fanicon.talk.entity.icon.TalkTargetEntity
import jp.co.dravenex.fanicon.talk.icon.detail.OpenPrivateChatContract

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class IconTalkListFragment :
    Hilt_IconTalkListFragment(),
    IconTalkListSortByDialog.Listener,
    IconTalkListFilterDialog.Listener {

    companion object {

        private const val FRAGMENT_ARG = "fragment_arg"

        /**
         * A default filter is set only when the notification's type equals the ICON_WELCOME value
         * and both its filter id and name are non-null. A welcome notification with filter 5 and a
         * null name gives no filter, and so does any notification of another type.
         */
        fun newInstance(fanclubId: Int, notification: NotificationEntity? = null): IconTalkListFragment = IconTalkListFragment().apply {
            arguments = Bundle().apply {
                putParcelable(
                    FRAGMENT_ARG,
                    Arguments(
                        fanclubId = fanclubId,
                        defaultFilter = notification
                            ?.takeIf { it.type == Const.NotificationType.ICON_WELCOME.value }
                            ?.let { entity ->
                                val (id, name) = entity.filter to entity.name
                                if (id != null && name != null) FilterArg(id, name) else null
                            }
                    )
                )
            }
        }
    }

    @Inject
    internal lateinit var storeFactory: IconTalkListStoreFactory

    @Inject
    lateinit var logManager: LogManager

    @Inject
    lateinit var analytics: Analytics

    @FaniconErrorHandler(FaniconErrorHandlers.Main)
    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var buildInfo: BuildInfo

    /**
     * A StateFlow keeps the latest chat result even when no view is collecting, and a new
     * collector receives it at once. It starts at null and is set back to null once the result is
     * handed over, so each opening reaches the controller once, even with the same count.
     */
    private val openTargetChatResult = MutableStateFlow<Int?>(null)
    /**
     * This is registered as a field initializer because the Activity Result API requires
     * registration before the fragment is started. Each result, including a null one, is written
     * to openTargetChatResult.
     */
    private val openTargetChatContract: ActivityResultLauncher<TalkTargetEntity> =
        registerForActivityResult(OpenPrivateChatContract()) { unreadCount ->
            openTargetChatResult.value = unreadCount
        }

    /**
     * Assigned in onCreateView and read in onViewCreated, so it is never read before inflation.
     */
    private lateinit var binding: FragmentIconTalkListBinding
    /**
     * Set in onViewCreated and cleared in onDestroyView. Dialog callbacks that arrive while it is
     * null are dropped.
     */
    private var iconTalkListView: IconTalkListView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentIconTalkListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the typed getParcelable on API 33 and above, and the deprecated form below that. If
        // the argument is missing, the method returns before any view or controller exists. The
        // screen then stays unbound and the dialog callbacks do nothing.
        val arg = (if (Build.VERSION.SDK_INT >= 33) {
            requireArguments().getParcelable(FRAGMENT_ARG, Arguments::class.java)
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getParcelable<Arguments>(FRAGMENT_ARG)
        }) ?: return

        iconTalkListView = IconTalkListView(
            lifecycle = viewLifecycleOwner.lifecycle,
            binding = binding,
            fragment = this,
            errorHandler = errorHandler,
            logManager = logManager
        )

        // A new controller is built on every view creation. It gets instanceKeeper() from the
        // fragment and is bound to the view lifecycle through essentyLifecycle(), so its binding
        // follows the view and not the fragment.
        val controller = IconTalkListController(
            fanclubId = arg.fanclubId,
            filter = arg.defaultFilter?.let { PrivateChatListFilter(id = it.id, name = it.name) },
            instanceKeeper = instanceKeeper(),
            storeFactory = storeFactory,
            analytics = analytics,
            navigateToPrivateChat = ::navigateToPrivateChat,
            navigateToWebSendGroupChat = ::navigateToWebSendGroupChat
        ).apply {
            bind(
                view = iconTalkListView!!,
                lifecycle = viewLifecycleOwner.essentyLifecycle()
            )
        }

        viewLifecycleOwner
            .lifecycleScope
            .launch {
                // This collector ends when the view is destroyed. A recreated view collects again
                // and hands a result not yet delivered to its new controller.
                openTargetChatResult.collect { unreadCount ->
                    if (unreadCount != null) {
                        controller.onTargetChatOpenResult(unreadCount)
                        // compareAndSet clears the value only if it still holds the count just
                        // delivered. A different count written during delivery stays in the flow
                        // and is collected next. If the same number arrives again before the
                        // clear, both are delivered as one.
                        openTargetChatResult.compareAndSet(unreadCount, null)
                    }
                }
            }
    }

    fun navigateToPrivateChat(message: PrivateChatListMessage) {
        // Opens the chat screen with the converted entity. The unread count it returns reaches the
        // controller through openTargetChatResult.
        openTargetChatContract.launch(message.toTargetMessageEntity())
    }

    fun navigateToWebSendGroupChat() {
        // The URL is the configured base URL plus a fixed path. If the activity provides no web
        // content handler, the safe call skips the open and nothing happens.
        val url = "${buildInfo.baseFaniconURL}/management/settings/bulkCreateMessage"
        requireActivity().let { activity ->
            activity.faniconWebContentHandler()?.openWebContent(activity, url, isSessionRequired = true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the view reference keeps later dialog callbacks away from a destroyed binding.
        iconTalkListView = null
    }

    /**
     * Sort dialog callback. It becomes a view event only while a view exists.
     */
    override fun onSortBySelected(sort: PrivateChatListSort) {
        iconTalkListView?.dispatch(
            IconTalkListView.UiEvent.OnSortBySelected(sort)
        )
    }

    /**
     * Filter dialog callback. The whole selected list is passed on unchanged, so an empty list
     * reaches the view as an empty selection.
     */
    override fun onFiltersSelected(selected: List<PrivateChatListFilter>) {
        iconTalkListView?.dispatch(
            IconTalkListView.UiEvent.OnFiltersSelected(selected)
        )
    }

    /**
     * Converts the list row into the entity the chat contract expects. The Instant updatedAt
     * becomes a java.util.Date, the point object becomes its raw value, and the user is converted
     * with toFullUserEntity.
     */
    private fun PrivateChatListMessage.toTargetMessageEntity(): TalkTargetEntity {
        return TalkTargetEntity(
            id = id,
            iconUserId = iconUserId,
            fanclubId = fanclubId,
            fanUserId = fanUserId,
            unreadCount = unreadCount,
            updatedAt = Date.from(updatedAt),
            pointAmount = point.value,
            latestMessageBody = latestMessageBody,
            user = user.toFullUserEntity()
        )
    }

    /**
     * Maps optional user fields to non-null defaults: a missing avatar URL becomes "", a missing
     * auto-renew flag becomes false, and a missing demographic becomes "". Member number and age
     * are always null. Blood type is matched by enum name and gender by id, and a value with no
     * matching entry becomes null.
     */
    private fun User.toFullUserEntity(): FullUserEntity = FullUserEntity(
        id = id,
        name = name,
        birthday = convertBirthdayDate(birthday),
        description = description,
        type = type.id,
        avatarUrl = avatarUrl ?: "",
        avatarImageForIconUrl = avatarImageForIconUrl,
        badgeImageUrl = badgeImageUrl,
        fanclubMemberNo = null,
        fanclubMemberNoStr = fanclubMembershipNo,
        expiresDate = expiresDate?.let { Date.from(it) },
        isAutoRenewCanceled = isAutoRenewCanceled ?: false,
        // Unknown last login falls back to 15 minutes ago
        lastLogin = lastLoginAt?.let { Date.from(it) } ?: Date.from(Instant.now().minus(15, ChronoUnit.MINUTES)),
        age = null,
        isYouth = isYouth,
        bloodType = bloodType?.type?.let { type ->
            Const.BloodType.entries.firstOrNull { it.name == type }
        },
        sex = gender?.id?.let { id ->
            Const.Gender.entries.firstOrNull { it.id == id }
        },
        demographic = demographic ?: ""
    )

    /**
     * Takes the start of the birthday in the device's default zone. For 2000-01-01 that is local
     * midnight of that day, converted to a Date. Any exception during the conversion yields null,
     * the same result as a null birthday.
     */
    private fun convertBirthdayDate(birthday: LocalDate?): Date? = birthday?.let {
        runCatching {
            Date.from(
                it.atStartOfDay()
                    .atZone(ZoneId.systemDefault())
                    .toInstant()
            )
        }.getOrNull()
    }

    /**
     * Parcelled into the fragment arguments by newInstance and read back in onViewCreated. It must
     * stay Parcelable for the Bundle to hold it.
     */
    @Parcelize
    private data class Arguments(
        val fanclubId: Int,
        val defaultFilter: FilterArg?
    ) : Parcelable

    /**
     * Holds only a filter's id and name. onViewCreated turns it back into a PrivateChatListFilter
     * for the controller.
     */
    @Parcelize
    private data class FilterArg(
        val id: Int,
        val name: String
    ) : Parcelable
}
