/*
 * Shows one live or archived broadcast as a rounded card, decides what a tap on it opens, and
 * overlays a plan notice. Callers set the owner and the media. setMedia binds the media, installs
 * the card's click handler and then runs setPlan. setPlan reads the shared App.commonStore state
 * to pick the notice view, its message and the handlers of its two buttons.
 */
package jp.co.dravenex.fanicon.scene.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.R
import jp.co.dravenex.fanicon.core.entity.MediaLiveEntity
import jp.co.dravenex.fanicon.core.entity.MinimalUserEntity
import jp.co.dravenex.fanicon.core.util.binding.loadCenterCropImageWithNoCache
import jp.co.dravenex.fanicon.core.util.event.GoToLoSettingEvent
import jp.co.dravenex.fanicon.core.util.event.PlanDialogEvent
import jp.co.dravenex.fanicon.core.util.extend.visible
import jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout
import jp.co.dravenex.fanicon.live.archive.detail.LiveArchiveDetailActivity
import jp.co.dravenex.fanicon.live.entity.LiveViewingEntity
import jp.co.dravenex.fanicon.live.viewing.LiveViewingActivity
import jp.co.dravenex.fanicon.scene.collection.CollectionActivity
import jp.co.dravenex.fanicon.scene.collection.CollectionTabType
import jp.co.dravenex.fanicon.scene.databinding.SceneLiveBinding
import jp.co.dravenex.fanicon.util.android.extension.getActivity

class SceneLiveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RoundConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Read only when the card is tapped, so the latest value set by setOwner is used whether it
     * came before or after setMedia.
     */
    private var owner: MinimalUserEntity? = null

    /**
     * Inflates the layout and attaches it to this view the first time binding is accessed.
     */
    private val binding by lazy { SceneLiveBinding.inflate(LayoutInflater.from(context), this, true) }

    init {
        cornerRadius = resources.getDimension(R.dimen.radius_micro)

        // In the layout editor preview the layout is inflated directly, and the filter button gets
        // no handler.
        if (isInEditMode) {
            inflate(context, jp.co.dravenex.fanicon.scene.R.layout.scene_live, this)
        } else {
            binding.sceneFilterButton.setOnClickListener {
                CollectionActivity.start(it.context, CollectionTabType.LIVE)
            }
        }
        binding.fanclub = App.commonStore.currentState?.session?.fanclub
    }

    fun setMedia(
        media: MediaLiveEntity?
    ) {
        // A null media returns before anything is bound, so the card keeps whatever it showed
        // before.
        media ?: return

        binding.media = media

        binding.sceneLiveImage.loadCenterCropImageWithNoCache(media.thumbnailUrl)

        setOnClickListener {
            val state = App.commonStore.currentState ?: return@setOnClickListener
            val fanclub = state.fanclub ?: return@setOnClickListener
            // The parsed entity is kept only when its cardId matches this media's. Otherwise it
            // counts as null and the tap falls through to the archive branch.
            val liveViewingEntity = LiveViewingEntity.parse(
                media,
                fanclub,
                owner
            )?.takeIf {
                it.cardId == media.cardId
            }
            when {
                // A matching live entity opens the viewer. Failing that, a media with a fileUrl
                // opens the archive detail. With neither, the tap does nothing.
                liveViewingEntity != null -> context.getActivity()?.let {
                    LiveViewingActivity.start(it, liveViewingEntity)
                }
                media.fileUrl != null -> context.getActivity()?.let {
                    LiveArchiveDetailActivity.start(it, media, owner)
                }
            }
        }

        setPlan(media)
    }

    fun setOwner(owner: MinimalUserEntity?) {
        this.owner = owner
    }

    fun setHideFilterButton(hide: Boolean = false) {
        binding.hideFilterButton = hide
    }

    private fun setPlan(
        media: MediaLiveEntity
    ) {
        val state = App.commonStore.currentState
        val fanclub = state?.session?.fanclub
        val plan = state?.plan
        // Icon sessions can only get planViewForIcon and then continue to the message code below.
        // Other sessions return early, with no notice, when the current plan already allows the
        // feature.
        when {
            App.commonStore.isIcon() -> {
                if (media.isOnLive) {
                    // all is true for an empty plan list, so a fanclub with no plans shows the
                    // notice. A null list does not show it.
                    if (fanclub?.plans?.all { it.enableLive == false } == true) {
                        binding.planViewForIcon.visible()
                    }
                } else {
                    if (fanclub?.plans?.all { it.enableLiveArchive == false } == true) {
                        binding.planViewForIcon.visible()
                    }
                }
            }
            media.isOnLive -> when {
                plan?.enableLive == true -> return
                fanclub?.plans?.all { it.enableLive == false } == true -> binding.restrictionView.visible()
                else -> binding.planView.visible()
            }
            else -> when {
                plan?.enableLiveArchive == true -> return
                fanclub?.plans?.all { it.enableLiveArchive == false } == true -> binding.restrictionView.visible()
                else -> binding.planView.visible()
            }
        }

        val plansSize = fanclub?.plans?.size ?: 0
        var message = ""
        when {
            // With three or more plans, the message names the highest-level plan that allows live
            // or archive, or プラン when no plan does.
            plansSize > 2 -> {
                val planName = fanclub
                    ?.plans
                    ?.filter {
                        it.enableLiveArchive == true || it.enableLive == true
                    }
                    ?.maxByOrNull { it.level }
                    ?.name ?: "プラン"
                message = context.getString(jp.co.dravenex.fanicon.coreres.R.string.plan_exclusiveforplan, planName)
            }
            else -> {
                // Each plan whose flags differ from the current plan overwrites message, so the
                // last one wins. For example, with plans A and B where only B differs, the message
                // names B. If no plan differs, message stays empty.
                fanclub
                    ?.plans
                    ?.filter { (it.enableLiveArchive != plan?.enableLiveArchive) || (it.enableLive != plan?.enableLive) }
                    ?.forEach { planEntity ->
                        message = context.getString(
                            jp.co.dravenex.fanicon.coreres.R.string.plan_exclusiveforplan,
                            planEntity.name
                        )
                    }
            }
        }
        binding.planName = message
        // Sends one PlanDialogEvent for each plan whose flags differ from the current plan, so one
        // tap can send several events. A missing hero image URL is passed as an empty string.
        binding.pranButton.setOnClickListener {
            fanclub
                ?.heroImageUrl
                .orEmpty()
                .let { url ->
                    fanclub
                        ?.plans
                        ?.filter {
                            it.enableLiveArchive != plan?.enableLiveArchive || it.enableLive != plan?.enableLive
                        }
                        ?.forEach {
                            PlanDialogEvent(url, it.name ?: "プラン").send()
                        }
                }
        }
        binding.planSetting.setOnClickListener {
            GoToLoSettingEvent.send()
        }
    }
}
